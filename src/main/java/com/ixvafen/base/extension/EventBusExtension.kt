/*
 * Top-level wrappers over the default EventBus. The @JvmName receiver forms get their own JVM
 * names, because otherwise they would compile to the same static signatures as the functions that
 * take the object.
 */
package com.ixvafen.base.extension

import org.greenrobot.eventbus.EventBus

/**
 * 发送 EventBus 事件
 */
fun postEvent(event: Any) {
    EventBus.getDefault().post(event)
}

@JvmName("postEventOf")
fun Any.postEvent() = postEvent(this)

/**
 * 注册 EventBus（已注册时不再注册）
 */
fun registerEventBus(subscriber: Any) {
    if (!EventBus.getDefault().isRegistered(subscriber)) {
        EventBus.getDefault().register(subscriber)
    }
}

@JvmName("registerEventBusOf")
fun Any.registerEventBus() = registerEventBus(this)

/**
 * The check comes first, so unregistering twice, or without having registered, does nothing.
 */
fun unregisterEventBus(subscriber: Any) {
    if (EventBus.getDefault().isRegistered(subscriber)) {
        EventBus.getDefault().unregister(subscriber)
    }
}

@JvmName("unregisterEventBusOf")
fun Any.unregisterEventBus() = unregisterEventBus(this)
