/*
 * Gives size type 1 to the inherited creation screen; the edit screen previews it at 335x158 dp.
 */
package com.android.miaoa.achai.ui.activity.appWidget

import com.android.miaoa.achai.databinding.ActivityAppWidgetCreateBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AppWidgetMiddleActivity : Hilt_AppWidgetMiddleActivity<ActivityAppWidgetCreateBinding>() {
    override fun getSizeType(): Int
        = 1

}
