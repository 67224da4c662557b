/*
 * Models an outcome as either a Success holding data or an Error holding an exception.
 */
package com.android.miaoa.achai.entity

sealed class AppUpdateResult<out T : Any> {
    data class Success<out T: Any>(val data: T) : AppUpdateResult<T>()
    /**
     * Error uses Nothing, so covariance lets it stand in for any AppUpdateResult<T>.
     */
    data class Error(val exception: Exception) : AppUpdateResult<Nothing>()

    override fun toString(): String {
        return when (this) {
            is Success -> "Success[data=$data]"
            is Error -> "Error[exception=$exception]"
        }
    }
}
