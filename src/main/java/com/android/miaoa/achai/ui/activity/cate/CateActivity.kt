/*
 * Shows a two-page category screen for one book: page 0 lists the book's own categories and page 1
 * lists all categories, and both fragments get the same type, id and name taken from the launch
 * intent. Swiping is disabled, so the pager moves only through the two tab icons, which jump
 * without animation and restyle both tabs. The "new" button opens CreateCateActivity with the
 * values of whichever page is current. A help guide anchored on the help icon appears once
 * automatically, with a flag kept in AppPreferences, and again on each tap of that icon.
 */
package com.android.miaoa.achai.ui.activity.cate

import app.util.AppPreferences
import app.util.Analytics
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.android.miaoa.achai.R
import com.android.miaoa.achai.databinding.ActivityCateBinding
import com.android.miaoa.achai.entity.event.PushCateExtend
import com.android.miaoa.achai.ui.fragment.cate.AllCateFragment
import com.android.miaoa.achai.ui.fragment.cate.BookCateFragment
import com.android.miaoa.achai.utils.loadGifDrawable
import com.android.miaoa.achai.viewmodel.activity.cate.CateViewModel
import com.binioter.guideview.GuideBuilder
import com.binioter.guideview.Guide
import dagger.hilt.android.AndroidEntryPoint
import app.guide.CateHelpGuide
import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
class CateActivity : Hilt_CateActivity<ActivityCateBinding>() {

    companion object {
        /**
         * Does nothing when context is null. The extra keys "TYPE", "ID" and "NAME" must match the
         * keys read back in initView2.
         */
        fun start(
            context: Context?,
            bookType: Int,
            bookId: Long,
            bookName: String
        ) {
            context?:return
            val intent = Intent(context, CateActivity::class.java)
            intent.putExtra("TYPE", bookType)
            intent.putExtra("ID", bookId)
            intent.putExtra("NAME", bookName)
            context.startActivity(intent)
        }
    }

    val viewModel by viewModels<CateViewModel>()
    /**
     * Holds the guide currently on screen so the CateHelpGuide callback can dismiss it; each
     * showGuide call replaces it.
     */
    private var guideView: Guide? = null

    override fun initData() {

    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs on every destruction of this activity, including the finish from the back icon, so
        // each close posts a PushCateExtend event to the default EventBus.
        EventBus.getDefault().post(PushCateExtend())
    }

    override fun initView2(savedInstanceState: Bundle?) {
        // Missing extras fall back to type 1 and to AppPreferences.currentBookId, so a launch
        // without extras shows the current book.
        val type = intent.getIntExtra("TYPE", 1)
        val id = intent.getLongExtra("ID", AppPreferences.currentBookId)
        val name = intent.getStringExtra("NAME") ?: ""
        binding.ivBack.setOnClickListener {
            finish()
        }
        binding.ivHelp.setOnClickListener {
            showGuide()
        }
        binding.vpCate.isUserInputEnabled = false

        // One Bundle is shared as the arguments of both fragments, so both pages start from the
        // same type, id and name.
        val bundle = Bundle()
        bundle.putInt("TYPE", type)
        bundle.putLong("ID", id)
        bundle.putString("NAME", name)

        val bookFragment = BookCateFragment()
        bookFragment.arguments = bundle
        val allFragment = AllCateFragment()
        allFragment.arguments = bundle

        // createFragment hands back the two instances built above instead of new ones, which is
        // why the new-category button can read cateType and bookId from bookFragment and
        // allFragment directly.
        binding.vpCate.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = 2
            override fun createFragment(position: Int): Fragment {
                return if (position == 0) {
                    bookFragment
                } else {
                    allFragment
                }
            }

        }

        binding.ivBookCate.setOnClickListener {
            // Tapping the tab that is already current returns early, so the restyle, the underline
            // animation and the view event do not run again.
            if (binding.vpCate.currentItem == 0) {
                return@setOnClickListener
            }
            showBookTab()
        }
        binding.tvNewCate.setOnClickListener {
            trackPage("click", "新建")//埋点-账本里列表页
            // Page 0 passes the book fragment's cateType and bookId. Page 1 passes only cateType,
            // so CreateCateActivity receives categoryId 0 and creates the category with id 0.
            if (binding.vpCate.currentItem == 0) {
                CreateCateActivity.start(
                    this,
                    bookFragment.cateType,
                    bookFragment.bookId
                )
            } else {
                CreateCateActivity.start(
                    this,
                    allFragment.cateType
                )
            }

        }
        binding.ivAllCate.setOnClickListener {
            if (binding.vpCate.currentItem == 1) {
                return@setOnClickListener
            }
            showAllTab()
        }

        // The screen always opens on the book tab, which also logs that tab's view event.
        showBookTab()

        //首次进入时延迟显示帮助引导
        binding.root.postDelayed({
            // Runs 500 ms after setup. The flag is set right after the first automatic showing, so
            // later launches skip it, while the help icon still opens the guide at any time.
            if (!AppPreferences.isShowCateHelpGuide) {
                showGuide()
                AppPreferences.isShowCateHelpGuide = true
            }
        }, 500)
    }

    /**
     * Mirrors showBookTab for page 1: the selected tab gets its selected icon, white text and a
     * visible animated underline, and the other tab gets its plain icon, the dimmer color and a
     * hidden underline.
     */
    private fun showAllTab() {
        binding.vpCate.setCurrentItem(1, false)
        binding.ivAllCate.setImageResource(R.mipmap.ic_all_cate_select)
        binding.tvAllCate.setTextColor(ContextCompat.getColor(this, R.color.white))
        binding.ivAllCateLine.visibility = View.VISIBLE
        binding.ivAllCateLine.loadGifDrawable(R.mipmap.ic_select_line_second, repeatCount = 0)
        binding.ivBookCate.setImageResource(R.mipmap.ic_book_cate)
        binding.tvBookCate.setTextColor(ContextCompat.getColor(this, R.color.color_83BAB0))
        binding.ivBookCateLine.visibility = View.INVISIBLE
        trackPage("view", "总分类")//埋点-账本里列表页
    }

    private fun showBookTab() {
        binding.vpCate.setCurrentItem(0, false)
        binding.ivBookCate.setImageResource(R.mipmap.ic_book_cate_select)
        binding.tvBookCate.setTextColor(ContextCompat.getColor(this, R.color.white))
        binding.ivBookCateLine.visibility = View.VISIBLE
        binding.ivBookCateLine.loadGifDrawable(R.mipmap.ic_select_line_first, repeatCount = 0)
        binding.ivAllCate.setImageResource(R.mipmap.ic_all_cate)
        binding.tvAllCate.setTextColor(ContextCompat.getColor(this, R.color.color_83BAB0))
        binding.ivAllCateLine.visibility = View.INVISIBLE
        trackPage("view", "账本分类")//埋点-账本里列表页
    }

    override fun onResume() {
        super.onResume()
        // The page-level view event is logged on every resume, separately from the per-tab view
        // events.
        trackPage("view", "页面")//埋点-账本里列表页
    }

    private fun showGuide() {
        val builder = GuideBuilder()
            .setTargetView(binding.ivHelp)
            .i(1)
            .o(true)
            .c(127)
            .w(false)
            .d(false)
            .r(false)
            .addComponent(CateHelpGuide {
                guideView?.dismiss()
            })
            .createGuide()
        // guideView is assigned before show, so the CateHelpGuide close callback finds the guide.
        // When createGuide returns null, the guide is not shown.
        guideView = builder
        builder?.show(this)
    }

    private fun trackPage(action: String, target: String) {
        // Every event from this screen uses the single name "ac_class_list_page" and tells cases
        // apart through the action and target parameters.
        Analytics.trackEvent(this, "ac_class_list_page", mapOf("action" to action, "target" to target))
    }
}
