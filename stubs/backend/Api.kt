// The app API of the training backend replacement (see BackendServer): every path that
// SafeTrainRepository and base.network.Repository call, with the parameters they send and the
// beans they parse, worked out on the data in Db.
package backend

import java.time.LocalDate
import java.time.YearMonth
import kotlin.random.Random

object Api {
    /** Paths parsed with toClass: their reply is the bean itself, not the {state,data} envelope. */
    val raw = setOf("/auth/apiLogin", "/system/user/profile/avatar", "/basic/api/integral/add", "/system/face/collect",
        "/auth/apiCode", "/auth/apiRegister", "/auth/apiResetPwd", "/basic/zyxtQuestion/add", "/basic/zyxtQuestion/reply")
    /** Paths answered without a session: login, and registering or resetting a password before it. */
    val open = setOf("/auth/apiLogin", "/auth/apiCode", "/auth/apiRegister", "/auth/apiResetPwd")
    val routes = HashMap<String, (Call) -> Any?>()
    val prefixed = LinkedHashMap<String, (Call) -> Any?>()
    private val d get() = Db.d

    private fun url(c: Call, name: String) = if (name.isEmpty() || name.startsWith("http")) name else "${c.base}/files/$name"
    private fun mine(c: Call, k: String) = d.l(k).filter { it.n("userId") == c.uid }
    private fun state(state: Int, msg: String): Nothing = throw Fail(state, msg)

    init {
        // ---- account ----
        routes["/auth/apiLogin"] = { c ->
            val u = d.l("users").find { it.s("userName") == c.s("username") && it["deleted"] != true }
            if (u == null || u.s("password") != c.s("password")) mapOf("code" to 500, "msg" to "用户名或密码错误", "message" to "用户名或密码错误")
            else mapOf("code" to 0, "msg" to "登录成功", "data" to mapOf("token" to Db.issue(u.n("userId")), "userId" to u.n("userId"), "expireTime" to 720,
                "tenant" to (u["tenantIds"] as List<*>).map { t -> Db.tenant(str(t))!!.let { it + ("tenantStatus" to true) } }))
        }
        prefixed["/system/user/"] = { c ->
            val u = Db.user(c.ex.requestURI.path.substringAfterLast('/').toLongOrNull() ?: 0) ?: state(404, "用户不存在")
            val dept = Db.dept(u.n("deptId"))
            mapOf("code" to 200, "msg" to "操作成功", "data" to mapOf("nickName" to u.s("nickName"), "avatar" to url(c, u.s("avatar")),
                "phonenumber" to u.s("phonenumber"), "idCard" to u.s("idCard"), "joinTime" to u.s("joinTime"), "deptId" to u.n("deptId"),
                "dept" to dept?.let { it + ("tenantId" to null) }),
                "posts" to d.l("posts").filter { it["postId"] in (u["postIds"] as List<*>) }, "postIds" to u["postIds"],
                "roles" to d.l("roles").filter { it["roleId"] in (u["roleIds"] as List<*>) }, "roleIds" to u["roleIds"])
        }
        routes["/system/api/user/logout"] = { c -> Db.end(c.ex.requestHeaders.getFirst("Authorization")); "退出成功" }
        routes["/system/api/user/updatePwd"] = { c ->
            if (c.me.s("password") != c.s("oldPwd")) state(500, "原密码错误")
            if (c.s("newPwd").length < 6) state(500, "新密码长度不能少于6位")
            c.me["password"] = c.s("newPwd"); "修改成功"
        }
        routes["/system/api/user/logoff"] = { c -> c.me["deleted"] = true; Db.drop(c.uid); "注销成功" }
        routes["/system/user/profile/avatar"] = { c ->
            val file = c.files["file"] ?: c.files.values.firstOrNull() ?: state(500, "请选择图片")
            val name = "upload/avatar-${c.uid}-${Db.id()}.jpg"
            d.l("uploads").add(mutableMapOf("name" to name, "bytes" to file))
            c.me["avatar"] = name
            mapOf("code" to 200, "msg" to "上传成功", "imgUrl" to url(c, name))
        }
        routes["/system/face/collect"] = { c ->
            val file = c.files["file"] ?: state(500, "请上传人脸照片")
            val name = "upload/face-${c.uid}.jpg"
            d.l("uploads").removeIf { it["name"] == name }
            d.l("uploads").add(mutableMapOf("name" to name, "bytes" to file))
            mapOf("code" to 200, "message" to "采集成功", "result" to mapOf("id" to Db.id(), "faceId" to "face-${c.uid}", "userId" to c.uid,
                "imgUrl" to url(c, name), "qualitieScore" to 100.0, "createTime" to now()))
        }
        routes["/system/face/compare"] = { c ->
            val face = d.l("uploads").find { it["name"] == "upload/face-${c.uid}.jpg" }?.get("bytes") as? ByteArray ?: state(500, "没有进行人脸采集")
            val photo = c.files["file"] ?: state(500, "请上传人脸照片")
            mapOf("code" to "200", "message" to "比对完成", "data" to mapOf("Confidence" to Face.similarity(face, photo)))
        }
        routes["/system/api/version"] = { c ->
            d.l("versions").filter { it.s("type") == c.s("type").ifEmpty { "android" } }.maxByOrNull { it.n("versionNo") }
                ?.let { it + ("versionUrl" to url(c, it.s("versionUrl"))) } ?: state(500, "暂无版本信息")
        }
        routes["/basic/zyxt-feedback/create-feedback"] = { c ->
            if (c.s("content").isBlank()) state(500, "请填写反馈内容")
            d.l("feedback").add((c.p + mapOf("id" to Db.id(), "createTime" to now())).toMutableMap()); "提交成功"
        }

        // ---- home, notices, messages ----
        routes["/system/api/bannerList"] = { c ->
            d.l("banners").filter { it.s("tenantId") == c.tenant && it.s("bannerSite") == c.s("site").ifEmpty { "top" } && it.n("status") == 1L }
                .map { it + ("bannerImg" to url(c, it.s("bannerImg"))) }
        }
        routes["/system/api/notice"] = { c -> notices(c).take(5) }
        routes["/system/api/noticeMore"] = { c -> page(c, notices(c)) }
        routes["/system/message/messageCount"] = { c ->
            val rows = messages(c).groupBy { it.s("messageType") }.map { (type, list) ->
                val last = list.maxByOrNull { it.s("createTime") }!!
                mapOf("messageType" to type, "messageTitle" to last.s("messageTitle"), "createTime" to last.s("createTime"), "unreadCount" to list.count { it.s("status") == "0" })
            }
            mapOf("code" to 200, "msg" to "查询成功", "rows" to rows, "total" to rows.size)
        }
        routes["/system/message/readMessage"] = { c -> messages(c).onEach { it["status"] = "1" }.size }
        routes["/system/message/page"] = { c ->
            page(c, messages(c).filter { c.s("messageType").isEmpty() || it.s("messageType") == c.s("messageType") }
                .map { it + ("columnName" to columnOf(it.s("messageDetail"))) }
                .map { if (it.s("messageDetail").endsWith(".pdf")) it + ("messageDetail" to url(c, it.s("messageDetail"))) else it })
        }
        prefixed["/system/api/home/course/"] = { c -> homeCourses(c, c.ex.requestURI.path.substringAfterLast('/').toIntOrNull() ?: 0) }
        routes["/system/api/dict-data/list"] = { c ->
            d.l("dicts").filter { it.s("dictType") == c.s("dictType") }.sortedBy { it.n("dictSort") }
                .map { it + mapOf("dictCode" to it.n("dictSort"), "status" to "0", "isDefault" to "N", "default" to false) }
        }
        routes["/system/api/statistics"] = { c ->
            mapOf("totalStudyTime" to hours(Db.studySeconds(c.uid)), "trainingCount" to plans(c, "1").size,
                "examCount" to Db.examRecords(c.uid).count { it["submitted"] == true }, "sumIntegral" to Db.points(c.uid))
        }

        // ---- course library ----
        routes["/system/zyxtCoursewareType/list"] = { c ->
            val types = d.l("courseTypes").filter { it.s("tenantId") == c.tenant && it.s("coursewareTypeState") == c.s("coursewareTypeState").ifEmpty { "ENABLED" } }
            types.filter { it.n("coursewareTypeParentId") == 0L }.map { t ->
                // A top-level type goes out without a parent id, which is how the app tells it apart.
                t + ("coursewareTypeParentId" to null) + ("zyxtCoursewareTypeInfoChildrenResponseDtoList" to types.filter { it.n("coursewareTypeParentId") == t.n("id") })
            }
        }
        routes["/system/zyxtCoursewareCourse/page"] = { c ->
            var rows = d.l("courses").filter { co ->
                co.s("tenantId") == c.tenant && (c.s("coursewareTypeId").isEmpty() || co.s("coursewareTypeId") == c.s("coursewareTypeId")) &&
                    (c.s("coursewareTypeChildrenId").isEmpty() || co.s("coursewareTypeChildrenId") == c.s("coursewareTypeChildrenId")) &&
                    (c.s("courseType").isEmpty() || co.s("courseType") == c.s("courseType")) && co.s("courseName").contains(c.s("courseName"))
            }
            rows = when (c.s("order")) {
                "NEWEST" -> rows.sortedByDescending { it.s("courseUploadTime") }
                "HEAT" -> rows.sortedByDescending { it.n("lookCounts") }
                else -> rows
            }
            page(c, rows.map { course(c, it) })
        }
        routes["/system/zyxtCoursewareCourse/queryById"] = { c ->
            val co = Db.course(c.s("id").toLongOrNull() ?: 0) ?: state(500, "课程不存在")
            val id = co.s("id")
            course(c, co) + mapOf("attachmentName" to co.s("attachmentName"), "courseDescribe" to co.s("courseDescribe"), "courseLevel" to "0",
                "courseUploadDepartmentName" to Db.dept(co.n("courseUploadDepartment"))?.s("deptName"), "viewCounts" to co.s("lookCounts"),
                "zyxtCoursewareCourseInfoChildrenList" to (co["children"] as? List<*>).orEmpty().map { m(it) }.map { ch ->
                    ch + ("zyxtFileAttachmentCourseChildenList" to ch.l("attachments").map { a ->
                        a + mapOf("attachmentSubject" to "COURSE", "attachmentSubjectId" to ch.n("id"), "attachmentType" to a.s("attachmentFileType"),
                            "createTime" to co.s("courseUploadTime"), "delFlag" to "0", "attachmentAddressThumbnail" to url(c, co.s("attachmentAddressThumbnail")))
                    })
                },
                "zyxtLikeCollectCountEntity" to mapOf("id" to co.n("id"), "subject" to "COURSE", "subjectId" to id, "lookCounts" to co.n("lookCounts"),
                    "likeCounts" to count("COURSE", id, "LIKE"), "likeFlag" to flag(c, "COURSE", id, "LIKE"),
                    "collectCounts" to count("COURSE", id, "COLLECT"), "collectFlag" to flag(c, "COURSE", id, "COLLECT"),
                    "commentCounts" to d.l("comments").count { it.s("subjectId") == id }))
        }
        routes["/system/collect/collect"] = { c -> mark(c, "COLLECT") }
        routes["/system/collect/like"] = { c -> mark(c, "LIKE") }
        routes["/system/collect/look"] = { c ->
            Db.course(c.s("subjectId").toLongOrNull() ?: 0)?.let { it["lookCounts"] = it.n("lookCounts") + 1 }
            mark(c, "LOOK")
        }
        routes["/system/collect/page"] = { c ->
            val rows = d.l("collects").filter { it.n("userId") == c.uid && it.s("type") == c.s("type") && it.s("subject") == c.s("subject") }
                .sortedByDescending { it.s("updateTime") }.mapNotNull { r -> collected(c, r) }
            page(c, rows)
        }
        routes["/system/zyxtCoursewareComment/page"] = { c ->
            val all = d.l("comments").filter { it.s("subject") == c.s("subject").ifEmpty { "COURSE" } && it.s("subjectId") == c.s("subjectId") }
            fun row(it: M): Map<String, Any?> {
                val by = Db.user(it.n("commentUserId")); val to = Db.user(it.n("commentReceiverUserId"))
                return it + mapOf("commentUserName" to by?.s("nickName"), "commentUserAvatar" to url(c, by?.s("avatar") ?: ""),
                    "commentReceiverUserName" to to?.s("nickName"), "commentReceiverUserAvatar" to to?.let { u -> url(c, u.s("avatar")) },
                    "likeCounts" to count("COMMENT", it.s("id"), "LIKE"), "likeFlag" to flag(c, "COMMENT", it.s("id"), "LIKE"))
            }
            page(c, all.filter { it.n("commentLevel") == 0L }.sortedByDescending { it.s("createTime") }.map { top ->
                row(top) + ("zyxtCoursewareCommentChildrenVoList" to all.filter { it.n("commentParentId") == top.n("id") && it.n("commentLevel") > 0 }.sortedBy { it.s("createTime") }.map { row(it) })
            })
        }
        routes["/system/zyxtCoursewareComment/add"] = { c ->
            if (c.s("commentMessage").isBlank()) state(500, "评论内容不能为空")
            d.l("comments").add(mutableMapOf("id" to Db.id(), "subject" to c.s("subject").ifEmpty { "COURSE" }, "subjectId" to c.s("subjectId").toLongOrNull(),
                "commentLevel" to c.i("commentLevel"), "commentMessage" to c.s("commentMessage"), "commentParentId" to c.s("commentParentId").toLongOrNull(),
                "commentReceiverUserId" to c.s("commentReceiverUserId").toLongOrNull(), "commentUserId" to c.uid, "createTime" to now()))
            "评论成功"
        }
        routes["/file/fileUrl"] = { c -> if (Db.read("files/${c.s("path")}") == null) state(500, "文件不存在") else url(c, c.s("path")) }
        routes["/file/playAuth"] = { c ->
            if (c.s("videoId").isEmpty() || d.l("courses").none { it.s("attachmentAddress") == c.s("videoId") }) state(500, "视频不存在")
            val auth = mapOf("VideoMeta" to mapOf("VideoId" to c.s("videoId")), "AuthInfo" to Db.id().toString(), "ExpireTime" to LocalDate.now().plusDays(1).toString())
            java.util.Base64.getEncoder().encodeToString(BackendServer.toJson(auth).toByteArray())
        }
        routes["/basic/zyxtCiedu/getToken"] = { c -> Cloud.token(c, c.s("activityId")) }

        // ---- plans: training and exams ----
        routes["/questions/plan/study/list"] = { c -> page(c, plans(c, "").sortedByDescending { it.s("startDate") }) }
        routes["/questions/plan/train/list"] = { c -> page(c, filterPlans(c, plans(c, "1"), "trainState")) }
        routes["/questions/plan/exam/list"] = { c -> page(c, filterPlans(c, plans(c, "2"), "examState")) }
        routes["/questions/plan/train"] = { c ->
            val p = plan(c)
            planRow(c, p) + mapOf("trainCourseList" to trainCourses(c, p), "testList" to d.l("plans").filter { it.n("planId") == p.n("planId") && it.s("planMode") == "2" }
                .map { e -> planRow(c, e).let { r -> mapOf("id" to e.n("planSonId"), "testPaperName" to paper(e).s("testPaperName"), "examState" to r["state"],
                    "examStateName" to dictLabel("exam_state", str(r["state"])), "classNameL1" to r["classNameL1"], "classNameL2" to r["classNameL2"]) } })
        }
        routes["/questions/plan/exam"] = { c ->
            val p = plan(c)
            val row = planRow(c, p)
            val trained = d.l("plans").filter { it.n("planId") == p.n("planId") && it.s("planMode") == "1" }.all { progress(c, it) >= 1.0 }
            row + ("exam" to m(p["exam"]) + mapOf("examQuestionsTotal" to paperQuestions(p).size, "examTotalScore" to paperQuestions(p).sumOf { it.n("topicScore") },
                "examState" to row["state"], "trainCompleteFlag" to trained))
        }
        routes["/questions/plan/course"] = { c ->
            val p = d.l("plans").find { it.s("planSonId") == c.s("planSonId") && c.uid in users(it) } ?: state(500, "培训计划不存在")
            if (LocalDate.parse(p.s("endDate")) < LocalDate.now()) state(500, "培训已结束")
            val co = Db.course(c.s("courseId").toLongOrNull() ?: 0) ?: state(500, "课程不存在")
            val seconds = c.i("validHour").coerceIn(0, 24 * 3600)
            d.l("studyRecords").add(mutableMapOf("id" to Db.id(), "userId" to c.uid, "courseId" to co.n("id"), "planSonId" to p.n("planSonId"),
                "trainId" to c.s("trainId"), "validHour" to seconds, "accumulativeValidHour" to c.i("accumulativeValidHour"), "trainHour" to c.i("trainHour"),
                "trainStartTime" to c.s("trainStartTime"), "trainEndTime" to c.s("trainEndTime"), "createTime" to now()))
            if (seconds >= 60) Db.award(c.uid, "2", c.tenant)
            "记录成功"
        }
        routes["/questions/exam/list"] = { c ->
            val p = d.l("plans").find { it.s("planSonId") == c.s("planSonId") && it.s("planMode") == "2" && c.uid in users(it) } ?: state(500, "考试不存在")
            val st = str(planRow(c, p)["state"])
            if (st == "0") state(500, "考试未开始")
            if (st.toInt() >= 4) state(500, "考试已结束")
            val exam = m(p["exam"])
            val rec = Db.examRecords(c.uid).find { it.n("planSonId") == p.n("planSonId") && it["submitted"] != true }
                ?: mutableMapOf<String, Any?>("id" to Db.id(), "userId" to c.uid, "planSonId" to p.n("planSonId"), "examId" to exam.n("examId"),
                    "testPaperId" to exam.n("testPaperId"), "startTime" to now(), "submitted" to false).also { d.l("examRecords").add(it) }
            val qs = paperQuestions(p)
            mapOf("examrecordId" to rec.n("id"), "id" to exam.n("testPaperId"), "testPaperName" to paper(p).s("testPaperName"), "totalNumber" to qs.size,
                "totalScore" to qs.sumOf { it.n("topicScore") }, "deptId" to c.me.n("deptId"), "tenantId" to c.tenant, "createBy" to 1, "createTime" to rec.s("startTime"),
                "oneLevelId" to paper(p).n("oneLevelId"), "twoLevelId" to paper(p).n("twoLevelId"), "questionDtos" to qs.map { Db.questionBean(it, c.uid, exam.n("testPaperId")) })
        }
        routes["/questions/exam/paperSubmit"] = { c ->
            val rec = Db.examRecords(c.uid).find { it.s("id") == c.s("examrecordId") } ?: state(500, "考试记录不存在")
            if (rec["submitted"] == true) state(500, "试卷已提交")
            val p = d.l("plans").find { it.n("planSonId") == rec.n("planSonId") }!!
            val qs = paperQuestions(p)
            val r = Db.score(c.uid, c.list("questionDtos").filter { a -> qs.any { it.n("id") == a.n("id") } })
            r["examNotDoneTotal"] = qs.size - r.n("examRightTotal") - r.n("examErrorTotal")
            val pass = r.n("examScore") >= m(p["exam"]).n("examPassScore")
            rec.putAll(r + mapOf("submitted" to true, "totalScore" to qs.sumOf { it.n("topicScore") }, "passed" to pass, "endTime" to now()))
            if (pass) Db.award(c.uid, "4", c.tenant)
            answered(c, "4", r, paper(p))
            r + mapOf("examResult" to if (pass) 1 else 0, "examState" to str(planRow(c, p)["state"]), "totalNumber" to qs.size, "totalScore" to rec.n("totalScore"),
                "qualifiedScore" to m(p["exam"]).n("examPassScore"), "examTime" to m(p["exam"]).n("examDuration"), "userId" to c.uid, "oneLevelName" to paper(p).s("testPaperName"))
        }

        // ---- practice, quizzes, mock exams ----
        routes["/system/classification/questionsList"] = { c ->
            val cls = d.l("classifications").filter { it.s("tenantId") == c.tenant && it.s("testQuestionsTypeState") == c.s("testQuestionsTypeState").ifEmpty { "ENABLED" } }
            cls.filter { it.n("testQuestionsTypeParentId") == 0L }.map { t ->
                val kids = cls.filter { it.n("testQuestionsTypeParentId") == t.n("id") }
                t + mapOf("classificationList" to kids, "isSubordinate" to kids.isNotEmpty(), "createTime" to "2024-01-01 00:00:00", "delFlag" to 0)
            }
        }
        routes["/questions/daily/randomDailyAnswer"] = { c ->
            bank(c, "", "").shuffled(Random((today() + c.uid).hashCode())).take(5).map { Db.questionBean(it, c.uid) }
        }
        routes["/questions/daily/startAnswer"] = { c ->
            if (d.l("answerRecords").any { it.n("userId") == c.uid && it.s("answerType") == "0" && it.s("createTime").startsWith(today()) }) state(500, "今日已答题")
            practice(c, "0", c.list("answerDtos"), "3")
        }
        routes["/questions/earmarked/ePractices"] = { c -> bank(c, c.s("oneLevelId"), c.s("twoLevelId")).map { Db.questionBean(it, c.uid) } }
        routes["/questions/earmarked/ePracticeExamination"] = { c -> practice(c, "2", c.list("answerDtos"), "") }
        routes["/questions/challenge/challengeAnswer"] = { c ->
            bank(c, c.s("oneLevelId"), c.s("twoLevelId")).shuffled().take(c.i("topicNumber", 10)).map { Db.questionBean(it, c.uid) }
        }
        routes["/questions/challenge/submitAnswerResult"] = { c ->
            val r = mutableMapOf<String, Any?>("examRightTotal" to c.i("examRightTotal"), "examErrorTotal" to c.i("examErrorTotal"),
                "totalNumber" to c.i("totalNumber"), "examNotDoneTotal" to (c.i("totalNumber") - c.i("examRightTotal") - c.i("examErrorTotal")).coerceAtLeast(0))
            answered(c, "1", r, null, c.s("answerStartDate"))
            if (c.i("examRightTotal") > 0) Db.award(c.uid, "5", c.tenant)
            r
        }
        routes["/questions/mock/simulationPaperList"] = { c -> mock(c) }
        routes["/questions/mock/simulationPaperDataList"] = { c -> mock(c).let { mapOf("examStartDate" to it["examStartDate"], "questionDtos" to it["questionDtos"]) } }
        routes["/questions/mock/simulationPaperSubmit"] = { c ->
            val r = Db.score(c.uid, c.list("questionDtos"))
            val pass = r.n("examScore") >= c.i("qualifiedScore")
            answered(c, "3", r, null, c.s("examStartDate"))
            // A mock exam over a certificate class's question type is also an exam of that class.
            classes(c).find { k -> (k["levelIds"] as List<*>).any { num(it).toString() == c.s("oneLevelId") } }?.let { k ->
                d.l("certExams").add(mutableMapOf("userId" to c.uid, "classInfoId" to k.n("classInfoId"), "answerNum" to r.n("examRightTotal") + r.n("examErrorTotal"),
                    "topicNum" to r.n("totalNumber"), "examScore" to r.n("examScore"), "examStartTime" to c.s("examStartDate").ifEmpty { now() }, "examEndTime" to now()))
            }
            r + mapOf("examResult" to if (pass) 1 else 0, "examState" to if (pass) "4" else "5", "totalScore" to c.i("totalFraction"),
                "qualifiedScore" to c.i("qualifiedScore"), "examTime" to c.i("examTime"), "userId" to c.uid, "oneLevelName" to className(c.s("oneLevelId")))
        }
        routes["/questions/history/queryHistoryByUserId"] = { c -> page(c, mine(c, "answerRecords").sortedByDescending { it.s("createTime") }) }

        // ---- wrong questions and question favourites ----
        routes["/questions/questionError/add"] = { c -> Db.addError(c.uid, question(c, "questionsId")); "添加成功" }
        routes["/questions/questionError/update"] = { c -> d.l("questionErrors").removeIf { it.n("userId") == c.uid && it.s("questionId") == c.s("questionsId") }; "移除成功" }
        routes["/questions/questionError/updateAll"] = { c -> d.l("questionErrors").removeIf { it.n("userId") == c.uid }; "清空成功" }
        routes["/questions/questionError/queryErrorByUserId"] = { c -> wrong(c).map { Db.questionBean(Db.question(it.n("questionId"))!!, c.uid) } }
        routes["/questions/questionError/countUserQuestionsError"] = { c ->
            val w = wrong(c)
            mapOf("dayWrongQuestion" to w.count { it.s("createTime").startsWith(today()) }, "monthWrongQuestion" to w.count { it.s("createTime").startsWith(today().take(7)) },
                "wrongQuestionTotal" to w.size)
        }
        routes["/questions/questionError/typeCountByUser"] = { c ->
            wrong(c).mapNotNull { Db.question(it.n("questionId")) }.groupBy {
                if (c.i("type") == 0) className(it.s("twoLevelId")) else when (it.s("topicType")) { "0" -> "单选题"; "1" -> "多选题"; else -> "判断题" }
            }.map { (name, qs) -> mapOf("name" to name, "questionsDtos" to qs.map { Db.questionBean(it, c.uid) }) }
        }
        routes["/questions/collect/add"] = { c ->
            val q = question(c, "testQuestionsId")
            if (d.l("questionCollects").none { it.n("userId") == c.uid && it.n("questionId") == q })
                d.l("questionCollects").add(mutableMapOf("userId" to c.uid, "questionId" to q, "createTime" to now()))
            "收藏成功"
        }
        routes["/questions/collect/update"] = { c -> d.l("questionCollects").removeIf { it.n("userId") == c.uid && it.s("questionId") == c.s("testQuestionsId") }; "取消成功" }
        routes["/questions/collect/queryCollectByUserId"] = { c ->
            page(c, mine(c, "questionCollects").sortedByDescending { it.s("createTime") }.mapNotNull { Db.question(it.n("questionId")) }.map { Db.questionBean(it, c.uid) })
        }

        // ---- points, ranks, medals, study records ----
        routes["/basic/api/integral/add"] = { c ->
            val n = Db.award(c.uid, c.s("integralType").ifEmpty { "1" }, c.tenant)
            mapOf("code" to 200, "msg" to if (n > 0) "积分+$n" else "今日已领取", "data" to n)
        }
        routes["/basic/api/integral/userById"] = { c ->
            mapOf("totalNum" to Db.points(c.uid), "currentDayNum" to Db.points(c.uid, today()), "zyxtIntegralRulesResponseDtoList" to d.l("integralRules").map { r ->
                val got = mine(c, "integrals").filter { it.s("integralType") == r.s("integralType") && it.s("createTime").startsWith(today()) }.sumOf { it.n("integralNum") }
                r + ("meetConditions" to if (got >= r.n("dayMax")) 1 else 0)
            })
        }
        routes["/basic/api/integral/page"] = { c ->
            page(c, mine(c, "integrals").sortedByDescending { it.s("createTime") }.map { r ->
                val rule = d.l("integralRules").find { it.s("integralType") == r.s("integralType") }
                r + mapOf("integralTypeName" to rule?.s("integralTypeName"), "recodeTypeName" to if (r.s("recodeType") == "OUT") "支出" else "获得",
                    "nickName" to c.me.s("nickName"), "tenantName" to Db.tenant(r.s("tenantId"))?.s("tenantName"))
            })
        }
        routes["/basic/api/integral/summaryPage"] = { c -> page(c, ranking(c) { Db.points(it).toDouble() }.map { it + ("integralNum" to num(it["value"])) }, 50) }
        routes["/basic/api/integral/rank"] = { c -> ranking(c) { Db.points(it).toDouble() }.first { it["userId"] == c.uid }.let { it + ("integralNum" to num(it["value"])) } }
        routes["/basic/period/summaryPage"] = { c -> page(c, ranking(c) { hours(Db.studySeconds(it)) }.map { it + ("periodNum" to it["value"]) }, 50) }
        routes["/basic/period/rank"] = { c -> ranking(c) { hours(Db.studySeconds(it)) }.first { it["userId"] == c.uid }.let { it + ("periodNum" to it["value"]) } }
        routes["/questions/medal/countMedal"] = { c ->
            val rows = d.l("medals").map { md ->
                val got = d.l("users").count { u -> u["deleted"] != true && Db.medalProgress(u.n("userId"), md) >= md.n("medalCondition") }
                val mineAt = lit(c, md)
                md + mapOf("medalImg" to url(c, md.s("medalImg")), "medalGetImg" to if (mineAt != null) url(c, md.s("medalGetImg")) else "",
                    "createTime" to (mineAt ?: ""), "medalUserCount" to got)
            }
            mapOf("code" to 200, "msg" to "查询成功", "rows" to rows, "total" to rows.size)
        }
        routes["/questions/medal/countUserAllMedal"] = { c -> mapOf("userAllMedal" to d.l("medals").size, "userGetMedal" to d.l("medals").count { lit(c, it) != null }) }
        routes["/system/record/total"] = { c ->
            mapOf("totalStudyTime" to hours(Db.studySeconds(c.uid)), "monthStudyTime" to hours(Db.studySeconds(c.uid, today().take(7))),
                "trainingCount" to plans(c, "1").size, "examCount" to Db.examRecords(c.uid).count { it["submitted"] == true })
        }
        routes["/system/record/data"] = { c ->
            if (c.s("searchFlag") == "m") (5 downTo 0).map { YearMonth.now().minusMonths(it.toLong()).toString() }
                .map { mapOf("recordDate" to it, "recordData" to (Db.studySeconds(c.uid, it) / 60).toString()) }
            else (6 downTo 0).map { LocalDate.now().minusDays(it.toLong()).toString() }
                .map { mapOf("recordDate" to it.substring(5), "recordData" to (Db.studySeconds(c.uid, it) / 60).toString()) }
        }
        routes["/system/record/recordMonthStudyTime"] = { c -> records(c).filter { it["createTime"].toString().startsWith(today().take(7)) } }
        routes["/system/record/detail"] = { c ->
            val rows = records(c).filter { it["createTime"].toString().startsWith(c.s("learningTime")) && (c.s("type").isEmpty() || it["courseType"] == c.s("type")) }
            page(c, rows)["rows"]
        }
        // ---- register, reset password (no session; {code,message,result} replies) ----
        routes["/auth/apiCode"] = { c ->
            if (!Regex("1\\d{10}").matches(c.s("phone"))) mapOf("code" to 500, "message" to "手机号输入有误")
            else {
                val code = (100000 + Random.nextInt(900000)).toString()
                d.l("smsCodes").add(mutableMapOf("phone" to c.s("phone"), "code" to code, "createTime" to now()))
                mapOf("code" to 200, "message" to "发送成功", "result" to mapOf("code" to code))
            }
        }
        routes["/auth/apiRegister"] = { c ->
            val mobile = c.s("mobile")
            when {
                mobile.isEmpty() || c.s("nickName").isEmpty() || c.s("tenantName").isEmpty() -> mapOf("code" to 500, "message" to "请填写完整的注册信息")
                d.l("users").any { it.s("phonenumber") == mobile && it["deleted"] != true } || d.l("registrations").any { it.s("mobile") == mobile } ->
                    mapOf("code" to 500, "message" to "该手机号已注册或正在审核")
                else -> {
                    d.l("registrations").add((c.p + mapOf("id" to Db.id(), "status" to "0", "createTime" to now())).toMutableMap())
                    mapOf("code" to 200, "message" to "注册申请已提交", "result" to "")
                }
            }
        }
        routes["/auth/apiResetPwd"] = { c ->
            val u = d.l("users").find { it.s("phonenumber") == c.s("phone") && it["deleted"] != true }
            if (u == null || !u.s("idCard").equals(c.s("idCard"), true)) mapOf("code" to 500, "message" to "手机号与身份证号不匹配", "success" to false)
            else {
                u["password"] = u.s("idCard").takeLast(6)
                Db.drop(u.n("userId"))
                mapOf("code" to 200, "message" to "密码已重置为身份证号后六位", "success" to true)
            }
        }

        // ---- questions and answers ----
        routes["/basic/zyxtQuestion/page"] = { c ->
            val rows = d.l("qa").filter { it.n("parentId") == 0L && it.s("tenantId") == c.tenant && it.s("title").contains(c.s("title")) &&
                (c.s("createUserId").isEmpty() || it.s("createUserId") == c.s("createUserId")) }.sortedByDescending { it.s("createTime") }.map { qa(c, it) }
            page(c, rows).let { mapOf("code" to 200, "message" to "查询成功", "list" to it["rows"], "total" to it["total"]) }
        }
        prefixed["/basic/zyxtQuestion/"] = { c ->
            val q = d.l("qa").find { it.s("id") == c.ex.requestURI.path.substringAfterLast('/') && it.n("parentId") == 0L } ?: state(500, "问题不存在")
            qa(c, q) + ("zyxtAnsweringQuestionEntityList" to d.l("qa").filter { it.n("parentId") == q.n("id") }.sortedBy { it.s("createTime") }.map { qa(c, it) })
        }
        routes["/basic/zyxtQuestion/add"] = { c ->
            if (c.s("title").isBlank()) mapOf("code" to 0, "message" to "请输入您要提问的问题", "success" to false)
            else mapOf("code" to 200, "message" to "提交成功", "success" to true, "result" to ask(c, 0L).toString())
        }
        routes["/basic/zyxtQuestion/reply"] = { c ->
            val q = d.l("qa").find { it.s("id") == c.s("parentId") && it.n("parentId") == 0L }
            when {
                q == null -> mapOf("code" to 500, "message" to "问题不存在", "success" to false)
                q.n("createUserId") != c.uid -> mapOf("code" to 500, "message" to "只有提问人可以追问", "success" to false)
                c.s("title").isBlank() -> mapOf("code" to 500, "message" to "请输入您要提问的问题", "success" to false)
                else -> mapOf("code" to 200, "message" to "追问成功", "success" to true, "result" to ask(c, q.n("id")).toString())
            }
        }
        routes["/questions/course/courseQuestions"] = { c ->
            val ids = d.l("coursePractice").find { it.s("courseId") == c.s("courseId") }?.get("questionIds") as? List<*> ?: emptyList<Any>()
            ids.mapNotNull { Db.question(num(it)) }.map { Db.questionBean(it, c.uid) }
        }

        // ---- certificate classes: sign-up, class courses, practice favourites and wrong questions ----
        routes["/cert/dict/list"] = { c -> d.l("certDicts").filter { it.s("parentId") == c.s("parentId").ifEmpty { "0" } }.map { it + mapOf("delFlag" to "0", "createTime" to "2024-01-01 00:00:00") } }
        routes["/system/api/dept/ancestors"] = { c ->
            generateSequence(Db.dept(c.s("deptId").toLongOrNull() ?: 0)) { dp -> dp.n("parentId").takeIf { it != 0L }?.let { Db.dept(it) } }
                .map { mapOf("deptName" to it.s("deptName"), "parentId" to it.n("parentId")) }.toList()
        }
        routes["/cert/signUp/phone"] = { c -> c.me.s("phonenumber") }
        routes["/cert/signUp/add"] = { c ->
            if (listOf("realName", "phone", "qualificationType", "industryType", "trainingType").any { c.s(it).isBlank() }) state(500, "请填写完整的报名信息")
            if (mine(c, "certSignUps").any { it.s("qualificationType") == c.s("qualificationType") && it.s("industryType") == c.s("industryType") &&
                    it.s("oppProject") == c.s("oppProject") }) state(500, "您已报名该项目")
            d.l("certSignUps").add((c.p + mapOf("id" to Db.id(), "userId" to c.uid, "createTime" to now())).toMutableMap()); "报名成功"
        }
        routes["/cert/class/list"] = { c -> classes(c).map { it - listOf("userIds", "levelIds", "chapters", "remarkInfo") + ("classStatus" to classStatus(it)) } }
        routes["/cert/class/home"] = { c ->
            val k = certClass(c)
            val p = certProgress(c, k)
            mapOf("classInfoId" to k.n("classInfoId"), "className" to k.s("className"), "classStatus" to classStatus(k), "userId" to c.uid,
                "qualificationType" to k.s("qualificationType"), "industryType" to k.s("industryType"), "topicNum" to classQuestions(k).size.toString(),
                "wrongNum" to classMarks(c, k, "questionErrors").size, "favorite" to classMarks(c, k, "questionCollects").size,
                "courseInfo" to p + ("courseNum" to k.l("chapters").sumOf { it.l("courses").size }.toString()),
                "topicType" to (k["levelIds"] as List<*>).map { lv -> mapOf("levelId" to num(lv), "questionArrayDtos" to d.l("classifications")
                    .filter { it.n("testQuestionsTypeParentId") == num(lv) }.map { mapOf("levelId" to it.n("id")) }) })
        }
        routes["/cert/class/detail"] = { c ->
            val k = certClass(c)
            mapOf("progress" to certProgress(c, k), "intro" to mapOf("classInfoId" to k.n("classInfoId"), "courseNum" to k.l("chapters").sumOf { it.l("courses").size }.toString(),
                "criterionProject" to k.s("criterionProject"), "industryType" to k.s("industryType"), "qualificationType" to k.s("qualificationType"),
                "offCourseTime" to k.s("trainEndTime"), "remarkInfo" to k.s("remarkInfo")),
                "courseSetInfoResult" to k.l("chapters").map { ch ->
                    val cs = ch.l("courses").mapNotNull { certCourse(c, k, it) }
                    mapOf("chapterId" to ch.s("chapterId"), "chapterName" to ch.s("chapterName"), "course" to cs,
                        "coursePeriod" to "%.1f".format(ch.l("courses").sumOf { it.n("courseSecond") } / 3600.0))
                })
        }
        routes["/cert/class/progress"] = { c ->
            val k = certClass(c)
            if (classStatus(k) != "开班中") state(500, "班级未在开班期内")
            if (k.l("chapters").none { ch -> ch.s("chapterId") == c.s("chapterId") && ch.l("courses").any { it.s("courseId") == c.s("courseId") } }) state(500, "课程不存在")
            val list = d.l("certProgress")
            val old = list.find { it.n("userId") == c.uid && it.s("classInfoId") == k.s("classInfoId") && it.s("courseId") == c.s("courseId") }
            val share = (c.s("position").toDoubleOrNull() ?: 0.0) / (c.s("duration").toDoubleOrNull()?.takeIf { it > 0 } ?: state(500, "时长不能为0"))
            if (old == null) list.add(mutableMapOf("userId" to c.uid, "classInfoId" to k.n("classInfoId"), "courseId" to c.s("courseId"), "share" to share.coerceIn(0.0, 1.0)))
            else if (share > old["share"] as Double) old["share"] = share.coerceAtMost(1.0)
            "进度已更新"
        }
        routes["/cert/collect/list"] = { c ->
            val k = certClass(c)
            classMarks(c, k, "questionCollects").map { f -> mapOf("id" to f.n("questionId"), "topicId" to f.n("questionId"), "classInfoId" to k.n("classInfoId"),
                "topic" to Db.question(f.n("questionId"))?.s("topic"), "userId" to c.uid, "createBy" to c.uid, "createTime" to f.s("createTime"), "delFlag" to "0") }
        }
        routes["/cert/topic/info"] = { c -> listOfNotNull(Db.question(question(c, "topicId"))?.let { Db.questionBean(it, c.uid) }) }
        routes["/cert/wrong/count"] = { c ->
            val k = certClass(c)
            val w = classMarks(c, k, "questionErrors")
            fun type(t: String) = w.count { Db.question(it.n("questionId"))?.s("topicType") == t }
            mapOf("total" to w.size, "work" to w.count { it.s("createTime").startsWith(today()) }, "month" to w.count { it.s("createTime").startsWith(today().take(7)) },
                "singleChoise" to type("0"), "multipeChoise" to type("1"), "trueFlaseChoise" to type("2"),
                "wrongTestSet" to (mine(c, "certWrongSets").find { it.n("classInfoId") == k.n("classInfoId") }?.n("wrongTestSet") ?: 0L))
        }
        routes["/cert/wrong/clear"] = { c ->
            val ids = classMarks(c, certClass(c), "questionErrors").map { it.n("questionId") }
            d.l("questionErrors").removeIf { it.n("userId") == c.uid && it.n("questionId") in ids }; "清空成功"
        }
        routes["/cert/wrong/autoRemove"] = { c ->
            val k = certClass(c)
            d.l("certWrongSets").removeIf { it.n("userId") == c.uid && it.n("classInfoId") == k.n("classInfoId") }
            d.l("certWrongSets").add(mutableMapOf("userId" to c.uid, "classInfoId" to k.n("classInfoId"), "wrongTestSet" to if (c.s("wrongTestSet") == "1") 1L else 0L)); "设置成功"
        }
        routes["/cert/exam/history"] = { c ->
            val k = certClass(c)
            mine(c, "certExams").filter { it.n("classInfoId") == k.n("classInfoId") }.sortedByDescending { it.s("examStartTime") }
        }
    }

    // ---- helpers of the Q&A and certificate routes ----
    /** A Q&A entry as the app's QuestionInfo / ReplyList row. */
    private fun qa(c: Call, q: M): Map<String, Any?> {
        val u = Db.user(q.n("createUserId"))
        return q + mapOf("createUserName" to u?.s("nickName"), "phone" to u?.s("phonenumber"), "tenantName" to Db.tenant(q.s("tenantId"))?.s("tenantName"))
    }

    private fun ask(c: Call, parent: Long): Long = Db.id().also {
        d.l("qa").add(mutableMapOf("id" to it, "parentId" to parent, "title" to c.s("title"), "content" to c.s("content"), "createUserId" to c.uid,
            "createTime" to now(), "replyContent" to "", "replyUserName" to "", "replyTime" to "", "status" to "0", "tenantId" to c.tenant))
    }

    private fun classes(c: Call) = d.l("certClasses").filter { c.uid in (it["userIds"] as List<*>).map { u -> num(u) } }

    /** The class the app names; "0" or none is the caller's first class in session, else the first. */
    private fun certClass(c: Call): M = classes(c).let { all ->
        all.find { it.s("classInfoId") == c.s("classInfoId") } ?: all.find { classStatus(it) == "开班中" } ?: all.firstOrNull() ?: state(500, "您还没有报名班级")
    }

    private fun classStatus(k: M) = when {
        LocalDate.parse(k.s("trainStartTime")) > LocalDate.now() -> "未开班"
        LocalDate.parse(k.s("trainEndTime")) < LocalDate.now() -> "已结班"
        else -> "开班中"
    }

    private fun classQuestions(k: M) = d.l("questions").filter { q -> (k["levelIds"] as List<*>).any { num(it) == q.n("oneLevelId") } }

    /** The caller's wrong questions or favourites among the class's questions. */
    private fun classMarks(c: Call, k: M, list: String): List<M> {
        val ids = classQuestions(k).map { it.n("id") }.toSet()
        return mine(c, list).filter { it.n("questionId") in ids }.sortedByDescending { it.s("createTime") }
    }

    /** A class course as the app's Course row, with the caller's share watched in "precent". */
    private fun certCourse(c: Call, k: M, t: M): Map<String, Any?>? {
        val co = Db.course(t.n("courseId")) ?: return null
        val at = (watched(c, k, co.n("id")) * t.n("courseSecond")).toLong()
        return mapOf("id" to co.n("id"), "courseName" to co.s("courseName"), "courseType" to co.s("courseType"), "courseLevel" to 0,
            "coursewareTypeId" to co.n("coursewareTypeId"), "coursewareTypeChildrenId" to co.n("coursewareTypeChildrenId"), "source" to co.s("source"),
            "fileType" to if (co.s("courseType") == "1") "video" else co.s("attachmentName").substringAfterLast('.', ""),
            "address" to co.s("attachmentAddress"),
            "courseSecond" to t.s("courseSecond"), "validClassHour" to at.toString(), "precent" to "%.1f".format(watched(c, k, co.n("id")) * 100))
    }

    /** The share (0..1) of a class course that the caller has watched. */
    private fun watched(c: Call, k: M, courseId: Long) =
        mine(c, "certProgress").find { it.n("classInfoId") == k.n("classInfoId") && it.n("courseId") == courseId }?.get("share") as? Double ?: 0.0

    /** The caller's progress in a class: share of course time watched, validity and days left. */
    private fun certProgress(c: Call, k: M): Map<String, Any?> {
        val cs = k.l("chapters").flatMap { it.l("courses") }
        val total = cs.sumOf { it.n("courseSecond") }
        val seen = cs.sumOf { t -> watched(c, k, t.n("courseId")) * t.n("courseSecond") }
        val left = LocalDate.parse(k.s("trainEndTime")).toEpochDay() - LocalDate.now().toEpochDay()
        return mapOf("precent" to if (total == 0L) "0" else "%.1f".format(seen * 100.0 / total), "sectionTime" to "${k.s("trainStartTime")} - ${k.s("trainEndTime")}",
            "time" to maxOf(0L, left).toString())
    }

    // ---- helpers of the routes above ----
    private fun hours(seconds: Long) = Math.round(seconds / 360.0) / 10.0

    private fun notices(c: Call) = d.l("notices").filter { it.s("tenantId") == c.tenant && it.s("columnId") == c.s("columnId") }
        .sortedByDescending { it.s("createTime") }.map {
            it + mapOf("noticeImg" to url(c, it.s("noticeImg")), "noticeUrl" to url(c, it.s("noticeUrl")), "collectStatus" to flag(c, subjectOf(it.s("columnId")), it.s("noticeId"), "COLLECT"))
        }

    /** The name of the notice column a system message points at: its detail is "column/id" or a notice's file. */
    private fun columnOf(detail: String) = detail.substringBefore('/', "").ifEmpty { d.l("notices").find { detail.isNotEmpty() && it.s("noticeUrl") == detail }?.s("columnId") ?: "" }
        .let { col -> d.l("noticeColumns").find { it.s("columnId") == col }?.s("columnName") }

    private fun subjectOf(column: String) = when (column) { "8" -> "LAW"; "9" -> "GOV"; else -> "INFO" }

    private fun messages(c: Call) = d.l("messages").filter { it.s("receivedId") == c.s("receivedId").ifEmpty { c.uid.toString() } && it.n("receivedId") == c.uid }
        .sortedByDescending { it.s("createTime") }

    private fun course(c: Call, co: M): Map<String, Any?> {
        val types = d.l("courseTypes")
        return co - listOf("children", "home", "tenantId") + mapOf("attachmentAddressThumbnail" to url(c, co.s("attachmentAddressThumbnail")),
            "courseCoverImage" to url(c, co.s("attachmentAddressThumbnail")), "courseTypeName" to when (co.s("courseType")) { "1" -> "视频"; "2" -> "文档"; else -> "专题" },
            "coursewareTypeNameParent" to types.find { it.n("id") == co.n("coursewareTypeId") }?.s("coursewareTypeName"),
            "coursewareTypeNameChildren" to types.find { it.n("id") == co.n("coursewareTypeChildrenId") }?.s("coursewareTypeName"))
    }

    private fun homeCourses(c: Call, status: Int): List<Map<String, Any?>> {
        val all = d.l("courses").filter { it.s("tenantId") == c.tenant }
        return when (status) {
            0 -> all.filter { it["recommend"] == true }
            1 -> all.sortedByDescending { it.s("courseUploadTime") }.take(6)
            else -> all.sortedByDescending { it.n("lookCounts") }.take(6)
        }.map { course(c, it) }
    }

    private fun count(subject: String, id: String, type: String) = d.l("collects").count { it.s("subject") == subject && it.s("subjectId") == id && it.s("type") == type }
    private fun flag(c: Call, subject: String, id: String, type: String) =
        if (d.l("collects").any { it.n("userId") == c.uid && it.s("subject") == subject && it.s("subjectId") == id && it.s("type") == type }) "1" else "0"

    /** Sets or clears the caller's COLLECT / LIKE / LOOK mark on a subject; answers the subject's new count. */
    private fun mark(c: Call, type: String): Int {
        val subject = c.s("subject").ifEmpty { "COURSE" }
        val id = c.s("subjectId").ifEmpty { state(500, "缺少subjectId") }
        val list = d.l("collects")
        val old = list.find { it.n("userId") == c.uid && it.s("subject") == subject && it.s("subjectId") == id && it.s("type") == type }
        if (c.s("status") == "0") list.remove(old)
        else if (old != null) old["updateTime"] = now()
        else list.add(mutableMapOf("id" to Db.id(), "userId" to c.uid, "subject" to subject, "subjectId" to id, "type" to type, "status" to "1",
            "createTime" to now(), "updateTime" to now()))
        return count(subject, id, type)
    }

    /** A COLLECT or LOOK mark as the StudyHistoryInfo row of its course or notice. */
    private fun collected(c: Call, r: M): Map<String, Any?>? {
        val base = r + mapOf("likeUserId" to r.s("userId"))
        if (r.s("subject") == "COURSE") {
            val co = Db.course(r.n("subjectId")) ?: return null
            return base + mapOf("courseName" to co.s("courseName"), "subjectName" to co.s("courseName"), "attachmentAddress" to co.s("attachmentAddress"),
                "attachmentName" to co.s("attachmentName"), "courseCoverImage" to url(c, co.s("attachmentAddressThumbnail")), "courseType" to co.s("courseType"),
                "source" to co.s("source"), "attachmentFileType" to co.s("attachmentName").substringAfterLast('.', ""), "publisherName" to co.s("coursewareTeacher"))
        }
        val nt = d.l("notices").find { it.s("noticeId") == r.s("subjectId") } ?: return null
        return base + mapOf("courseName" to nt.s("noticeTitle"), "subjectName" to nt.s("noticeTitle"), "attachmentAddress" to url(c, nt.s("noticeUrl")),
            "attachmentName" to nt.s("noticeTitle"), "courseCoverImage" to url(c, nt.s("noticeImg")), "publisherName" to nt.s("publisherName"))
    }

    private fun users(p: M) = (p["userIds"] as List<*>).map { num(it) }
    private fun plan(c: Call) = d.l("plans").find { it.s("planSonId") == c.s("planSonId") && (c.s("planId").isEmpty() || it.s("planId") == c.s("planId")) && c.uid in users(it) }
        ?: state(500, "计划不存在")
    private fun paper(p: M) = d.l("papers").find { it.n("id") == m(p["exam"]).n("testPaperId") }!!
    private fun paperQuestions(p: M) = (paper(p)["questionIds"] as List<*>).mapNotNull { Db.question(num(it)) }
    private fun dictLabel(type: String, value: String) = d.l("dicts").find { it.s("dictType") == type && it.s("dictValue") == value }?.s("dictLabel") ?: ""
    private fun className(id: String) = d.l("classifications").find { it.s("id") == id }?.s("testQuestionsTypeName") ?: ""

    /** The caller's progress (0..1) in a training plan: its courses' watched share, by the longest position each reached. */
    private fun progress(c: Call, p: M): Double {
        val cs = trainCourses(c, p)
        return if (cs.isEmpty()) 0.0 else cs.sumOf { it["progress"] as Double } / cs.size
    }

    private fun trainCourses(c: Call, p: M): List<Map<String, Any?>> = p.l("trainCourses").mapNotNull { t ->
        val co = Db.course(t.n("courseId")) ?: return@mapNotNull null
        val recs = mine(c, "studyRecords").filter { it.n("courseId") == co.n("id") && it.n("planSonId") == p.n("planSonId") }
        val reached = recs.maxOfOrNull { it.n("accumulativeValidHour") } ?: 0L
        val done = (reached.toDouble() / t.n("trainHour")).coerceAtMost(1.0)
        val st = when { LocalDate.parse(p.s("endDate")) < LocalDate.now() -> "3"; done >= 1.0 -> "4"; done > 0 -> "2"; else -> "1" }
        val type = types(co)
        mapOf("courseId" to co.n("id"), "trainId" to t.n("trainId"), "courseName" to co.s("courseName"), "attachmentAddress" to co.s("attachmentAddress"),
            "attachmentFileType" to if (co.s("courseType") == "1") "video" else co.s("attachmentName").substringAfterLast('.', ""),
            "courseType" to co.s("courseType"), "courseTypeName" to if (co.s("courseType") == "1") "视频" else "文档", "source" to co.s("source"),
            "trainState" to st, "trainStateName" to mapOf("1" to "未学习", "2" to "学习中", "3" to "已结束", "4" to "已完成")[st],
            "validClassHour" to reached, "progress" to done, "trainHour" to t.n("trainHour"), "classNameL1" to type.first, "classNameL2" to type.second)
    }

    private fun types(co: M) = d.l("courseTypes").let { t ->
        (t.find { it.n("id") == co.n("coursewareTypeId") }?.s("coursewareTypeName") ?: "") to (t.find { it.n("id") == co.n("coursewareTypeChildrenId") }?.s("coursewareTypeName") ?: "")
    }

    /** A plan as the app's ClassInfo row, with the caller's state in it. */
    private fun planRow(c: Call, p: M): Map<String, Any?> {
        val start = LocalDate.parse(p.s("startDate")); val end = LocalDate.parse(p.s("endDate")); val today = LocalDate.now()
        val t = d.l("courseTypes")
        val exam = p.s("planMode") == "2"
        val pr = if (exam) 0.0 else progress(c, p)
        val state = if (exam) {
            val recs = Db.examRecords(c.uid).filter { it.n("planSonId") == p.n("planSonId") }
            val done = recs.filter { it["submitted"] == true }
            when {
                done.any { it["passed"] == true } -> "4"
                today < start -> "0"
                done.size >= m(p["exam"]).n("examLimit") -> "5"
                today > end -> if (done.isEmpty()) "6" else "5"
                recs.any { it["submitted"] != true } -> "2"
                done.isNotEmpty() -> "3"
                else -> "1"
            }
        } else when { pr >= 1.0 -> "2"; today > end -> "3"; pr > 0 -> "1"; else -> "0" }
        return p - listOf("userIds", "trainCourses", "exam", "typeId") + mapOf("state" to state, "progress" to pr, "progressInt" to (pr * 100).toInt(),
            "planModeName" to if (exam) "考试" else "培训", "surplusDays" to maxOf(0, (end.toEpochDay() - today.toEpochDay()).toInt()),
            "trainCount" to if (exam) paperQuestions(p).size else p.l("trainCourses").size,
            "classNameL1" to (t.find { it.n("id") == p.n("typeId") }?.s("coursewareTypeName") ?: ""), "classNameL2" to p.s("planSonName"))
    }

    private fun plans(c: Call, mode: String) = d.l("plans").filter { c.uid in users(it) && (mode.isEmpty() || it.s("planMode") == mode) }.map { planRow(c, it) }

    private fun filterPlans(c: Call, rows: List<Map<String, Any?>>, stateKey: String) = rows.filter { r ->
        val p = d.l("plans").find { it["planSonId"] == r["planSonId"] }!!
        val month = c.s("monthDate").takeIf { it.length >= 7 }?.let { YearMonth.parse(it.take(7)) }
        (c.s("classNameL1").isEmpty() || p.s("typeId") == c.s("classNameL1") || r["classNameL1"] == c.s("classNameL1")) &&
            (c.s(stateKey).isEmpty() || str(r["state"]) == c.s(stateKey)) &&
            (month == null || (r["startDate"].toString() <= month.atEndOfMonth().toString() && r["endDate"].toString() >= month.atDay(1).toString()))
    }.sortedByDescending { it["startDate"].toString() }

    private fun question(c: Call, k: String) = Db.question(c.s(k).toLongOrNull() ?: 0)?.n("id") ?: state(500, "题目不存在")
    private fun wrong(c: Call) = mine(c, "questionErrors").sortedByDescending { it.s("createTime") }

    private fun bank(c: Call, one: String, two: String) = d.l("questions").filter {
        it.s("tenantId") == c.tenant && (one.isEmpty() || it.s("oneLevelId") == one) && (two.isEmpty() || it.s("twoLevelId") == two)
    }

    private fun practice(c: Call, type: String, answers: List<M>, rule: String): Map<String, Any?> {
        val r = Db.score(c.uid, answers)
        answered(c, type, r, null)
        if (rule.isNotEmpty()) Db.award(c.uid, rule, c.tenant)
        return r
    }

    /** An answer record for the history of scores (answer_type dictionary). */
    private fun answered(c: Call, type: String, r: Map<String, Any?>, paper: M?, start: String = "") {
        val q = c.list("answerDtos").ifEmpty { c.list("questionDtos") }.firstOrNull()
        val one = paper?.s("oneLevelId") ?: c.s("oneLevelId").ifEmpty { q?.s("oneLevelId") ?: "" }
        val two = paper?.s("twoLevelId") ?: c.s("twoLevelId").ifEmpty { q?.s("twoLevelId") ?: "" }
        d.l("answerRecords").add((r + mapOf("id" to Db.id(), "userId" to c.uid, "answerType" to type, "answerStartDate" to start.ifEmpty { now() },
            "createTime" to now(), "oneLevelName" to className(one), "twoLevelName" to className(two))).toMutableMap())
    }

    private fun mock(c: Call): Map<String, Any?> {
        val qs = bank(c, c.s("oneLevelId"), c.s("twoLevelId")).take(10)
        if (qs.isEmpty()) state(500, "该分类下暂无试题")
        val total = qs.sumOf { it.n("topicScore") }
        return mapOf("testPaperName" to (className(c.s("twoLevelId")).ifEmpty { className(c.s("oneLevelId")) } + "模拟考试"), "totalNumber" to qs.size,
            "totalFraction" to total, "qualifiedScore" to total * 6 / 10, "examTime" to 30, "examStartDate" to now(), "questionDtos" to qs.map { Db.questionBean(it, c.uid) })
    }

    /** Everyone of the caller's tenant ranked by [value], with the row shape of the ranking beans. */
    private fun ranking(c: Call, value: (Long) -> Double): List<Map<String, Any?>> {
        val tenant = c.tenant
        return d.l("users").filter { it["deleted"] != true && tenant in (it["tenantIds"] as List<*>).map { t -> str(t) } }
            .map { it to value(it.n("userId")) }.sortedByDescending { it.second }.mapIndexed { i, (u, v) ->
                mapOf("rank" to i + 1, "userId" to u.n("userId"), "id" to u.n("userId"), "nickName" to u.s("nickName"), "avatar" to url(c, u.s("avatar")),
                    "value" to v, "tenantId" to tenant, "tenantName" to Db.tenant(tenant)?.s("tenantName"), "createTime" to now(), "periodType" to "1", "integralType" to "1")
            }
    }

    /** When the caller lit [md] (recorded the first time it is seen reached), or null. */
    private fun lit(c: Call, md: M): String? {
        val got = d.l("medalsLit")
        got.find { it.n("userId") == c.uid && it.n("medalId") == md.n("id") }?.let { return it.s("createTime") }
        if (Db.medalProgress(c.uid, md) < md.n("medalCondition")) return null
        got.add(mutableMapOf("userId" to c.uid, "medalId" to md.n("id"), "createTime" to now()))
        return now()
    }

    /** The caller's study records as StudyTimeDetailBean rows. */
    private fun records(c: Call) = mine(c, "studyRecords").sortedByDescending { it.s("createTime") }.map { r ->
        val co = Db.course(r.n("courseId"))
        mapOf("courseId" to r.n("courseId"), "courseName" to co?.s("courseName"), "courseType" to co?.s("courseType"), "createTime" to r.s("createTime"),
            "studyMinute" to "%.1f".format(r.n("validHour") / 60.0), "studyPeriod" to hours(r.n("validHour")).toString())
    }
}
