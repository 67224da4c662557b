package com.android.miaoa.achai.transforms

import app.util.AppPreferences
import app.util.Analytics
import app.util.ToastUtil
import app.util.LoadingHelper
import app.util.JsonUtils
import app.util.AppLogger
import app.util.FloatPermission
import app.util.ServiceHelper
import app.util.ForegroundListener
import app.util.DecimalInputFilter
import app.util.FileOpener
import app.util.AppUtils
import app.util.AvatarTarget
import app.util.DateUtil
import app.util.TimeSync
import app.util.WidgetUtils
import app.util.ViewAnimator
import app.util.ColorClickableSpan
import app.util.ToastHelper
import app.util.CoilImageLoader
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

/**
 * Shows the ticket pages as a stack of cards: the current page at full size, the pages beside it
 * shrunk and pulled in behind it.
 */
class CardTransformer(private val minScale: Float = 0.85f) : ViewPager2.PageTransformer {

    override fun transformPage(page: View, position: Float) {
        val offset = abs(position).coerceAtMost(1f)
        val scale = 1f - (1f - minScale) * offset
        page.scaleX = scale
        page.scaleY = scale
        // Pulls a side page towards the middle by the width it lost, so its edge peeks out.
        page.translationX = -position * page.width * (1f - scale) / 2f
        page.translationZ = -offset
    }
}
