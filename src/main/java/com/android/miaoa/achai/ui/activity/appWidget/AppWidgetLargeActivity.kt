/*
 * Gives size type 2 to the inherited creation screen; the edit screen previews that type at
 * 335x351 dp.
 */
package com.android.miaoa.achai.ui.activity.appWidget

import com.android.miaoa.achai.databinding.ActivityAppWidgetCreateBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AppWidgetLargeActivity :
    Hilt_AppWidgetLargeActivity<ActivityAppWidgetCreateBinding>() {
    override fun getSizeType(): Int
        = 2

}
