/*
 * Marker type with no state; only its type carries meaning.
 */
package com.android.miaoa.achai.entity.event

class FinishActivityEvent
