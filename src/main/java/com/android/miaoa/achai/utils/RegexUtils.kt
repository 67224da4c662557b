package com.android.miaoa.achai.utils

import java.util.regex.Pattern

object RegexUtils {

    /**
     * A mainland China mobile number: 11 digits starting with 1 and a second digit from 3 to 9.
     */
    private const val PHONE_NUMBER = "^1[3-9]\\d{9}$"

    fun isPhoneNumber(input: CharSequence?): Boolean = isMatch(PHONE_NUMBER, input)

    /**
     * True when the whole input matches the regex; null or empty input never matches.
     */
    fun isMatch(regex: String, input: CharSequence?): Boolean {
        return !input.isNullOrEmpty() && Pattern.matches(regex, input)
    }
}
