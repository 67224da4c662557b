/*
 * Holds optional content text and button text, both nullable character sequences.
 */
package com.android.miaoa.achai.entity

data class EmptyData(
    val content : CharSequence?,
    val btnText : CharSequence?
)
