package com.android.miaoa.achai.transforms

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
