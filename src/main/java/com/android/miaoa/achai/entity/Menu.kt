/*
 * Open class whose only required value is name; the other fields default to zero, false or null.
 */
package com.android.miaoa.achai.entity

open class Menu(
    val name: Int,
    val type: Int = 0,
    val icon: Int = 0,
    val switchChecked: Boolean = false,
    val clazz: Class<*>? = null,
    val jsonParam: String? = null
)
