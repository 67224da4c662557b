/*
 * Wraps a status code, a message and an optional payload; only code 200 counts as success.
 */
package com.android.miaoa.achai.entity

class Result<T>(
    var code: Int = 200,
    var msg: String = "",
    var data: T? = null
) {
    val isSuccess: Boolean
        get() = code == 200

    constructor(data: T?) : this() {
        this.data = data
    }

    /**
     * Keeps code and msg but not the current payload, so data is null unless passed in.
     */
    fun <B> toResult(data: B? = null): Result<B> {
        return Result<B>(code, msg).apply {
            this.data = data
        }
    }

    override fun toString(): String {
        return "Result(code=$code, data=$data, msg='$msg')"
    }
}
