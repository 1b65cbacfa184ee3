package com.ixvafen.smartschool.push

import cn.jpush.android.service.JCommonService

/**
 * 极光推送的后台服务
 */
class MyJPushService : JCommonService()
