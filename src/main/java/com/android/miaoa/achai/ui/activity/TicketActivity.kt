/*
 * Shows the selected book's tickets as swipeable cards in a ViewPager2 and lets the user share the
 * current card, switch books or go add a bill. Each onResume reloads the list through
 * viewModel.getTimeList, and the LiveData observer sends every result to onTicketsChanged: the
 * first one plays the entrance animation, which fills the pager as it starts, and later ones go
 * straight to showTickets. For non-premium users one page index is a hint page, so the share
 * button is hidden there and fragmentTag is switched away from ticket tags. Started animators are
 * kept in one shared list so onPause, onResume and onDestroy can pause, resume or cancel them.
 */
package com.android.miaoa.achai.ui.activity

import app.util.AppPreferences
import app.util.Analytics
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.ui.callback.ResultCallback
import dagger.hilt.android.AndroidEntryPoint
import app.util.dpToPx
import app.util.getScreenWidth
import app.util.ToastUtil
import com.android.miaoa.achai.R
import com.android.miaoa.achai.adapter.TicketPagerAdapter
import com.android.miaoa.achai.databinding.ActivityTicketBinding
import com.android.miaoa.achai.entity.book.BillBookManagerEntity
import com.android.miaoa.achai.transforms.CardTransformer
import com.android.miaoa.achai.ui.activity.bill.BillEditActivity
import com.android.miaoa.achai.ui.dialog.BookListDialog
import com.android.miaoa.achai.ui.dialog.GuideDialog
import com.android.miaoa.achai.ui.dialog.ShareTicketDialog
import com.android.miaoa.achai.ui.fragment.TicketFragment
import com.android.miaoa.achai.viewmodel.activity.TicketViewModel

/**
 * 时光票
 */
@AndroidEntryPoint
class TicketActivity : Hilt_TicketActivity<ActivityTicketBinding>() {

    /**
     * Replaced with a new instance whenever another book is picked, so it is never reused across
     * books.
     */
    private lateinit var pagerAdapter: TicketPagerAdapter
    val viewModel: TicketViewModel by viewModels()
    /**
     * onShareClick looks this tag up in supportFragmentManager; it stays empty until a page has
     * been selected, so a share click before that finds no fragment and does nothing.
     */
    private var fragmentTag = ""
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        // The hint page index is 3 when there are more than 3 tickets, otherwise it equals the
        // ticket count. For example, with 5 tickets page 3 hides share, and with 2 tickets page 2
        // hides it.
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            viewModel.timeListData.value?.let {
                // With an empty list the share button and tag keep their previous state;
                // showTickets handles the empty layout.
                if (it.isEmpty()) return@onPageSelected
                val count = it.count()
                // 非会员时，第 3 页（或不足 3 页时的末页）之后是提示页，不能分享
                if (!premium && (count > 3 && position == 3 || count <= 3 && position == count)) {
                    binding.btnShare.visibility = View.INVISIBLE
                    // Replaces the previous page's tag, so a share click on the hint page cannot
                    // reach the ticket shown before it.
                    fragmentTag = "f10000000"
                } else {
                    binding.btnShare.visibility = View.VISIBLE
                    // The tag joins the book id and the ticket string as digits before parsing: id
                    // 12 and ticket "7" give "127", which becomes "f127". toLong throws if the
                    // joined text is not numeric or does not fit in a Long.
                    fragmentTag = "f" + (currentBook.id.toString() + it[position]).toLong()
                }
            }
        }
    }

    /**
     * Starts from the saved default book and is replaced only in onBookClick.
     */
    private var currentBook = AppPreferences.defaultBook

    override fun getTopView(): ImageView {
        return binding.ivBack
    }

    override fun initData() {
        viewModel.timeListData.observe(this) {
            onTicketsChanged(it)
        }
    }

    /**
     * Cleared on the first list emission, so the entrance animation plays once per activity
     * instance.
     */
    private var firstLoad = true

    override fun initView2(savedInstanceState: Bundle?) {
        binding.tvBook.text = currentBook.name
        binding.ivBack.setOnClickListener {
            onBackClick(it)
        }
        binding.btnShare.setOnClickListener {
            onShareClick(it)
        }
        binding.tvBook.setOnClickListener {
            onBookClick(it)
        }
        binding.tvAddBill.setOnClickListener {
            onEditClick(it)
        }
        pagerAdapter = TicketPagerAdapter(this).apply {
            // Set before the adapter is attached, so page identities are derived from the current
            // book from the start.
            idPrefix = currentBook.id
        }
        binding.vp.apply {
            // Keeps two pages on each side of the current one built, which the CardTransformer
            // needs so the neighbouring cards stay drawn.
            offscreenPageLimit = 2
            setPageTransformer(CardTransformer())
            registerOnPageChangeCallback(pageChangeCallback)
            adapter = pagerAdapter
            // ViewPager2's first child is its internal RecyclerView; the listener watches its
            // touches to detect swipes past either end.
            val child = getChildAt(0)
            if (child is RecyclerView) {
                child.setOnTouchListener(object : View.OnTouchListener {
                    var startX = -1f
                    var swipeThreshold = 10 // 可以根据需要调整
                    var dragging = false
                    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                        // Only premium users with at least one ticket get the end-of-list hint.
                        // Returning false here, as at the end, never consumes the event, so paging
                        // keeps working.
                        if (pagerAdapter.timeCount <= 0)
                            return false
                        if (!premium) {
                            return false
                        }
                        when (event?.action) {
                            // 滑动时，检测是否滑动到底部
                            MotionEvent.ACTION_MOVE -> {
                                // ACTION_DOWN is not handled, so the first MOVE records the start
                                // and -1f marks no gesture in progress.
                                if (startX == -1f) {
                                    startX = event.rawX
                                } else if (!dragging) {
                                    // With startX 300 and rawX 285, dx is -15, which is past the
                                    // 10px threshold to the left; if the list cannot scroll
                                    // further right, the last ticket is showing and the toast
                                    // appears once, because dragging blocks repeats.
                                    val dx = event.rawX - startX
                                    if (dx < -swipeThreshold) {
                                        if (!child.canScrollHorizontally(1)) {
                                            dragging = true
                                            ToastUtil.showToast(this@TicketActivity, 
                                                getString(R.string.last_ticket_hint)
                                            )
                                        }
                                    } else if (dx > swipeThreshold) {
                                        // A right swipe on the first page only marks the gesture
                                        // handled, without a toast.
                                        if (!child.canScrollHorizontally(-1)) {
                                            dragging = true
                                        }
                                    }
                                }
                            }

                            // 抬起时，触发事件
                            MotionEvent.ACTION_UP -> {
                                // Catches short gestures whose MOVE events never crossed the
                                // threshold. If no MOVE arrived, startX is still -1f, so dx is
                                // positive and no toast is shown.
                                if (!dragging) {
                                    val dx = event.rawX - startX
                                    if (dx < -swipeThreshold) {
                                        if (!child.canScrollHorizontally(1)) {
                                            ToastUtil.showToast(this@TicketActivity, 
                                                getString(R.string.last_ticket_hint)
                                            )
                                        }
                                    } else if (dx > swipeThreshold) {
                                        child.canScrollHorizontally(-1)
                                    }
                                }

                                // Resetting here is what lets the next gesture record a fresh
                                // start and show its own toast.
                                startX = -1f
                                dragging = false
                            }
                        }
                        return false
                    }
                })
            }
        }
    }

    override fun onDestroy() {
        // Teardown steps run inside runCatching so an exception in one of them does not stop
        // super.onDestroy from being called.
        runCatching {
            binding.vp.adapter = null
            binding.vp.unregisterOnPageChangeCallback(pageChangeCallback)
            // Cancels only started animators; cleared afterwards so no reference to a view
            // outlives the activity.
            animators.forEach {
                if (it.isPaused || it.isRunning) {
                    it.cancel()
                }
            }
            animators.clear()
        }
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        runCatching {
            // Only animators that are running get paused and kept; finished ones are dropped here,
            // so onResume resumes just those paused by this call.
            val list = mutableListOf<Animator>()
            animators.forEach {
                if (it.isRunning) {
                    it.pause()
                    list.add(it)
                }
            }
            animators.clear()
            animators.addAll(list)
        }
    }

    /**
     * Read again in onResume, so a membership change made on another screen takes effect on
     * return.
     */
    private var premium: Boolean = AppPreferences.isVip
    override fun onResume() {
        super.onResume()
        premium = AppPreferences.isVip
        // Reloads on every resume, including after returning from BillEditActivity, and the
        // observer then refreshes the pager.
        viewModel.getTimeList(currentBook.id)
        trackEvent("view", "页面")
        // Resumes only animators that onPause paused; all others are left as they are.
        runCatching {
            animators.forEach {
                if (it.isPaused) {
                    it.resume()
                }
            }
        }
    }

    // 跳转
    companion object {
        /**
         * A null context is ignored instead of failing.
         */
        fun start(context: Context?) {
            if (context == null) return
            context.startActivity(Intent(context, TicketActivity::class.java))
        }
    }

    private fun trackEvent(action: String, target: String) {
        Analytics.trackEvent(this, "ac_billbox_page", mapOf("action" to action, "target" to target))
    }

    private fun onBackClick(view: View) {
        finish()
    }

    private fun onShareClick(view: View) {
        (supportFragmentManager.findFragmentByTag(fragmentTag) as? TicketFragment)?.let {
            val totalResult = it.getTotalResult() ?: return@let
            trackEvent("click", "分享小票")
            ShareTicketDialog.newInstance(it.getTicketTimeText(), totalResult).showDialog(supportFragmentManager)
        }
    }

    private fun onBookClick(view: View) {
        trackEvent("click", "账本")
        // Captured before the dialog opens, so the callback compares against the book that was
        // current when it was shown.
        val bookId = currentBook.id
        BookListDialog.create(view, 4, bookId)
            .setOnSelectListener(object : ResultCallback<BillBookManagerEntity> {
                override fun onResult(result: BillBookManagerEntity?) {
                    result ?: return
                    val id = result.id
                    // Choosing the same book only refreshes its name. A different book gets a new
                    // adapter with its id as prefix and a fresh load; fragmentTag keeps its old
                    // value until the next page selection.
                    if (id != bookId) {
                        currentBook = result
                        pagerAdapter = TicketPagerAdapter(this@TicketActivity).apply {
                            idPrefix = id
                        }
                        binding.vp.adapter = pagerAdapter
                        viewModel.getTimeList(id)
                    }
                    binding.tvBook.text = result.name
                }
            }).showDialog(supportFragmentManager)
    }

    private fun onEditClick(view: View) {
        trackEvent("click", "去记账")
        BillEditActivity.start(this, 0, 0, 6, currentBook)
    }

    /**
     * Later loads skip the animation, because playEntranceAnimation itself calls showTickets when
     * the set starts.
     */
    private fun onTicketsChanged(times: List<String>) {
        if (firstLoad) {
            firstLoad = false
            playEntranceAnimation(times)
        } else {
            showTickets(times)
        }
    }

    /**
     * Uses the same hint page rule as pageChangeCallback, but with the pager's current item, so
     * the button is right after a reload without a page change. A null or empty list shows the
     * empty layout and an empty adapter list.
     */
    private fun showTickets(times: List<String>?) {
        binding.llBook.visibility = View.VISIBLE
        if (times == null || times.isEmpty()) {
            binding.llEmpty.visibility = View.VISIBLE
            binding.btnShare.visibility = View.INVISIBLE
        } else {
            binding.llEmpty.visibility = View.GONE
            val currentItem = binding.vp.currentItem
            val count = times.count()
            if (!premium && ((count > 3 && currentItem == 3) || (count <= 3 && currentItem == count))) {
                binding.btnShare.visibility = View.INVISIBLE
            } else {
                binding.btnShare.visibility = View.VISIBLE
            }
        }
        // The adapter gets its own copy, and notifyDataSetChanged rebuilds every page because no
        // finer change is computed.
        pagerAdapter.times = times?.toMutableList() ?: mutableListOf()
        pagerAdapter.notifyDataSetChanged()
    }

    /**
     * Shared by the entrance listeners and the lifecycle methods; it holds only animators that
     * have started.
     */
    private val animators = mutableListOf<Animator>()

    /**
     * Every element is animated from an offset or tilt back to zero translation and rotation, all
     * in one AnimatorSet. llBook follows vpAnim2, the play() target: it starts at 500ms and runs
     * 1000ms, so the whole set lasts 1500ms, longer than the 700ms decoration animators.
     */
    private fun playEntranceAnimation(times: List<String>) {
        // Shifting the pager left by a full screen width starts it just off the left edge.
        val screenWidth = getScreenWidth(this).toFloat()
        val normalY = dpToPx(this, 100f).toFloat()
        val normalX = dpToPx(this, 200f).toFloat()
        val vpAnim1 = ObjectAnimator.ofFloat(binding.vp, "translationY", -normalY, 0f).also {
            it.duration = 500
            it.interpolator = DecelerateInterpolator()
        }
        val vpAnim2 = ObjectAnimator.ofFloat(binding.vp, "translationX", -screenWidth, 0f).also {
            it.duration = 500
            it.interpolator = DecelerateInterpolator()
        }
        val vpAnim4 = ObjectAnimator.ofFloat(binding.vp, "rotation", 40f, 0f).also {
            it.duration = 500
            it.interpolator = DecelerateInterpolator()
        }

        val llEmptyAnim1 = ObjectAnimator.ofFloat(binding.llEmpty, "translationY", -normalY, 0f).also {
            it.duration = 500
            it.interpolator = DecelerateInterpolator()
        }
        val llEmptyAnim2 = ObjectAnimator.ofFloat(binding.llEmpty, "translationX", -screenWidth, 0f).also {
            it.duration = 500
            it.interpolator = DecelerateInterpolator()
        }
        val llEmptyAnim4 = ObjectAnimator.ofFloat(binding.llEmpty, "rotation", 40f, 0f).also {
            it.duration = 500
            it.interpolator = DecelerateInterpolator()
        }
        val llBookAnim2 = ObjectAnimator.ofFloat(binding.llBook, "translationX", -normalX, 0f).also {
            it.duration = 1000
            it.interpolator = DecelerateInterpolator()
        }.apply {
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator?) {
                    super.onAnimationStart(animation)
                    binding.llBook.visibility = View.VISIBLE
                    // Added on its own start, so onPause and onResume also reach this later
                    // animator.
                    animators.add(this@apply)
                }

                override fun onAnimationEnd(animation: Animator?) {
                    super.onAnimationEnd(animation)
                    // The guide is shown only after the book bar has arrived, only when there are
                    // tickets, and not while finishing. The flag is set on dismiss, so a guide
                    // that is never dismissed comes back on a later visit.
                    if (times.isEmpty()) {
                        return
                    }
                    if (AppPreferences.isShowTimeTicketGuide) return
                    if (isFinishing) return
                    GuideDialog.newInstance(R.mipmap.ic_guide_time_machine).withOnDismissListener {
                        AppPreferences.isShowTimeTicketGuide = true
                    }.showDialog(supportFragmentManager)
                }
            })
        }
        // 背景装饰
        val ivDropAnim2 = ObjectAnimator.ofFloat(binding.ivDrop, "translationX", -normalY, 0f).also {
            it.duration = 700
            it.interpolator = DecelerateInterpolator()
        }
        val ivDropAnim4 = ObjectAnimator.ofFloat(binding.ivDrop, "rotation", -40f, 0f).also {
            it.duration = 700
            it.interpolator = DecelerateInterpolator()
        }
        val priceAnim2 = ObjectAnimator.ofFloat(binding.flPriceTag, "translationY", -normalY, 0f).also {
            it.duration = 700
            it.interpolator = DecelerateInterpolator()
        }
        // 装饰元素
        // 蜜桃卡
        val ivPeachAnim2 = ObjectAnimator.ofFloat(
            binding.ivPeachCard,
            "translationX",
            -168f,
            0f
        ).also {
            it.duration = 500
            it.interpolator = DecelerateInterpolator()
        }
        val ivPeachAnim4 = ObjectAnimator.ofFloat(binding.ivPeachCard, "rotation", -90f, 0f).also {
            it.duration = 500
            it.interpolator = DecelerateInterpolator()
        }
        // 手账本
        val ivHandBookAnim2 = ObjectAnimator.ofFloat(
            binding.ivHandBook,
            "translationX",
            -678f,
            0f
        ).also {
            it.duration = 500
            it.interpolator = DecelerateInterpolator()
        }
        val ivHandBookAnim4 = ObjectAnimator.ofFloat(binding.ivHandBook, "rotation", 90f, 0f).also {
            it.duration = 500
            it.interpolator = DecelerateInterpolator()
        }
        // 水果元素
        val ivFruitAnim = ObjectAnimator.ofFloat(binding.ivFruitSticker, "translationY", dpToPx(this, 50f).toFloat(), 0f).also {
            it.duration = 500
            it.interpolator = DecelerateInterpolator()
        }
        val ivHandBookAnim4_2 = ObjectAnimator.ofFloat(binding.ivHandBook, "rotation", 10f, 0f).also {
            it.duration = 500
            it.interpolator = DecelerateInterpolator()
        }
        // 剪刀
        val ivScissorsAnim2 = ObjectAnimator.ofFloat(binding.ivScissors, "translationX", 369f, 0f).also {
            it.duration = 500
            it.interpolator = DecelerateInterpolator()
        }
        val ivScissorsAnim3 = ObjectAnimator.ofFloat(
            binding.ivScissors,
            "translationY",
            dpToPx(this, 20f).toFloat(),
            0f
        ).also {
            it.duration = 500
            it.interpolator = DecelerateInterpolator()
        }
        val ivScissorsAnim4 = ObjectAnimator.ofFloat(binding.ivScissors, "rotation", 10f, 0f).also {
            it.duration = 500
            it.interpolator = DecelerateInterpolator()
        }
        // 相框
        val ivPhotoAnim2 = ObjectAnimator.ofFloat(
            binding.ivPhotoTop,
            "translationX",
            dpToPx(this, 120f).toFloat(),
            0f
        ).also {
            it.duration = 500
            it.interpolator = DecelerateInterpolator()
        }
        val ivPhotoAnim3 = ObjectAnimator.ofFloat(
            binding.ivPhotoTop,
            "translationY",
            dpToPx(this, 32f).toFloat(),
            0f
        ).also {
            it.duration = 500
            it.interpolator = DecelerateInterpolator()
        }
        val ivPhotoAnim4 = ObjectAnimator.ofFloat(binding.ivPhotoTop, "rotation", 270f, 0f).also {
            it.duration = 500
            it.interpolator = DecelerateInterpolator()
        }
        // 拍立得
        val ivPolaroidAnim = ObjectAnimator.ofFloat(binding.ivPolaroid, "translationX", 299f, 0f).also {
            it.duration = 500
            it.interpolator = DecelerateInterpolator()
        }
        val ivPolaroidAnim_s = ObjectAnimator.ofFloat(binding.ivPolaroid, "rotation", 20f, 0f).also {
            it.duration = 500
            it.interpolator = LinearInterpolator()
        }
        val ivPolaroidRopeAnim = ObjectAnimator.ofFloat(binding.ivPolaroidRope, "translationX", 299f, 0f).also {
            it.duration = 500
            it.interpolator = DecelerateInterpolator()
        }
        // 标签
        val ivTagAnim2 = ObjectAnimator.ofFloat(binding.ivPriceTag, "translationX", 278f, 0f).also {
            it.duration = 500
            it.interpolator = DecelerateInterpolator()
        }
        val ivTagAnim4 = ObjectAnimator.ofFloat(binding.ivPriceTag, "rotation", 150f, 0f).also {
            it.duration = 500
            it.interpolator = LinearInterpolator()
        }
        // Every with() animator starts together with vpAnim2, and before() delays llBookAnim2
        // until vpAnim2 ends.
        val set = AnimatorSet().apply {
            play(vpAnim2).with(vpAnim1).with(vpAnim4).with(llEmptyAnim1).with(llEmptyAnim2).with(llEmptyAnim4).with(ivDropAnim2)
                .with(ivDropAnim4).with(priceAnim2).with(ivPeachAnim2).with(ivPeachAnim4).with(ivHandBookAnim2).with(ivHandBookAnim4)
                .with(ivFruitAnim).with(ivHandBookAnim4_2).with(ivScissorsAnim2).with(ivScissorsAnim3).with(ivScissorsAnim4).with(ivPhotoAnim2)
                .with(ivPhotoAnim3).with(ivPhotoAnim4).with(ivPolaroidAnim)
                .with(ivPolaroidAnim_s)
                .with(ivPolaroidRopeAnim).with(ivTagAnim2).with(ivTagAnim4).before(llBookAnim2)
        }
        set.addListener(object : AnimatorListenerAdapter() {
            // showTickets runs here so the pager is filled while it slides in. It makes llBook
            // visible, so llBook is hidden again until its own animator starts, and the
            // decorations become visible only now, already at their start offsets.
            override fun onAnimationStart(animation: Animator?) {
                super.onAnimationStart(animation)
                animators.add(set)
                showTickets(times)
                binding.llBook.visibility = View.INVISIBLE
                binding.ivDrop.visibility = View.VISIBLE
                binding.flPriceTag.visibility = View.VISIBLE
                binding.ivPeachCard.visibility = View.VISIBLE
                binding.ivHandBook.visibility = View.VISIBLE
                binding.ivFruitSticker.visibility = View.VISIBLE
                binding.ivScissors.visibility = View.VISIBLE
                binding.ivPhotoTop.visibility = View.VISIBLE
                binding.ivPolaroid.visibility = View.VISIBLE
                binding.ivPolaroidRope.visibility = View.VISIBLE
                binding.ivPriceTag.visibility = View.VISIBLE
            }
        })
        // Registers itself in animators from its start listener, so the set can be paused during
        // the animation if the user leaves.
        set.start()
    }
}
