package com.ixvafen.safetrain

import com.ixvafen.base.network.ResponseZtxtParser

/**
 * Description: 修改学习进度
 */
class UpdateStudyRecordResponseParser : ResponseZtxtParser<Any>()
