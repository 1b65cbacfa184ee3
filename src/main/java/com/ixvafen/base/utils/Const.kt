/*
 * Holds the string keys for values written to and read from MMKV. Config and other callers share
 * these keys, so a reader always uses the same key as the writer. Changing a key's value leaves
 * data stored under the old string unreachable. KEY_EXAM_CACHE_ is meant to have an id appended
 * rather than be used as it stands.
 */
package com.ixvafen.base.utils

/**
 * 存储一些不变量
 */

object Const {

    const val ROOT = "com.ixvafen.smartschool"

    //cache是否是登录状态
    const val KEY_LOGIN = "login"

    //是否开启自动移除错题表示
    const val KEY_AUTO_REMOVE_WRONG = "key_auto_remove_wrong"

    //cache保存考试的key 前缀
    const val KEY_EXAM_CACHE_ = "key_exam_cache_"

    //cache保存自定义配置
    const val KEY_CONFIG_INFO = "key_config_info"

    //cache保存用户信息
    const val KEY_USER = "key_user"

    //cache保存用户信息
    const val KEY_USER_INFO = "key_user_info"

    //cache保存课程分类
    const val KEY_STUDY_CATEGARY = "key_study_categary"

    //cache保存考试进入的类型
    const val KEY_TRAIN_EDIT_TYPE = "key_train_edit_type"

    // 记录是否显示距离还剩
    const val KEY_TRAIN_UNSHOW_TYPE = "key_train_level_type"

    //cache保存配置的会议信息
    const val KEY_MEETING_CONFIG = "key_meeting_config"

    //cache保存阿里云播放认证
    const val KEY_ALI_PLAY_AUTH = "key_ali_play_auth"

    //搜索历史记录
    const val KEY_TRAIN_SEARCH_HISTORY = "key_train_search_history"

    /**
     * 是否启用指纹
     */
    const val KEY_OPEN_TOUCHID = "key_open_touchid"

    /**
     *  是否接收推送
     */
    const val KEY_RECEVIER_PUSH = "key_recevier_push"


    /**
     *  记录登录的时间
     */
    const val KEY_LOGIN_DATE = "key_login_date"

    /**
     *  记录登陆的账号
     */
    const val KEY_LOGIN_ACCOUNT = "key_login_account"

    /**
     *  记录登陆的密码
     */
    const val KEY_LOGIN_PWD = "key_login_pwd"


}
