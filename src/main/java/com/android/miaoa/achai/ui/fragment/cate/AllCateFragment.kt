/*
 * Shows every category of one type (expense or income) and lets the user edit or delete them. The
 * type comes from the "TYPE" argument and can be switched with the radio group. Each switch, and
 * each resume, asks CateViewModel to reload; the categories LiveData then replaces the adapter
 * contents and updates the count label. Deleting goes through a confirm dialog that stores the row
 * in selectedPosition before calling deleteCate. The result LiveData later uses that position to
 * drop the row, or shows the error message.
 */
package com.android.miaoa.achai.ui.fragment.cate

import android.os.Bundle
import android.view.View
import android.widget.RadioGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.callback.ResultCallback
import com.android.miaoa.achai.R
import com.android.miaoa.achai.adapter.AllCateAdapter
import com.android.miaoa.achai.databinding.FragmentAllCateBinding
import com.android.miaoa.achai.decoration.CateDecoration
import com.android.miaoa.achai.entity.Result
import com.android.miaoa.achai.entity.cate.Category
import com.android.miaoa.achai.ui.activity.cate.CreateCateActivity
import com.android.miaoa.achai.ui.dialog.DeleteConfirmDialog
import com.android.miaoa.achai.viewmodel.activity.cate.CateViewModel
import com.evretec.library.recyclerview.viewholder.ViewHolder
import dagger.hilt.android.AndroidEntryPoint
import recyclerview.callback.ItemBinder
import app.util.getHtmlStringOfFragment
import app.util.ToastUtil

@AndroidEntryPoint
class AllCateFragment : Hilt_AllCateFragment<FragmentAllCateBinding>() {

    /**
     * Fragment-scoped through viewModels(), so it survives view recreation and the observers added
     * in onAfterViewCreated attach to the same LiveData again.
     */
    val viewModel by viewModels<CateViewModel>()

    // 1: expense, 2: income
    var cateType = 1

    val adapter = AllCateAdapter()

    /**
     * Row of the category waiting to be deleted, -1 until a delete is confirmed; it is written in
     * the dialog callback and read by onOperationResult.
     */
    var selectedPosition = -1

    override fun initView(savedInstanceState: Bundle?) {
        // A missing bundle and a missing key both fall back to 1 (expense).
        cateType = arguments?.getInt("TYPE", 1) ?: 1
        // The button is checked before the group listener is set, so no load happens here;
        // onResume makes the first selectAllCate call.
        if (cateType == 1) {
            binding.rbExpend.isChecked = true
        } else {
            binding.rbIncome.isChecked = true
        }

        binding.rlvCate.layoutManager = LinearLayoutManager(context)
        // All durations are zeroed and change animations are turned off, so the full-list
        // refreshes after replaceData or a removal redraw at once.
        val itemAnimator = binding.rlvCate.itemAnimator
        itemAnimator?.apply {
            removeDuration = 0
            changeDuration = 0
            addDuration = 0
            moveDuration = 0
        }
        (itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
        binding.rlvCate.adapter = adapter
        binding.rlvCate.addItemDecoration(CateDecoration())

        // Wires the delete and edit icons of each bound row; position is the adapter position at
        // bind time, and the delete flow later removes that row.
        adapter.setConvertListener(object : ItemBinder<Category>() {
            override fun onBindItem(holder: ViewHolder, item: Category?, position: Int) {
                holder.setOnClickListener(R.id.iv_delete) {
                    deleteCategory(item, this@AllCateFragment, position, it)
                }.setOnClickListener(R.id.iv_edit) {
                    editCategory(this@AllCateFragment, item, it)
                }
            }
        })

        binding.rgBillType.setOnCheckedChangeListener { group, checkedId ->
            onTypeChecked(group, checkedId)
        }
    }

    override fun onAfterViewCreated() {
        // Observers are tied to viewLifecycleOwner, so they stop with the view and are not doubled
        // when the view is recreated.
        viewModel.getCategories().observe(viewLifecycleOwner, ::onCategoriesChanged)
        viewModel.getResult().observe(viewLifecycleOwner, ::onOperationResult)
    }

    override fun onResume() {
        super.onResume()

        // Reloads on every resume, so categories created or edited in CreateCateActivity show up
        // when the user comes back.
        viewModel.selectAllCate(cateType)
    }

    private fun onOperationResult(result: Result<Any>?) {
        if (result == null) return

        if (result.isSuccess) {
            // Example: confirming delete on row 2 stores selectedPosition = 2, and a successful
            // result removes row 2 locally instead of reloading.
            adapter.removeItemAt(selectedPosition)
            adapter.notifyDataSetChanged()
        } else {
            ToastUtil.showToast(context, result.msg)
        }
    }

    private fun onTypeChecked(group: RadioGroup, checkedId: Int) {
        // Any id other than rb_expend is treated as income (2).
        if (checkedId == R.id.rb_expend) {
            cateType = 1
            viewModel.selectAllCate(cateType)
        } else {
            cateType = 2
            viewModel.selectAllCate(cateType)
        }
    }

    private fun onCategoriesChanged(categories: List<Category>) {
        adapter.replaceData(categories)
        adapter.notifyDataSetChanged()

        if (categories.size > 0) {
            binding.tvCateNum.text = String.format(resources.getString(R.string.string_cate_num, categories.size))
        } else {
            binding.tvCateNum.text = String.format(resources.getString(R.string.string_cate_num, 0))
        }
    }

    private fun editCategory(fragment: AllCateFragment, category: Category?, v: View) {
        CreateCateActivity.start(fragment.context, fragment.cateType, category = category)
    }

    private fun deleteCategory(category: Category?, fragment: AllCateFragment, position: Int, v: View) {
        if (category == null) {
            return
        }

        DeleteConfirmDialog()
            .setTitle(fragment.getString(R.string.string_delete_warning))
            .setMessage(fragment.getHtmlStringOfFragment(R.string.delete_category_hint))
            .setConfirmText(fragment.getString(R.string.delete))
            .setConfirmListener(object : ResultCallback<Any?> {
                override fun onResult(t: Any?) {
                    // Must be set before deleteCate, because the result observer reads it to know
                    // which row to remove.
                    fragment.selectedPosition = position
                    fragment.viewModel.deleteCate(category)
                }
            })
            .showDialog(fragment.childFragmentManager)
    }
}
