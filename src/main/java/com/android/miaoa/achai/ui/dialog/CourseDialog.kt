/*
 * Shows a full-height tutorial video dialog whose playback box is sized from the screen height to
 * a fixed 700:1518 width-to-height ratio, and which loops one of two videos chosen by variant.
 * initView sizes the layout, starts the video, wires the media controller and taps, and logs a
 * view event. onPause stores the playback position and onResume seeks back to it and restarts, so
 * playback resumes where it stopped. Every analytics event carries a source label taken from
 * source.
 */
package com.android.miaoa.achai.ui.dialog

import app.util.Analytics
import app.util.dpToPxOfFragment
import app.util.getStatusBarHeight
import app.util.getScreenHeightOfFragment
import android.os.Bundle
import android.view.MotionEvent
import android.view.ViewGroup
import com.android.miaoa.achai.base.BaseDialog
import com.android.miaoa.achai.databinding.DialogCourseBinding
import com.android.miaoa.achai.ui.widget.TouchMediaController

class CourseDialog : BaseDialog<DialogCourseBinding>() {

    companion object {
        /**
         * Both values are stored in plain fields, not in the arguments bundle.
         */
        fun newInstance(variant: Int = 0, source: Int = 0): CourseDialog {
            return CourseDialog().apply {
                this.variant = variant
                this.source = source
            }
        }
    }

    override fun isTransparentBackground(): Boolean {
        return true
    }

    override fun getHeight(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    private var variant = 0  // 0=zjtyjc.mp4, 1=zjtyjc_miui13.mp4
    private var source = 0   // 0=组件库, 1=我的小组件
    private var savedPosition = 0

    override fun initView(bundle: Bundle?) {
        val screenHeight = getScreenHeightOfFragment(this)
        val statusBarHeight = getStatusBarHeight(context)
        // The 67 dp margin counts twice, once above and once below, so 134 dp is taken off the
        // screen height.
        val marginHeight = dpToPxOfFragment(this, 67f * 2)
        val availableHeight = screenHeight - marginHeight
        val layoutParams = binding.rlLayout.layoutParams
        layoutParams.height = availableHeight + statusBarHeight
        // Multiplying before dividing keeps integer precision: for 1998 px available, 1998 * 700 /
        // 1518 gives 921 px wide, while the height becomes 1998 plus the status bar height.
        layoutParams.width = availableHeight * 700 / 1518
        // The top padding equals the status bar height that was added to the layout, so the
        // content keeps availableHeight.
        binding.rlLayout.setPadding(0, statusBarHeight, 0, 0)
        binding.rlLayout.layoutParams = layoutParams

        // 根据 variant 加载不同的视频
        val videoUrl = if (variant == 1) {
            "https://cdn.example/Course/zjtyjc_miui13.mp4"
        } else {
            "https://cdn.example/Course/zjtyjc.mp4"
        }
        binding.videoView.setVideoPath(videoUrl)
        val mediaController = TouchMediaController(context)
        mediaController.setMediaPlayer(binding.videoView)
        binding.videoView.setMediaController(mediaController)
        binding.videoView.setOnPreparedListener { mediaPlayer ->
            mediaPlayer.isLooping = true
            // On each size change the controller is taken off its current parent and attached to
            // flController, then shown.
            mediaPlayer.setOnVideoSizeChangedListener { _, _, _ ->
                val parent = mediaController.parent as ViewGroup
                parent.removeView(mediaController)
                binding.flController.addView(mediaController)
                mediaController.show()
            }
        }

        binding.videoView.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN && mediaController.isShowing) {
                mediaController.hide()
            }
            // Returning false leaves the touch unconsumed, so the video view still gets its normal
            // handling after the controller is hidden.
            false
        }

        binding.tvKnow.setOnClickListener {
            trackEvent("click", "知道了")
            dismissAllowingStateLoss()
        }

        trackEvent("view", "页面")
    }

    override fun onDestroyView() {
        // Playback is stopped while the binding is still valid, before the base class tears down
        // the view.
        binding.videoView.stopPlayback()
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // Any exception from reading the position or pausing is discarded by runCatching.
        runCatching {
            savedPosition = binding.videoView.currentPosition
            binding.videoView.pause()
        }
    }

    override fun onResume() {
        super.onResume()
        runCatching {
            // savedPosition is 0 until the first pause, so the first resume starts from the
            // beginning.
            binding.videoView.seekTo(savedPosition)
            binding.videoView.start()
        }
    }

    private fun trackEvent(action: String, target: String) {
        // A source of 1 gives one label, and every other value gives the other.
        val sourceName = if (source == 1) "我的小组件" else "组件库"
        Analytics.trackEvent(context, "ac_widget_course_pop", mapOf("action" to action, "target" to target, "source" to sourceName))
    }
}
