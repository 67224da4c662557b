/*
 * Opens the widget creation screen for size 0, the small size, by overriding getSizeType from the
 * base activity.
 */
package com.android.miaoa.achai.ui.activity.appWidget

import dagger.hilt.android.AndroidEntryPoint
import com.android.miaoa.achai.databinding.ActivityAppWidgetCreateBinding

@AndroidEntryPoint
class AppWidgetSmallActivity : Hilt_AppWidgetSmallActivity<ActivityAppWidgetCreateBinding>() {
    override fun getSizeType(): Int {
        return 0
    }
}
