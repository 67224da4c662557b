/*
 * Creates a new bill or edits an existing one. initView2 reads the intent extras to choose edit or
 * new mode and fills one shared Bill draft. It then sets up a three-page ViewPager2 of category
 * and transfer fragments and wires the custom keyboard that collects amount, date, remarks,
 * images, assets, tags and interest. Dialogs opened from the keyboard write their results straight
 * into `bill`, `selectedAssets` and the keyboard. saveBill validates and completes the draft and
 * hands it to the view model, and handleSaveResult reacts to the observed result. It shows
 * feedback, sends analytics, and then either finishes or resets the form for another entry.
 */
package com.android.miaoa.achai.ui.activity.bill

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RadioGroup
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.ui.callback.DateChosenListener
import app.ui.callback.ScaleCallback
import app.ui.callback.VisibilityListener
import app.ui.callback.TagSelectionListener
import app.ui.callback.ResultCallback
import app.ui.callback.KeyboardVisibilityObserver
import com.android.miaoa.achai.R
import com.android.miaoa.achai.databinding.ActivityBillEditBinding
import com.android.miaoa.achai.entity.Result
import com.android.miaoa.achai.entity.assets.Assets
import com.android.miaoa.achai.entity.bill.Bill
import com.android.miaoa.achai.entity.bill.BillData
import com.android.miaoa.achai.entity.bill.BillImg
import com.android.miaoa.achai.entity.bill.BillRemark
import com.android.miaoa.achai.entity.bill.BillSaveResult
import com.android.miaoa.achai.entity.event.PushBill
import com.android.miaoa.achai.entity.book.BillBook
import com.android.miaoa.achai.entity.book.BillBookManagerEntity
import com.android.miaoa.achai.entity.tag.Tag
import com.android.miaoa.achai.ui.dialog.AssetsChooseDialog
import com.android.miaoa.achai.ui.dialog.CalendarChooseDialog
import com.android.miaoa.achai.ui.dialog.ChooseBookDialog
import com.android.miaoa.achai.ui.dialog.ImagePickResultDialog
import com.android.miaoa.achai.ui.dialog.ImageSelectorDiaLog
import com.android.miaoa.achai.ui.dialog.InterestEditDialog
import com.android.miaoa.achai.ui.dialog.KnowConfirmDialog
import com.android.miaoa.achai.ui.dialog.TagChooseDialog
import com.android.miaoa.achai.ui.dialog.VipDialog
import com.android.miaoa.achai.ui.fragment.bill.BillEditFragment
import com.android.miaoa.achai.ui.fragment.bill.BillTransferFragment
import com.android.miaoa.achai.ui.widget.BillEditKeyboard
import com.android.miaoa.achai.utils.formatMoney
import com.android.miaoa.achai.viewmodel.activity.bill.BillEditViewModel
import com.binioter.guideview.GuideBuilder
import com.binioter.guideview.Guide
import dagger.hilt.android.AndroidEntryPoint
import app.guide.ImageGuideDialog
import app.guide.CompactRoundRectHighlight
import java.util.ArrayList
import kotlin.math.abs
import callback.ItemSelectCallback
import org.greenrobot.eventbus.EventBus
import app.util.AppPreferences
import app.util.dpToPx
import app.util.getFormattedHtmlString
import app.util.getHtmlString
import app.util.getScreenWidth
import app.util.pxToDp
import app.util.ToastUtil
import app.util.Analytics
import app.util.DateUtil
import app.util.TimeSync

/**
 * Everything the user picks is gathered in the `bill` draft, and `billType` tracks the visible
 * page. The three page fragments are fields so that saveBill and the page callback can read their
 * current selections directly.
 */
@AndroidEntryPoint
class BillEditActivity : Hilt_BillEditActivity<ActivityBillEditBinding>() {

    override fun getTopView(): ImageView
        = binding.ivBack

    /**
     * Asset shown on the keyboard for expense and income bills. At save time it becomes
     * fromAssetsId for type 1 and toAssetsId for type 2, with null turning into 0.
     */
    private var selectedAssets: Assets? = null

    /**
     * Read from the "SOURCE" extra, default 0. It picks the page name sent to analytics, and 1
     * marks an existing bill opened by startFromEntity, so trackAddBill and saveFinish send
     * nothing for it.
     */
    private var source = 0

    val viewModel: BillEditViewModel by viewModels()
    /**
     * The pager adapter hands out these same instances, so selectItem and the transfer asset ids
     * read here are the ones the user set.
     */
    private val expendFragment = BillEditFragment()
    private val incomeFragment = BillEditFragment()
    private val transferFragment = BillTransferFragment()

    /**
     * Draft filled by dialogs and by saveBill. After a successful "record again" save it is
     * replaced with a fresh Bill.
     */
    private var bill = Bill()
    /**
     * Always page index + 1 (0 → 1, 1 → 2, 2 → 3). It decides which fragment saveBill reads and
     * which keyboard fields apply.
     */
    private var billType = 1
    /**
     * Set to "单人" when the chosen book has one member and to "多人" otherwise. It is only used as
     * the billbook_type analytics value and stays empty until a book entity arrives.
     */
    private var bookType = ""

    /**
     * True only for an ENTITY extra with a non-empty clientId and positive bookId and memberId. It
     * disables "record again", preselects the stored category and passes the stored transfer type.
     */
    private var isEditing = false

    // Set once the panel animation in showPanel() has started
    private var isKeyboardShown = false

    // Set while the keyboard is shifted up for the soft input
    private var isKeyboardPadded = false

    /**
     * Holds the guide currently on screen. Both show methods return early while it is non-null, so
     * at most one guide is open at a time, and each dismiss method clears it.
     */
    private var guideView: Guide? = null


    /**
     * Runs setup in a fixed order: it resolves the mode and draft, then sets the keyboard type,
     * the pager, the panel and the listeners. Everything after the edit check relies on billType
     * and bill already being final.
     */
    override fun initView2(savedInstanceState: Bundle?) {
        source = intent.getIntExtra("SOURCE", 0)

        // With no "BOOK" extra the default book from preferences is used. In edit mode it is
        // replaced by the entity's own book.
        var book: BillBook = intent.getParcelableExtra<BillBook>("BOOK") ?: AppPreferences.defaultBook
        selectedAssets = intent.getParcelableExtra("ASSETS")
        // 获取传递的账单实体
        val data = intent.getParcelableExtra<BillData>("ENTITY")
        // 0 means no date. Elsewhere this value is parsed with the pattern "yyyyMMddHHmmss" and
        // split into year, month and day by digit position.
        var time = intent.getLongExtra("TIME", 0L)
        // An entity that fails any of these checks falls through to the new-bill path. Its money
        // and desc are still copied onto the keyboard further down.
        if (data != null
            && data.clientId.isNotEmpty()
            && data.bookId > 0
            && data.memberId > 0
        ) {
            isEditing = true
            billType = data.getBillType()
            // A non-positive type can't be mapped to a page. Returning right after finish() skips
            // all pager and listener setup.
            if (billType <= 0) {
                finish()
                return
            }
            book = data.toBillBook()
            bill = data.toBill()
            selectedAssets = data.toAssets()
            // Uses the stored bill day, so the keyboard shows the date the bill was recorded on.
            time = bill.day
            binding.keyboard.setImages(data.images)
            // Expense and income bills show the chosen asset, while transfers show the interest
            // instead, because the transfer page keeps its own from/to assets.
            when (billType) {
                1, 2 -> {
                    binding.keyboard.setAssets(selectedAssets?.name)
                }
                3 -> {
                    binding.keyboard.setInterest(data.interest)
                }
            }
            binding.keyboard.setTags(data.tagIds)
        } else {
            val typeFromIntent = intent.getIntExtra("TYPE", 1)
            // Any TYPE outside 1..3 becomes 1. For example, TYPE 5 opens the first page.
            billType = typeFromIntent.takeIf { it in 1..3 } ?: 1
            bill.bookId = book.id
            bill.day = time
            // An asset passed by startFromAssets is shown directly. Otherwise the view model is
            // asked for the last asset, which arrives later through onAssetsLoaded. Transfers
            // always ask.
            when (billType) {
                1, 2 -> {
                    val assetsName = selectedAssets?.nameStr
                    if (!assetsName.isNullOrEmpty()) {
                        binding.keyboard.setAssets(assetsName)
                    } else {
                        viewModel.getLastAssets()
                    }
                }
                else -> viewModel.getLastAssets()
            }
        }
        binding.keyboard.setType(billType)

        // trackAddBill returns at once when source is 1, so only new bills count as an add.
        trackEditPage("view", "页面")
        trackAddBill("否")

        binding.ivBack.setOnClickListener(::onBackClick)
        binding.rgType.setOnCheckedChangeListener(::onBillTypeChecked)
        val pager = binding.vp
        // With three pages and a limit of 3, every page is created and kept, so each fragment's
        // selection survives page switches.
        pager.offscreenPageLimit = 3
        // Registered before the adapter and currentItem are set, so the selection made during
        // setup also reaches it. That keeps billType, the radio button and the categories in step.
        pager.registerOnPageChangeCallback(pageChangeCallback)
        pager.adapter = object : FragmentStateAdapter(this@BillEditActivity) {
            // Page index is billType − 1: 0 is expense (TYPE 1), 1 is income (TYPE 2) and 2 is
            // transfer.
            override fun getItemCount(): Int = 3

            override fun createFragment(position: Int): Fragment {
                return when (position) {
                    0 -> {
                        val args = Bundle()
                        args.putInt("TYPE", 1)
                        // The stored category is preselected only when editing a bill of this same
                        // type. Every other case passes -1.
                        args.putLong(
                            "MEMBER_CATE_ID",
                            if (billType == 1 && isEditing
                            ) bill.memberCateId else -1L
                        )
                        args.putLong("BOOK_ID", book.id)
                        args.putString("NAME", book.name)
                        expendFragment.arguments = args
                        expendFragment
                    }
                    1 -> {
                        val args = Bundle()
                        args.putInt("TYPE", 2)
                        args.putLong(
                            "MEMBER_CATE_ID",
                            if (billType == 2 && isEditing
                            ) bill.memberCateId else -1L
                        )
                        args.putLong("BOOK_ID", book.id)
                        args.putString("NAME", book.name)
                        incomeFragment.arguments = args
                        incomeFragment
                    }
                    2 -> {
                        val args = Bundle()
                        // Editing keeps the stored transfer type, and a new transfer starts with
                        // type 5.
                        args.putInt("TYPE", if (isEditing) bill.type else 5)
                        args.putLong("FROM_ASSETS_ID", bill.fromAssetsId)
                        args.putLong("TO_ASSETS_ID", bill.toAssetsId)
                        transferFragment.arguments = args
                        transferFragment
                    }
                    else -> BillEditFragment()
                }
            }
        }
        // For example, billType 3 opens page 2.
        pager.currentItem = billType - 1
        // For a transfer or an edit the panel opens at once. Posting defers showPanel until the
        // pager has been laid out, because showPanel reads its current height.
        if (billType == 3 || isEditing) {
            binding.vp.post { showPanel() }
        }
        // tvEditComplete closes the keyboard. Tapping the shadow reopens it unless remark editing
        // is in progress (see expandKeyboard).
        binding.tvEditComplete.setOnClickListener(::collapseKeyboard)
        binding.vShadowBg.setOnClickListener(::expandKeyboard)

        // Bill edit keyboard
        val keyboard = binding.keyboard
        // Tapping a remark deletes it through the view model. A long press shows tvEditComplete to
        // leave that mode, and once no remarks are left it is hidden again. INVISIBLE keeps its
        // layout space.
        keyboard.setActionListener(object : BillEditKeyboard.RemarkActionListener {
            override fun onRemarkClick(item: BillRemark) {
                viewModel.deleteBillRemark(item)
            }

            override fun onRemarkLongPress() {
                binding.tvEditComplete.visibility = View.VISIBLE
            }

            override fun onRemarksEmpty() {
                binding.tvEditComplete.visibility = View.INVISIBLE
            }
        })
        keyboard.setBillBookName(book.name)
        // With time 0 the keyboard date stays unset, and saveBill later fills in the current time.
        if (time > 0L) {
            keyboard.setDate(DateUtil.parseDate(time.toString(), "yyyyMMddHHmmss"))
        }
        if (data != null) {
            keyboard.money = data.money
            keyboard.desc = data.desc
        }
        keyboard.setAddClickListener(::onAddClick)
        keyboard.setMinusClickListener(::onMinusClick)
        keyboard.setDescClickListener(::onDescClick)
        keyboard.setRecollectClickListener(::onRecollectClick)
        // Edit mode can't use "record again". onRecollectClick also checks isEditing.
        keyboard.setRecollectClickable(!isEditing)
        keyboard.setConfirmClickListener(::onConfirmClick)
        // The lambda captures the book resolved above, but onBookClick itself works from
        // bill.bookId.
        keyboard.setBookClickListener { onBookClick(book, it) }
        keyboard.setTimeClickListener(::onDateClick)
        keyboard.setImageOnClickListener(::onImageClick)
        keyboard.setNotInBudgetOnClickListener(::onNotInBudgetClick)
        keyboard.setAssetsClickListener(::onAssetsClick)
        keyboard.setInterestOnClickListener(::onInterestClick)
        keyboard.setTagClickListener(::onTagClick)
        // Mirrors the typed amount onto the transfer page so both show the same text.
        keyboard.setOnChangeListener(object : BillEditKeyboard.AmountChangeListener {
            override fun onAmountChanged(showText: String?) {
                transferFragment.setAmountText(showText)
            }
        })

        // When the soft input appears, the keyboard view is lifted by 48dp once, and only after
        // showPanel has started. isKeyboardPadded stops repeated lifts on repeated show events.
        // Dismissal resets the flag and moves the view back to 0.
        KeyboardVisibilityObserver.create(this, object : VisibilityListener {
            override fun onShow() {
                binding.vShadowBg.visibility = View.VISIBLE
                if (isKeyboardShown && !isKeyboardPadded) {
                    animateKeyboardTo(-this@BillEditActivity.dpToPx(48f), true)
                    isKeyboardPadded = true
                }
            }

            override fun onDismiss() {
                isKeyboardPadded = false
                animateKeyboardTo(0, false)
                binding.vShadowBg.visibility = View.GONE
            }
        })
    }

    /**
     * fetchBookEntity uses bill.bookId, so this relies on initView2 having run first and set it.
     * The book result feeds onBookEntityLoaded, which updates both category fragments and
     * bookType.
     */
    override fun initData() {
        viewModel.saveResult.observe(this, ::handleSaveResult)
        viewModel.bookEntity.observe(this, ::onBookEntityLoaded)
        viewModel.remark.observe(this, ::onRemarksLoaded)
        viewModel.recordCount.observe(this, ::onRecordCountChanged)
        viewModel.assets.observe(this, ::onAssetsLoaded)
        // Fetch book entity
        viewModel.fetchBookEntity(bill.bookId)
    }

    /**
     * Forwards to the view model. It is the same request the page callback makes on every page
     * change.
     */
    fun loadCategories(cateId: Long, type: Int) {
        viewModel.loadCategories(cateId, type)
    }

    private fun onBackClick(view: View) {
        finish()
    }

    /**
     * Maps the checked radio button to a page. The index check matters because the page callback
     * checks the radio button in turn, and without it the two would keep re-selecting each other.
     */
    private fun onBillTypeChecked(group: RadioGroup, checkedId: Int) {
        val pager = binding.vp
        val currentIndex = pager.currentItem
        when (checkedId) {
            R.id.rb_expend -> {
                if (currentIndex != 0) {
                    pager.setCurrentItem(0, true)
                }
            }
            R.id.rb_income -> {
                if (currentIndex != 1) {
                    pager.setCurrentItem(1, true)
                }
            }
            R.id.rb_transfer -> {
                if (currentIndex != 2) {
                    pager.setCurrentItem(2, true)
                }
            }
        }
    }

    /**
     * Saves without resetting. handleSaveResult closes the screen afterwards.
     */
    private fun onConfirmClick(view: View) {
        saveBill(false)
    }

    /**
     * Tags are picked per bill.bookId in onTagClick, so they are cleared whenever a different book
     * is chosen. Only the visible expense or income fragment reloads its data, and the transfer
     * page is left as is.
     */
    private fun onBookClick(book: BillBook, view: View) {
        trackEditPage("click", "账本")
        val originBookId = bill.bookId
        ChooseBookDialog.newInstance(originBookId, object : ItemSelectCallback<BillBookManagerEntity> {
            override fun onItemSelected(item: BillBookManagerEntity, position: Int) {
                if (originBookId != item.id) {
                    bill.tagIds = null
                    binding.keyboard.setTags(null)
                }
                bookType = if (item.memberCount == 1) "单人" else "多人"
                bill.bookId = item.id
                binding.keyboard.setBillBookName(item.name)
                expendFragment.setBook(item)
                incomeFragment.setBook(item)
                when (billType) {
                    1 -> expendFragment.refreshData()
                    2 -> incomeFragment.refreshData()
                    else -> {}
                }
            }
        }).showDialog(supportFragmentManager)
    }

    /**
     * Splits bill.day by digit position: the first four digits are the year, the next two the
     * month and the next two the day. With day 0 all three stay 0. A value shorter than 8 digits
     * throws partway, and the exception is caught, leaving the later fields 0.
     */
    private fun onDateClick(view: View) {
        trackEditPage("click", "日期")
        val billDay = bill.day
        var year = 0
        var month = 0
        var day = 0
        if (billDay > 0L) {
            try {
                val text = billDay.toString()
                year = Integer.parseInt(text.substring(0, 4))
                month = Integer.parseInt(text.substring(4, 6))
                day = Integer.parseInt(text.substring(6, 8))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        val chooseDialog = CalendarChooseDialog.newInstance(year, month, day, object : DateChosenListener {
            override fun onDateChosen(mYear: Int, mMonth: Int, mDay: Int) {
                val date = DateUtil.getDate(mYear, mMonth, mDay)
                bill.day = DateUtil.formatAsLong(date)
                binding.keyboard.setDate(date)
            }
        })
        chooseDialog.showDialog(supportFragmentManager)
    }

    /**
     * When images are already attached, they reopen in the result dialog for editing. Otherwise
     * VIP users go straight to the selector. Non-VIP users with a cached count of 3 or more see
     * the VIP dialog, and everyone else triggers a count query answered in onRecordCountChanged.
     */
    private fun onImageClick(view: View) {
        val images = bill.images
        if (!images.isNullOrEmpty()) {
            trackEditPage("click", "照片")
            showImageResultDialog(images)
            return
        }
        trackEditPage("click", "相机")
        when {
            AppPreferences.isVip -> showImageSelector()
            AppPreferences.remarkImageCount >= 3 -> VipDialog.create(5).showDialog(supportFragmentManager)
            else -> viewModel.checkRecordCount()
        }
    }

    /**
     * Only tracked here. saveBill reads the budget toggle from the keyboard at save time.
     */
    private fun onNotInBudgetClick(view: View) {
        trackEditPage("click", "不计入预算")
    }

    private fun onAssetsClick(view: View) {
        trackEditPage("click", "资产")
        // The current asset id, or 0 when none is set, is passed as the preselection. A null
        // result clears the asset both here and on the keyboard.
        AssetsChooseDialog.create(selectedAssets?.id ?: 0L, 0)
            .setFilters(true, listOf(1, 2, 3))
            .setListener(object : ResultCallback<Assets?> {
                override fun onResult(assets: Assets?) {
                    selectedAssets = assets
                    binding.keyboard.setAssets(assets?.nameStr)
                }
            }).showDialog(supportFragmentManager)
    }

    /**
     * The dialog gets the current amount plus the stored interest and reckon type. Results go into
     * bill, and saveBill zeroes them again for expense and income, so they only survive for
     * transfers.
     */
    private fun onInterestClick(view: View) {
        trackEditPage("click", "手续费")
        InterestEditDialog.newInstance(binding.keyboard.money, bill.interest, bill.interestReckonType,
            object : ScaleCallback {
                override fun onScale(interest: Double, interestReckonType: Int) {
                    bill.interest = interest
                    bill.interestReckonType = interestReckonType
                    binding.keyboard.setInterest(interest)
                }
            }).showDialog(supportFragmentManager)
    }

    private fun onTagClick(view: View) {
        trackEditPage("click", "标签")
        // Tags belong to a book, so a bill without one can't open the tag dialog.
        if (bill.bookId <= 0) {
            ToastUtil.showToastRes(this, R.string.select_account_book_hint)
            return
        }
        // The current tags are passed as a mutable copy, or null when none are set.
        TagChooseDialog.create(bill.bookId, bill.tagIds?.toMutableList(), object : TagSelectionListener {
            override fun onTagsSelected(tagIds: List<Long>, tags: List<Tag>) {
                bill.tagIds = tagIds
                binding.keyboard.setTags(tagIds)
            }
        }).showDialog(supportFragmentManager)
    }

    /**
     * Only tracked. The arithmetic itself happens inside the keyboard.
     */
    private fun onAddClick(view: View) {
        trackEditPage("click", "加")
    }

    private fun onMinusClick(view: View) {
        trackEditPage("click", "减")
    }

    private fun onDescClick(view: View?) {
        trackEditPage("click", "备注")
    }

    /**
     * Passes reset = true to the view model. The form is cleared later in handleSaveResult when
     * the result reports isRecollect.
     */
    private fun onRecollectClick(view: View?) {
        if (!isEditing) {
            trackEditPage("click", "再记")
            saveBill(true)
        }
    }

    /**
     * Keeps billType, the radio button and the keyboard in step with the visible page, then
     * reloads categories with that page's current selection (0 when none). The first time the
     * transfer page appears it also opens the panel.
     */
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            when (position) {
                0 -> {
                    billType = 1
                    binding.rbExpend.isChecked = true
                    viewModel.loadCategories(
                        expendFragment.selectItem?.id ?: 0L,
                        1
                    )
                }
                1 -> {
                    billType = 2
                    binding.rbIncome.isChecked = true
                    viewModel.loadCategories(
                        incomeFragment.selectItem?.id ?: 0L,
                        2
                    )
                }
                2 -> {
                    billType = 3
                    binding.rbTransfer.isChecked = true
                    viewModel.loadCategories(
                        transferFragment.getTransferCategoryId(),
                        transferFragment.type
                    )
                    if (!isKeyboardShown) {
                        binding.vp.post { showPanel() }
                    }
                }
            }
            binding.keyboard.setType(billType)
        }
    }

    /**
     * source 0 and any unlisted value fall back to "首页". is_newbill is "否" only for source 1.
     */
    private fun trackEditPage(action: String, target: String) {
        val pageName = when (source) {
            1 -> "账单编辑"
            2 -> "日历"
            3 -> "首页_空布局"
            4 -> "账单_空布局"
            5 -> "统计_空布局"
            6 -> "小票盒_空布局"
            7 -> "资产"
            8 -> "记账提醒"
            9 -> "记一笔_小"
            10 -> "快捷记账_中"
            11 -> "快捷记账_小"
            else -> "首页"
        }
        Analytics.trackEvent(
            this, "ac_bill_edit_page", mapOf(
                Pair("action", action),
                Pair("is_newbill", if (source == 1) "否" else "是"),
                Pair("target", target),
                Pair("source", pageName)
            )
        )
    }

    /**
     * Skipped for existing bills (source 1). hasContinue is "是" only when it is called after a
     * "record again" save.
     */
    private fun trackAddBill(hasContinue: String) {
        if (source == 1) return
        val pageName = when (source) {
            3 -> "首页_空布局"
            4 -> "账单_空布局"
            5 -> "统计_空布局"
            6 -> "小票盒_空布局"
            7 -> "资产"
            8 -> "记账提醒"
            9 -> "记一笔_小"
            10 -> "快捷记账_中"
            11 -> "快捷记账_小"
            2 -> "日历"
            else -> "首页"
        }
        Analytics.trackEvent(
            this, "ac_bill_add", mapOf(
                Pair("source", pageName),
                Pair("is_continue", hasContinue)
            )
        )
    }

    /**
     * Skipped for source 1. It must run before a "record again" reset replaces bill, because
     * is_charge and the other flags passed in describe the bill just saved.
     */
    private fun saveFinish(
        categoryTitle: String, turnType: String, isRemark: String,
        isToday: String, isContinue: String, isHistoryRemark: String,
        isPictureRemark: String, isNoCount: String, isAsset: String,
        isLabel: String
    ) {
        if (source == 1) return
        val pageName = when (source) {
            3 -> "首页_空布局"
            4 -> "账单_空布局"
            5 -> "统计_空布局"
            6 -> "小票盒_空布局"
            7 -> "资产"
            8 -> "记账提醒"
            9 -> "记一笔_小"
            10 -> "快捷记账_中"
            11 -> "快捷记账_小"
            2 -> "日历"
            else -> "首页"
        }
        val billTypeName = when (billType) {
            1 -> "支出"
            2 -> "收入"
            3 -> "转账"
            else -> ""
        }
        Analytics.trackEvent(
            this, "ac_bill_finish", mapOf(
                Pair("source", pageName),
                Pair("bill_type", billTypeName),
                Pair("turn_type", turnType),
                Pair("bill_class", categoryTitle),
                Pair("is_remark", isRemark),
                Pair("is_today", isToday),
                Pair("is_continue", isContinue),
                Pair("billbook_type", bookType),
                Pair("is_history_remark", isHistoryRemark),
                Pair("is_picture_remark", isPictureRemark),
                Pair("is_no_count", isNoCount),
                Pair("is_asset", isAsset),
                Pair("is_charge", if (bill.interest > 0) "是" else "否"),
                Pair("is_label", isLabel)
            )
        )
    }

    /**
     * Runs the checks in order and stops with a toast at the first one that fails: amount,
     * category or transfer assets, interest, book, and then date. Only a draft that passes all of
     * them reaches the view model.
     */
    private fun saveBill(reset: Boolean) {
        val money = binding.keyboard.money
        // A zero or negative amount, including the empty keyboard value, is rejected.
        if (money <= 0) {
            ToastUtil.showToastRes(this, R.string.amount_must_be_greater_than_hint)
            return
        }
        val categoryTitle: String
        when (billType) {
            // Expense and income need a positive category id from their fragment. The asset lands
            // on the from side for expense and the to side for income. Interest is cleared so a
            // value entered on the transfer page isn't saved with them.
            1, 2 -> {
                val fragment = if (billType == 2)
                    incomeFragment else expendFragment
                val category = fragment.selectItem
                val categoryId = category?.id ?: 0L
                if (categoryId <= 0L) {
                    ToastUtil.showToastRes(this, R.string.select_classification_fail_hint)
                    return
                }
                categoryTitle = category?.title.orEmpty()
                bill.type = billType
                bill.memberCateId = categoryId
                if (billType == 2) {
                    bill.toAssetsId = selectedAssets?.id ?: 0L
                    bill.fromAssetsId = 0
                } else {
                    bill.fromAssetsId = selectedAssets?.id ?: 0L
                    bill.toAssetsId = 0
                }
                bill.interest = 0.0
                bill.interestReckonType = 0
            }
            3 -> {
                val fromAssetsId = transferFragment.fromAssetsId
                val toAssetsId = transferFragment.toAssetsId
                // At least one side must be set. Both sides equal is rejected, but one side 0 with
                // the other set is allowed.
                if (fromAssetsId <= 0 && toAssetsId <= 0) {
                    ToastUtil.showToastRes(this, R.string.transfer_account_fail_hint)
                    return
                }
                if (fromAssetsId == toAssetsId) {
                    ToastUtil.showToastRes(this, R.string.transfer_account_identical_hint)
                    return
                }
                val interest = bill.interest
                if (interest < 0) {
                    ToastUtil.showToast(this, 
                        getString(
                            R.string.transfer_interest_fail_hint,
                            getString(R.string.service_charge)
                        )
                    )
                    return
                }
                // Only reckon type 2 compares amount and interest. For example, amount 50 with
                // interest 60 gives −10 and is rejected, while any other reckon type skips this
                // check.
                if (bill.interestReckonType == 2 && money - interest < 0) {
                    ToastUtil.showToast(this, 
                        getString(R.string.transfer_interest_less_fail_hint, "", getString(R.string.service_charge))
                    )
                    return
                }
                categoryTitle = "" // 转账情况
                bill.type = transferFragment.type
                bill.memberCateId = transferFragment.getTransferCategoryId()
                bill.fromAssetsId = fromAssetsId
                bill.toAssetsId = toAssetsId
            }
            else -> return
        }
        if (bill.bookId <= 0) {
            ToastUtil.showToastRes(this, R.string.select_account_book_hint)
            return
        }
        // A missing day takes the current synced time. A conversion result of 0 or less is treated
        // as an error.
        if (bill.day <= 0) {
            val day = DateUtil.formatMillisAsNumber(TimeSync.currentTime())
            if (day <= 0) {
                ToastUtil.showToastRes(this, R.string.time_format_conversion_error)
                return
            }
            bill.day = day
        }
        bill.money = money
        bill.desc = binding.keyboard.desc
        // The keyboard reports "included", so the stored flag is its inverse.
        bill.notInBudget = !binding.keyboard.isIncludedInBudget()
        // The outcome comes back through saveResult to handleSaveResult.
        viewModel.saveBill(bill, reset, categoryTitle)
    }

    /**
     * Any success posts PushBill. A failure only shows the message and keeps the screen open.
     */
    private fun handleSaveResult(result: Result<BillSaveResult>) {
        if (result.isSuccess) {
            EventBus.getDefault().post(PushBill())
            val data = result.data
            // A successful edit only closes the screen, with no toast or tracking.
            if (data?.isEdit == true) {
                finish()
            } else {
                // For a new bill, analytics flags are derived from the saved bill and keyboard
                // before any reset. The form is then cleared if isRecollect is true, and finally
                // the status chooses the feedback.
                val status = data?.status
                val recollect = data?.isRecollect
                EventBus.getDefault().post("add_bill")
                val type = bill.type
                val desc = bill.desc
                val day = bill.day
                val isToday = DateUtil.isToday(day)
                val categoryTitle = data?.cateTitle.orEmpty()
                // Only transfer types 5 and 9 get a turn_type label. Every other type sends an
                // empty string.
                val adjustBalance = when (type) {
                    5 -> "账户互转"
                    9 -> "信用还款"
                    else -> ""
                }
                val isRemark = if (desc.isNullOrEmpty()) "否" else "是"
                val isToday2 = if (isToday) "是" else "否"
                val isContinueBill = if (recollect == true) "是" else "否"
                // Read before the keyboard reset below, which would otherwise lose the selection.
                val isHistoryRemark = if (binding.keyboard.isRemarkSelected()) "是" else "否"
                val isAddImg = if (bill.images.isNullOrEmpty()) "否" else "是"
                val isNoCount = if (bill.notInBudget) "是" else "否"
                val isAssets =
                    if (bill.fromAssetsId > 0 || bill.toAssetsId > 0) "是" else "否"
                val isLabel = if (bill.tagIds.isNullOrEmpty()) "否" else "是"
                saveFinish(
                    categoryTitle, adjustBalance, isRemark,
                    isToday2, isContinueBill, isHistoryRemark,
                    isAddImg, isNoCount, isAssets, isLabel
                )
                // A "record again" save keeps the book and, for expense or income, the asset ids.
                // If the saved bill was dated today, the new day is 0 so the next save takes the
                // current time. Otherwise it becomes the saved value plus 1.
                if (recollect == true) {
                    trackAddBill("是")

                    val newBill = Bill()
                    if (isToday) {
                        newBill.day = 0
                    } else {
                        newBill.day = day + 1
                    }
                    newBill.bookId = bill.bookId
                    if (billType in 1..2) {
                        newBill.fromAssetsId = bill.fromAssetsId
                        newBill.toAssetsId = bill.toAssetsId
                    }
                    bill = newBill
                    binding.keyboard.apply {
                        money = 0.0
                        this.desc = null
                        setImages(null)
                        // The not-in-budget toggle is cleared only for types 1 and 3, so an income
                        // entry keeps the current toggle state.
                        if (billType == 1 ||
                            billType == 3
                        ) {
                            setNotIncludedBudget(false)
                        }
                        setTags(null)
                        setInterest(0.0)
                    }
                    binding.keyboard.setDate(null)
                }
                // Each branch finishes the screen only when this was not a "record again" save.
                // Status 0 shows a plain toast, while 1 and 2 show budget balances in the toast.
                when (status) {
                    0 -> {
                        ToastUtil.showToast(this, getString(R.string.bill_complete))
                        if (recollect != true) {
                            finish()
                        }
                    }
                    1 -> {
                        val cateTitle = data.cateTitle
                        val balance = data.balance
                        val cateBalance = data.cateBalance
                        // With no category title, only the total balance is shown. Otherwise both
                        // the total and the category balance are shown.
                        if (cateTitle.isNullOrEmpty()) {
                            // Non-negative balances use the green template. Negative ones use the
                            // red template with the absolute value, so −12.5 is shown as 12.5 in
                            // red.
                            val balanceText = if (balance >= 0) {
                                val str = getString(R.string.balance_number_green)
                                String.format(str, balance.formatMoney())
                            } else {
                                val str = getString(R.string.overspending_number_red)
                                String.format(str, abs(balance).formatMoney())
                            }
                            ToastUtil.showToast(this, 
                                getFormattedHtmlString(
                                    R.string.bill_complete_budget_single_hint,
                                    getString(R.string.string_total), balanceText
                                )
                            )
                        } else {
                            val balanceText = if (balance >= 0) {
                                val str = getString(R.string.balance_number_green)
                                String.format(str, balance.formatMoney())
                            } else {
                                val str = getString(R.string.overspending_number_red)
                                String.format(str, abs(balance).formatMoney())
                            }
                            val cateBalanceText = if (cateBalance >= 0) {
                                val str = getString(R.string.balance_number_green)
                                String.format(str, cateBalance.formatMoney())
                            } else {
                                val str = getString(R.string.overspending_number_red)
                                String.format(str, abs(cateBalance).formatMoney())
                            }
                            ToastUtil.showToast(this, 
                                getFormattedHtmlString(
                                    R.string.bill_complete_budget_hint,
                                    balanceText,
                                    cateTitle, cateBalanceText
                                )
                            )
                        }
                        if (recollect != true) {
                            finish()
                        }
                    }
                    2 -> {
                        val cateBalance = data.cateBalance
                        val cateTitle = data.cateTitle
                        val balanceText = if (cateBalance >= 0) {
                            val str = getString(R.string.balance_number_green)
                            String.format(str, cateBalance.formatMoney())
                        } else {
                            val str = getString(R.string.overspending_number_red)
                            String.format(str, abs(cateBalance).formatMoney())
                        }
                        ToastUtil.showToast(this, 
                            getFormattedHtmlString(
                                R.string.bill_complete_budget_single_hint,
                                String.format(getString(R.string.bill_edit_category_hint), cateTitle),
                                balanceText
                            )
                        )
                        if (recollect != true) {
                            finish()
                        }
                    }
                    // Statuses 4 and 3 show a confirm dialog instead, and finishing waits for its
                    // dismissal so the message stays readable.
                    4 -> {
                        KnowConfirmDialog()
                            .setTitle(getString(R.string.bill_edit_budget_overspending_title))
                            .setMessage(
                                getFormattedHtmlString(
                                    R.string.bill_edit_budget_overspending_hint,
                                    data.balance.formatMoney()
                                )
                            )
                            .setButtonText(getString(R.string.i_got_it))
                                // 判断是否再记，如果是再记则不销毁
                            .withOnDismissListener {
                                if (recollect != true) {
                                    finish()
                                }
                            }
                            .showDialog(supportFragmentManager)
                    }
                    3 -> {
                        KnowConfirmDialog().setTitle(getString(R.string.bill_edit_budget_balance_title))
                            .setMessage(
                                getFormattedHtmlString(
                                    R.string.bill_edit_budget_balance_hint,
                                    data.balance.formatMoney()
                                )
                            )
                            .setButtonText(getString(R.string.i_got_it))
                            .withOnDismissListener {
                                // 判断是否再记，如果是再记则不销毁
                                if (recollect != true) {
                                    finish()
                                }
                            }
                            .showDialog(supportFragmentManager)
                    }
                    else -> {
                        if (recollect != true) {
                            finish()
                        }
                    }
                }
            }
        } else {
            ToastUtil.showToast(this, result.msg)
        }
    }

    /**
     * The count comes from checkRecordCount. At 3 or more it is cached in preferences, so the next
     * onImageClick shows the VIP dialog without asking again. Below 3 the selector opens.
     */
    private fun onRecordCountChanged(count: Int) {
        if (count >= 3
        ) {
            AppPreferences.remarkImageCount = count
            VipDialog.create(5).showDialog(supportFragmentManager)
        } else {
            showImageSelector()
        }
    }

    /**
     * A null asset or one with an empty name leaves the current selection untouched.
     */
    private fun onAssetsLoaded(assets: Assets?) {
        val assetsName = assets?.nameStr
        if (!assetsName.isNullOrEmpty()) {
            selectedAssets = assets
            binding.keyboard.setAssets(assetsName)
        }
    }

    private fun onRemarksLoaded(remark: List<BillRemark>) {
        binding.keyboard.setTxtRemarks(remark.toMutableList())
    }

    /**
     * A null entity is ignored. Otherwise both category fragments get the book and bookType is set
     * from the member count.
     */
    private fun onBookEntityLoaded(entity: BillBookManagerEntity?) {
        if (entity == null) {
            return
        }
        expendFragment.setBook(entity)
        incomeFragment.setBook(entity)
        bookType = if (entity.memberCount == 1) "单人" else "多人"
    }

    // Handle close button click
    private fun collapseKeyboard(view: View) {
        binding.keyboard.hideKeyboard()
    }

    // Handle open keyboard button click
    private fun expandKeyboard(view: View) {
        // While tvEditComplete is visible (remark long-press mode), tapping the shadow does
        // nothing, and the keyboard has to be closed through tvEditComplete.
        if (binding.tvEditComplete.visibility != View.VISIBLE) {
            binding.keyboard.showKeyboard()
        }
    }

    /**
     * The animation always starts from translation 0 and lasts 200ms. showPanel is true when
     * lifting for the soft input and false when dropping back.
     */
    private fun animateKeyboardTo(offset: Int, showPanel: Boolean) {
        ObjectAnimator.ofFloat(binding.keyboard, "translationY", 0F, offset.toFloat())
            .apply {
                duration = 200L
                start()
            }
        binding.keyboard.updateRemarkVisibility(showPanel)
    }

    /**
     * Runs only once. Over 500ms it shrinks the pager by 310dp while sliding the keyboard up from
     * 310dp below to 0. For example, a 1200px pager at density 3 loses 930px and ends at 270px.
     * When the animation ends, the onboarding guides start.
     */
    fun showPanel() {
        if (isKeyboardShown) return
        isKeyboardShown = true
        val keyboardHeight = dpToPx(310f)
        val panelHeight = binding.vp.height
        val panelAnim = ValueAnimator.ofInt(0, keyboardHeight)
            .apply {
                addUpdateListener { animation: ValueAnimator ->
                    onPanelHeightChanged(
                        panelHeight,
                        animation
                    )
                }
            }
        val keyboardAnim =
            ObjectAnimator.ofFloat(binding.keyboard, "translationY", keyboardHeight.toFloat(), 0F)
        keyboardAnim.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                showBookGuide()
            }

            override fun onAnimationStart(animation: Animator) {
                super.onAnimationStart(animation)
                // The keyboard is made visible only as it starts sliding in.
                binding.keyboard.visibility = View.VISIBLE
            }
        })
        AnimatorSet().apply {
            duration = 500L
            playTogether(panelAnim, keyboardAnim)
            start()
        }
    }

    /**
     * The pager height is the height measured before the animation minus the animated value, so it
     * shrinks in step with the keyboard rising.
     */
    private fun onPanelHeightChanged(panelHeight: Int, animation: ValueAnimator) {
        val paddingTop = animation.animatedValue as Int
        val params = binding.vp.layoutParams
        params.height = panelHeight - paddingTop
        binding.vp.layoutParams = params
    }

    private fun showImageSelector() {
        ImageSelectorDiaLog.newInstance().setResultListener(object : ResultCallback<ArrayList<BillImg>> {
            override fun onResult(images: ArrayList<BillImg>?) {
                // An empty or cancelled selection is ignored. Otherwise the picked images go on to
                // the result dialog for confirmation.
                if (!images.isNullOrEmpty()) {
                    showImageResultDialog(images)
                }
            }
        }).showDialog(supportFragmentManager)
    }

    private fun showImageResultDialog(imgList: ArrayList<BillImg>) {
        ImagePickResultDialog.newInstance(imgList).setResultListener(object : ResultCallback<ArrayList<BillImg>> {
            override fun onResult(images: ArrayList<BillImg>?) {
                // Replaces the bill's images with whatever the dialog returns, including null, and
                // updates the keyboard to match.
                bill.images = images
                binding.keyboard.setImages(images)
            }
        }).showDialog(supportFragmentManager)
    }

    /**
     * Skipped on the transfer page, once already seen, while finishing, or while another guide is
     * open.
     */
    private fun showAssetsGuide() {
        if (billType == 3 || AppPreferences.isShowBillAssetsGuide) return
        if (isFinishing) return
        if (guideView != null) return
        val viewAssets = binding.keyboard.assetsView
        val location = IntArray(2)
        viewAssets.getLocationOnScreen(location)
        val width = viewAssets.width
        // Horizontal distance from the screen center to the view's center. For example, a screen
        // 1080 wide with a view at left 100 and width 200 gives 540 − 200 = 340px, which is
        // converted to dp below.
        val offsetX = getScreenWidth() / 2 - (location[0] + width / 2)
        val guide = GuideBuilder()
            .setTargetView(viewAssets)
            .i(2)
            .t(CompactRoundRectHighlight())
            .o(true)
            .c(127)
            .w(false)
            .d(false)
            .r(false)
            .addComponent(
                ImageGuideDialog(
                    pxToDp(offsetX).toInt(),
                    -dpToPx(17.5f),
                    R.mipmap.ic_guide_bill_edit_assets,
                    ::dismissAssetsGuide
                )
            )
            .createGuide()
        guideView = guide
        guide?.show(this)
    }

    private fun dismissAssetsGuide(view: View) {
        guideView?.dismiss()
        // The preference flag keeps this guide from showing again.
        AppPreferences.isShowBillAssetsGuide = true
        guideView = null
    }

    /**
     * The book guide comes first. When it was already seen, the assets guide is tried instead, and
     * dismissing the book guide also leads on to the assets guide.
     */
    private fun showBookGuide() {
        if (AppPreferences.isShowBillEditBookGuide) {
            showAssetsGuide()
            return
        }
        if (isFinishing) return
        if (guideView != null) return
        val viewBook = binding.keyboard.bookView
        val location = IntArray(2)
        viewBook.getLocationOnScreen(location)
        val width = viewBook.width
        val offsetX = getScreenWidth() / 2 - (location[0] + width / 2)
        val guide = GuideBuilder()
            .setTargetView(viewBook)
            .i(2)
            .t(CompactRoundRectHighlight())
            .o(true)
            .c(127)
            .w(false)
            .d(false)
            .r(false)
            .addComponent(
                ImageGuideDialog(
                    pxToDp(offsetX).toInt(),
                    -dpToPx(17.5f),
                    R.mipmap.ic_guide_bill_edit_book,
                    ::dismissBookGuide
                )
            )
            .createGuide()
        guideView = guide
        guide?.show(this)
    }

    private fun dismissBookGuide(view: View) {
        guideView?.dismiss()
        AppPreferences.isShowBillEditBookGuide = true
        guideView = null
        showAssetsGuide()
    }

    override fun onDestroy() {
        // Unregistered before super.onDestroy so the pager stops calling back into this activity.
        binding.vp.unregisterOnPageChangeCallback(pageChangeCallback)
        super.onDestroy()
    }

    companion object {
        /**
         * 启动账单编辑页
         *
         * @param context Context
         * @param time    账单日期
         * @param type    账单类型
         * @param source  页面来源
         */
        fun start(
            context: Context?,
            time: Long = 0L,
            type: Int = 1,
            source: Int = 0,
            book: BillBook? = null
        ) {
            // A null context is ignored. A null book makes initView2 fall back to the default
            // book.
            if (context == null) return
            val intent = Intent(context, BillEditActivity::class.java)
            intent.putExtra("TYPE", type)
            intent.putExtra("TIME", time)
            intent.putExtra("SOURCE", source)
            intent.putExtra("BOOK", book)
            context.startActivity(intent)
        }

        /**
         * Sends no TYPE, so the screen opens on page 0, with the asset preselected and source 7.
         */
        fun startFromAssets(context: Context?, assets: Assets) {
            if (context == null) return
            val intent = Intent(context, BillEditActivity::class.java)
            intent.putExtra("ASSETS", assets)
            intent.putExtra("SOURCE", 7)
            context.startActivity(intent)
        }

        /**
         * Source 1 marks an existing bill. Edit mode still depends on the entity passing the
         * checks in initView2.
         */
        fun startFromEntity(context: Context?, billData: BillData?) {
            if (context == null) return
            val intent = Intent(context, BillEditActivity::class.java)
            intent.putExtra("ENTITY", billData)
            intent.putExtra("SOURCE", 1)
            context.startActivity(intent)
        }
    }
}
