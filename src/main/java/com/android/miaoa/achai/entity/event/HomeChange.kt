/*
 * Carries two positions; the fragment position defaults to zero if omitted.
 */
package com.android.miaoa.achai.entity.event

class HomeChange(val activityPosition: Int, val fragmentPosition: Int = 0)
