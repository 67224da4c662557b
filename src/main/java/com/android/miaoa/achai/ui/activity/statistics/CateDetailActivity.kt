/*
 * Shows one category's bills in one account book for a chosen month or a whole year, filtered by a
 * set of book members. start packs the book id, period, category and member ids into the Intent,
 * and initView2 reads them back into fields. initView2 also wires the date picker, the member
 * picker, per-row delete and the list with its header. initData observes the view model's member
 * list, trend data and delete result. The first query runs from onResume, and every later query
 * reuses the shared year, month and selectedUserIds fields, where a month of zero or below always
 * means the whole year.
 */
package com.android.miaoa.achai.ui.activity.statistics

import app.util.AppPreferences
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import recyclerview.callback.ItemBinder
import app.ui.callback.ResultCallback
import com.android.miaoa.achai.R
import com.android.miaoa.achai.adapter.BillAdapter
import com.android.miaoa.achai.callback.BillDataDiffCallback
import com.android.miaoa.achai.databinding.ActivityCateDetailBinding
import com.android.miaoa.achai.databinding.HeaderCateDetailBinding
import com.android.miaoa.achai.decoration.CateDetailDecoration
import com.android.miaoa.achai.entity.bill.BillData
import com.android.miaoa.achai.entity.statistics.Ranking
import com.android.miaoa.achai.ui.activity.bill.BillEditActivity
import com.android.miaoa.achai.ui.dialog.BookMemberDialog
import com.android.miaoa.achai.ui.dialog.CalendarYearMonthDialog
import com.android.miaoa.achai.ui.dialog.DeleteConfirmDialog
import com.android.miaoa.achai.utils.formatMoney
import com.android.miaoa.achai.utils.loadUrl
import com.android.miaoa.achai.viewmodel.activity.statistics.CateDetailViewModel
import com.evretec.library.recyclerview.layout.SwipeItemLayout
import com.evretec.library.recyclerview.viewholder.ViewHolder
import dagger.hilt.android.AndroidEntryPoint
import app.ui.empty.BillEmptyCallback
import listener.DatePickListener
import app.util.getFormattedHtmlString
import app.util.getHtmlString
import app.util.ToastUtil
import app.util.AvatarTarget
import app.util.DateUtil

/**
 * 用于查看当前账本的某个消费类别的账单信息
 *
 * - 账本成员头像列表展示。点击头像列表区域，弹出成员多选弹窗，选择成员后重新查询
 * - 当前查询日期区域。点击后弹出日期选择弹窗，可查询指定年份或月份的数据
 * - 分类趋势折线图
 *
 *  x月类别账单（可切换年、月），类型如下：
 *  - 无账单数据，空布局
 *  - 有账单数据，展示账单列表
 */
@AndroidEntryPoint
class CateDetailActivity : Hilt_CateDetailActivity<ActivityCateDetailBinding>() {

    companion object {

        /**
         * 打开分类详情页，context为空时不做任何处理
         */
        fun start(context: Context?, bookId: Long, year: Int, month: Int, cate: Ranking, userIds: LongArray) {
            if (context == null) {
                return
            }
            // These extra keys must match the ones read in initView2. "ENTITY" carries the Ranking
            // as a Parcelable.
            val intent = Intent(context, CateDetailActivity::class.java)
            intent.putExtra("BOOK_ID", bookId)
            intent.putExtra("YEAR", year)
            intent.putExtra("MONTH", month)
            intent.putExtra("ENTITY", cate)
            intent.putExtra("LIST", userIds)
            context.startActivity(intent)
        }
    }

    /**
     * Supplies memberList, cateTrend and deleteResult, and takes the getData and deleteBill calls
     * that feed them.
     */
    val viewModel by viewModels<CateDetailViewModel>()
    private lateinit var bindingHeader: HeaderCateDetailBinding
    /**
     * Set only in initView2. Every query and header text reads it, so nothing may use it before
     * initView2 has run.
     */
    private lateinit var mCateRanking: Ranking
    private val billAdapter = BillAdapter()

    //当前需要展示的账本ID
    private var bookId = AppPreferences.currentBookId

    //当前需要展示的年份和月份
    private var year = DateUtil.getYear()
    /**
     * These defaults matter only when the Intent lacks the matching extra, because initView2
     * passes the current values as fallbacks.
     */
    private var month = DateUtil.getCurrentMonth()

    //当前选择成员
    private var selectedUserIds = ArrayList<Long>()

    /**
     * Its offset value is 0 in month mode and 1 in year mode, and it is updated whenever the
     * period changes.
     */
    private val decoration = CateDetailDecoration()

    /**
     * 用于动态设置并展示当前的年月信息
     */
    private fun updateDateText() {
        // For example, month 3 gives the year followed by ".03", while month 0 or a negative month
        // shows only the year.
        if (month <= 0) binding.tvTime.text = "$year" else binding.tvTime.text = String.format(
            "%d.%02d", year, month
        )
    }

    override fun initView2(savedInstanceState: Bundle?) {

        //从传参中获取数据
        mCateRanking = intent.getParcelableExtra<Ranking>("ENTITY") ?: run {
            finish()
            return
        }
        // Each read falls back to the field's current value, so a missing extra keeps the default
        // book, year or month.
        bookId = intent.getLongExtra("BOOK_ID", bookId)
        year = intent.getIntExtra("YEAR", year)
        month = intent.getIntExtra("MONTH", month)
        //根据月份是否>0设置item的偏移
        decoration.setOffsetValue(if (month > 0) 0 else 1)
        val list = intent.getLongArrayExtra("LIST")
        // A missing array leaves the selection empty until memberList fills it.
        list?.forEach {
            selectedUserIds.add(it)
        }

        //设置返回键的点击事件
        binding.ivBack.setOnClickListener { finish() }
        //设置时间点击事件，点击后弹出日历年月选择弹窗，用户选择好后以用户选择的时间为基础进行数据查询
        binding.tvTime.setOnClickListener {
            //弹起日历选择弹窗
            CalendarYearMonthDialog.newInstanceForMonth(
                year = year,
                month = month,
                callBack = object : DatePickListener {
                    /**
                     * 月份选定后的回调，参数为用户选择好的年份月份，月份的值<=0则代表查询的是整年数据，否则为月份数据
                     */
                    override fun onDatePicked(year: Int, month: Int) {
                        // The fields are updated before updateDateText and getData so that both
                        // the label and the query see the newly picked period.
                        decoration.setOffsetValue(if (month > 0) 0 else 1)
                        this@CateDetailActivity.year = year
                        this@CateDetailActivity.month = month
                        updateDateText()
                        viewModel.getData(bookId, mCateRanking.rankingId, year, month, selectedUserIds)
                    }
                })
                //弹窗显示
                .showDialog(supportFragmentManager)
        }
        // Shows the period from the Intent before any data arrives.
        updateDateText()
        //点击成员头像区域，弹出成员选择弹窗，选择后重新查询
        binding.rlUserAvatar.setOnClickListener {
            BookMemberDialog.newInstance(
                bookId = bookId, userIds = selectedUserIds, filterType = 3
            ).setOnListChosenListener(object : ResultCallback<ArrayList<Long>> {
                override fun onResult(result: ArrayList<Long>?) {
                    // A null or empty result is ignored, so the previous selection stays.
                    // Otherwise the returned list becomes the selection and the data is queried
                    // again.
                    if (result?.isNotEmpty() == true) {
                        selectedUserIds = result
                        viewModel.getData(bookId, mCateRanking.rankingId, year, month, selectedUserIds)
                    }
                }
            }).showDialog(supportFragmentManager)
        }
        //自己的账单可点击删除
        billAdapter.setUseEmpty(true).setConvertListener(object : ItemBinder<BillData>() {
            override fun onBindItem(holder: ViewHolder, item: BillData, position: Int) {
                // Only the user's own bills get a delete click handler. Other rows bind nothing
                // extra here.
                if (item.isMine) {
                    holder.setOnClickListener(R.id.tv_delete) {
                        //弹起一个提示弹窗，询问用户是否删除该笔账单
                        DeleteConfirmDialog()
                            .setTitle(getString(R.string.delete_bill))
                            .setMessage(getHtmlString(R.string.delete_bill_hint))
                            .setCountdownEnabled(false)
                            .setCancelText(getString(R.string.think_again))
                            .setConfirmText(getString(R.string.delete))
                            .setConfirmListener(object : ResultCallback<Any?> {
                                override fun onResult(result: Any?) {
                                    // The outcome arrives through the deleteResult observer in
                                    // initData, which reloads or shows a toast.
                                    viewModel.deleteBill(item)
                                }
                            })
                            .showDialog(supportFragmentManager)
                    }
                }
            }
        })
        binding.rv.run {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
            // The swipe touch listener is added to the list so a row can be swiped to reach its
            // delete control.
            addOnItemTouchListener(SwipeItemLayout.OnSwipeItemTouchListener(context))
            addItemDecoration(decoration)
            adapter = billAdapter
        }
        //创建头部布局并获取其中的控件，添加到头部中
        HeaderCateDetailBinding.inflate(layoutInflater, binding.rv, false).also {
            bindingHeader = it
            billAdapter.addHeaderView(it.root)
        }
        //加载分类图标
        bindingHeader.ivCate.loadUrl(mCateRanking.baseIcon, R.mipmap.ic_cate_loading, R.mipmap.ic_cate_loading)
        //展示分类名称
        bindingHeader.tvCate.text = mCateRanking.name
    }

    override fun initData() {
        //观察者，账本成员列表相关，先隐藏所有头像，再展示前五位成员的头像
        viewModel.memberList.observe(this@CateDetailActivity) {
            binding.run {
                rivFirst.visibility = View.GONE
                lineFirst.visibility = View.GONE
                rivSecond.visibility = View.GONE
                lineSecond.visibility = View.GONE
                rivThird.visibility = View.GONE
                lineThird.visibility = View.GONE
                rivFourth.visibility = View.GONE
                lineFourth.visibility = View.GONE
                rivFifth.visibility = View.GONE
                lineFifth.visibility = View.GONE
            }
            // Because the list is cleared here, any selection from the Intent or the picker is
            // replaced by every member whenever memberList emits.
            selectedUserIds.clear()
            it.forEachIndexed { index, member ->
                selectedUserIds.add(member.id)
                when (index) {
                    0 -> binding.rivFirst.apply {
                        visibility = View.VISIBLE
                        loadUrl(
                            member.avatar,
                            R.mipmap.ic_avatar_default,
                            R.mipmap.ic_avatar_default,
                            false,
                            AvatarTarget(this)
                        )
                    }

                    1 -> binding.rivSecond.apply {
                        visibility = View.VISIBLE
                        loadUrl(
                            member.avatar,
                            R.mipmap.ic_avatar_default,
                            R.mipmap.ic_avatar_default,
                            false,
                            AvatarTarget(this)
                        )
                    }

                    2 -> binding.rivThird.apply {
                        visibility = View.VISIBLE
                        loadUrl(
                            member.avatar,
                            R.mipmap.ic_avatar_default,
                            R.mipmap.ic_avatar_default,
                            false,
                            AvatarTarget(this)
                        )
                    }

                    3 -> binding.rivFourth.apply {
                        visibility = View.VISIBLE
                        loadUrl(
                            member.avatar,
                            R.mipmap.ic_avatar_default,
                            R.mipmap.ic_avatar_default,
                            false,
                            AvatarTarget(this)
                        )
                    }

                    4 -> binding.rivFifth.apply {
                        visibility = View.VISIBLE
                        loadUrl(
                            member.avatar,
                            R.mipmap.ic_avatar_default,
                            R.mipmap.ic_avatar_default,
                            false,
                            AvatarTarget(this)
                        )
                    }
                }
            }
        }
        //观察者，分类趋势折线图及账单列表相关
        viewModel.cateTrend.observe(this) {
            // Chooses the year or month character that is inserted into the empty hint and the
            // header title.
            val timeUnit = if (month <= 0) "年" else "月"
            // A null value means the period has no bills. The list is emptied and an empty view is
            // shown with a hint, and tapping it opens BillEditActivity with type 5.
            if (it == null) {
                //当无账单数据的时候，设置空数据回调
                billAdapter.replaceData(null)
                val hint = String.format(
                    getString(R.string.cate_bill_empty_hint), timeUnit, mCateRanking.name
                )
                billAdapter.setEmptyCallbackWithListener(BillEmptyCallback::class.java, hint) { _ ->
                    //点击跳转到新建账单页
                    BillEditActivity.start(this@CateDetailActivity, type = 5)
                }
                // A full refresh is needed so the adapter redraws with the empty view in place of
                // the old rows.
                billAdapter.notifyDataSetChanged()
            } else {
                //当有账单数据时，展示分类情况和相关账单列表
                val transDes = when (mCateRanking.type) {
                    1 -> getString(R.string.expend)
                    2 -> getString(R.string.income)
                    else -> ""
                }
                bindingHeader.run {
                    tvMoney.text = getFormattedHtmlString(
                        R.string.cate_detail_title_hint, timeUnit, transDes, formatMoney(it.money)
                    )
                }
                bindingHeader.tvTrendTitle.text = String.format(getString(R.string.string_trend), transDes)
                // The chart takes the type shifted down by one, so expense maps to 0 and income to
                // 1. It also takes 1 for year mode and 0 for month mode.
                bindingHeader.lcView.setData(it.list, mCateRanking.type - 1, if (month <= 0) 1 else 0)
                //提交差异
                billAdapter.setDiffCallback(BillDataDiffCallback(it.bills))
            }
        }
        //观察者，账单删除相关
        viewModel.deleteResult.observe(this) {
            // After a successful delete the list is reloaded with the current filters. After a
            // failure only a toast appears and the list is left as it is.
            if (it) {
                viewModel.getData(bookId, mCateRanking.rankingId, year, month, selectedUserIds)
            } else {
                ToastUtil.showToastRes(this, R.string.bill_delete_fail_hint)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // This is also the first load, because initView2 never queries. It repeats each time the
        // page returns to the foreground, for example after creating a bill from the empty view.
        viewModel.getData(bookId, mCateRanking.rankingId, year, month, selectedUserIds)
    }

}
