/*
 * Declares three read-only string fields that start empty, with no constructor parameters.
 */
package com.android.miaoa.achai.entity

class GtEntity {
    val action: String = ""
    val className: String = ""
    val classPrams: String = ""
}
