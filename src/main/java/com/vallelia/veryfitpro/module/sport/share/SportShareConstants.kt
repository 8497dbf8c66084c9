/*
 * Integer codes for the kinds of share screen and for the three share actions.
 */
package com.vallelia.veryfitpro.module.sport.share

val TYPE_LONG = 1

val TYPE_RECT = 2

val TYPE_GPS = 3

/**
 * 打卡类型
 */
val TYPE_PUNCH = 4

/**
 * 自定义相机
 */
val TYPE_CUSTOM_CAMERA = 5

/**
 * 推荐相机界面
 */
val TYPE_CUSTOM_RECOMMEND = 6

val ACTION_LOCAL_SAVE = 1
val ACTION_SHARE_OTHER = 2
val ACTION_SHARE_SYSTEM = 3
