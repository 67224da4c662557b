package com.android.miaoa.achai.utils

import java.security.MessageDigest

object HashUtils {

    /**
     * The MD5 of the UTF-8 bytes as 32 lowercase hex digits: md5("abc") is
     * "900150983cd24fb0d6963f7d28e17f72".
     */
    @JvmStatic
    fun md5(text: String?): String {
        val digest = MessageDigest.getInstance("MD5").digest((text ?: "").toByteArray(Charsets.UTF_8))
        val hex = StringBuilder(digest.size * 2)
        for (b in digest) {
            hex.append(String.format("%02x", b.toInt() and 0xff))
        }
        return hex.toString()
    }
}
