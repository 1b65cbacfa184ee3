/*
 * Wraps the training backend's HTTP endpoints as suspend functions, one request per function, each
 * built with RxHttp and awaited in place. Nearly every function follows the same pattern. It opens
 * a builder: postJson for a JSON body, get for query parameters, or postForm for form fields and
 * file uploads. It adds fields, then parses the result into the named type with toResponse or with
 * toClass, which maps the whole body directly. User and tenant ids are read from Config at the
 * moment of each call, so Config must already hold them for most requests; a few calls, such as
 * checkUpdate and getFileUrl, send neither. Nothing is stored between calls, and any request or
 * parse failure thrown by await reaches the caller unchanged. getSHA256Str is the only function
 * that does no network work.
 */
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
import com.ixvafen.safetrain.bean.AgencyNameResponse
import com.ixvafen.safetrain.bean.ApplyCertDict
import com.ixvafen.safetrain.bean.CertHistoryScoreResponse
import com.ixvafen.safetrain.bean.ObtainCertClassDetailInfo
import com.ixvafen.safetrain.bean.ObtainCertClassInfo
import com.ixvafen.safetrain.bean.ObtainCertFavoritesResponse
import com.ixvafen.safetrain.bean.ObtainCertHomeInfo
import com.ixvafen.safetrain.bean.ObtainCertWrongInfo
import com.ixvafen.safetrain.bean.QuestionAddResponse
import com.ixvafen.safetrain.bean.QuestionDetailResponse
import com.ixvafen.safetrain.bean.QuestionPageResponse
import com.ixvafen.safetrain.bean.keep.QuestionInfoBean

import java.io.File
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.concurrent.TimeUnit

import rxhttp.wrapper.param.RxHttp

import okhttp3.OkHttpClient

import rxhttp.toClass
import rxhttp.toResponse

/**
 * A Kotlin object, so there is one instance and it has no fields. Every function builds a fresh
 * request, and the only values two calls share are what Config returns to each of them.
 */
object SafeTrainRepository {
    /**
     * 添加收藏/取消收藏
     */
    suspend fun doCollect(
        isCollect: Boolean,
        subjectId: String,
        subject: String = "COURSE"
    ): Int {
        // status and type both follow isCollect. Collecting sends status 1 with a null type, and
        // cancelling sends status 0 with type COLLECT. The same Config user id fills both userId
        // and likeUserId. subject defaults to COURSE. getCollectPage reads this same
        // /system/collect family with type COLLECT and a caller-given subject filter, so the
        // subject picked here is what such a listing would filter on.
        return RxHttp.postJson("/system/collect/collect") // 添加收藏/取消收藏
            .add("status", if (isCollect) 1 else 0)
            .add("subject", subject)
            .add("subjectId", subjectId)
            .add("type", if (isCollect) null else "COLLECT") // 仅取消时传 type
            .add("userId", Config.getExtUserId())
            .add("likeUserId", Config.getExtUserId())
            .add("tenantId", Config.getTenantId())
            .toResponse<Int>()
            .await()
    }

    /**
     * 点赞
     */
    suspend fun doLike(isLike: Boolean, isCourse: Boolean, subjectId: String): Int {
        // Same body shape as doCollect, but on the like path. isCourse picks subject COURSE or
        // COMMENT, so one function serves both course likes and comment likes, and subjectId is
        // sent unchanged either way. For example, isLike=false with isCourse=false sends status 0,
        // subject COMMENT and type LIKE.
        return RxHttp.postJson("/system/collect/like") // 点赞/取消点赞
            .add("status", if (isLike) 1 else 0)
            .add("subject", if (isCourse) "COURSE" else "COMMENT")
            .add("subjectId", subjectId)
            .add(
                "type",
                if (isLike) null else "LIKE"
            ) // 仅取消时传 type
            .add("userId", Config.getExtUserId())
            .add("likeUserId", Config.getExtUserId())
            .add("tenantId", Config.getTenantId())
            .toResponse<Int>()
            .await()
    }

    /**
     * 浏览
     */
    suspend fun doLook(subjectId: String): Any {
        // Records a view. Every field except subjectId is fixed: status 1, subject COURSE, type
        // LOOK. This means there is no way to send a status-0 view from here. getHistoryPage later
        // pages through records with the same subject and type. The result is typed Any, so a
        // caller can only rely on the call returning without throwing.
        return RxHttp.postJson("/system/collect/look") // 浏览
            .add("status", 1)
            .add("subject", "COURSE")
            .add("subjectId", subjectId)
            .add("type", "LOOK")
            .add("userId", Config.getExtUserId())
            .add("likeUserId", Config.getExtUserId())
            .add("tenantId", Config.getTenantId())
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
    ): CoursePageResponse {
        // Every filter defaults to null, so a call with only pageNum asks for that page, 10 items
        // long by default, with no filtering by these fields. courseLevel is always 0. orderBy
        // travels under the key order. Other fixed-page calls in this object, such as
        // getJifenPaihang, pass pageNum 1 for their single page.
        return RxHttp.postJson("/system/zyxtCoursewareCourse/page") // 首页课程列表
            .add("courseLevel", 0)
            .add("coursewareTypeId", coursewareTypeId)
            .add("coursewareTypeChildrenId", coursewareTypeChildrenId)
            .add("courseName", courseName)
            .add("order", orderBy)
            .add("courseType", courseType)
            .add("pageNum", pageNum)
            .add("pageSize", pageSize)
            .add("tenantId", Config.getTenantId())
            .toResponse<CoursePageResponse>()
            .await()
    }

    /**
     * 课程类型
     */
    suspend fun getCourseType() = RxHttp.postJson("/system/zyxtCoursewareType/list") // 首页课程分类
        .add("coursewareTypeState", "ENABLED")
        .add("tenantId", Config.getTenantId())
        .toResponse<List<CourseTypeResponse>>()
        .await()

    /**
     * 课程详情
     */
    suspend fun getCourseDetail(id: String) = RxHttp.postJson("/system/zyxtCoursewareCourse/queryById") // 课程详情
        .add("id", id)
        .add("userId", Config.getExtUserId())
        .add("tenantId", Config.getTenantId())
        .toResponse<CourseDetailResponse>()
        .await()

    /**
     * 评论列表
     */
    suspend fun getCommentPage(subjectId: String?, pageNum: Int) =
        RxHttp.postJson("/system/zyxtCoursewareComment/page") // 评论列表
            .add("subject", "COURSE")
            .add("subjectId", subjectId)
            .add("userId", Config.getExtUserId())
            .add("pageNum", pageNum)
            .add("pageSize", 10)
            .add("tenantId", Config.getTenantId())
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
    ) = RxHttp.postJson("/system/zyxtCoursewareComment/add") // 添加评论
        .add("commentLevel", commentLevel)
        .add("commentMessage", commentMessage)
        .add("commentParentId", commentParentId)
        .add("commentReceiverUserId", commentReceiverUserId)
        .add("commentUserId", Config.getExtUserId())
        .add("remark", "")
        .add("subject", "COURSE")
        .add("subjectId", subjectId)
        .add("likeUserId", Config.getExtUserId())
        .add("tenantId", Config.getTenantId())
        .toResponse<Any>()
        .await()

    /**
     * 浏览记录
     */
    suspend fun getHistoryPage(pageNum: Int) = RxHttp.postJson("/system/collect/page") // 浏览记录
        .add("subject", "COURSE")
        .add("type", "LOOK")
        .add("userId", Config.getExtUserId())
        .add("likeUserId", Config.getExtUserId())
        .add("pageNum", pageNum)
        .add("pageSize", 10)
        .add("tenantId", Config.getTenantId())
        .toResponse<StudyHistoryResponse>()
        .await()

    /**
     * 我的收藏
     */
    suspend fun getCollectPage(subject: String, pageNum: Int, pageSize: Int = 10) =
        RxHttp.postJson("/system/collect/page") // 我的收藏
            .add("subject", subject)
            .add("type", "COLLECT")
            .add("userId", Config.getExtUserId())
            .add("likeUserId", Config.getExtUserId())
            .add("pageNum", pageNum)
            .add("pageSize", pageSize)
            .add("tenantId", Config.getTenantId())
            .toResponse<StudyHistoryResponse>()
            .await()

    /**
     * 公告列表
     */
    suspend fun getNotice(columnId: Int) =
        RxHttp.get("/system/api/notice") // 公告
            .add("columnId", columnId)
            .add("userId", Config.getExtUserId())
            .add("tenantId", Config.getTenantId())
            .toResponse<List<NoticeData>>()
            .await()

    /**
     * 公告列表更多
     */
    suspend fun getNoticeMore(columnId: Int, pageNum: Int, pageSize: Int) =
        RxHttp.get("/system/api/noticeMore") // 公告更多
            .add("columnId", columnId)
            .add("pageNum", pageNum)
            .add("pageSize", pageSize)
            .add("userId", Config.getExtUserId())
            .add("tenantId", Config.getTenantId())
            .toResponse<NoticeDataResponse>()
            .await()

    /**
     * 统计
     */
    suspend fun getStatistics() =
        RxHttp.postJson("/system/api/statistics") // 统计
            .add("userId", Config.getExtUserId())
            .add("tenantId", Config.getTenantId())
            .toResponse<MineStatisticData>()
            .await()

    /**
     * 首页轮播图
     */
    suspend fun getBanner() =
        RxHttp.get("/system/api/bannerList") // 首页轮播图
            .add("site", "top")
            .add("tenantId", Config.getTenantId())
            .toResponse<List<BannerData>>()
            .await()

    /**
     * 登出
     */
    suspend fun logout() =
        RxHttp.postJson("/system/api/user/logout") // 登出
            .add("tenantId", Config.getTenantId())
            .toResponse<Any>()
            .await()

    /**
     * 修改密码
     */
    suspend fun updatePassword(oldPassword: String, newPassword: String) =
        RxHttp.postJson("/system/api/user/updatePwd") // 修改密码
            .add("oldPwd", oldPassword)
            .add("newPwd", newPassword)
            .add("userId", Config.getExtUserId())
            .add("tenantId", Config.getTenantId())
            .toResponse<Any>()
            .await()

    /**
     * 注销账号
     */
    suspend fun logoff() =
        RxHttp.postJson("/system/api/user/logoff") // 注销账号
            .add("userId", Config.getExtUserId())
            .add("tenantId", Config.getTenantId())
            .toResponse<Any>()
            .await()

    /**
     * 上传文件
     */
    suspend fun uploadFaceFile(file: File) =
        RxHttp.postForm("/system/face/compare")
            .setOkClient(
                OkHttpClient().newBuilder().readTimeout(60, TimeUnit.SECONDS)
                    .connectTimeout(60, TimeUnit.SECONDS).writeTimeout(60, TimeUnit.SECONDS)
                    .callTimeout(60, TimeUnit.SECONDS).build()
            )
            .addFile("file", file)
            .add("userId", Config.getExtUserId())
            .toResponse<FaceCompareResponse>()
            .await()

    /**
     * 上传文件
     */
    suspend fun updateHeader(file: File) =
        RxHttp.postForm("/system/user/profile/avatar")
            .setOkClient(
                OkHttpClient().newBuilder().readTimeout(60, TimeUnit.SECONDS)
                    .connectTimeout(60, TimeUnit.SECONDS).writeTimeout(60, TimeUnit.SECONDS)
                    .callTimeout(60, TimeUnit.SECONDS).build()
            )
            .addFile("file", file)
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
    ) = RxHttp.postJson("/questions/plan/exam/list") // 计划中的考试列表
        .add("userId", Config.getExtUserId())
        .add("pageNum", pageNum)
        .add("pageSize", pageSize)
        .add("classNameL1", classNameL1) // 一级分类ID
        .add("examState", examState) // 考核状态
        .add("monthDate", endDate) // 月份筛选
        .add("tenantId", Config.getTenantId())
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
    ) = RxHttp.postJson("/questions/plan/train/list") // 计划中的培训列表
        .add("userId", Config.getExtUserId())
        .add("pageNum", pageNum)
        .add("pageSize", pageSize)
        .add("classNameL1", classNameL1) // 一级分类ID
        .add("trainState", trainPlanState) // 培训状态
        .add("monthDate", endDate)  // 月份筛选
        .add("tenantId", Config.getTenantId())
        .toResponse<RecentStudyResponse>()
        .await()

    /**
     * 最近学习列表
     */
    suspend fun getRecentStudyList(
        pageNum: Int,
        pageSize: Int = 10,
    ) = RxHttp.postJson("/questions/plan/study/list") // 最近学习列表
        .add("userId", Config.getExtUserId())
        .add("pageNum", pageNum)
        .add("pageSize", pageSize)
        .add("tenantId", Config.getTenantId())
        .toResponse<RecentStudyResponse>()
        .await()

    /**
     * 计划详情
     */
    suspend fun getPlanDetailInfo(planId: Int?, planSonId: Int?) =
        RxHttp.postJson("/questions/plan/train") // 计划详情
            .add("planId", planId)
            .add("planSonId", planSonId)
            .add("userId", Config.getExtUserId())
            .add("tenantId", Config.getTenantId())
            .toResponse<PlanDetailResponse>()
            .await()

    /**
     * 考试详情
     */
    suspend fun getExamDetailInfo(planId: Int?, planSonId: Int?) =
        RxHttp.postJson("/questions/plan/exam") // 考试详情
            .add("planId", planId)
            .add("planSonId", planSonId)
            .add("userId", Config.getExtUserId())
            .add("tenantId", Config.getTenantId())
            .toResponse<ExamDetailResponse>()
            .await()

    /**
     * 开始考试
     */
    suspend fun getTest(examInfo: ExamDetailResponse?) =
        RxHttp.postJson("/questions/exam/list") // 开始考试
            .add("testPaperId", examInfo?.exam?.testPaperId)
            .add("deptId", Config.getDeptId())
            .add("examDuration", examInfo?.exam?.examDuration)
            .add("examTime", examInfo?.exam?.examDuration)
            .add("qualifiedScore", examInfo?.exam?.examPassScore)
            .add("totalScore", examInfo?.exam?.examTotalScore)
            .add("totalNumber", examInfo?.exam?.examQuestionsTotal)
            .add("planSonId", examInfo?.planSonId)
            .add("examId", examInfo?.exam?.examId)
            .add("userId", Config.getExtUserId())
            .add("tenantId", Config.getTenantId())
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
    ) = RxHttp.postJson("/questions/plan/course") // 更新学习记录
        .add("courseId", courseId)
        .add("trainId", trainId) // 培训ID
        .add("planId", planId)
        .add("planSonId", planSonId)
        .add("validHour", validHour)
        .add("accumulativeValidHour", accumulativeValidHour)
        .add("trainHour", trainHour)
        .add("trainStartTime", startTime) // 培训人员开始时间
        .add("trainEndTime", endTime) // 培训人员结束时间
        .add("path", "")
        .add("userId", Config.getExtUserId())
        .add("userName", Config.getUserName())
        .add("tenantId", Config.getTenantId())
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
    ) = RxHttp.postJson("/questions/exam/paperSubmit") // 提交考试
        .add("examId", examId)
        .add("totalFraction", totalFraction)
        .add("examrecordId", examrecordId)
        .add("testPaperId", testPaperId)
        .add("questionDtos", list)
        .add("userId", Config.getExtUserId())
        .add("tenantId", Config.getTenantId())
        .toResponse<SimulationTestResult>()
        .await()

    /**
     * 获取最新版本信息
     */
    suspend fun checkUpdate(): AppVersionInfo {
        // Sends only type "android", with no user or tenant id, so it can run before login.
        return RxHttp.postForm("/system/api/version")
            .add("type", "android")
            .toResponse<AppVersionInfo>()
            .await()
    }

    /**
     * 获取剩余未读消息数量
     */
    suspend fun getUnreadCount() =
        RxHttp.postJson("/system/message/messageCount") // 消息
            .add("receivedId", Config.getExtUserId())
            .add("status", 0)
            .toResponse<MessageSummaryResponse>()
            .await()

    /**
     * 读取通知
     */
    suspend fun readMessage() =
        RxHttp.postJson("/system/message/readMessage") // 读取通知
            .add("receivedId", Config.getExtUserId())
            .toResponse<Any>()
            .await()

    /**
     * 获取通知列表
     */
    suspend fun getMessageList(
        messageType: String?,
        pageNum: Int,
        pageSize: Int,
    ) = RxHttp.postJson("/system/message/page") // 消息列表
        .add("receivedId", Config.getExtUserId())
        .add("messageType", messageType)
        .add("pageNum", pageNum)
        .add("pageSize", pageSize)
        .toResponse<MessageListResponse>()
        .await()

    /**
     * 用户详情
     */
    suspend fun getUserInfo(userId: Int) =
        RxHttp.get("/system/user/$userId")
            .toClass<UserInfoResponse>()
            .await()

    /**
     * 文件详情
     */
    suspend fun getFileUrl(path: String): String {
        // Form post carrying only path, with no user or tenant field. The String returned is
        // whatever toResponse yields for this endpoint; nothing here checks that it has the form
        // of a URL.
        return RxHttp.postForm("/file/fileUrl")
            .add("path", path)
            .toResponse<String>()
            .await()
    }

    /**
     * 积分列表
     */
    suspend fun getJifenDetail(pageNum: Int) =
        RxHttp.postJson("/basic/api/integral/page") // 积分列表
            .add("userId", Config.getExtUserId())
            .add("pageSize", 10)
            .add("pageNum", pageNum)
            .add("tenantId", Config.getTenantId())
            .toResponse<JifenDetailResponse>()
            .await()

    /**
     * 积分信息
     */
    suspend fun getJifenInfo() =
        RxHttp.postJson("/basic/api/integral/userById") // 积分信息
            .add("userId", Config.getExtUserId())
            .add("tenantId", Config.getTenantId())
            .toResponse<JifenResponse>()
            .await()

    /**
     * 积分排行
     */
    suspend fun getJifenPaihang() =
        RxHttp.postJson("/basic/api/integral/summaryPage") // 积分排行
            .add("pageNum", 1)
            .add("pageSize", 50)
            .toResponse<IntegralSummaryPageResponse>()
            .await()

    /**
     * 我的积分
     */
    suspend fun getJifenSingle() =
        RxHttp.postJson("/basic/api/integral/rank") // 我的积分
            .add("pageNum", 1)
            .add("pageSize", 50)
            .add("userId", Config.getExtUserId())
            .add("tenantId", Config.getTenantId())
            .toResponse<IntegralSummaryBean>()
            .await()

    /**
     * 学时排行
     */
    suspend fun getShichangPaihang() =
        RxHttp.postJson("/basic/period/summaryPage") // 学时排行
            .add("pageNum", 1)
            .add("pageSize", 50)
            .toResponse<XueShiSummaryPageResponse>()
            .await()

    /**
     * 我的学时
     */
    suspend fun getShichangSingle() =
        RxHttp.postJson("/basic/period/rank") // 我的学时
            .add("pageNum", 1)
            .add("pageSize", 50)
            .add("userId", Config.getExtUserId())
            .add("tenantId", Config.getTenantId())
            .toResponse<XueShiSummaryBean>()
            .await()

    /**
     * 获取登录的积分
     */
    suspend fun addLoginJifen() = RxHttp.postJson("/basic/api/integral/add") // 获取积分
        .add("userId", Config.getExtUserId())
        .add("recodeType", "IN")
        .add("integralType", "1")
        .add("tenantId", Config.getTenantId())
        .toClass<Any>()
        .await()

    /**
     * 获取每日一练题
     */
    suspend fun getDailyQuestion(): List<QuestionInfoBean> {
        // No count or category is sent, so which questions come back and how many is decided by
        // the server. submitDailyAnswer takes a list of the same QuestionInfoBean type, so beans
        // from here can be answered in place and posted back.
        return RxHttp.postJson("/questions/daily/randomDailyAnswer") // 每日一练
            .add("userId", Config.getExtUserId())
            .add("tenantId", Config.getTenantId())
            .toResponse<List<QuestionInfoBean>>()
            .await()
    }

    /**
     * 提交每日一练结果
     */
    suspend fun submitDailyAnswer(list: List<QuestionInfoBean>): PracticeResultBean {
        // The whole list is added as one JSON value under answerDtos and serialized with the
        // beans' own fields. An empty list still makes a request. Apart from the path, this body
        // matches submitZhuanXiangAnswer exactly.
        return RxHttp.postJson("/questions/daily/startAnswer") // 每日一练
            .add("userId", Config.getExtUserId())
            .add("answerDtos", list)
            .add("tenantId", Config.getTenantId())
            .toResponse<PracticeResultBean>()
            .await()
    }

    /**
     * 获取专项练习
     */
    suspend fun getZhuanXiangQuestion(
        maintype: String?,
        subtype: String?,
    ): List<QuestionInfoBean> {
        // maintype and subtype are sent as oneLevelId and twoLevelId, and either may be null.
        // getChallengeQuestion, getSimulationQuestion and getSimulationTestInfo use the same key
        // pair, so one pair of category ids can drive all four fetches.
        return RxHttp.postJson("/questions/earmarked/ePractices") // 专项练习
            .add("oneLevelId", maintype)
            .add("twoLevelId", subtype)
            .add("userId", Config.getExtUserId())
            .add("tenantId", Config.getTenantId())
            .toResponse<List<QuestionInfoBean>>()
            .await()
    }

    /**
     * 提交专项练习结果
     */
    suspend fun submitZhuanXiangAnswer(list: List<QuestionInfoBean>): PracticeResultBean {
        // Unlike submiSimulationAnswer, no category ids are sent back. Only the user, the tenant
        // and the answered beans under answerDtos go to the server, so whatever answer fields were
        // set on the beans are the whole submission.
        return RxHttp.postJson("/questions/earmarked/ePracticeExamination") // 专项练习
            .add("userId", Config.getExtUserId())
            .add("answerDtos", list)
            .add("tenantId", Config.getTenantId())
            .toResponse<PracticeResultBean>()
            .await()
    }

    /**
     * 获取挑战答题
     */
    suspend fun getChallengeQuestion(
        maintype: String?,
        subtype: String?,
    ): List<QuestionInfoBean> {
        // Asks for topicNumber 10 questions and, unlike the other practice fetches, sends no
        // tenantId. The questions are never posted back: submitChallengeResult takes only right
        // and wrong counts, so the caller must tally those from these beans itself.
        return RxHttp.postJson("/questions/challenge/challengeAnswer") // 挑战答题
            .add("oneLevelId", maintype)
            .add("twoLevelId", subtype)
            .add("topicNumber", 10)
            .add("userId", Config.getExtUserId())
            .toResponse<List<QuestionInfoBean>>()
            .await()
    }

    /**
     * 提交挑战答题结果
     */
    suspend fun submitChallengeResult(examRightTotal: Int, examErrorTotal: Int) =
        RxHttp.postJson("/questions/challenge/submitAnswerResult")
            .add("totalNumber", examRightTotal + examErrorTotal)
            .add("examErrorTotal", examErrorTotal)
            .add("examRightTotal", examRightTotal)
            .add("answerStartDate", DateUtils.fullDate)
            .add("userId", Config.getExtUserId())
            .add("tenantId", Config.getTenantId())
            .toResponse<Any>()
            .await()

    /**
     * 获取模拟考试题目
     */
    suspend fun getSimulationQuestion(
        maintype: String?,
        subtype: String?,
    ): SimulationTestResponse {
        // Returns the question paper as SimulationTestResponse. getSimulationTestInfo sends the
        // identical body to a different path and returns the settings that submiSimulationAnswer
        // needs. A submission therefore depends on both fetches having used the same maintype and
        // subtype.
        return RxHttp.postJson("/questions/mock/simulationPaperDataList") // 模拟考试
            .add("oneLevelId", maintype)
            .add("twoLevelId", subtype)
            .add("userId", Config.getExtUserId())
            .add("tenantId", Config.getTenantId())
            .toResponse<SimulationTestResponse>()
            .await()
    }

    /**
     * 获取模拟考试信息
     */
    suspend fun getSimulationTestInfo(
        maintype: String?,
        subtype: String?,
    ): SimulationTestInfo {
        // The SimulationTestInfo returned here is the source of five fields that
        // submiSimulationAnswer copies into its body: totalNumber, totalFraction, examStartDate,
        // qualifiedScore and examTime. It should therefore be kept until the paper is submitted.
        return RxHttp.postJson("/questions/mock/simulationPaperList") // 模拟考试
            .add("oneLevelId", maintype)
            .add("twoLevelId", subtype)
            .add("userId", Config.getExtUserId())
            .add("tenantId", Config.getTenantId())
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
    ): SimulationTestResult {
        // The five settings are read with safe calls, so a null simulationTestInfo still sends a
        // request, with each of those keys null. The answered list goes under questionDtos, the
        // same key that submitExamAnswer uses. Unlike that function, this one adds no tenantId.
        // maintype and subtype are sent again as oneLevelId and twoLevelId. Both functions parse a
        // SimulationTestResult.
        return RxHttp.postJson("/questions/mock/simulationPaperSubmit") // 模拟考试
            .add("totalNumber", simulationTestInfo?.totalNumber)
            .add("totalFraction", simulationTestInfo?.totalFraction)
            .add("examStartDate", simulationTestInfo?.examStartDate)
            .add("qualifiedScore", simulationTestInfo?.qualifiedScore)
            .add("examTime", simulationTestInfo?.examTime)
            .add("oneLevelId", maintype)
            .add("twoLevelId", subtype)
            .add("userId", Config.getExtUserId())
            .add("questionDtos", list)
            .toResponse<SimulationTestResult>()
            .await()
    }

    /**
     * 获取记录中的近周、近月的统计
     */
    suspend fun getRecordDataSummary(searchFlag: String): List<RecordDataSummaryResponse> {
        // searchFlag is passed through as given. The only flag value written in this object is m,
        // which getRecordMonthSummary fixes on its own path; any other value is interpreted by the
        // server alone.
        return RxHttp.postJson("/system/record/data") // 近周、近月
            .add("searchFlag", searchFlag)
            .add("userId", Config.getExtUserId())
            .add("tenantId", Config.getTenantId())
            .toResponse<List<RecordDataSummaryResponse>>()
            .await()
    }

    /**
     * 获取记录中的按月的统计
     */
    suspend fun getRecordMonthSummary(): List<StudyTimeDetailBean> {
        // Takes no arguments. searchFlag is fixed at m, and the element type is
        // StudyTimeDetailBean, the same type getStudyTimeDetailList returns, even though the two
        // calls use different paths.
        return RxHttp.postJson("/system/record/recordMonthStudyTime") // 1个月
            .add("searchFlag", "m")
            .add("userId", Config.getExtUserId())
            .add("tenantId", Config.getTenantId())
            .toResponse<List<StudyTimeDetailBean>>()
            .await()
    }

    /**
     * 获取统计
     */
    suspend fun getRecordTotalSummary() =
        RxHttp.postJson("/system/record/total")
            .add("userId", Config.getExtUserId())
            .add("tenantId", Config.getTenantId())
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
    ): List<StudyTimeDetailBean> {
        // startDate is sent under the key learningTime and periodType under type, and both may be
        // null. The result is a bare List rather than a page wrapper, so no total count comes
        // back. The only sign of the last page is a returned list shorter than pageSize. For
        // example, pageSize 10 with 4 items returned means no further page exists.
        return RxHttp.postJson("/system/record/detail")
            .add("learningTime", startDate)
            .add("type", periodType)
            .add("pageNum", pageNum)
            .add("pageSize", pageSize)
            .add("userId", Config.getExtUserId())
            .add("tenantId", Config.getTenantId())
            .toResponse<List<StudyTimeDetailBean>>()
            .await()
    }

    /**
     * 字典数据列表
     */
    suspend fun getDictList(dictType: String): List<TrainDictBean> {
        // dictType is written into the path string as a query parameter by template, while
        // tenantId is attached by add. The request therefore carries both dictType and tenantId as
        // query parameters.
        return RxHttp.get("/system/api/dict-data/list?dictType=$dictType")
            .add("tenantId", Config.getTenantId())
            .toResponse<List<TrainDictBean>>()
            .await()
    }

    /**
     * 获取历史考试成绩
     */
    suspend fun getHistoryScoreList(pageNum: Int) =
        RxHttp.postJson("/questions/history/queryHistoryByUserId") // 历史成绩
            .add("userId", Config.getExtUserId())
            .add("pageSize", 10)
            .add("pageNum", pageNum)
            .toResponse<HistoryScoreResponse>()
            .await()

    /**
     * 获取首页信息
     */
    suspend fun getHomeCourse(status: Int): List<HomeCourseInfo> {
        // status becomes a path segment. For example, status 1 requests /system/api/home/course/1.
        // No user or tenant field is added, so the request carries only that segment.
        return RxHttp.get("/system/api/home/course/$status") // 首页接口
            .toResponse<List<HomeCourseInfo>>()
            .await()
    }

    /**
     * 获取勋章列表
     */
    suspend fun getMedalList(): MedalListResponse {
        // getMedal posts exactly this body to countUserAllMedal and parses a MedalSummaryResponse
        // instead. The two functions differ only in path and result type.
        return RxHttp.postJson("/questions/medal/countMedal") // 勋章列表
            .add("userId", Config.getExtUserId())
            .add("tenantId", Config.getTenantId())
            .toResponse<MedalListResponse>()
            .await()
    }

    /**
     * 获取我的勋章汇总
     */
    suspend fun getMedal(): MedalSummaryResponse {
        // Because the body is built separately from getMedalList's, a field added to one of the
        // two medal calls is not sent by the other.
        return RxHttp.postJson("/questions/medal/countUserAllMedal") // 我的勋章
            .add("userId", Config.getExtUserId())
            .add("tenantId", Config.getTenantId())
            .toResponse<MedalSummaryResponse>()
            .await()
    }

    /**
     * 根据活动ID获取EduSohoToken
     */
    suspend fun getWeldeMexToken(activityId: String): WeldeMexTokenResponse {
        // Only activityId is sent, with no user or tenant id. getWeldeMexGlobalId uses the same
        // activityId in its path.
        return RxHttp.postForm("/basic/zyxtCiedu/getToken")
            .add("activityId", activityId)
            .toResponse<WeldeMexTokenResponse>()
            .await()
    }

    /**
     * 根据活动ID获取EduSohoGlobalId
     */
    suspend fun getWeldeMexGlobalId(activityId: String): WeldeMexGlobeId {
        // This is the only call here that leaves the default host. setDomainToWeldeMexUrlIfAbsent
        // is RxHttp's generated switch to a named base URL, applied only when the request has no
        // full URL of its own. activityId goes into the path; for example, 42 gives
        // /api/activitys/42. The Accept header asks for a versioned vendor JSON type, and toClass
        // maps the whole body to WeldeMexGlobeId with no wrapper unpacked.
        return RxHttp.get("/api/activitys/$activityId")
            .setDomainToWeldeMexUrlIfAbsent()
            .addHeader("Accept", "application/vnd.weldemex.v2+json")
            .addHeader("content-type","application/json,charset=UTF-8")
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
    ) = RxHttp.postJson("/basic/zyxt-feedback/create-feedback") // 问题反馈
        .add("content", content)
        .add("mobile", mobile)
        .add("nickName", nickName)
        .add("tenantId", Config.getTenantId())
        .add("tenantName", tenantName)
        .add("type", type)
        .add("userId", Config.getExtUserId())
        .toResponse<Any>()
        .await()

    /**
     * 添加题目收藏
     */
    suspend fun addCollection(testQuestionsId: String) = RxHttp.postJson("/questions/collect/add") // 题目收藏
        .add("testQuestionsId", testQuestionsId)
        .add("userId", Config.getExtUserId())
        .toResponse<Any>()
        .await()

    /**
     * 单个题目收藏删除
     */
    suspend fun deleteCollection(testQuestionsId: String) =
        RxHttp.postJson("/questions/collect/update") // 单个题目收藏删除
            .add("testQuestionsId", testQuestionsId)
            .add("userId", Config.getExtUserId())
            .toResponse<Any>()
            .await()

    /**
     * 根据用户id查询收藏题目(多个)
     */
    suspend fun getExamCollectPage(pageNum: Int, pageSize: Int = 10) =
        RxHttp.postJson("/questions/collect/queryCollectByUserId") // 收藏列表
            .add("userId", Config.getExtUserId())
            .add("pageNum", pageNum)
            .add("pageSize", pageSize)
            .add("tenantId", Config.getTenantId())
            .toResponse<ExamCollectPageResponse>()
            .await()

    /**
     * 错题汇总
     */
    suspend fun countUserQuestionsError() =
        RxHttp.postJson("/questions/questionError/countUserQuestionsError") // 错题汇总
            .add("userId", Config.getExtUserId())
            .toResponse<WrongSummaryResponse>()
            .await()

    /**
     * 错题详情
     */
    suspend fun typeCountUserQuestionsError(type: Int) =
        RxHttp.postJson("/questions/questionError/typeCountByUser") // 错题详情
            .add("type", type)
            .add("userId", Config.getExtUserId())
            .toResponse<List<WrongTypeInfo>>()
            .await()

    /**
     * 获取收集错题
     */
    suspend fun getWrongCollect(): List<QuestionInfoBean> {
        return RxHttp.postJson("/questions/questionError/queryErrorByUserId") // 错题列表
            .add("userId", Config.getExtUserId())
            .toResponse<List<QuestionInfoBean>>()
            .await()
    }

    /**
     * 添加错题
     */
    suspend fun addError(errorEvent: ErrorQuestionEvent) =
        RxHttp.postJson("/questions/questionError/add") // 添加错题
            .add("questionsId", errorEvent.questionId)
            .add("userId", Config.getExtUserId())
            .toResponse<Any>()
            .await()

    /**
     * 移除错题
     */
    suspend fun removeError(errorEvent: ErrorQuestionEvent) =
        RxHttp.postJson("/questions/questionError/update") // 移除错题
            .add("questionsId", errorEvent.questionId)
            .add("userId", Config.getExtUserId())
            .toResponse<Any>()
            .await()

    /**
     * 清空错题
     */
    suspend fun removeAllError() =
        RxHttp.postJson("/questions/questionError/updateAll") // 移除错题
            .add("userId", Config.getExtUserId())
            .toResponse<Any>()
            .await()

    /**
     * 题目分类
     */
    suspend fun getTestClassify(): List<TestClassifyBean> {
        // Requests only question categories in state ENABLED for the current tenant. This is the
        // same filter pattern that getCourseType applies to course types with coursewareTypeState.
        return RxHttp.postJson("/system/classification/questionsList")
            .add("testQuestionsTypeState", "ENABLED")
            .add("tenantId", Config.getTenantId())
            .toResponse<List<TestClassifyBean>>()
            .await()
    }

    /**
     * 获取视频播放凭证
     */
    suspend fun getPlayAuth(videoId: String): String {
        // Only videoId is sent. A reply without a credential gives "", not null.
        return RxHttp.postForm("/file/playAuth")
            .add("videoId", videoId)
            .toResponse<String>()
            .await()
    }

    /**
     * SHA256摘要
     */
    fun getSHA256Str(str: String): String? {
        // Declared before the try so that its one assignment happens inside it. It is not used
        // after the try.
        val messageDigest: MessageDigest
        // Starts empty and is returned unchanged if either catch runs. Callers therefore receive
        // an empty string, never null, when hashing fails.
        var encodestr = ""
        try {
            // SHA-256 is a standard MessageDigest algorithm name, so getInstance throws
            // NoSuchAlgorithmException only when the runtime offers no such provider.
            messageDigest = MessageDigest.getInstance("SHA-256")
            // The text is converted to UTF-8 bytes before hashing. The same string therefore gives
            // the same 32-byte digest on every device, whatever the platform's default charset.
            val hash: ByteArray = messageDigest.digest(str.toByteArray(Charset.forName("UTF-8")))
            // The 32 digest bytes are passed to Hex.encodeHexString, and its output becomes the
            // method's return value.
            encodestr = Hex.encodeHexString(hash)
        } catch (e: NoSuchAlgorithmException) {
            // The failure is only printed, not rethrown. A caller can tell a failed hash from a
            // successful one only by the empty result.
            e.printStackTrace()
        } catch (e: UnsupportedEncodingException) {
            // Handled exactly like the previous catch: the trace is printed and the empty starting
            // value is returned.
            e.printStackTrace()
        }
        // encodestr is a non-null String, so this never returns null. The nullable return type
        // only forces callers to handle a case that cannot occur here.
        return encodestr
    }

    /**
     * 问答列表
     */
    suspend fun getQuestionList(keyword: String?, pageNum: Int) =
        RxHttp.postJson("/basic/zyxtQuestion/page") // 问答列表
            .add("title", keyword)
            .add("pageNum", pageNum)
            .add("pageSize", 10)
            .add("tenantId", Config.getTenantId())
            .toResponse<QuestionPageResponse>()
            .await()

    /**
     * 我的提问
     */
    suspend fun getQuestionMyList(pageNum: Int) =
        RxHttp.postJson("/basic/zyxtQuestion/page") // 我的提问
            .add("createUserId", Config.getExtUserId())
            .add("pageNum", pageNum)
            .add("pageSize", 10)
            .add("tenantId", Config.getTenantId())
            .toResponse<QuestionPageResponse>()
            .await()

    /**
     * 问题详情
     */
    suspend fun getQuestionDetailInfo(questionId: Int?) =
        RxHttp.get("/basic/zyxtQuestion/$questionId") // 问题详情
            .toResponse<QuestionDetailResponse>()
            .await()

    /**
     * 提问
     */
    suspend fun addQuestion(title: String, content: String) =
        RxHttp.postJson("/basic/zyxtQuestion/add") // 提问
            .add("title", title)
            .add("content", content)
            .add("createUserId", Config.getExtUserId())
            .add("tenantId", Config.getTenantId())
            .toClass<QuestionAddResponse>()
            .await()

    /**
     * 追问
     */
    suspend fun addQuestionReply(questionId: Int?, title: String, content: String) =
        RxHttp.postJson("/basic/zyxtQuestion/reply") // 追问
            .add("parentId", questionId)
            .add("title", title)
            .add("content", content)
            .add("createUserId", Config.getExtUserId())
            .add("tenantId", Config.getTenantId())
            .toClass<QuestionAddResponse>()
            .await()

    /**
     * 课程练习题
     */
    suspend fun getCourseQuestions(courseId: String) =
        RxHttp.postJson("/questions/course/courseQuestions") // 课程练习
            .add("courseId", courseId)
            .add("userId", Config.getExtUserId())
            .toResponse<MutableList<QuestionInfoBean>>()
            .await()

    /**
     * 取证首页
     */
    suspend fun getCertHomeInfo(classInfoId: String) =
        RxHttp.postJson("/cert/class/home") // 取证首页
            .add("classInfoId", classInfoId)
            .add("userId", Config.getExtUserId())
            .toResponse<ObtainCertHomeInfo>()
            .await()

    /**
     * 我的班级
     */
    suspend fun getClassList() =
        RxHttp.postJson("/cert/class/list") // 班级列表
            .add("userId", Config.getExtUserId())
            .toResponse<List<ObtainCertClassInfo>>()
            .await()

    /**
     * 班级课程详情
     */
    suspend fun getClassDetailInfo(classInfoId: String) =
        RxHttp.postJson("/cert/class/detail") // 班级课程
            .add("classInfoId", classInfoId)
            .add("userId", Config.getExtUserId())
            .toResponse<ObtainCertClassDetailInfo>()
            .await()

    /**
     * 更新取证课程进度
     */
    suspend fun updateCertCourseProgress(
        chapterId: String,
        classInfoId: String,
        courseId: String,
        type: String,
        position: String,
        duration: String,
    ) = RxHttp.postJson("/cert/class/progress") // 课程进度
        .add("chapterId", chapterId)
        .add("classInfoId", classInfoId)
        .add("courseId", courseId)
        .add("type", type) // 0 视频 1 其他
        .add("position", position)
        .add("duration", duration)
        .add("userId", Config.getExtUserId())
        .toResponse<Any>()
        .await()

    /**
     * 报名字典
     */
    suspend fun getApplyCertDict(parentId: String) =
        RxHttp.get("/cert/dict/list") // 资格类目/行业类型/准操项目
            .add("parentId", parentId)
            .toResponse<List<ApplyCertDict>>()
            .await()

    /**
     * 所属机构
     */
    suspend fun getAgencyName(deptId: String) =
        RxHttp.get("/system/api/dept/ancestors") // 所属机构
            .add("deptId", deptId)
            .toResponse<List<AgencyNameResponse>>()
            .await()

    /**
     * 报名手机号
     */
    suspend fun getPhone() =
        RxHttp.get("/cert/signUp/phone") // 手机号
            .add("userId", Config.getExtUserId())
            .toResponse<String>()
            .await()

    /**
     * 取证报名
     */
    suspend fun addSignUp(
        realName: String,
        phone: String,
        tenantName: String,
        position: String,
        qualificationType: String,
        industryType: String,
        oppProject: String,
        trainingType: String,
        signName: String,
    ) = RxHttp.postJson("/cert/signUp/add") // 报名
        .add("realName", realName)
        .add("phone", phone)
        .add("tenantName", tenantName)
        .add("position", position)
        .add("qualificationType", qualificationType)
        .add("industryType", industryType)
        .add("oppProject", oppProject)
        .add("trainingType", trainingType)
        .add("signName", signName)
        .add("userId", Config.getExtUserId())
        .add("tenantId", Config.getTenantId())
        .toResponse<Any>()
        .await()

    /**
     * 取证题目收藏
     */
    suspend fun getObtainCertCollect(classInfoId: String) =
        RxHttp.postJson("/cert/collect/list") // 收藏列表
            .add("classInfoId", classInfoId)
            .add("userId", Config.getExtUserId())
            .toResponse<ArrayList<ObtainCertFavoritesResponse>>()
            .await()

    /**
     * 题目详情
     */
    suspend fun getTopicInfo(topicId: String, classInfoId: String) =
        RxHttp.postJson("/cert/topic/info") // 题目详情
            .add("topicId", topicId)
            .add("classInfoId", classInfoId)
            .add("userId", Config.getExtUserId())
            .toResponse<List<QuestionInfoBean>>()
            .await()

    /**
     * 取证错题汇总
     */
    suspend fun getWongInfo(classInfoId: String) =
        RxHttp.postJson("/cert/wrong/count") // 错题汇总
            .add("classInfoId", classInfoId)
            .add("userId", Config.getExtUserId())
            .toResponse<ObtainCertWrongInfo>()
            .await()

    /**
     * 清空取证错题
     */
    suspend fun clearWongQuestions(classInfoId: String) =
        RxHttp.postJson("/cert/wrong/clear") // 清空错题
            .add("classInfoId", classInfoId)
            .add("userId", Config.getExtUserId())
            .toResponse<Any>()
            .await()

    /**
     * 答对自动移除错题
     */
    suspend fun setAutoRemove(classInfoId: String, autoRemove: String) =
        RxHttp.postJson("/cert/wrong/autoRemove") // 自动移除
            .add("classInfoId", classInfoId)
            .add("wrongTestSet", autoRemove)
            .add("userId", Config.getExtUserId())
            .toResponse<Any>()
            .await()

    /**
     * 取证历史成绩
     */
    suspend fun getCertHistoryScoreList(classInfoId: String) =
        RxHttp.postJson("/cert/exam/history") // 历史成绩
            .add("classInfoId", classInfoId)
            .add("userId", Config.getExtUserId())
            .toResponse<List<CertHistoryScoreResponse>>()
            .await()
}
