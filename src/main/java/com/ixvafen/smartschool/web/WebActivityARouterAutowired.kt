/*
 * Copies intent extras into WebActivity's route fields when ARouter injects the activity. A field
 * keeps its current default whenever its extra or the whole extras bundle is missing.
 */
package com.ixvafen.smartschool.web

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `WebActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast and !! mean inject must be given a WebActivity; a null target throws.
        val substitute = target as WebActivity?
        substitute!!.destUrl = if (substitute.intent.extras == null) substitute.destUrl else substitute.intent.extras!!.getString("destUrl", substitute.destUrl)
        substitute.subjectType = if (substitute.intent.extras == null) substitute.subjectType else substitute.intent.extras!!.getString("subjectType", substitute.subjectType)
        // No extras check is needed here, because getIntExtra returns the default when the intent
        // carries no extras.
        substitute.subjectId = substitute.intent.getIntExtra("subjectId", substitute.subjectId)
        substitute.collectStatus = if (substitute.intent.extras == null) substitute.collectStatus else substitute.intent.extras!!.getString("collectStatus", substitute.collectStatus)
        substitute.webTitle = if (substitute.intent.extras == null) substitute.webTitle else substitute.intent.extras!!.getString("webTitle", substitute.webTitle)
    }
}
