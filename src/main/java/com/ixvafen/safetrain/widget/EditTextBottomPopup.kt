package com.ixvafen.safetrain.widget

import android.content.Context
import android.view.KeyEvent
import android.widget.EditText
import android.widget.TextView
import com.lxj.xpopup.core.BottomPopupView
import com.ixvafen.safetrain.R

class EditTextBottomPopup(context: Context) : BottomPopupView(context) {

    private lateinit var mCommentEt: EditText
    private var listener: OnPublishListener? = null
    private var isHandleDelChar = false

    override fun getImplLayoutId(): Int {
        return R.layout.popup_comment_edit
    }

    override fun onCreate() {
        super.onCreate()
        mCommentEt = findViewById(R.id.popup_et_comment)
        findViewById<TextView>(R.id.tv_publish).setOnClickListener {
            listener?.onPublish(mCommentEt.text.toString())
        }
        mCommentEt.setOnKeyListener { _, _, event ->

            if (event?.keyCode == KeyEvent.KEYCODE_DEL) {
                if (event.action == KeyEvent.ACTION_DOWN) { //删除键被按下时
                    isHandleDelChar = getCharAtCursor() == '\u2005' //若光标前的字符为'\u2005'，则处理删除数据
                }

                if (event.action == KeyEvent.ACTION_UP && isHandleDelChar) { //按键抬起且需要处理
                    isHandleDelChar = false
                    listener?.onDelReply()
                    //先从光标处分割
                    val text = mCommentEt.text.toString()
                    val cursor = mCommentEt.selectionStart
                    val textBeforeCursor = text.substring(0, cursor)
                    val replyIndex = textBeforeCursor.lastIndexOf("回复") //截断到最后一个"回复"
                    if (replyIndex < textBeforeCursor.length && replyIndex >= 0) {
                        val textBeforeReply = textBeforeCursor.substring(0, replyIndex)
                        val textAfterCursor = text.substring(cursor) //保留光标后的内容
                        mCommentEt.setText((textBeforeReply + textAfterCursor))
                    }
                }
            }
            // Returning false leaves the key unconsumed, so the EditText still does its own
            // deletion.
            false
        }
    }

    private fun getCharAtCursor(): Char {
        val selectionCursor = mCommentEt.selectionStart
        return if (selectionCursor <= 0) {
            'x'
        } else (mCommentEt.text.toString().get(selectionCursor - 1))
    }

    interface OnPublishListener {
        fun onPublish(content: String)
        fun onDelReply()
    }

    fun setCommentTip(commentTip: String) {
        mCommentEt!!.setText(commentTip)
        val text = mCommentEt!!.text.toString()
        val textLength = text.length
        mCommentEt!!.setSelection(textLength)
        mCommentEt!!.requestFocus()
    }

    fun setOnPublishListener(listener: OnPublishListener) {
        this.listener = listener
    }
}
