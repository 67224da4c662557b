/*
 * Carries a numeric business error code along with its message as an exception.
 */
package com.android.miaoa.achai.api

class BusinessException(val code: Int, override val message: String?) : Exception(message)
