/*
 * Collects a question title and content for one questionId and posts them through
 * SafeTrainRepository, closing the screen on success. The button handler checks the title and then
 * the content before submit starts the network coroutine.
 */
package com.ixvafen.safetrain.ui.home

import android.os.Bundle
import android.widget.EditText
import com.google.android.material.button.MaterialButton
import com.ixvafen.base.base.BaseActivity
import com.ixvafen.base.extension.intentExtras
import com.ixvafen.base.network.launch
import com.ixvafen.base.utils.toast
import com.ixvafen.safetrain.R
import com.ixvafen.safetrain.SafeTrainRepository

class QuestionReplyActivity : BaseActivity() {
    private lateinit var btnCommit: MaterialButton
    private lateinit var etFeedback: EditText
    private lateinit var etName: EditText

    private val questionId by intentExtras<Int>("questionId")

    /**
     * The parameter order is content then title, but the repository call takes title before
     * content, so keep both calls in their own order.
     */
    private fun submit(questionId: Int?, content: String, title: String) {
        launch {
            SafeTrainRepository.addQuestionReply(questionId, title, content).let {
                // Any code other than 200 throws with the server message. This ends the coroutine
                // before the toast and finish run, so the screen stays open.
                if (it.code != 200) {
                    throw Exception(it.message)
                }
                toast(it.message ?: "")
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_question_reply)
        initNavigationClickListener()
        btnCommit = findViewById(R.id.btn_commit)
        etFeedback = findViewById(R.id.et_feedback)
        etName = findViewById(R.id.et_name)

        // Both fields are trimmed first, so whitespace-only input counts as empty. An empty title
        // is reported before the content is checked.
        btnCommit.setOnClickListener {
            val content = etFeedback.text.toString().trim()
            val title = etName.text.toString().trim()
            when {
                title.isEmpty() -> toast("请输入您要提问的问题")
                content.isEmpty() -> toast("")
                else -> submit(questionId, content, title)
            }
        }
    }
}
