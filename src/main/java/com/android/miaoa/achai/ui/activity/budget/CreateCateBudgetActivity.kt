/*
 * Lets the user pick an expense category of a bill book and type an amount to create a category
 * budget for one month. The book id, month and remaining total budget arrive as intent extras;
 * initView2 checks them and sets up the category grid, keyboard and hint, and initData observes
 * the view model's categories, book and create result. Tapping a category plays a one-time
 * animation that slides the keyboard up while the list shrinks. Saving runs several checks, may
 * ask for confirmation, then calls createCateBudget behind a loading indicator that onCreateResult
 * dismisses.
 */
package com.android.miaoa.achai.ui.activity.budget

import app.util.AppPreferences
import app.util.Analytics
import app.util.ToastUtil
import app.util.LoadingHelper
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import com.android.miaoa.achai.utils.SoundPlayer
import app.util.dpToPx
import app.util.getHtmlString
import com.android.miaoa.achai.R
import com.android.miaoa.achai.adapter.BillCateAdapter
import com.android.miaoa.achai.databinding.ActivityCreateCateBudgetBinding
import com.android.miaoa.achai.entity.Result
import com.android.miaoa.achai.entity.book.BillBookManagerEntity
import com.android.miaoa.achai.entity.cate.BookCate
import com.android.miaoa.achai.ui.dialog.KnowConfirmDialog
import com.android.miaoa.achai.ui.dialog.VipDialog
import com.android.miaoa.achai.utils.MoneyFormatter
import com.android.miaoa.achai.viewmodel.activity.budget.CreateCateBudgetViewModel

@AndroidEntryPoint
class CreateCateBudgetActivity : Hilt_CreateCateBudgetActivity<ActivityCreateCateBudgetBinding>() {

    companion object {
        /**
         * A null context returns without doing anything; the extra keys "ID", "TIME" and "MONEY"
         * must match the ones read back in initView2.
         */
        fun start(activity: Context?, bookId: Long, month: Long, totalMoney: Double) {
            if (activity == null) {
                return
            }
            activity.startActivity(
                Intent(activity, CreateCateBudgetActivity::class.java).apply {
                    putExtra("ID", bookId)
                    putExtra("TIME", month)
                    putExtra("MONEY", totalMoney)
                }
            )
        }
    }

    val viewModel: CreateCateBudgetViewModel by viewModels()

    /**
     * Set once the enter animation has started, so later category taps do not replay it.
     */
    private var animated: Boolean = false
    /**
     * Together with timeMillis, read from the intent; a value of 0 or below makes initView2 finish
     * the activity.
     */
    private var recordId: Long = 0
    private var timeMillis: Long = 0
    private var totalMoney: Double = 0.0
    /**
     * Used only for the analytics member count; while it is still null the book is reported as
     * single-person.
     */
    private var billBook: BillBookManagerEntity? = null

    private val cateAdapter = BillCateAdapter()

    private fun reportAction(action: String, target: String) {
        Analytics.trackEvent(
            this,
            "ac_budget_category_set_page",
            mapOf(
                "action" to action,
                "target" to target
            )
        )
    }

    /**
     * Two animators run together for 500 ms: an int animator from 0 to 319dp shrinks the list, and
     * the keyboard's translationY goes from 319dp to 0. For example, at density 3 the offset is
     * 957px, so a 1000px list ends at 43px tall.
     */
    private fun startEnterAnimation() {
        if (animated) {
            return
        }
        val bottomSheetHeight = dpToPx(319f)
        // The list height is read once before animating, so each frame subtracts the offset from
        // the original height rather than from an already shrunk one.
        val cateListHeight = binding.rlvCate.height
        val animator = ValueAnimator.ofInt(0, bottomSheetHeight).apply {
            addUpdateListener { animator ->
                setCateListHeightAnimValue(
                    this@CreateCateBudgetActivity,
                    cateListHeight,
                    animator
                )
            }
        }
        val animator2 = ObjectAnimator.ofFloat(
            binding.llKeyboard,
            "translationY",
            bottomSheetHeight.toFloat(),
            0f
        ).apply {
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator?) {
                    super.onAnimationStart(animation)
                    // The keyboard is shown only when the animation starts, so it first appears at
                    // its offset position.
                    binding.llKeyboard.visibility = View.VISIBLE
                }
            })
        }
        val animatorSet = AnimatorSet().apply {
            duration = 500
            playTogether(animator, animator2)
        }
        animatorSet.start()
        // The flag is set only after start(), so later calls return at the guard.
        animated = true
    }

    override fun initView2(savedInstanceState: Bundle?) {
        this.recordId = intent.getLongExtra("ID", 0)
        this.timeMillis = intent.getLongExtra("TIME", 0)
        this.totalMoney = intent.getDoubleExtra("MONEY", 0.0)
        // If either required extra is missing, the activity finishes, and the return skips all
        // view wiring and the book load.
        if (recordId <= 0 || timeMillis <= 0) {
            finish()
            return
        }
        binding.ivBack.setOnClickListener(::onBackClicked)
        binding.rlvCate.layoutManager = GridLayoutManager(this, 4)
        (binding.rlvCate.itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
        binding.rlvCate.setHasFixedSize(true)
        cateAdapter.setItemClickListener(::onCateClicked)
        binding.rlvCate.adapter = cateAdapter
        // The hint shows the remaining total budget passed in by start().
        binding.tvHint.text = String.format(getString(R.string.remaining_total_budget_amount_hint), MoneyFormatter.formatCurrencyAmount(totalMoney))
        binding.keyboard.setConfirmClickListener(::onSaveClicked)
        reportAction("view", "页面")
        viewModel.loadBook(recordId)
    }

    override fun initData() {
        viewModel.cates().observe(this, ::onCategoriesLoaded)
        viewModel.createResult().observe(this, ::onCreateResult)
        viewModel.book().observe(this, ::onBillBookLoaded)
        // The observers are registered before loading, so the category list from loadExpendCates
        // reaches onCategoriesLoaded.
        viewModel.loadExpendCates(recordId)
    }

    private fun onBackClicked(view: View) {
        finish()
    }

    private fun onCateClicked(view: View, cate: BookCate?, position: Int) {
        // The adapter keeps the selection itself; this handler only plays feedback and starts the
        // animation.
        cate ?: return
        SoundPlayer.playClickSound()
        startEnterAnimation()
    }

    private fun onSaveClicked(view: View) {
        // The checks run in order: a category must be selected, the amount must be above zero, and
        // the user must be VIP. Only then is the save click logged.
        val cate = cateAdapter.getSelectedCate() ?: run {
            ToastUtil.showToastRes(this@CreateCateBudgetActivity, R.string.select_accounting_classification_hint)
            return
        }
        val money = binding.keyboard.getMoney()
        if (money <= 0) {
            ToastUtil.showToastRes(this, R.string.budget_amount_must_greater_than_zero)
            return
        }
        if (!AppPreferences.isVip) {
            VipDialog.create(6).showDialog(supportFragmentManager)
            return
        }
        reportAction("click", "保存")
        // Amount above the remaining total budget: confirm with the user before saving
        if (money > totalMoney) {
            // If the amount exceeds the remaining total, for example 600 against 500, the budget
            // is created only from the dialog's confirm listener.
            KnowConfirmDialog()
                .setTitle(getString(R.string.budget_accumulation_reminder))
                .setMessage(getHtmlString(R.string.budget_accumulation_reminder_hint))
                .setButtonText(getString(R.string.i_got_it))
                .setConfirmListener { result ->
                    Analytics.trackEvent(
                        this,
                        "ac_budget_accumulate_remind_pop",
                        mapOf(
                            "action" to "click",
                            "target" to "我知道了"
                        )
                    )
                    LoadingHelper.show(this)
                    viewModel.createCateBudget(recordId, timeMillis, cate.id, money)
                }
                .showDialog(supportFragmentManager)
            // The popup's view event is logged after the dialog is shown; the return keeps the
            // direct save below from running.
            Analytics.trackEvent(
                this,
                "ac_budget_accumulate_remind_pop",
                mapOf(
                    "action" to "view",
                    "target" to "页面"
                )
            )
            return
        }
        // When the amount is within the remaining total, for example 300 against 500, it is saved
        // without a dialog.
        LoadingHelper.show(this)
        viewModel.createCateBudget(recordId, timeMillis, cate.id, money)
    }

    private fun onCategoriesLoaded(list: List<BookCate>?) {
        cateAdapter.setNewData(list)
    }

    private fun onCreateResult(result: Result<*>?) {
        result ?: return
        // The loading indicator is dismissed before branching, so it is cleared on both success
        // and failure.
        LoadingHelper.dismiss()
        if (result.isSuccess) {
            val bookCate = cateAdapter.getSelectedCate()
            val billBook = billBook
            // billbook_type is "多人" only when memberCount is above 1; a book that is still null
            // counts as 0 members.
            Analytics.trackEvent(
                this,
                "ac_category_budget",
                mapOf(
                    "status" to "创建",
                    "budget_category" to "${bookCate?.title}",
                    "billbook_type" to "${if ((billBook?.memberCount ?: 0) > 1) "多人" else "单人"}",
                )
            )
            ToastUtil.showToastRes(this, R.string.category_budget_create_successfully)
            finish()
        } else {
            // On failure the activity stays open with the server message, so the user can retry.
            ToastUtil.showToast(this, result.msg)
        }
    }

    private fun onBillBookLoaded(entity: BillBookManagerEntity?) {
        billBook = entity
    }
}

// Shrinks the category list by the current animated offset while the keyboard slides in
private fun CreateCateBudgetActivity.setCateListHeightAnimValue(
    list: CreateCateBudgetActivity,
    height: Int,
    animator: ValueAnimator
) {
    // The animated value is an Int because the animator was built with ofInt. It runs from 0 to
    // the bottom sheet height, and the list height shrinks by that amount on each frame.
    val it = animator.animatedValue as Int
    list.binding.rlvCate.layoutParams = list.binding.rlvCate.layoutParams.apply {
        this.height = height - it
    }
}
