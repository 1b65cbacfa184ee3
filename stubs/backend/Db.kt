// The data of the backend replacement (see BackendServer): seed.json read into memory, the
// sessions it has issued, and the counting that several paths share (points, study time, medals,
// answer scoring).
package backend

import java.time.LocalDate
import java.util.UUID

object Db {
    lateinit var d: M
    private val sessions = HashMap<String, Long>()
    private var seq = 1000L

    fun reset() {
        d = norm(BackendServer.fromJson(String(read("seed.json")!!, Charsets.UTF_8))) as M
        seq = 1000L
        // Plan dates are kept in the seed as days from today, so that plans stay current.
        for (p in d.l("plans")) for (k in listOf("startDate", "endDate")) p[k] = LocalDate.now().plusDays(p.n(k)).toString()
        for (p in d.l("certClasses")) for (k in listOf("trainStartTime", "trainEndTime")) p[k] = LocalDate.now().plusDays(p.n(k)).toString()
    }

    /** A file beside seed.json (stubs/backend/), from the class path or, run elsewhere, the source tree. */
    fun read(name: String): ByteArray? {
        if (name.contains("..")) return null
        return Db::class.java.getResourceAsStream("/backend/$name")?.use { it.readBytes() }
            ?: java.io.File("stubs/backend/$name").takeIf { it.isFile }?.readBytes()
    }

    fun id() = ++seq

    fun issue(userId: Long): String = UUID.randomUUID().toString().replace("-", "").also { sessions[it] = userId }
    fun drop(userId: Long) = sessions.values.removeIf { it == userId }
    fun end(auth: String?) = sessions.remove(auth?.removePrefix("Bearer")?.trim())
    fun session(auth: String?): M? = auth?.removePrefix("Bearer")?.trim()?.let { sessions[it] }?.let { user(it) }

    fun user(id: Long): M? = d.l("users").find { it.n("userId") == id && it["deleted"] != true }
    fun tenant(id: String) = d.l("tenants").find { it.s("tenantId") == id }
    fun dept(id: Long) = d.l("depts").find { it.n("deptId") == id }
    fun course(id: Long) = d.l("courses").find { it.n("id") == id }
    fun question(id: Long) = d.l("questions").find { it.n("id") == id }

    // ---- points ----
    /** Adds the points of rule [type] unless the rule's daily cap is reached; returns the points added. */
    fun award(userId: Long, type: String, tenantId: String): Int {
        val rule = d.l("integralRules").find { it.s("integralType") == type } ?: return 0
        val todays = d.l("integrals").filter { it.n("userId") == userId && it.s("integralType") == type && it.s("createTime").startsWith(today()) }
        if (todays.sumOf { it.n("integralNum") } + rule.n("integralNum") > rule.n("dayMax")) return 0
        d.l("integrals").add(mutableMapOf("id" to id(), "userId" to userId, "integralType" to type, "integralNum" to rule.n("integralNum"),
            "recodeType" to "IN", "recodeDescribe" to rule.s("recodeDescribe"), "tenantId" to tenantId, "createTime" to now()))
        return rule.n("integralNum").toInt()
    }

    fun points(userId: Long, day: String = "") =
        d.l("integrals").filter { it.n("userId") == userId && it.s("createTime").startsWith(day) }.sumOf { (if (it.s("recodeType") == "OUT") -1 else 1) * it.n("integralNum") }

    // ---- study time (seconds, from the study records) ----
    fun studySeconds(userId: Long, prefix: String = "") =
        d.l("studyRecords").filter { it.n("userId") == userId && it.s("createTime").startsWith(prefix) }.sumOf { it.n("validHour") }

    // ---- exams ----
    fun examRecords(userId: Long) = d.l("examRecords").filter { it.n("userId") == userId }

    // ---- medals: type 1 = study minutes, 2 = exams taken, other = full-score exams ----
    fun medalProgress(userId: Long, medal: M): Long = when (medal.s("medalType")) {
        "1" -> studySeconds(userId) / 60
        "2" -> examRecords(userId).count { it["submitted"] == true }.toLong()
        else -> examRecords(userId).count { it["submitted"] == true && it.n("examScore") >= it.n("totalScore") && it.n("totalScore") > 0 }.toLong()
    }

    // ---- questions ----
    /** A bank question as the app's QuestionInfoBean, with its options and right answers. */
    fun questionBean(q: M, userId: Long, paperId: Long = 0): M {
        val right = q.s("answer").split(',')
        val options = (q["options"] as List<*>).mapIndexed { i, o ->
            val letter = str(o).substringBefore('.')
            mutableMapOf<String, Any?>("id" to q.n("id") * 10 + i + 1, "questionOptions" to letter, "content" to str(o).substringAfter('.'),
                "isCorrectAnswer" to (letter in right), "questionsId" to q.n("id"), "paperId" to paperId)
        }
        val cls = d.l("classifications")
        return mutableMapOf("id" to q.n("id"), "testQuestionsId" to q.n("id"), "paperId" to paperId, "topic" to q.s("topic"),
            "topicType" to q.s("topicType"), "topicScore" to q.n("topicScore"), "topicDifficulty" to q.s("topicDifficulty"),
            "topicAnswerAnalysis" to q.s("topicAnswerAnalysis"), "oneLevelId" to q.n("oneLevelId"), "twoLevelId" to q.n("twoLevelId"),
            "oneLevelName" to cls.find { it.n("id") == q.n("oneLevelId") }?.s("testQuestionsTypeName"),
            "twoLevelName" to cls.find { it.n("id") == q.n("twoLevelId") }?.s("testQuestionsTypeName"),
            "tenantId" to q.s("tenantId"), "topicUploadDate" to q.s("topicUploadDate"),
            "isCollection" to d.l("questionCollects").any { it.n("userId") == userId && it.n("questionId") == q.n("id") },
            "questionsDataDtos" to options)
    }

    /**
     * Scores answered questions (QuestionInfoBean with answerFilling on the chosen options)
     * against the stored right answers; wrong ones go to the user's wrong questions.
     */
    fun score(userId: Long, answers: List<M>): M {
        var right = 0; var wrong = 0; var notDone = 0; var score = 0L
        for (a in answers) {
            val q = question(a.n("id")) ?: continue
            val chosen = (a["questionsDataDtos"] as? List<*>).orEmpty().map { m(it) }.filter { it["answerFilling"] == true }
                .map { it.s("questionOptions").ifEmpty { ('A' + (it.n("id") - q.n("id") * 10 - 1).toInt()).toString() } }.sorted()
            when {
                chosen.isEmpty() -> notDone++
                chosen == q.s("answer").split(',').sorted() -> { right++; score += q.n("topicScore") }
                else -> { wrong++; addError(userId, q.n("id")) }
            }
        }
        return mutableMapOf("examRightTotal" to right, "examErrorTotal" to wrong, "examNotDoneTotal" to notDone, "examScore" to score,
            "totalNumber" to answers.size)
    }

    fun addError(userId: Long, questionId: Long) {
        val errors = d.l("questionErrors")
        errors.removeIf { it.n("userId") == userId && it.n("questionId") == questionId }
        errors.add(mutableMapOf("userId" to userId, "questionId" to questionId, "createTime" to now()))
    }
}
