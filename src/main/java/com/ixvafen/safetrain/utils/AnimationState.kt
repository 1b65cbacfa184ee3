package com.ixvafen.safetrain.utils

/**
 * STATE_SHOW and STATE_HIDE have no translation; only alpha changes for them.
 */
enum class AnimationState {
    //显示
    STATE_SHOW,

    //隐藏
    STATE_HIDE,

    //平移向上显示
    STATE_SHOW_UP,

    //平移向上隐藏
    STATE_HIDE_UP,

    //平移向下显示
    STATE_SHOW_DOWN,

    //平移向下隐藏
    STATE_HIDE_DOWN,

    //平移向左显示
    STATE_SHOW_LEFT,

    //平移向左隐藏
    STATE_HIDE_LEFT,

    //平移向右显示
    STATE_SHOW_RIGHT,

    //平移向右隐藏
    STATE_HIDE_RIGHT
}
