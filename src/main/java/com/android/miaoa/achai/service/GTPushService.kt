package com.android.miaoa.achai.service

import com.igexin.sdk.PushService

/**
 * 推送服务类
 */
class GTPushService : PushService()
