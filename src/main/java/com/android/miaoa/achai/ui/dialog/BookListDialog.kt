/*
 * Shows a narrow popup list of account books placed under a tapped view, with the book matching
 * bookId moved to the top. create measures the anchor view and fills the position and source
 * fields that initView later reads, so the dialog must be built through create before it is shown.
 * Picking a book either hands it straight to the select listener or asks BookViewModel to switch
 * books, then reports the stored book once the switch result arrives as true.
 */
package com.android.miaoa.achai.ui.dialog

import app.util.AppPreferences
import app.util.Analytics
import app.util.LoadingHelper
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.RelativeLayout
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.callback.ResultCallback
import com.android.miaoa.achai.R
import com.android.miaoa.achai.adapter.BookListAdapter
import com.android.miaoa.achai.databinding.DialogBookListBinding
import com.android.miaoa.achai.entity.book.BillBookManagerEntity
import com.android.miaoa.achai.ui.activity.book.CreateBookActivity
import com.android.miaoa.achai.viewmodel.activity.book.BookViewModel
import com.evretec.library.recyclerview.decoration.LinearItemDecoration
import dagger.hilt.android.AndroidEntryPoint
import app.util.dpToPx
import app.util.dpToPxOfFragment

@AndroidEntryPoint
class BookListDialog : Hilt_BookListDialog<DialogBookListBinding>() {
  /**
   * Origin page code matching one of the SOURCE_ constants; it picks the analytics label and
   * decides whether the create and join buttons and the switch step are skipped.
   */
  private var sourcePage = 0
  
  /**
   * Start margin in pixels for the top arrow image, computed in create.
   */
  private var marginStart = 0
  
  /**
   * offsetX and offsetY are set in create and returned by getLocationX and getLocationY.
   */
  private var offsetX = 0f
  
  private var offsetY = 0f
  
  private var onSelectListener: ResultCallback<BillBookManagerEntity>? = null
  
  /**
   * Book picked in the list, held until the switch result arrives so the observer can pass it to
   * the listener.
   */
  private var selectedBook: BillBookManagerEntity? = null
  
  val viewModel: BookViewModel by viewModels<BookViewModel>()
  
  /**
   * Read from preferences at construction and overwritten by create; it marks the selected row and
   * decides which book is listed first.
   */
  private var bookId = AppPreferences.currentBookId
  
  private val adapter = BookListAdapter()
  
  private fun trackAction(action: String, target: String) {
    // Any code outside the six constants maps to an empty source label.
    val source = when (sourcePage) {
      SOURCE_HOME -> "首页"
      SOURCE_FLOW -> "账单页流水"
      SOURCE_CALENDAR -> "账单页日历视图"
      SOURCE_STATS -> "统计页"
      SOURCE_WIDGET -> "小票机"
      SOURCE_BUDGET -> "预算管理"
      else -> ""
    }
    Analytics.trackEvent(context, "ac_billbook_expand_pop", mapOf("action" to action,"target" to target,"source" to source))
  }
  
  override fun initView(savedInstanceState: Bundle?) {
    val lp = binding.ivArrowTop.layoutParams as RelativeLayout.LayoutParams
    lp.marginStart = marginStart
    binding.ivArrowTop.layoutParams = lp
    // Widget and budget callers only pick a book, so the create and join entries are hidden for
    // them.
    if (sourcePage == SOURCE_WIDGET || sourcePage == SOURCE_BUDGET) {
      binding.btnCreate.visibility = View.GONE
      binding.btnJoin.visibility = View.GONE
    }
    binding.btnCreate.setOnClickListener { _ ->
        trackAction("click", "新建账本")
        CreateBookActivity.start(context, source = sourcePage)
        dismissAllowingStateLoss()
    }
    binding.btnJoin.setOnClickListener { _ ->
        trackAction("click", "加入账本")
        BookJoinDialog.newInstance(sourcePage)
            .showDialog(activity?.supportFragmentManager)
        dismissAllowingStateLoss()
    }
    adapter.selectedId = bookId
    adapter.setItemClickListener { _, book, _ ->
        trackAction("click", "切换账本")
        if (sourcePage == SOURCE_WIDGET || sourcePage == SOURCE_BUDGET) {
            // 从小票机或者预算管理选择，不用同步，直接回调
            onSelectListener?.onResult(book)
            dismissAllowingStateLoss()
        } else {
            // Stored before changeBook so the switch-result observer can return this book; the
            // loading indicator stays up until that result arrives.
            selectedBook = book
            LoadingHelper.show(this)
            viewModel.changeBook(book.toBillBook())
        }
    }
    binding.rv.layoutManager = LinearLayoutManager(binding.rv.context)
    binding.rv.addItemDecoration(LinearItemDecoration(binding.rv.context)
            .setDividerDrawableRes(R.mipmap.ic_book_decoration)
            .setHorizontalSpacingDp(18f)
            .setVerticalSpacingDp(0f, if (sourcePage == SOURCE_WIDGET || sourcePage == SOURCE_BUDGET) 10f else 0f)
            .setDividerSize(2))
    binding.rv.adapter = adapter
    viewModel.getBillBookList().observe(this) { books ->
        // 当前账本排在最前
        val source = mutableListOf<BillBookManagerEntity>()
        // A null list leaves the adapter empty. Each book matching bookId is inserted at index 0,
        // so if several match, the last one ends up first, while the others keep their order.
        books?.forEach {
            if (it.id == bookId) {
                source.add(0, it)
            } else {
                source.add(it)
            }
        }
        adapter.setNewData(source)
    }
    viewModel.getSwitchResult().observe(this) { result ->
        result?.let { success ->
            LoadingHelper.dismiss()
            if (success) {
                onSelectListener?.onResult(selectedBook)
                dismissAllowingStateLoss()
            }
        }
    }
    // Requests the locally stored books, which reach the adapter through the list observer above.
    viewModel.getBillBooksLocal()
    trackAction("view", "页面")
  }
  
  fun setOnSelectListener(onSelectListener: ResultCallback<BillBookManagerEntity>?): BookListDialog = 
      apply { this.onSelectListener = onSelectListener }
  
  override fun getWidth(): Int = dpToPxOfFragment(166f)
  
  override fun getLocationX(): Float = offsetX
  
  override fun getLocationY(): Float = offsetY
  
  override fun isTransparentBackground(): Boolean = true
  
  override fun isCancelableOnTouchOutside(): Boolean = true
  
  override fun getDimAmount(): Float = 0.3f
  
  override fun getGravity(): Int = Gravity.TOP
  
  override fun isExtend(): Boolean = true
  
  companion object FACTORY {
    private const val SOURCE_HOME = 0
    private const val SOURCE_FLOW = 1
    private const val SOURCE_CALENDAR = 2
    private const val SOURCE_STATS = 3
    private const val SOURCE_WIDGET = 4
    private const val SOURCE_BUDGET = 5
    
    /**
     * Example where one dp is one pixel: anchor left 300, width 60 and paddingEnd 10 give maxLeft
     * 350, originLeft 318 and expectLeft 184. Because 184 > 0, marginStart is 134 and offsetX is
     * 94. With maxLeft 100, expectLeft is -66, so marginStart stays 68 and offsetX is -90.
     */
    fun create(view: View, sourcePage: Int = 0, bookId: Long = AppPreferences.currentBookId): BookListDialog {
      // 计算 x 的偏移量
      val offset = IntArray(2)
      view.getLocationInWindow(offset)
      val top = 10
      val arrowWidth = 32
      val ctx = view.context
      val dialog = BookListDialog()
      dialog.bookId = bookId
      dialog.sourcePage = sourcePage
      val maxLeft = offset[0] + view.width - view.paddingEnd
      val originLeft = maxLeft - ctx.dpToPx(arrowWidth.toFloat())
      val expectLeft = maxLeft - ctx.dpToPx(166f)
      if (expectLeft <= 0) {
        dialog.marginStart = originLeft
        dialog.offsetX = (-ctx.dpToPx(90f).toFloat())
      } else {
        dialog.marginStart = originLeft - expectLeft
        dialog.offsetX = (expectLeft.toFloat() - ctx.dpToPx(90f))
      }
      // Example with one dp per pixel: anchor top 200 and height 40 give 200 + 20 + 10 = 230.
      dialog.offsetY = offset[1] + view.height / 2f + ctx.dpToPx(top.toFloat())
      return dialog
    }
  }
}
