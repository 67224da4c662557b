/*
 * Creates or edits a category: the user types a name of at most 8 characters and picks an icon
 * from a horizontally paged grid of 5 columns. A Category passed in the intent puts the screen in
 * edit mode; otherwise it creates a category with the given type and id. The number of rows per
 * page depends on the laid-out height, so a post on rlCateIcon sizes the list, installs the paged
 * layout manager and snap helper, and only then attaches the adapter. Icon data from the view
 * model is also applied inside a post, on rlvCate. Confirm validates the input and calls
 * createCate or updateCate, and the observers toast the result and close the screen on success.
 */
package com.android.miaoa.achai.ui.activity.cate

import app.util.Analytics
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.RelativeLayout
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.evretec.library.recyclerview.pagergrid.PagerGridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.miaoa.achai.R
import com.android.miaoa.achai.adapter.CateIconAdapter
import com.android.miaoa.achai.databinding.ActivityCreateCateBinding
import com.android.miaoa.achai.entity.cate.Category
import com.android.miaoa.achai.snaphelper.CatePagerSnapHelper
import com.android.miaoa.achai.viewmodel.activity.cate.CreateCateViewModel
import dagger.hilt.android.AndroidEntryPoint
import android.text.InputFilter
import app.util.dpToPx
import app.util.ToastUtil

@AndroidEntryPoint
class CreateCateActivity : Hilt_CreateCateActivity<ActivityCreateCateBinding>() {

    companion object {
        /**
         * A non-null category switches the screen into edit mode. categoryId defaults to 0, and
         * the keys must match those read in initView2.
         */
        fun start(context: Context?, categoryType: Int, categoryId: Long = 0, category: Category? = null) {
            context?:return
            val intent = Intent(context, CreateCateActivity::class.java)
            intent.putExtra("TYPE", categoryType)
            intent.putExtra("ID", categoryId)
            intent.putExtra("ENTITY", category)
            context.startActivity(intent)
        }
    }

    val viewModel by viewModels<CreateCateViewModel>()
    val iconAdapter = CateIconAdapter()
    private var category: Category? = null
    /**
     * Number of columns per page. The adapter, the snap helper, the indicator and the page
     * arithmetic all use it.
     */
    private val spanCount = 5
    /**
     * Starts at 4 and is recomputed from the container height once layout has happened.
     */
    private var pageRows = 4
    private var categoryId = 0L
    private var categoryType = 1

    override fun initData() {
        viewModel.cateIcons.observe(this) {
            if (it.isSuccess) {
                binding.rlvCate.post {
                    // The paged list can hold null entries, which is why the match below checks
                    // for null.
                    val pagedList = iconAdapter.buildPagedList(it.data)

                    // Stays 0 when nothing is being edited or no icon matches the category's
                    // iconId; if several entries match, the last one wins.
                    var position = 0
                    category?.run {
                        pagedList.forEachIndexed { index, cateIconEntity ->
                            if (cateIconEntity != null && this.iconId == cateIconEntity.id) {
                                iconAdapter.selectedId = cateIconEntity.id
                                position = index
                            }
                        }
                    }

                    iconAdapter.setNewData(pagedList)
                    val layoutManager = binding.rlvCate.layoutManager
                    if (layoutManager is GridLayoutManager) {
                        // Scrolls to the first item of the page that holds the selected icon.
                        // Example: 4 rows × 5 columns = 20 items per page, so position 47 scrolls
                        // to 47 − 7 = 40. This only happens when the layout manager is a
                        // GridLayoutManager.
                        layoutManager.scrollToPositionWithOffset(
                            position - (position % (pageRows * spanCount)),
                            0
                        )
                    }
                    binding.rlvIndicator.attachTo(binding.rlvCate)
                    // Integer division gives the page index: for position 47, 47/4 = 11 and 11/5 =
                    // 2, the same as 47/20.
                    binding.rlvIndicator.onPageSelected(
                        position / pageRows / spanCount
                    )
                }

            }
        }

        viewModel.createdCate.observe(this) {
            if (it.isSuccess) {
                val cateName = it.data?.title
                // class_type depends only on whether categoryType is 1, and class_name falls back
                // to an empty string when the returned title is null.
                Analytics.trackEvent(this, "ac_class_add", mapOf("class_type" to if(categoryType == 1) "支出" else "收入", "class_name" to (cateName ?: "")))//埋点-家里新增分类
                ToastUtil.showToastRes(this, R.string.crate_category_success)
                finish()
            } else {
                ToastUtil.showToast(this, it.msg)
            }
        }

        viewModel.updatedCate.observe(this) {
            if (it.isSuccess) {
                ToastUtil.showToastRes(this, R.string.update_category_success)
                finish()
            } else {
                ToastUtil.showToast(this, it.msg)
            }
        }
    }

    override fun initView2(savedInstanceState: Bundle?) {
        // A present ENTITY extra means edit mode. categoryId and categoryType then matter only for
        // the analytics label.
        category = intent.getParcelableExtra("ENTITY")
        categoryId = intent.getLongExtra("ID", 0)
        categoryType = intent.getIntExtra("TYPE", 1)
        binding.ivBack.setOnClickListener {
            finish()
        }

        // Caps the name at 8 characters as it is typed.
        binding.etName.filters = arrayOf(
            InputFilter.LengthFilter(8)
        )

        category?.run {
            binding.tvTitle.text = getString(R.string.string_modify_cate)
            binding.etName.setText(this.title)
            // Preselects the existing icon, so confirming can succeed even if the icon list never
            // loads.
            iconAdapter.selectedId = this.iconId
        }

        binding.rlCateIcon.post {
            // Rows = (container height − 100dp) / 60dp, with at least 1. Example: a 400dp
            // container gives (400 − 100) / 60 = 5 rows.
            pageRows = (binding.rlCateIcon.height - dpToPx(40f + 60f)) / dpToPx(60f)
            if (pageRows < 1) {
                pageRows = 1
            }

            // 固定高度为pageRows行数
            var params = binding.rlvCate.layoutParams as RelativeLayout.LayoutParams
            // Sets the list height to exactly pageRows × 60dp, so one page of rows fills it with
            // no partial row showing.
            params.height = dpToPx(60f) * pageRows
            binding.rlvCate.layoutParams = params

            val layoutManager = PagerGridLayoutManager(this, pageRows, spanCount, RecyclerView.HORIZONTAL, false)
            binding.rlvCate.layoutManager = layoutManager
            binding.rlvCate.setHasFixedSize(true)
            CatePagerSnapHelper()
                .setRows(pageRows)
                .setColumns(spanCount)
                .attachToRecyclerView(binding.rlvCate)

            // The adapter, the snap helper and the indicator must use the same rows and columns as
            // PagerGridLayoutManager, or the paging and the page count go out of step.
            iconAdapter.setPageColumn(spanCount).setPageRow(pageRows)
            binding.rlvCate.adapter = iconAdapter

            binding.rlvIndicator.setPageColumn(spanCount)
        }

        // The result arrives in the cateIcons observer registered in initData.
        viewModel.loadCateIcons()

        binding.tvConfirm.setOnClickListener {
            val name = binding.etName.text?.toString()?.trim()
            // Names that are empty or only whitespace are rejected after trimming, and an icon id
            // of 0 or below counts as no selection.
            if (name.isNullOrEmpty()) {
                ToastUtil.showToastRes(this, R.string.please_enter_category_name)
                return@setOnClickListener
            } else if (iconAdapter.selectedId <= 0) {
                ToastUtil.showToastRes(this, R.string.please_select_category_icon)
                return@setOnClickListener
            }
            val category = this.category
            if (category == null) {
                // Both branches pass categoryId unchanged when it is positive; any other value is
                // sent as 0.
                if (categoryId > 0) {
                    viewModel.createCate(name, iconAdapter.selectedId, categoryType, categoryId)
                } else {
                    viewModel.createCate(name, iconAdapter.selectedId, categoryType, 0)
                }
            } else {
                // Edit mode changes the Category from the intent in place and passes that same
                // object to updateCate.
                category.title = name
                category.iconId = iconAdapter.selectedId
                viewModel.updateCate(category)
            }
        }
    }
}
