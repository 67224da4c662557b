/*
 * Shows categories five per row in a bouncy grid dialog, reports the tapped category and closes.
 * The companion create stores the selected id, the list and the callback on a new dialog, and
 * onBind uses them. onBind hides the create control and marks the selected category in the
 * adapter. It turns off change animations, loads the data and only then attaches the adapter. Taps
 * that deliver a null category are ignored, and the dialog stays open.
 */
package com.android.miaoa.achai.ui.widget.autobill

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import app.ui.callback.ResultCallback
import com.android.miaoa.achai.adapter.CateChooseAdapter
import com.android.miaoa.achai.databinding.DialogCateChooseBinding
import com.android.miaoa.achai.entity.cate.BookCate

class AutoChooseCateDialog(viewGroup: ViewGroup) : CustomBaseDialog(viewGroup) {

    private var selectedCateId = 0L
    /**
     * Assigned only by create; a tap on a dialog built directly would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var listener: ResultCallback<BookCate>
    private lateinit var binding: DialogCateChooseBinding
    private val adapter: CateChooseAdapter = CateChooseAdapter()

    private var cateList: List<BookCate> = ArrayList()

    override fun inflateContentView(
        layoutInflater: LayoutInflater,
        container: ViewGroup
    ): View? {
        binding =
            DialogCateChooseBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onBind(holder: ViewHolder2) {
        binding.ivCreate.visibility = View.GONE
        adapter.setSelectedCateId(selectedCateId)
        binding.rlvCate.layoutManager =
            GridLayoutManager(context, 5)

        // The cast assumes the RecyclerView still has a DefaultItemAnimator; any other animator
        // type throws ClassCastException here.
        val animator = binding.rlvCate.itemAnimator as DefaultItemAnimator
        // With change animations off, an item update redraws in place without the cross-fade.
        animator.supportsChangeAnimations = false

        binding.rlvCate.setHasFixedSize(true)


        adapter.setItemClickListener { view, cate, position ->
            if (cate == null){
                return@setItemClickListener
            }

            listener.onResult(cate)
            dismiss()

        }

        // The data is loaded before the adapter is attached, so the first layout pass already has
        // every item.
        adapter.replaceData(cateList)
        binding.rlvCate.adapter = adapter
    }


    override fun isBouncy(): Boolean = true


    companion object {

        fun create(
            viewGroup: ViewGroup,
            selectedCateId: Long,
            cateList: List<BookCate> = ArrayList(),
            callback: ResultCallback<BookCate>
        ): AutoChooseCateDialog {

            val dialog: AutoChooseCateDialog = AutoChooseCateDialog(viewGroup)

            dialog.selectedCateId = selectedCateId

            dialog.cateList = cateList

            dialog.listener = callback

            return dialog
        }

    }


}
