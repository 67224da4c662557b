/*
 * Resolves the distribution channel name by trying three sources in order: the custom channel,
 * then PkgChannel, then the VasDolly reader, with "umeng" as the final fallback. Exceptions from
 * the first two are swallowed by runCatching and treated like an empty result.
 */
package com.android.miaoa.achai.utils

import app.channel.PkgChannel
import com.android.miaoa.achai.base.AchaiApplication
import com.tencent.vasdolly.helper.ChannelReaderUtil

object ChannelUtil {

    fun getChannelName(): String {

        val customChannel = runCatching {
            CustomChannelUtils.getChannel(AchaiApplication.app)
        }.getOrNull()

        if (!customChannel.isNullOrEmpty()) {
            return customChannel
        }

        val upkChannel = runCatching { PkgChannel.getChannel(AchaiApplication.app) }.getOrNull()
        if (!upkChannel.isNullOrEmpty()) {
            return upkChannel
        }

        // This call is not wrapped, so its exceptions propagate. An empty string is returned
        // as-is, since only null falls back.
        return ChannelReaderUtil.getChannel(AchaiApplication.app)
            ?: "umeng"

    }
}
