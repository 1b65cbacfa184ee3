package com.ixvafen.safetrain

import com.huawei.agconnect.config.impl.Hex
import com.ixvafen.base.model.AppVersionInfo
import com.ixvafen.base.model.UserInfoResponse
import com.ixvafen.base.utils.Config
import com.ixvafen.base.utils.DateUtils
import com.ixvafen.safetrain.bean.BannerData
import com.ixvafen.safetrain.bean.CourseCommentResponse
import com.ixvafen.safetrain.bean.CourseDetailResponse
import com.ixvafen.safetrain.bean.CoursePageResponse
import com.ixvafen.safetrain.bean.CourseTypeResponse
import com.ixvafen.safetrain.bean.WeldeMexGlobeId
import com.ixvafen.safetrain.bean.WeldeMexTokenResponse
import com.ixvafen.safetrain.bean.ErrorQuestionEvent
import com.ixvafen.safetrain.bean.ExamCollectPageResponse
import com.ixvafen.safetrain.bean.ExamDetailResponse
import com.ixvafen.safetrain.bean.ExamResponse
import com.ixvafen.safetrain.bean.FaceCompareResponse
import com.ixvafen.safetrain.bean.HistoryScoreResponse
import com.ixvafen.safetrain.bean.HomeCourseInfo
import com.ixvafen.safetrain.bean.IntegralSummaryBean
import com.ixvafen.safetrain.bean.IntegralSummaryPageResponse
import com.ixvafen.safetrain.bean.JifenDetailResponse
import com.ixvafen.safetrain.bean.JifenResponse
import com.ixvafen.safetrain.bean.MedalListResponse
import com.ixvafen.safetrain.bean.MedalSummaryResponse
import com.ixvafen.safetrain.bean.MessageListResponse
import com.ixvafen.safetrain.bean.MessageSummaryResponse
import com.ixvafen.safetrain.bean.MineStatisticData
import com.ixvafen.safetrain.bean.NoticeData
import com.ixvafen.safetrain.bean.NoticeDataResponse
import com.ixvafen.safetrain.bean.PlanDetailResponse
import com.ixvafen.safetrain.bean.PracticeResultBean
import com.ixvafen.safetrain.bean.RecentStudyResponse
import com.ixvafen.safetrain.bean.RecordDataSummaryResponse
import com.ixvafen.safetrain.bean.RecordTotalSummaryResponse
import com.ixvafen.safetrain.bean.SimulationTestInfo
import com.ixvafen.safetrain.bean.SimulationTestResponse
import com.ixvafen.safetrain.bean.SimulationTestResult
import com.ixvafen.safetrain.bean.StudyHistoryResponse
import com.ixvafen.safetrain.bean.StudyTimeDetailBean
import com.ixvafen.safetrain.bean.TestClassifyBean
import com.ixvafen.safetrain.bean.TrainDictBean
import com.ixvafen.safetrain.bean.UpdateAvatarResponse
import com.ixvafen.safetrain.bean.WrongSummaryResponse
import com.ixvafen.safetrain.bean.WrongTypeInfo
import com.ixvafen.safetrain.bean.XueShiSummaryBean
import com.ixvafen.safetrain.bean.XueShiSummaryPageResponse
import com.ixvafen.safetrain.bean.keep.QuestionInfoBean

import java.io.File
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.concurrent.TimeUnit

import n.k_2

import okhttp3.OkHttpClient

import rxhttp.toClass
import rxhttp.toResponse

/**
 * Stateless holder of suspend request calls. Each call reads Config.getExtUserId() and
 * Config.getTenantId() when it runs, so a login or tenant switch applies to the next call without
 * rebuilding anything here.
 */
object SafeTrainRepository {
    /**
     * 添加收藏/取消收藏
     */
    suspend fun doCollect(
        isCollect: Boolean,
        subjectId: String,
        subject: String = "COURSE"
    ): Int? {
        // Status is 1 to collect and 0 to cancel. The "type" argument is null when collecting and
        // "COLLECT" when cancelling. Both userId and likeUserId carry the same ext user id.
        // Subject defaults to "COURSE", so callers collecting anything else must pass it.
        return k_2.c("/system/collect/collect") // 添加收藏/取消收藏
            .t("status", if (isCollect) 1 else 0)
            .t("subject", subject)
            .t("subjectId", subjectId)
            .t("type", if (isCollect) null else "COLLECT") // 仅取消时传 type
            .t("userId", Config.getExtUserId())
            .t("likeUserId", Config.getExtUserId())
            .t("tenantId", Config.getTenantId())
            .toResponse<Int>()
            .await()
    }

    /**
     * 点赞
     */
    suspend fun doLike(isLike: Boolean, isCourse: Boolean, subjectId: String): Int? {
        // The same subjectId names a course when isCourse is true and a comment otherwise, so
        // callers must match the flag to the id they pass. As in doCollect, "type" is null when
        // liking and "LIKE" when unliking.
        return k_2.c("/system/collect/like") // 点赞/取消点赞
            .t("status", if (isLike) 1 else 0)
            .t("subject", if (isCourse) "COURSE" else "COMMENT")
            .t("subjectId", subjectId)
            .t(
                "type",
                if (isLike) null else "LIKE"
            ) // 仅取消时传 type
            .t("userId", Config.getExtUserId())
            .t("likeUserId", Config.getExtUserId())
            .t("tenantId", Config.getTenantId())
            .toResponse<Int>()
            .await()
    }

    /**
     * 浏览
     */
    suspend fun doLook(subjectId: String): Any {
        // Always sends status 1 with type "LOOK", and there is no call here that removes a view.
        // getHistoryPage asks /system/collect/page for the same subject "COURSE" and type "LOOK".
        return k_2.c("/system/collect/look") // 浏览
            .t("status", 1)
            .t("subject", "COURSE")
            .t("subjectId", subjectId)
            .t("type", "LOOK")
            .t("userId", Config.getExtUserId())
            .t("likeUserId", Config.getExtUserId())
            .t("tenantId", Config.getTenantId())
            .toResponse<Any>()
            .await()
    }

    /**
     * 课程列表
     */
    suspend fun getCourseList(
        coursewareTypeId: String? = null,
        coursewareTypeChildrenId: String? = null,
        courseName: String? = null,
        orderBy: String? = null,
        courseType: String? = null,
        pageNum: Int,
        pageSize: Int = 10,
    ): CoursePageResponse? {
        // courseLevel is fixed at 0. Null filters are passed as null rather than left out. orderBy
        // goes under the key "order". pageSize defaults to 10, so pageNum 3 covers items 21 to 30.
        return k_2.c("/system/zyxtCoursewareCourse/page") // 首页课程列表
            .t("courseLevel", 0)
            .t("coursewareTypeId", coursewareTypeId)
            .t("coursewareTypeChildrenId", coursewareTypeChildrenId)
            .t("courseName", courseName)
            .t("order", orderBy)
            .t("courseType", courseType)
            .t("pageNum", pageNum)
            .t("pageSize", pageSize)
            .t("tenantId", Config.getTenantId())
            .toResponse<CoursePageResponse>()
            .await()
    }

    /**
     * 课程类型
     */
    suspend fun getCourseType() = k_2.c("/system/zyxtCoursewareType/list") // 首页课程分类
        .t("coursewareTypeState", "ENABLED")
        .t("tenantId", Config.getTenantId())
        .toResponse<List<CourseTypeResponse>>()
        .await()

    /**
     * 课程详情
     */
    suspend fun getCourseDetail(id: String) = k_2.c("/system/zyxtCoursewareCourse/queryById") // 课程详情
        .t("id", id)
        .t("userId", Config.getExtUserId())
        .t("tenantId", Config.getTenantId())
        .toResponse<CourseDetailResponse>()
        .await()

    /**
     * 评论列表
     */
    suspend fun getCommentPage(subjectId: String?, pageNum: Int) =
        k_2.c("/system/zyxtCoursewareComment/page") // 评论列表
            .t("subject", "COURSE")
            .t("subjectId", subjectId)
            .t("userId", Config.getExtUserId())
            .t("pageNum", pageNum)
            .t("pageSize", 10)
            .t("tenantId", Config.getTenantId())
            .toResponse<CourseCommentResponse>()
            .await()

    /**
     * 添加评论
     */
    suspend fun addComment(
        commentLevel: Int,
        commentMessage: String,
        commentParentId: String?,
        commentReceiverUserId: String?,
        subjectId: String?
    ) = k_2.c("/system/zyxtCoursewareComment/add") // 添加评论
        .t("commentLevel", commentLevel)
        .t("commentMessage", commentMessage)
        .t("commentParentId", commentParentId)
        .t("commentReceiverUserId", commentReceiverUserId)
        .t("commentUserId", Config.getExtUserId())
        .t("remark", "")
        .t("subject", "COURSE")
        .t("subjectId", subjectId)
        .t("likeUserId", Config.getExtUserId())
        .t("tenantId", Config.getTenantId())
        .toResponse<Any>()
        .await()

    /**
     * 浏览记录
     */
    suspend fun getHistoryPage(pageNum: Int) = k_2.c("/system/collect/page") // 浏览记录
        .t("subject", "COURSE")
        .t("type", "LOOK")
        .t("userId", Config.getExtUserId())
        .t("likeUserId", Config.getExtUserId())
        .t("pageNum", pageNum)
        .t("pageSize", 10)
        .t("tenantId", Config.getTenantId())
        .toResponse<StudyHistoryResponse>()
        .await()

    /**
     * 我的收藏
     */
    suspend fun getCollectPage(subject: String, pageNum: Int, pageSize: Int = 10) =
        k_2.c("/system/collect/page") // 我的收藏
            .t("subject", subject)
            .t("type", "COLLECT")
            .t("userId", Config.getExtUserId())
            .t("likeUserId", Config.getExtUserId())
            .t("pageNum", pageNum)
            .t("pageSize", pageSize)
            .t("tenantId", Config.getTenantId())
            .toResponse<StudyHistoryResponse>()
            .await()

    /**
     * 公告列表
     */
    suspend fun getNotice(columnId: Int) =
        k_2.a("/system/api/notice") // 公告
            .t("columnId", columnId)
            .t("userId", Config.getExtUserId())
            .t("tenantId", Config.getTenantId())
            .toResponse<List<NoticeData>>()
            .await()

    /**
     * 公告列表更多
     */
    suspend fun getNoticeMore(columnId: Int, pageNum: Int, pageSize: Int) =
        k_2.a("/system/api/noticeMore") // 公告更多
            .t("columnId", columnId)
            .t("pageNum", pageNum)
            .t("pageSize", pageSize)
            .t("userId", Config.getExtUserId())
            .t("tenantId", Config.getTenantId())
            .toResponse<NoticeDataResponse>()
            .await()

    /**
     * 统计
     */
    suspend fun getStatistics() =
        k_2.c("/system/api/statistics") // 统计
            .t("userId", Config.getExtUserId())
            .t("tenantId", Config.getTenantId())
            .toResponse<MineStatisticData>()
            .await()

    /**
     * 首页轮播图
     */
    suspend fun getBanner() =
        k_2.a("/system/api/bannerList") // 首页轮播图
            .t("site", "top")
            .t("tenantId", Config.getTenantId())
            .toResponse<List<BannerData>>()
            .await()

    /**
     * 登出
     */
    suspend fun logout() =
        k_2.c("/system/api/user/logout") // 登出
            .t("tenantId", Config.getTenantId())
            .toResponse<Any>()
            .await()

    /**
     * 修改密码
     */
    suspend fun updatePassword(oldPassword: String, newPassword: String) =
        k_2.c("/system/api/user/updatePwd") // 修改密码
            .t("oldPwd", oldPassword)
            .t("newPwd", newPassword)
            .t("userId", Config.getExtUserId())
            .t("tenantId", Config.getTenantId())
            .toResponse<Any>()
            .await()

    /**
     * 注销账号
     */
    suspend fun logoff() =
        k_2.c("/system/api/user/logoff") // 注销账号
            .t("userId", Config.getExtUserId())
            .t("tenantId", Config.getTenantId())
            .toResponse<Any>()
            .await()

    /**
     * 上传文件
     */
    suspend fun uploadFaceFile(file: File) =
        k_2.b("/system/face/compare")
            .r(
                OkHttpClient().newBuilder().readTimeout(60, TimeUnit.SECONDS)
                    .connectTimeout(60, TimeUnit.SECONDS).writeTimeout(60, TimeUnit.SECONDS)
                    .callTimeout(60, TimeUnit.SECONDS).build()
            )
            .u("file", file)
            .t("userId", Config.getExtUserId())
            .toResponse<FaceCompareResponse>()
            .await()

    /**
     * 上传文件
     */
    suspend fun updateHeader(file: File) =
        k_2.b("/system/user/profile/avatar")
            .r(
                OkHttpClient().newBuilder().readTimeout(60, TimeUnit.SECONDS)
                    .connectTimeout(60, TimeUnit.SECONDS).writeTimeout(60, TimeUnit.SECONDS)
                    .callTimeout(60, TimeUnit.SECONDS).build()
            )
            .u("file", file)
            .toClass<UpdateAvatarResponse>()
            .await()

    /**
     * 计划中的考试列表
     */
    suspend fun getPlanExamList(
        pageNum: Int,
        pageSize: Int = 10,
        classNameL1: String? = null,
        examState: String? = null,
        endDate: String? = null,
    ) = k_2.c("/questions/plan/exam/list") // 计划中的考试列表
        .t("userId", Config.getExtUserId())
        .t("pageNum", pageNum)
        .t("pageSize", pageSize)
        .t("classNameL1", classNameL1) // 一级分类ID
        .t("examState", examState) // 考核状态
        .t("monthDate", endDate) // 月份筛选
        .t("tenantId", Config.getTenantId())
        .toResponse<RecentStudyResponse>()
        .await()

    /**
     * 计划中的培训列表
     */
    suspend fun getPlanTrainList(
        pageNum: Int,
        pageSize: Int = 10,
        classNameL1: String? = null,
        trainPlanState: String? = null,
        endDate: String? = null,
    ) = k_2.c("/questions/plan/train/list") // 计划中的培训列表
        .t("userId", Config.getExtUserId())
        .t("pageNum", pageNum)
        .t("pageSize", pageSize)
        .t("classNameL1", classNameL1) // 一级分类ID
        .t("trainState", trainPlanState) // 培训状态
        .t("monthDate", endDate)  // 月份筛选
        .t("tenantId", Config.getTenantId())
        .toResponse<RecentStudyResponse>()
        .await()

    /**
     * 最近学习列表
     */
    suspend fun getRecentStudyList(
        pageNum: Int,
        pageSize: Int = 10,
    ) = k_2.c("/questions/plan/study/list") // 最近学习列表
        .t("userId", Config.getExtUserId())
        .t("pageNum", pageNum)
        .t("pageSize", pageSize)
        .t("tenantId", Config.getTenantId())
        .toResponse<RecentStudyResponse>()
        .await()

    /**
     * 计划详情
     */
    suspend fun getPlanDetailInfo(planId: Int?, planSonId: Int?) =
        k_2.c("/questions/plan/train") // 计划详情
            .t("planId", planId)
            .t("planSonId", planSonId)
            .t("userId", Config.getExtUserId())
            .t("tenantId", Config.getTenantId())
            .toResponse<PlanDetailResponse>()
            .await()

    /**
     * 考试详情
     */
    suspend fun getExamDetailInfo(planId: Int?, planSonId: Int?) =
        k_2.c("/questions/plan/exam") // 考试详情
            .t("planId", planId)
            .t("planSonId", planSonId)
            .t("userId", Config.getExtUserId())
            .t("tenantId", Config.getTenantId())
            .toResponse<ExamDetailResponse>()
            .await()

    /**
     * 开始考试
     */
    suspend fun getTest(examInfo: ExamDetailResponse?) =
        k_2.c("/questions/exam/list") // 开始考试
            .t("testPaperId", examInfo?.exam?.testPaperId)
            .t("deptId", Config.getDeptId())
            .t("examDuration", examInfo?.exam?.examDuration)
            .t("examTime", examInfo?.exam?.examDuration)
            .t("qualifiedScore", examInfo?.exam?.examPassScore)
            .t("totalScore", examInfo?.exam?.examTotalScore)
            .t("totalNumber", examInfo?.exam?.examQuestionsTotal)
            .t("planSonId", examInfo?.planSonId)
            .t("examId", examInfo?.exam?.examId)
            .t("userId", Config.getExtUserId())
            .t("tenantId", Config.getTenantId())
            .toResponse<ExamResponse>()
            .await()

    /**
     * 更新学习记录
     */
    suspend fun updateStudyRecord(
        courseId: Int?,
        trainId: Int?,
        planId: Int?,
        planSonId: Int?,
        validHour: Int,
        accumulativeValidHour: Int,
        trainHour: Int,
        startTime: String,
        endTime: String,
    ) = k_2.c("/questions/plan/course") // 更新学习记录
        .t("courseId", courseId)
        .t("trainId", trainId) // 培训ID
        .t("planId", planId)
        .t("planSonId", planSonId)
        .t("validHour", validHour)
        .t("accumulativeValidHour", accumulativeValidHour)
        .t("trainHour", trainHour)
        .t("trainStartTime", startTime) // 培训人员开始时间
        .t("trainEndTime", endTime) // 培训人员结束时间
        .t("path", "")
        .t("userId", Config.getExtUserId())
        .t("userName", Config.getUserName())
        .t("tenantId", Config.getTenantId())
        .toResponse<Any>()
        .await()

    /**
     * 提交考试
     */
    suspend fun submitExamAnswer(
        list: List<QuestionInfoBean>,
        testPaperId: Int?,
        examrecordId: Int?,
        examId: Int?,
        totalFraction: Int?,
    ) = k_2.c("/questions/exam/paperSubmit") // 提交考试
        .t("examId", examId)
        .t("totalFraction", totalFraction)
        .t("examrecordId", examrecordId)
        .t("testPaperId", testPaperId)
        .t("questionDtos", list)
        .t("userId", Config.getExtUserId())
        .t("tenantId", Config.getTenantId())
        .toResponse<SimulationTestResult>()
        .await()

    /**
     * 获取最新版本信息
     */
    suspend fun checkUpdate(): AppVersionInfo? {
        // Sends only type "android", with no user or tenant id, so it can run before login. The
        // result is nullable.
        return k_2.b("/system/api/version")
            .t("type", "android")
            .toResponse<AppVersionInfo>()
            .await()
    }

    /**
     * 获取剩余未读消息数量
     */
    suspend fun getUnreadCount() =
        k_2.c("/system/message/messageCount") // 消息
            .t("receivedId", Config.getExtUserId())
            .t("status", 0)
            .toResponse<MessageSummaryResponse>()
            .await()

    /**
     * 读取通知
     */
    suspend fun readMessage() =
        k_2.c("/system/message/readMessage") // 读取通知
            .t("receivedId", Config.getExtUserId())
            .toResponse<Any>()
            .await()

    /**
     * 获取通知列表
     */
    suspend fun getMessageList(
        messageType: String?,
        pageNum: Int,
        pageSize: Int,
    ) = k_2.c("/system/message/page") // 消息列表
        .t("receivedId", Config.getExtUserId())
        .t("messageType", messageType)
        .t("pageNum", pageNum)
        .t("pageSize", pageSize)
        .toResponse<MessageListResponse>()
        .await()

    /**
     * 用户详情
     */
    suspend fun getUserInfo(userId: Int) =
        k_2.a("/system/user/$userId")
            .toClass<UserInfoResponse>()
            .await()

    /**
     * 文件详情
     */
    suspend fun getFileUrl(path: String): String {
        // The path is passed through as given, with no user or tenant id.
        return k_2.b("/file/fileUrl")
            .t("path", path)
            .toResponse<String>()
            .await()
    }

    /**
     * 积分列表
     */
    suspend fun getJifenDetail(pageNum: Int) =
        k_2.c("/basic/api/integral/page") // 积分列表
            .t("userId", Config.getExtUserId())
            .t("pageSize", 10)
            .t("pageNum", pageNum)
            .t("tenantId", Config.getTenantId())
            .toResponse<JifenDetailResponse>()
            .await()

    /**
     * 积分信息
     */
    suspend fun getJifenInfo() =
        k_2.c("/basic/api/integral/userById") // 积分信息
            .t("userId", Config.getExtUserId())
            .t("tenantId", Config.getTenantId())
            .toResponse<JifenResponse>()
            .await()

    /**
     * 积分排行
     */
    suspend fun getJifenPaihang() =
        k_2.c("/basic/api/integral/summaryPage") // 积分排行
            .t("pageNum", 1)
            .t("pageSize", 50)
            .toResponse<IntegralSummaryPageResponse>()
            .await()

    /**
     * 我的积分
     */
    suspend fun getJifenSingle() =
        k_2.c("/basic/api/integral/rank") // 我的积分
            .t("pageNum", 1)
            .t("pageSize", 50)
            .t("userId", Config.getExtUserId())
            .t("tenantId", Config.getTenantId())
            .toResponse<IntegralSummaryBean>()
            .await()

    /**
     * 学时排行
     */
    suspend fun getShichangPaihang() =
        k_2.c("/basic/period/summaryPage") // 学时排行
            .t("pageNum", 1)
            .t("pageSize", 50)
            .toResponse<XueShiSummaryPageResponse>()
            .await()

    /**
     * 我的学时
     */
    suspend fun getShichangSingle() =
        k_2.c("/basic/period/rank") // 我的学时
            .t("pageNum", 1)
            .t("pageSize", 50)
            .t("userId", Config.getExtUserId())
            .t("tenantId", Config.getTenantId())
            .toResponse<XueShiSummaryBean>()
            .await()

    /**
     * 获取登录的积分
     */
    suspend fun addLoginJifen() = k_2.c("/basic/api/integral/add") // 获取积分
        .t("userId", Config.getExtUserId())
        .t("recodeType", "IN")
        .t("integralType", "1")
        .t("tenantId", Config.getTenantId())
        .toClass<Any>()
        .await()

    /**
     * 获取每日一练题
     */
    suspend fun getDailyQuestion(): List<QuestionInfoBean>? {
        // The returned list is what submitDailyAnswer expects back under "answerDtos".
        return k_2.c("/questions/daily/randomDailyAnswer") // 每日一练
            .t("userId", Config.getExtUserId())
            .t("tenantId", Config.getTenantId())
            .toResponse<List<QuestionInfoBean>>()
            .await()
    }

    /**
     * 提交每日一练结果
     */
    suspend fun submitDailyAnswer(list: List<QuestionInfoBean>): PracticeResultBean? {
        // The answer list goes under "answerDtos". Exam and mock submissions use "questionDtos"
        // instead, so the key must match the endpoint.
        return k_2.c("/questions/daily/startAnswer") // 每日一练
            .t("userId", Config.getExtUserId())
            .t("answerDtos", list)
            .t("tenantId", Config.getTenantId())
            .toResponse<PracticeResultBean>()
            .await()
    }

    /**
     * 获取专项练习
     */
    suspend fun getZhuanXiangQuestion(
        maintype: String?,
        subtype: String?,
    ): List<QuestionInfoBean>? {
        // maintype and subtype travel as oneLevelId and twoLevelId. Either may be null.
        return k_2.c("/questions/earmarked/ePractices") // 专项练习
            .t("oneLevelId", maintype)
            .t("twoLevelId", subtype)
            .t("userId", Config.getExtUserId())
            .t("tenantId", Config.getTenantId())
            .toResponse<List<QuestionInfoBean>>()
            .await()
    }

    /**
     * 提交专项练习结果
     */
    suspend fun submitZhuanXiangAnswer(list: List<QuestionInfoBean>): PracticeResultBean? {
        // Same "answerDtos" key as submitDailyAnswer, not the "questionDtos" used by exams.
        return k_2.c("/questions/earmarked/ePracticeExamination") // 专项练习
            .t("userId", Config.getExtUserId())
            .t("answerDtos", list)
            .t("tenantId", Config.getTenantId())
            .toResponse<PracticeResultBean>()
            .await()
    }

    /**
     * 获取挑战答题
     */
    suspend fun getChallengeQuestion(
        maintype: String?,
        subtype: String?,
    ): List<QuestionInfoBean>? {
        // topicNumber is fixed at 10. submitChallengeResult later reports totalNumber as right
        // plus wrong, for example 7 + 3 = 10, so its counts should cover the questions fetched
        // here.
        return k_2.c("/questions/challenge/challengeAnswer") // 挑战答题
            .t("oneLevelId", maintype)
            .t("twoLevelId", subtype)
            .t("topicNumber", 10)
            .t("userId", Config.getExtUserId())
            .toResponse<List<QuestionInfoBean>>()
            .await()
    }

    /**
     * 提交挑战答题结果
     */
    suspend fun submitChallengeResult(examRightTotal: Int, examErrorTotal: Int) =
        k_2.c("/questions/challenge/submitAnswerResult")
            .t("totalNumber", examRightTotal + examErrorTotal)
            .t("examErrorTotal", examErrorTotal)
            .t("examRightTotal", examRightTotal)
            .t("answerStartDate", DateUtils.fullDate)
            .t("userId", Config.getExtUserId())
            .t("tenantId", Config.getTenantId())
            .toResponse<Any>()
            .await()

    /**
     * 获取模拟考试题目
     */
    suspend fun getSimulationQuestion(
        maintype: String?,
        subtype: String?,
    ): SimulationTestResponse? {
        // Fetches the questions. getSimulationTestInfo fetches the paper settings with the same
        // oneLevelId and twoLevelId, and submiSimulationAnswer needs both results.
        return k_2.c("/questions/mock/simulationPaperDataList") // 模拟考试
            .t("oneLevelId", maintype)
            .t("twoLevelId", subtype)
            .t("userId", Config.getExtUserId())
            .t("tenantId", Config.getTenantId())
            .toResponse<SimulationTestResponse>()
            .await()
    }

    /**
     * 获取模拟考试信息
     */
    suspend fun getSimulationTestInfo(
        maintype: String?,
        subtype: String?,
    ): SimulationTestInfo? {
        // The returned info supplies totalNumber, totalFraction, examStartDate, qualifiedScore and
        // examTime, which submiSimulationAnswer sends back unchanged.
        return k_2.c("/questions/mock/simulationPaperList") // 模拟考试
            .t("oneLevelId", maintype)
            .t("twoLevelId", subtype)
            .t("userId", Config.getExtUserId())
            .t("tenantId", Config.getTenantId())
            .toResponse<SimulationTestInfo>()
            .await()
    }

    /**
     * 提交模拟考试结果
     */
    suspend fun submiSimulationAnswer(
        list: List<QuestionInfoBean>,
        simulationTestInfo: SimulationTestInfo?,
        maintype: String?,
        subtype: String?,
    ): SimulationTestResult? {
        // Every scoring field is read from simulationTestInfo. If it is null, all five go as null,
        // not as zero. maintype and subtype should be the same values used to fetch the paper.
        return k_2.c("/questions/mock/simulationPaperSubmit") // 模拟考试
            .t("totalNumber", simulationTestInfo?.totalNumber)
            .t("totalFraction", simulationTestInfo?.totalFraction)
            .t("examStartDate", simulationTestInfo?.examStartDate)
            .t("qualifiedScore", simulationTestInfo?.qualifiedScore)
            .t("examTime", simulationTestInfo?.examTime)
            .t("oneLevelId", maintype)
            .t("twoLevelId", subtype)
            .t("userId", Config.getExtUserId())
            .t("questionDtos", list)
            .toResponse<SimulationTestResult>()
            .await()
    }

    /**
     * 获取记录中的近周、近月的统计
     */
    suspend fun getRecordDataSummary(searchFlag: String): List<RecordDataSummaryResponse>? {
        // searchFlag is passed through as the caller gives it. Unlike getRecordMonthSummary, this
        // call has no fixed value.
        return k_2.c("/system/record/data") // 近周、近月
            .t("searchFlag", searchFlag)
            .t("userId", Config.getExtUserId())
            .t("tenantId", Config.getTenantId())
            .toResponse<List<RecordDataSummaryResponse>>()
            .await()
    }

    /**
     * 获取记录中的按月的统计
     */
    suspend fun getRecordMonthSummary(): List<StudyTimeDetailBean>? {
        // searchFlag is always "m" here. Unlike getRecordDataSummary, the caller cannot choose it.
        return k_2.c("/system/record/recordMonthStudyTime") // 1个月
            .t("searchFlag", "m")
            .t("userId", Config.getExtUserId())
            .t("tenantId", Config.getTenantId())
            .toResponse<List<StudyTimeDetailBean>>()
            .await()
    }

    /**
     * 获取统计
     */
    suspend fun getRecordTotalSummary() =
        k_2.c("/system/record/total")
            .t("userId", Config.getExtUserId())
            .t("tenantId", Config.getTenantId())
            .toResponse<RecordTotalSummaryResponse>()
            .await()

    /**
     * 获取学时明细列表
     */
    suspend fun getStudyTimeDetailList(
        periodType: String?,
        startDate: String?,
        pageNum: Int,
        pageSize: Int,
    ): List<StudyTimeDetailBean>? {
        // The parameter names differ from the keys sent: startDate goes as "learningTime" and
        // periodType as "type". Both may be null.
        return k_2.c("/system/record/detail")
            .t("learningTime", startDate)
            .t("type", periodType)
            .t("pageNum", pageNum)
            .t("pageSize", pageSize)
            .t("userId", Config.getExtUserId())
            .t("tenantId", Config.getTenantId())
            .toResponse<List<StudyTimeDetailBean>>()
            .await()
    }

    /**
     * 字典数据列表
     */
    suspend fun getDictList(dictType: String): List<TrainDictBean>? {
        // dictType is put into the query string as given, with no escaping. It must therefore
        // already be a plain query value; a value holding '&' or '=' would change the query.
        return k_2.a("/system/api/dict-data/list?dictType=$dictType")
            .t("tenantId", Config.getTenantId())
            .toResponse<List<TrainDictBean>>()
            .await()
    }

    /**
     * 获取历史考试成绩
     */
    suspend fun getHistoryScoreList(pageNum: Int) =
        k_2.c("/questions/history/queryHistoryByUserId") // 历史成绩
            .t("userId", Config.getExtUserId())
            .t("pageSize", 10)
            .t("pageNum", pageNum)
            .toResponse<HistoryScoreResponse>()
            .await()

    /**
     * 获取首页信息
     */
    suspend fun getHomeCourse(status: Int): List<HomeCourseInfo>? {
        // status becomes a path segment, for example status 2 gives /system/api/home/course/2. No
        // user or tenant id is sent.
        return k_2.a("/system/api/home/course/$status") // 首页接口
            .toResponse<List<HomeCourseInfo>>()
            .await()
    }

    /**
     * 获取勋章列表
     */
    suspend fun getMedalList(): MedalListResponse? {
        // Counts come back per user and tenant. getMedal returns the user's totals from a separate
        // endpoint.
        return k_2.c("/questions/medal/countMedal") // 勋章列表
            .t("userId", Config.getExtUserId())
            .t("tenantId", Config.getTenantId())
            .toResponse<MedalListResponse>()
            .await()
    }

    /**
     * 获取我的勋章汇总
     */
    suspend fun getMedal(): MedalSummaryResponse? {
        return k_2.c("/questions/medal/countUserAllMedal") // 我的勋章
            .t("userId", Config.getExtUserId())
            .t("tenantId", Config.getTenantId())
            .toResponse<MedalSummaryResponse>()
            .await()
    }

    /**
     * 根据活动ID获取EduSohoToken
     */
    suspend fun getWeldeMexToken(activityId: String): WeldeMexTokenResponse? {
        // Only activityId is sent, with no user or tenant id. getWeldeMexGlobalId uses the same
        // activityId in its path.
        return k_2.b("/basic/zyxtCiedu/getToken")
            .t("activityId", activityId)
            .toResponse<WeldeMexTokenResponse>()
            .await()
    }

    /**
     * 根据活动ID获取EduSohoGlobalId
     */
    suspend fun getWeldeMexGlobalId(activityId: String): WeldeMexGlobeId? {
        // activityId becomes part of the path. The "Accept" value names the v2 JSON media type.
        // The body is read with toClass rather than toResponse, as in getUserInfo and
        // updateHeader.
        return k_2.a("/api/activitys/$activityId")
            .p()
            .c("Accept", "application/vnd.weldemex.v2+json")
            .c("content-type","application/json,charset=UTF-8")
            .toClass<WeldeMexGlobeId>()
            .await()
    }

    /**
     * 添加问题反馈
     */
    suspend fun addFeedback(
        content: String,
        mobile: String,
        nickName: String?,
        tenantName: String,
        type: Int,
    ) = k_2.c("/basic/zyxt-feedback/create-feedback") // 问题反馈
        .t("content", content)
        .t("mobile", mobile)
        .t("nickName", nickName)
        .t("tenantId", Config.getTenantId())
        .t("tenantName", tenantName)
        .t("type", type)
        .t("userId", Config.getExtUserId())
        .toResponse<Any>()
        .await()

    /**
     * 添加题目收藏
     */
    suspend fun addCollection(testQuestionsId: String) = k_2.c("/questions/collect/add") // 题目收藏
        .t("testQuestionsId", testQuestionsId)
        .t("userId", Config.getExtUserId())
        .toResponse<Any>()
        .await()

    /**
     * 单个题目收藏删除
     */
    suspend fun deleteCollection(testQuestionsId: String) =
        k_2.c("/questions/collect/update") // 单个题目收藏删除
            .t("testQuestionsId", testQuestionsId)
            .t("userId", Config.getExtUserId())
            .toResponse<Any>()
            .await()

    /**
     * 根据用户id查询收藏题目(多个)
     */
    suspend fun getExamCollectPage(pageNum: Int, pageSize: Int = 10) =
        k_2.c("/questions/collect/queryCollectByUserId") // 收藏列表
            .t("userId", Config.getExtUserId())
            .t("pageNum", pageNum)
            .t("pageSize", pageSize)
            .t("tenantId", Config.getTenantId())
            .toResponse<ExamCollectPageResponse>()
            .await()

    /**
     * 错题汇总
     */
    suspend fun countUserQuestionsError() =
        k_2.c("/questions/questionError/countUserQuestionsError") // 错题汇总
            .t("userId", Config.getExtUserId())
            .toResponse<WrongSummaryResponse>()
            .await()

    /**
     * 错题详情
     */
    suspend fun typeCountUserQuestionsError(type: Int) =
        k_2.c("/questions/questionError/typeCountByUser") // 错题详情
            .t("type", type)
            .t("userId", Config.getExtUserId())
            .toResponse<List<WrongTypeInfo>>()
            .await()

    /**
     * 获取收集错题
     */
    suspend fun getWrongCollect(): List<QuestionInfoBean>? {
        // Returns the whole list in one call, with no pageNum or pageSize. The items use the same
        // QuestionInfoBean shape as the practice fetches.
        return k_2.c("/questions/questionError/queryErrorByUserId") // 错题列表
            .t("userId", Config.getExtUserId())
            .toResponse<List<QuestionInfoBean>>()
            .await()
    }

    /**
     * 添加错题
     */
    suspend fun addError(errorEvent: ErrorQuestionEvent) =
        k_2.c("/questions/questionError/add") // 添加错题
            .t("questionsId", errorEvent.questionId)
            .t("userId", Config.getExtUserId())
            .toResponse<Any>()
            .await()

    /**
     * 移除错题
     */
    suspend fun removeError(errorEvent: ErrorQuestionEvent) =
        k_2.c("/questions/questionError/update") // 移除错题
            .t("questionsId", errorEvent.questionId)
            .t("userId", Config.getExtUserId())
            .toResponse<Any>()
            .await()

    /**
     * 清空错题
     */
    suspend fun removeAllError() =
        k_2.c("/questions/questionError/updateAll") // 移除错题
            .t("userId", Config.getExtUserId())
            .toResponse<Any>()
            .await()

    /**
     * 题目分类
     */
    suspend fun getTestClassify(): List<TestClassifyBean>? {
        // Asks only for classifications in state "ENABLED", the same filter value getCourseType
        // uses for course types.
        return k_2.c("/system/classification/questionsList")
            .t("testQuestionsTypeState", "ENABLED")
            .t("tenantId", Config.getTenantId())
            .toResponse<List<TestClassifyBean>>()
            .await()
    }

    /**
     * 获取视频播放凭证
     */
    suspend fun getPlayAuth(videoId: String): String? {
        // Only videoId is sent. The result is nullable, so callers must handle a missing
        // credential before starting playback.
        return k_2.b("/file/playAuth")
            .t("videoId", videoId)
            .toResponse<String>()
            .await()
    }

    /**
     * SHA256摘要
     */
    fun getSHA256Str(str: String): String? {
        // Assigned exactly once inside the try, so it is declared without a value.
        val messageDigest: MessageDigest
        // Starts empty. It stays empty if either exception is thrown, so "" is the failure result.
        var encodestr = ""
        try {
            // SHA-256 is requested by its standard algorithm name.
            messageDigest = MessageDigest.getInstance("SHA-256")
            // The string is encoded as UTF-8 before hashing, so the same text gives the same
            // digest on every device. The digest is always 32 bytes.
            val hash: ByteArray = messageDigest.digest(str.toByteArray(Charset.forName("UTF-8")))
            // The 32 digest bytes become a hex string, which replaces the empty default only on
            // success.
            encodestr = Hex.encodeHexString(hash)
        } catch (e: NoSuchAlgorithmException) {
            // The error is only printed, not rethrown, so the caller gets "" instead of an
            // exception.
            e.printStackTrace()
        } catch (e: UnsupportedEncodingException) {
            // Handled the same way: printed, then "" is returned.
            e.printStackTrace()
        }
        // Never returns null, despite the nullable return type. On failure it returns "", so
        // callers must check for an empty result, not for null.
        return encodestr
    }
}
