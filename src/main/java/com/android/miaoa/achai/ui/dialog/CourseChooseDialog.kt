/*
 * Small dialog that asks which of two options to open. On confirm it opens a CourseDialog with
 * mode 1 for the first radio button or 0 for the second, passing on the same courseId, and then
 * closes itself. Cancel just closes it.
 */
package com.android.miaoa.achai.ui.dialog

import android.os.Bundle
import com.android.miaoa.achai.R
import com.android.miaoa.achai.base.BaseDialog
import com.android.miaoa.achai.databinding.DialogCourseChooseBinding
import app.util.getHtmlStringOfFragment

class CourseChooseDialog : BaseDialog<DialogCourseChooseBinding>() {

    private var courseId = 0

    override fun initView(savedInstanceState: Bundle?) {
        binding.tvHint.text = getHtmlStringOfFragment(R.string.course_choose_hint)
        binding.btnConfirm.setOnClickListener {
            // Shown on the activity's fragment manager so the new dialog outlives this one, which
            // is dismissed right after.
            activity?.let { activity ->
                when (binding.rg.checkedRadioButtonId) {
                    R.id.rb_first ->
                        CourseDialog.newInstance(1, courseId)
                        .showDialog(activity.supportFragmentManager)
                    R.id.rb_second ->
                        CourseDialog.newInstance(0, courseId)
                        .showDialog(activity.supportFragmentManager)
                }
            }
            dismissAllowingStateLoss()
        }
        binding.btnCancel.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }

    override fun isTransparentBackground(): Boolean = true

    override fun isCancelableOnTouchOutside(): Boolean = true

    companion object {

        fun newInstance(
            courseId: Int = 0
        ): CourseChooseDialog {
            return CourseChooseDialog().apply {
                this.courseId = courseId
            }
        }

    }

}
