/*
 * Lists widget templates in a wrapping flexbox grid and opens the editor for the one tapped.
 * initView reads a start type and a name from the arguments, wires the adapter and asks the view
 * model to load widgets for that name. onAfterViewCreated then observes the view model's widget
 * list and gives each new list to the adapter. A click passes the stored start type on to the
 * editor and sends an analytics event.
 */
package com.android.miaoa.achai.ui.fragment.appWidget

import app.util.Analytics
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.android.miaoa.achai.adapter.AppWidgetAdapter
import com.android.miaoa.achai.base.BaseFragment
import com.android.miaoa.achai.databinding.FragmentAppWidgetBinding
import com.android.miaoa.achai.entity.appWidget.WidgetBase
import com.android.miaoa.achai.ui.activity.appWidget.AppWidgetEditActivity
import com.android.miaoa.achai.viewmodel.activity.appWidget.AppWidgetViewModel
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AppWidgetFragment : Hilt_AppWidgetFragment<FragmentAppWidgetBinding>() {

    val viewModel: AppWidgetViewModel by viewModels()
    private val adapter: AppWidgetAdapter = AppWidgetAdapter()

    /**
     * Set from the arguments in initView. It stays 0 when there are no arguments or no key, and is
     * forwarded unchanged to the editor.
     */
    private var startType = 0

    private fun trackClick(target: String) {
        Analytics.trackEvent(context, "ac_widget_library_page", mapOf("action" to "click", "target" to target))
    }

    private fun onWidgetClick(v: View, widget: WidgetBase, pos: Int) {
        AppWidgetEditActivity.start(context, widget.toWidgetData(), startType)
        // Types 0, 1 and 2 get a size suffix and any other type gets none. For example, type 1
        // named X is tracked as X followed by "-中".
        val suffix = when (widget.type) {
            0 -> "-小"
            1 -> "-中"
            2 -> "-大"
            else -> ""
        }
        trackClick("${widget.name}$suffix")
    }

    override fun initView(savedInstanceState: Bundle?) {
        startType = arguments?.getInt("START_TYPE", 0) ?: 0
        val name = arguments?.getString("NAME") ?: ""

        val layoutManager = FlexboxLayoutManager(context)
        layoutManager.flexDirection = FlexDirection.ROW
        // SPACE_BETWEEN pushes each row's items out to both edges, and FLEX_START keeps items of
        // different heights aligned at the top.
        layoutManager.justifyContent = JustifyContent.SPACE_BETWEEN
        layoutManager.alignItems = AlignItems.FLEX_START
        binding.rv.layoutManager = layoutManager
        binding.rv.adapter = adapter
        adapter.setItemClickListener { v, widget, pos -> onWidgetClick(v, widget, pos) }

        viewModel.loadAppWidget(name)
    }

    private fun onWidgetsChanged(widgets: List<WidgetBase>?) {
        adapter.setNewData(widgets)
    }

    override fun onAfterViewCreated() {
        viewModel.getWidgets().observe(viewLifecycleOwner) {
            onWidgetsChanged(it)
        }
    }
}
