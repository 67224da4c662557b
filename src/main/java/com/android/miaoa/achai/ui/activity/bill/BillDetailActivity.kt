/*
 * Shows one bill's details. The bill arrives as a parcel in the launching intent, and initView2
 * stores it with the sync flag and asset id and wires the back, delete and edit buttons. initData
 * observes the view model's bill LiveData and fills the header, amount, accounts, time, book,
 * remark, tags and up to three image thumbnails from each emission. onResume asks the view model
 * to reload from the stored bill and type, and each non-null emission replaces the bill field, so
 * the handlers act on the latest copy. Deletion goes through a confirm dialog to the view model,
 * whose status LiveData either posts a PushBill event and closes the page or shows a failure
 * toast.
 */
package com.android.miaoa.achai.ui.activity.bill

import app.util.Analytics
import app.util.ToastUtil
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import app.ui.callback.ResultCallback
import app.util.AvatarTarget
import app.util.getHtmlString
import app.util.DateUtil
import com.android.miaoa.achai.R
import com.android.miaoa.achai.adapter.BillTagAdapter
import com.android.miaoa.achai.databinding.ActivityBillDetailBinding
import com.android.miaoa.achai.entity.bill.BillData
import com.android.miaoa.achai.entity.bill.BillImgViewInfo
import com.android.miaoa.achai.entity.event.PushBill
import com.android.miaoa.achai.ui.activity.assets.LoanAddActivity
import com.android.miaoa.achai.ui.activity.assets.TransferActivity
import com.android.miaoa.achai.ui.dialog.DeleteConfirmDialog
import com.android.miaoa.achai.utils.formatMoney
import com.android.miaoa.achai.utils.loadUrl
import com.android.miaoa.achai.utils.resolveImageSource
import com.android.miaoa.achai.viewmodel.activity.bill.BillDetailViewModel
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.evretec.library.imagepreview.GPreviewBuilder
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import org.greenrobot.eventbus.EventBus

/**
 * 账单详情
 */
@AndroidEntryPoint
class BillDetailActivity : Hilt_BillDetailActivity<ActivityBillDetailBinding>() {
    /**
     * Sends an analytics event under this page's event name, with the action and target packed
     * into a two-entry map.
     */
    private fun trackAction(action: String, target: String) {
        Analytics.trackEvent(
            this,
            "ac_bill_detail_page",
            mapOf("action" to action, "target" to target),
        )
    }

    /**
     * Current bill, first set from the intent in initView2 and then replaced by each non-null
     * emission of the view model's bill data; the delete, edit and preview handlers read this
     * field at click time, so they see the newest copy.
     */
    private lateinit var bill: BillData

    // 1:同步账单(1000、1001) 0:其他账单
    private var type = 0

    // 资产Id，用于判断当前资产账户是转入还是转出
    private var assetsId: Long = 0L

    /**
     * Scoped to this activity; holds the bill LiveData and the delete status that initData
     * observes.
     */
    val viewModel: BillDetailViewModel by viewModels()
    /**
     * One adapter instance for the tag list, created once and given new data on each bill
     * emission.
     */
    private val tagAdapter = BillTagAdapter()

    /**
     * A missing ENTITY extra closes the page at once, before any listener is set or the bill field
     * is assigned.
     */
    override fun initView2(savedInstanceState: Bundle?) {
        val bill = intent.getParcelableExtra<BillData>("ENTITY")
        if (bill == null) {
            finish()
            return
        }
        // TYPE defaults to 0 and ID to 0L when absent; ID is compared with the bill's from and to
        // asset ids in initData to pick the header title and icon.
        this.type = intent.getIntExtra("TYPE", 0)
        this.assetsId = intent.getLongExtra("ID", 0)

        trackAction("view", "页面")

        this.bill = bill

        // 返回
        binding.ivBack.setOnClickListener {
            finish()
        }

        // 删除账单
        binding.btnDelete.setOnClickListener {
            trackAction("click", "删除")
            // Confirming only calls deleteBill; the outcome arrives later through getDeleteStatus,
            // which is observed in initData.
            DeleteConfirmDialog()
                .setTitle(getString(R.string.delete_bill))
                .setMessage(getHtmlString(this, R.string.delete_bill_hint))
                .setCountdownEnabled(false)
                .setCancelText(getString(R.string.think_again))
                .setConfirmText(getString(R.string.delete))
                .setConfirmListener(object : ResultCallback<Any?> {
                    override fun onResult(result: Any?) {
                        // Reads the field rather than the local from initView2, so the bill most
                        // recently refreshed by the view model is the one deleted.
                        viewModel.deleteBill(this@BillDetailActivity.bill)
                    }
                })
                .showDialog(supportFragmentManager)
        }

        // 编辑账单
        binding.btnEdit.setOnClickListener {
            trackAction("click", "编辑")
            // Synced bills (1000 or 1001) are routed by their parentType so that the same edit
            // screens serve them; for example, a synced bill whose parentType is 2 opens
            // BillEditActivity like a type 2 bill.
            val realType = if (this.bill.type in 1000..1001) {
                this.bill.parentType
            } else {
                this.bill.type
            }
            // Types outside 1–2, 5–9 and 14–15 leave the click with no effect beyond the analytics
            // event.
            if (realType in 1..2) {
                // 跳转到编辑页面
                BillEditActivity.startFromEntity(this, this.bill)
            } else if (realType == 5 ||
                realType in 8..9 ||
                realType in 14..15
            ) {
                // Converts the bill type into the mode code that TransferActivity takes: 8 gives
                // 2, 9 gives 1, 14 gives 4, 15 gives 3, and 5 falls to 0. This local shadows the
                // type field only inside this branch.
                val type = when (realType) {
                    8 -> 2
                    9 -> 1
                    14 -> 4
                    15 -> 3
                    else -> 0
                }
                TransferActivity.startEditTransfer(this@BillDetailActivity, type, this.bill)
            } else if (realType in 6..7) {
                // Type 6 passes the bill's fromAssetsId to LoanAddActivity, and type 7 passes its
                // toAssetsId.
                val fellAssetsId = if (realType == 6) {
                    this.bill.fromAssetsId
                } else {
                    this.bill.toAssetsId
                }
                LoanAddActivity.start(this@BillDetailActivity, fellAssetsId, this.bill)
            }
        }

        // 展示用户标识图标
        binding.ivUserTag.setImageResource(bill.userTag)

        // 标签
        val mLayoutManager = FlexboxLayoutManager(this)
        // Tags are laid out in wrapping rows packed toward the end edge.
        mLayoutManager.justifyContent = JustifyContent.FLEX_END
        binding.rvTag.layoutManager = mLayoutManager
        binding.rvTag.adapter = tagAdapter

        // 设置用户信息
        if (!this.bill.isMine) {
            // Another user's bill shows the owner's avatar and nickname, and hides the llOperation
            // row.
            binding.llUser.visibility = View.VISIBLE
            binding.rivAvatar.loadUrl(
                bill.avatar,
                R.mipmap.ic_avatar_default,
                R.mipmap.ic_avatar_default,
                false,
            )
            binding.tvNickname.text = bill.nickname

            binding.llOperation.visibility = View.GONE
        }
    }

    override fun initData() {
        // A null emission closes the page. Otherwise the whole view is rebuilt from the new bill,
        // which is why visibilities are set explicitly each time instead of being carried over
        // from a previous emission.
        viewModel.getBillData().observe(this) {
            if (it == null) {
                finish()
                return@observe
            }
            this.bill = it

            // Title and icon depend on which side of the bill the intent's asset id sits. A type 5
            // bill whose toAssetsId equals assetsId reads as incoming and uses icon, while the
            // same bill seen from its fromAssetsId side uses baseIcon. Types 12 and 13 match only
            // on from and to respectively. Every other combination uses the bill's own title and
            // baseIcon.
            val title: String?
            val categoryUrl: String?
            // 分类图标、标题
            if (it.type == 5 && it.toAssetsId == assetsId) {
                // 当前资产账户为转入账户
                title = getString(R.string.to_change_into)
                categoryUrl = it.icon
            } else if (it.type == 5 && it.fromAssetsId == assetsId) {
                // 当前资产账户为转出账户
                title = getString(R.string.transfer_out)
                categoryUrl = it.baseIcon
            } else if (it.type == 12 && it.fromAssetsId == assetsId) {
                // 当前资产账户为借出账户
                title = getString(R.string.lend)
                categoryUrl = it.icon
            } else if (it.type == 13 && it.toAssetsId == assetsId) {
                // 当前资产账户为借入账户
                title = getString(R.string.borrow)
                categoryUrl = it.icon
            } else {
                title = it.title
                categoryUrl = it.baseIcon
            }
            // AvatarTarget wraps ivCate as the load target, and the loading mipmap serves as both
            // the placeholder and the error image.
            binding.ivCate.loadUrl(
                url = categoryUrl,
                placeholder = R.mipmap.ic_cate_loading,
                error = R.mipmap.ic_cate_loading,
                target = AvatarTarget(binding.ivCate),
            )
            binding.tvCate.text = title

            // typePrior covers bill types 1, 2, 1000 and 1001; typeTransfer covers 5–9 and 12–15.
            // A bill in neither group keeps whatever amount, colour and account rows the layout or
            // an earlier emission left.
            val typePrior = it.type in 1..2 ||
                it.type in 1000..1001

            val typeTransfer = it.type in 5..9 ||
                it.type in 12..15

            if (typePrior) {
                // Types 2 and 1000 get the income string and the 24c1a9 colour; types 1 and 1001
                // get the expense string and ff5159.
                val tipText = if (it.type == 2 || it.type == 1000) {
                    getString(R.string.income_money, it.money.formatMoney())
                } else {
                    getString(R.string.expend_money, it.money.formatMoney())
                }
                binding.tvMoney.text = tipText

                val textColorRes = if (it.type == 2 || it.type == 1000) {
                    R.color.color_24c1a9
                } else {
                    R.color.color_ff5159
                }
                binding.tvMoney.setTextColor(ContextCompat.getColor(this@BillDetailActivity, textColorRes))

                // 是否计入预算
                val notInBudgetText =
                    if (it.notInBudget || (it.type != 1 && it.type != 1001)) {
                        R.string.not_included_in_budget
                    } else {
                        R.string.budgeted
                    }
                // For example, type 1001 with notInBudget false gives budgeted, while type 2 gives
                // not_included_in_budget. The next check hides the label for anything other than 1
                // and 1001 anyway.
                binding.tvNotInBudget.text = getString(notInBudgetText)
                // 不是支出账单时，不展示是否计入预算
                if (it.type != 1 && it.type != 1001) {
                    binding.tvNotInBudget.visibility = View.GONE
                } else {
                    binding.tvNotInBudget.visibility = View.VISIBLE
                }
                // 资产账户
                val assetsName =
                    if (it.type == 2 || it.type == 1000) {
                        it.toAssetsName
                    } else {
                        it.fromAssetsName
                    }
                // 如果不是自己的账单 && 资产账户为空 则隐藏归属资产账户展示
                if (it.isMine || !assetsName.isNullOrEmpty()) {
                    binding.llFromAssets.visibility = View.VISIBLE
                } else {
                    binding.llFromAssets.visibility = View.GONE
                }
                // Only one account row is used here: types 2 and 1000 show toAssetsName and the
                // others show fromAssetsName, under the belonging-account title. The row stays
                // visible for the user's own bill even when the name is empty.
                binding.llToAssets.visibility = View.GONE
                binding.tvFromAssetsTitle.setText(R.string.belonging_assets_account)
                binding.tvFromAssets.text = assetsName
            } else if (typeTransfer) {
                // Each type sets its own amount string and both account row titles; 9 and 15 share
                // the repayment string, and 8 and 14 share the collection string. Types 12 and 13
                // match no branch and keep the amount text and titles already on screen.
                when (it.type) {
                    5 -> {
                        binding.tvMoney.text =
                            getString(R.string.transfer_accounts_money, it.money.formatMoney())

                        binding.tvFromAssetsTitle.setText(R.string.outgoing_account)
                        binding.tvToAssetsTitle.setText(R.string.posting_account)
                    }
                    7 -> {
                        binding.tvMoney.text = getString(R.string.lend_money, it.money.formatMoney())

                        binding.tvFromAssetsTitle.setText(R.string.disbursement_account)
                        binding.tvToAssetsTitle.setText(R.string.lending_account)
                    }
                    8 -> {
                        binding.tvMoney.text = getString(R.string.collection_money, it.money.formatMoney())

                        binding.tvFromAssetsTitle.setText(R.string.disbursement_account)
                        binding.tvToAssetsTitle.setText(R.string.collect_account)
                    }
                    6 -> {
                        binding.tvMoney.text = getString(R.string.borrow_money, it.money.formatMoney())

                        binding.tvFromAssetsTitle.setText(R.string.borrowing_account)
                        binding.tvToAssetsTitle.setText(R.string.collect_account)
                    }
                    9 -> {
                        binding.tvMoney.text = getString(R.string.repayment_money, it.money.formatMoney())

                        binding.tvFromAssetsTitle.setText(R.string.disbursement_account)
                        binding.tvToAssetsTitle.setText(R.string.deposit_account)
                    }
                    15 -> {
                        binding.tvMoney.text = getString(R.string.repayment_money, it.money.formatMoney())

                        binding.tvFromAssetsTitle.setText(R.string.disbursement_account)
                        binding.tvToAssetsTitle.setText(R.string.borrowing_account)
                    }
                    14 -> {
                        binding.tvMoney.text = getString(R.string.collection_money, it.money.formatMoney())

                        binding.tvFromAssetsTitle.setText(R.string.lending_account)
                        binding.tvToAssetsTitle.setText(R.string.collect_account)
                    }
                }
                // All transfer-like bills share one amount colour and never show the budget label.
                val textColorRes = R.color.color_2
                binding.tvMoney.setTextColor(ContextCompat.getColor(this@BillDetailActivity, textColorRes))
                binding.tvNotInBudget.visibility = View.GONE

                val fromName = it.fromAssetsName
                val toName = it.toAssetsName
                // Both account rows appear together when the bill is the user's own or when either
                // name is present, so one row may show an empty name.
                if (it.isMine || !fromName.isNullOrEmpty() || !toName.isNullOrEmpty()) {
                    binding.llFromAssets.visibility = View.VISIBLE
                    binding.llToAssets.visibility = View.VISIBLE
                } else {
                    binding.llFromAssets.visibility = View.GONE
                    binding.llToAssets.visibility = View.GONE
                }
                binding.tvFromAssets.text = fromName
                binding.tvToAssets.text = toName
            }

            // 时间
            val date = DateUtil.parseDate(it.day.toString(), "yyyyMMddHHmmss")
            // day is turned into text and parsed with the 14-digit yyyyMMddHHmmss pattern, then
            // shown only to the minute, so the seconds are dropped.
            binding.tvTime.text = DateUtil.formatDate(date, "yyyy.MM.dd HH:mm")

            // 账本
            binding.tvBook.text = it.bookName
            // A bookId of 0 or below hides the book row, although its name text is still assigned.
            if (it.bookId > 0) {
                binding.llBook.visibility = View.VISIBLE
            } else {
                binding.llBook.visibility = View.GONE
            }

            binding.tvRemark.text = it.desc

            val tagList = it.tags
            // Null or empty tags hide the tag section. The list is still handed to the adapter, so
            // tags from an earlier emission are replaced.
            if (tagList.isNullOrEmpty()) {
                binding.llTags.visibility = View.GONE
            } else {
                binding.llTags.visibility = View.VISIBLE
            }
            tagAdapter.setNewData(tagList)

            binding.tvSource.text = it.getSourceStr()

            // 展示第1、2、3张图
            binding.rlImageGroupFirst.visibility = View.GONE
            // All three slots are hidden first so that an emission with fewer images doesn't leave
            // older thumbnails showing; images past index 2 get no slot.
            binding.rlImageRemarkMiddle.visibility = View.GONE
            binding.rlImageRemarkLast.visibility = View.GONE
            it.images?.forEachIndexed { index, image ->
                when (index) {
                    0 -> {
                        binding.rlImageGroupFirst.visibility = View.VISIBLE
                        // Each thumbnail opens the previewer at its own index, and
                        // resolveImageSource picks the source passed to the loader.
                        binding.ivImageRemarkFirst.setOnClickListener {
                            previewImages(0)
                        }
                        binding.ivImageRemarkFirst.loadUrl(
                            url = resolveImageSource(image),
                            placeholder = R.mipmap.ic_cate_loading,
                            target = AvatarTarget(binding.ivImageRemarkFirst),
                        )
                    }
                    1 -> {
                        binding.rlImageRemarkMiddle.visibility = View.VISIBLE
                        binding.ivImageRemarkMiddle.setOnClickListener {
                            previewImages(1)
                        }
                        binding.ivImageRemarkMiddle.loadUrl(
                            url = resolveImageSource(image),
                            placeholder = R.mipmap.ic_cate_loading,
                            target = AvatarTarget(binding.ivImageRemarkMiddle),
                        )
                    }
                    2 -> {
                        binding.rlImageRemarkLast.visibility = View.VISIBLE
                        binding.ivImageRemarkLast.setOnClickListener {
                            previewImages(2)
                        }
                        binding.ivImageRemarkLast.loadUrl(
                            url = resolveImageSource(image),
                            placeholder = R.mipmap.ic_cate_loading,
                            target = AvatarTarget(binding.ivImageRemarkLast),
                        )
                    }
                }
            }
        }

        // true logs the delete event, posts PushBill on the default EventBus, and closes the page;
        // false only shows a toast and leaves the page open.
        viewModel.getDeleteStatus().observe(this) {
            if (it) {
                Analytics.trackEvent(this, "ac_bill_delete", mapOf("delete_way" to "详情页删除"))
                EventBus.getDefault().post(PushBill())
                // 删除成功，关闭当前页
                finish()
            } else {
                ToastUtil.showToastRes(this, R.string.bill_delete_fail_hint)
            }
        }
    }

    /**
     * Builds one preview entry per image of the current bill, each carrying the on-screen bounds
     * of its thumbnail. Images past the third have no thumbnail, so they keep an empty Rect.
     */
    private fun buildImageInfos(): List<BillImgViewInfo> {
        val infos = ArrayList<BillImgViewInfo>()
        bill.images?.forEachIndexed { index, image ->
            val imageInfo = BillImgViewInfo()
            val imgRect = Rect()
            when (index) {
                0 -> binding.ivImageRemarkFirst.getGlobalVisibleRect(imgRect)
                1 -> binding.ivImageRemarkMiddle.getGlobalVisibleRect(imgRect)
                2 -> binding.ivImageRemarkLast.getGlobalVisibleRect(imgRect)
            }
            imageInfo.bounds = imgRect
            // A local file that still exists wins, with the remote url kept alongside it. Any
            // exception from this check is printed, and the url is tried instead.
            try {
                if (!image.local.isNullOrEmpty() && File(image.local!!).exists()) {
                    imageInfo.setPath(image.local)
                    imageInfo.url = image.url
                    infos.add(imageInfo)
                    return@forEachIndexed
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // An image with neither an existing local file nor a url adds no entry, so the list
            // can be shorter than images.
            if (!image.url.isNullOrEmpty()) {
                imageInfo.setPath(image.url)
                imageInfo.url = image.url
                infos.add(imageInfo)
            }
        }
        return infos
    }

    private fun previewImages(currentPosition: Int) {
        val previewInfos = buildImageInfos()
        // The index passed in selects the starting page of the list built above. Single tap closes
        // the preview, dot indicators are shown, and the preview isn't fullscreen.
        GPreviewBuilder.from(this)
            .setData(previewInfos)
            .setCurrentIndex(currentPosition)
            .setSingleTapClose(true)
            .setShowIndicator(true)
            .setFullscreen(false)
            .setType(GPreviewBuilder.IndicatorType.Dot)
            .start()
    }

    companion object {
        fun start(
            ctx: Context?,
            // 账单数据
            entity: BillData? = null,
            // 资产Id
            type: Long = 0,
        ) {
            // A null context or entity makes start do nothing.
            ctx ?: return
            entity ?: return
            val intent = Intent(ctx, BillDetailActivity::class.java)
                .apply {
                    // TYPE is derived from the entity: 1 for synced bills 1000–1001 and 0
                    // otherwise.
                    putExtra("ENTITY", entity)
                    // 1000、1001 为同步账单
                    putExtra("TYPE", if (entity.type in 1000..1001) 1 else 0)
                    // The type argument is stored under ID and read back as assetsId in initView2.
                    putExtra("ID", type)
                }
            ctx.startActivity(intent)
        }
    }

    /**
     * 页面可见时，重新获取数据
     * 数据监听会自动更新界面
     */
    override fun onResume() {
        super.onResume()
        // Reloads from the stored bill and sync flag each time the page becomes visible, for
        // example after returning from an edit screen; the result flows into the bill observer in
        // initData. This relies on the bill field having been set in initView2.
        viewModel.getBillData(this.bill, this.type)
    }
}
