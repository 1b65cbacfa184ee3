/*
 * Cache of the most recent exam: its start time and its questions.
 */
package com.ixvafen.safetrain.bean.keep

data class ExamCacheBean(
    var startTime: Long? = 0, //最后一次考试开始时间
    var examList: List<QuestionInfoBean> = emptyList(), //最后一次考试题
)
