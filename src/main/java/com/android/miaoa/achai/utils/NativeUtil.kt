/*
 * Loads native-lib when the object is first accessed and exposes its native encrypt and decrypt.
 * init only sets the flag that isInit reports.
 */
package com.android.miaoa.achai.utils

object NativeUtil {

    private var initialized = false

    init {
        System.loadLibrary("native-lib")
    }

    fun init() {
        if (!initialized) {
            initialized = true
        }
    }

    fun isInit(): Boolean = initialized

    external fun decrypt(encrypted: String): String?

    external fun encrypt(origin: String): String?
}
