/*
 * Nullable day and month spending totals, both starting at zero.
 */
package com.android.miaoa.achai.entity.appWidget

data class WidgetExpenditure (
    var dayExpend: Double? = 0.0,
    var monthExpend: Double? = 0.0
)
