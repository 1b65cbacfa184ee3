/*
 * Collects a question title and description and sends them through SafeTrainRepository.addQuestion
 * inside launch. The commit button trims both fields and checks them before calling submit. An
 * empty field stops the submit with a toast. For a result whose code is not 0, submit toasts the
 * returned message, or a fallback text when it is null, and closes the screen.
 */
package com.ixvafen.safetrain.ui.home

import android.os.Bundle
import android.widget.EditText
import com.google.android.material.button.MaterialButton
import com.ixvafen.base.base.BaseActivity
import com.ixvafen.base.network.launch
import com.ixvafen.base.utils.toast
import com.ixvafen.safetrain.R
import com.ixvafen.safetrain.SafeTrainRepository

class QuestionAddActivity : BaseActivity() {


    private lateinit var btnCommit: MaterialButton
    private lateinit var etFeedback: EditText
    private lateinit var etName: EditText

    /**
     * The parameter order here is content then title, while addQuestion takes title first, so
     * callers must keep that order.
     */
    private fun submit(content: String, title: String) {
        launch {
            val ret = SafeTrainRepository.addQuestion(title, content)
            if (ret.code == 0) {
                throw Exception(ret.message)
            }
            toast(ret.message ?: "提交失败")
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_question_add)
        initNavigationClickListener()
        btnCommit = findViewById(R.id.btn_commit)
        etFeedback = findViewById(R.id.et_feedback)
        etName = findViewById(R.id.et_name)
        //提交
        btnCommit.setOnClickListener {
            val content = etFeedback.text.toString().trim()
            val title = etName.text.toString().trim()

            // Title is checked before the description, so with both empty only the title prompt
            // appears; whitespace-only input counts as empty after trimming.
            if (title.isEmpty()) {
                toast("请输入您要提问的问题")
                return@setOnClickListener
            }
            if (content.isEmpty()) {
                toast("请输入问题描述")
                return@setOnClickListener
            }
            submit(content, title)
        }
    }


}
