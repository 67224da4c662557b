/*
 * Shows the user's bill books in two horizontal lists, one for books where isMaster is true and
 * one for joined books, and lets the user switch the current book, open a book's detail, create a
 * book, or look up a book by a 16-character invitation code typed in or scanned. initView2 wires
 * the lists and click handlers and starts the first load, and initData observes four view-model
 * LiveData streams whose handlers split the list, report switch results and open
 * BookDetailActivity with the book serialized to JSON. A loading indicator is shown before the
 * list, switch and code requests and dismissed in the result handlers. After a list load, a
 * two-step first-use guide over the first created book's cover and then its name runs until its
 * last step sets a flag in AppPreferences. Clicks on the controls and created books, plus each
 * resume, are reported through trackEvent with the source passed to start.
 */
package com.android.miaoa.achai.ui.activity.book

import app.util.AppPreferences
import app.util.JsonUtils
import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import recyclerview.callback.ItemBinder
import com.android.miaoa.achai.R
import com.android.miaoa.achai.base.launchPermissions
import com.android.miaoa.achai.callback.BookManagerDiffCallback
import com.android.miaoa.achai.entity.Result
import com.android.miaoa.achai.entity.book.BillBookManagerEntity
import com.android.miaoa.achai.entity.book.BookDetailEntity
import com.android.miaoa.achai.zxing.ScanCodeActivity
import com.binioter.guideview.GuideBuilder
import dagger.hilt.android.AndroidEntryPoint
import app.guide.BookManagerCourseGuide
import app.guide.CalloutRoundRectHighlight
import app.guide.ImageGuideDialog
import app.guide.WideRoundRectHighlight
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.util.LoadingHelper
import app.util.dpToPx
import app.util.getFormattedHtmlString
import app.util.getRealScreenHeight
import app.util.getScreenWidth
import app.util.getStatusBarHeight
import app.util.pxToDp
import app.util.Analytics
import app.util.ToastUtil

@AndroidEntryPoint
class BookActivity :
    Hilt_BookActivity<com.android.miaoa.achai.databinding.ActivityBookBinding>() {

    /**
     * Supplies the list, switch, detail and invitation-code requests; its LiveData streams are
     * observed in initData.
     */
    val viewModel: com.android.miaoa.achai.viewmodel.activity.book.BookViewModel by viewModels()

    /**
     * While both guides are null, each list load schedules the cover guide; once one has been
     * built, later loads don't schedule it again.
     */
    private var tagGuide: com.binioter.guideview.Guide? = null
    var nameGuide: com.binioter.guideview.Guide? = null

    /**
     * masterAdapter holds books where isMaster is true and otherAdapter the rest; in both, the
     * current book is placed first.
     */
    private val masterAdapter = com.android.miaoa.achai.adapter.BillBookManagerAdapter()
    private val otherAdapter = com.android.miaoa.achai.adapter.BillBookManagerAdapter()

    /**
     * Entry label read from the SOURCE extra and sent with every analytics event; empty when the
     * extra is missing.
     */
    private var source: String = ""

    companion object {
        /**
         * A null context returns without starting anything; source defaults to the personal-center
         * label.
         */
        fun start(context: Context?, source: String = "个人中心") {
            context ?: return
            val intent = Intent(context, BookActivity::class.java)
            intent.putExtra("SOURCE", source)
            context.startActivity(intent)
        }
    }

    override fun initView2(savedInstanceState: Bundle?) {
        source = intent.getStringExtra("SOURCE") ?: ""
        // 返回
        binding.ivBack.setOnClickListener { finish() }

        // 初始化列表
        binding.rlvBookCreated.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.rlvBookCreated.addItemDecoration(com.android.miaoa.achai.decoration.BillBookDecoration())
        binding.rlvBookCreated.adapter = masterAdapter
        binding.rlvBookJoin.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.rlvBookJoin.addItemDecoration(com.android.miaoa.achai.decoration.BillBookDecoration())
        binding.rlvBookJoin.adapter = otherAdapter

        // 账本点击
        masterAdapter.setConvertListener(object :
            ItemBinder<com.android.miaoa.achai.entity.book.BillBookManagerEntity>() {
            override fun onBindItem(
                holder: com.evretec.library.recyclerview.viewholder.ViewHolder,
                entity: com.android.miaoa.achai.entity.book.BillBookManagerEntity?,
                position: Int
            ) {
                // A cover tap switches to this book and a name tap requests its detail; a null
                // entity makes either tap do nothing.
                holder.setOnClickListener(R.id.iv_book_cover) {
                    entity?.let {
                        // 切换账本
                        switchBook(it)
                        trackEvent("click", "切换账本")
                    }
                }
                holder.setOnClickListener(R.id.tv_book_name) {
                    entity?.let {
                        viewModel.getBookDetailById(id = it.id)
                        trackEvent("click", "账本详情")
                    }
                }
            }
        })
        // Joined books get the same two taps as created ones but send no analytics events.
        otherAdapter.setConvertListener(object :
            ItemBinder<com.android.miaoa.achai.entity.book.BillBookManagerEntity>() {
            override fun onBindItem(
                holder: com.evretec.library.recyclerview.viewholder.ViewHolder,
                entity: com.android.miaoa.achai.entity.book.BillBookManagerEntity?,
                position: Int
            ) {
                holder.setOnClickListener(R.id.iv_book_cover) { entity?.let { switchBook(it) } }
                holder.setOnClickListener(R.id.tv_book_name) { entity?.let { viewModel.getBookDetailById(id = it.id) } }
            }
        })

        // 新建账本
        binding.tvCreateBook.setOnClickListener {
            CreateBookActivity.start(this, source = 101)
            trackEvent("click", "新建账本")
        }

        // 扫一扫
        binding.ivScan.setOnClickListener {
            // Camera permission is requested first; cameraPermissionLauncher opens the scanner
            // only on RESULT_OK.
            launchPermissions(
                cameraPermissionLauncher, this, Manifest.permission.CAMERA
            )
            trackEvent("click", "扫码")
        }
        // 邀请码 - 输入框
        binding.etInvitation.setOnClickListener {
            trackEvent("click", "输入框")
        }
        // 确定邀请码
        binding.tvConfirm.setOnClickListener {
            trackEvent("click", "确定")
            // A null field does nothing; otherwise the trimmed code must be exactly 16 characters,
            // so a 15-character code only shows the invalid-code toast and sends no request.
            binding.etInvitation.text?.toString()?.trim()?.let {
                if (it.length != 16) {
                    ToastUtil.showToastRes(this, R.string.invalid_invitation_code)
                    return@setOnClickListener
                }
                LoadingHelper.show(this)
                viewModel.getBookDetailByCode(it)
            }
        }

        // 教程
        binding.ivBookQuestion.setOnClickListener {
            trackEvent("click", "教程")
            // 显示账本分享教程
            showBookShareGuide()
        }
        // First load of the list; the loading indicator is dismissed in onBillBooksLoaded.
        LoadingHelper.show(this)
        viewModel.getBillBooks()
    }

    override fun initData() {
        // A null list is handled as an empty one, which hides the joined section.
        viewModel.getBillBookList().observe(this) { onBillBooksLoaded(it.orEmpty()) }
        viewModel.getSwitchResult().observe(this, ::onSwitchResult)
        viewModel.getBookDetail().observe(this, ::onBookDetail)
        viewModel.getBookDetailResult().observe(this, ::onBookInfoResult)
    }

    // 加载账本列表
    private fun onBillBooksLoaded(list: List<BillBookManagerEntity>) {
        LoadingHelper.dismiss()
        // 拆分出 master/join
        val tempList1 = arrayListOf<BillBookManagerEntity>()
        val tempList2 = arrayListOf<BillBookManagerEntity>()
        // Splits by isMaster, putting the book whose id equals currentBookId at index 0 and
        // keeping the rest in input order; e.g. [A master, B master and current, C joined] gives
        // created [B, A] and joined [C].
        for (item in list) {
            if (item.isMaster) {
                if (item.id == AppPreferences.currentBookId) tempList1.add(0, item)
                else tempList1.add(item)
            } else {
                if (item.id == AppPreferences.currentBookId) tempList2.add(0, item)
                else tempList2.add(item)
            }
        }
        // isSingle is true for every item in a list of zero or one book, and false for all items
        // otherwise.
        for (item in tempList1) {
            item.isSingle = tempList1.size <= 1
        }
        for (item in tempList2) {
            item.isSingle = tempList2.size <= 1
        }
        masterAdapter.setDiffCallback(BookManagerDiffCallback(tempList1))
        // After the diff, the item second from the end of each adapter's data is also refreshed,
        // only when the adapter holds at least two items.
        if (masterAdapter.dataSize >= 2) masterAdapter.notifyItemChangedAt(masterAdapter.dataSize - 2)
        otherAdapter.setDiffCallback(BookManagerDiffCallback(tempList2))
        if (otherAdapter.dataSize >= 2) otherAdapter.notifyItemChangedAt(otherAdapter.dataSize - 2)
        // 处理加入的账本item
        val layoutParams = binding.rlvBookJoin.layoutParams
        // With no joined books the list shrinks to 50dp and it, its clamp image and label become
        // INVISIBLE, which still keeps their layout space.
        layoutParams.height = dpToPx(this, if (tempList2.isEmpty()) 50f else 230f)
        binding.rlvBookJoin.layoutParams = layoutParams
        binding.ivClampJoin.visibility = if (tempList2.isEmpty()) View.INVISIBLE else View.VISIBLE
        binding.tvClampJoin.visibility = if (tempList2.isEmpty()) View.INVISIBLE else View.VISIBLE
        binding.rlvBookJoin.visibility = if (tempList2.isEmpty()) View.INVISIBLE else View.VISIBLE

        // The cover guide is posted 500ms later on the created list so its first child can be laid
        // out; showTagGuide still returns if the guide was already completed or that child is
        // missing.
        if (tagGuide == null && nameGuide == null) {
            binding.rlvBookCreated.postDelayed({
                showTagGuideDelayed()
            }, 500)
        }
    }

    private fun showTagGuideDelayed() {
        showTagGuide()
    }

    // 切换账本结果
    private fun onSwitchResult(success: Boolean) {
        // On success the toast names AppPreferences.defaultBook and both adapters rebind with the
        // changeBook payload; failure only shows a toast.
        LoadingHelper.dismiss()
        if (success) {
            ToastUtil.showToast(
                this,
                getFormattedHtmlString(
                    this,
                    R.string.change_book,
                    AppPreferences.defaultBook.name
                )
            )
            // 刷新列表
            masterAdapter.notifyItemsChanged("changeBook")
            otherAdapter.notifyItemsChanged("changeBook")
        } else {
            ToastUtil.showToastRes(this, R.string.switch_book_failed_hint)
        }
    }

    // 账本详情结果
    private fun onBookDetail(item: BookDetailEntity?) {
        if (item == null) {
            ToastUtil.showToastRes(this, R.string.obtain_book_info_failed_hint)
            return
        }
        // For a book where isMaster is true, count is overwritten with the number of created books
        // shown, before the entity is serialized; a null JSON string is passed on as empty.
        if (item.isMaster) item.count = masterAdapter.dataSize
        // 点击条目跳详情
        BookDetailActivity.start(this, JsonUtils.toJson(item) ?: "", 5)
    }

    private fun onBookInfoResult(result: Result<BookDetailEntity?>?) {
        // A null result or a success with null data shows the generic hint, while a failed result
        // shows its own msg.
        LoadingHelper.dismiss()
        if (result == null) {
            ToastUtil.showToastRes(this, R.string.obtain_book_info_failed_hint)
        } else if (result.isSuccess) {
            if (result.data == null) {
                ToastUtil.showToastRes(this, R.string.obtain_book_info_failed_hint)
            } else {
                BookDetailActivity.start(this, JsonUtils.toJson(result.data) ?: "", 5)
            }
        } else {
            ToastUtil.showToast(this, result.msg)
        }
    }

    // 相机权限回调
    private val cameraPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // 跳转扫描页面
                scanLauncher.launch(Intent(this, ScanCodeActivity::class.java))
            } else {
                // Any result other than RESULT_OK shows the camera-denied hint and no scanner is
                // opened.
                ToastUtil.showToastRes(this, R.string.camera_permission_denied_book_addition_hint)
            }
        }

    // 相机扫描结果
    private val scanLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // The scanner returns the code under the code extra; a missing or empty value
                // shows the recognition-failed toast, and like a typed code it must be exactly 16
                // characters before the request is sent. Non-OK results are ignored.
                val resultStr = result.data?.getStringExtra("code")
                if (resultStr.isNullOrEmpty()) {
                    ToastUtil.showToastRes(this, R.string.qr_code_recognition_failed)
                    return@registerForActivityResult
                }
                // 成功获得扫码结果
                if (resultStr.length != 16) {
                    ToastUtil.showToastRes(this, R.string.invalid_invitation_code)
                    return@registerForActivityResult
                }
                LoadingHelper.show(this)
                viewModel.getBookDetailByCode(resultStr)
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration is guarded so it happens at most once per instance; onDestroy unregisters
        // with the same guard.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Both launchers are unregistered so no result callback reaches the destroyed activity.
        cameraPermissionLauncher.unregister()
        scanLauncher.unregister()
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
    }

    /**
     * Any FinishActivityEvent posted on the default bus closes this page, delivered on the main
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFinish(activity: com.android.miaoa.achai.entity.event.FinishActivityEvent) {
        finish()
    }

    /**
     * The first onResume skips the reload because initView2 already requested the list; each later
     * resume, such as returning from another page, reloads through getBillBooksLocal.
     */
    private var firstResume = true
    override fun onResume() {
        super.onResume()
        if (!firstResume) {
            viewModel.getBillBooksLocal()
        } else {
            firstResume = false
        }
        // A page view is tracked on every resume, the first one included.
        trackEvent("view", "页面")
    }

    /**
     * Every event goes to one page id, carrying the action, the target and the stored source.
     */
    fun trackEvent(action: String, target: String) {
        Analytics.trackEvent(
            this,
            "ac_billbook_list_page",
            mapOf("action" to action, "target" to target, "source" to source)
        )
    }

// =============================== 账本引导 ===================================
    // 账本封面引导
    private fun showTagGuide() {
        // 若已经显示过引导则不会显示
        if (AppPreferences.isShowBookGuide) return
        // Targets the cover in the first child of the created list; a missing child or cover skips
        // the guide with no message.
        val childView = binding.rlvBookCreated.getChildAt(0) ?: return
        // 账本封面
        val ivBookCover = childView.findViewById<ImageView>(R.id.iv_book_cover) ?: return
        val location = IntArray(2)
        ivBookCover.getLocationOnScreen(location)
        val viewCenter = location[0] + (ivBookCover.width / 2)
        val screenCenter = getScreenWidth(this) / 2
        // moveX is the distance from the cover's center to the screen center, in px and then dp
        // for the dialog; e.g. screen width 1080 with a cover at x 40 and width 200 gives 540 -
        // 140 = 400px.
        val moveX = screenCenter - viewCenter
        val builder = GuideBuilder()

        // The name guide opens only from this dialog's click, which passes the cover's on-screen
        // location captured above.
        tagGuide = builder
            .setTargetView(ivBookCover)
            .i(2)
            .o(true)
            .t(CalloutRoundRectHighlight())
            .c(127)
            .w(false)
            .d(false)
            .r(false)
            .addComponent(
                ImageGuideDialog(
                    pxToDp(this, moveX).toInt(),
                    47,
                    R.mipmap.ic_guide_book
                ) { onTagGuideClick(location, ivBookCover, it) })
            .createGuide()
        tagGuide?.show(this)
    }

    // 点击账本封面引导
    private fun onTagGuideClick(locationTarget: IntArray, tagView: ImageView, view: View) {
        tagGuide?.dismiss()
        // tagBottom is the cover's bottom edge in screen px, since locationTarget[1] is its top.
        showNameGuide(locationTarget[1] + tagView.height)
    }

    /**
     * Uses the same horizontal centering as the cover guide; the vertical offset is tagBottom
     * minus the name's top plus its height, e.g. cover top 300 and height 200 give tagBottom 500,
     * and a name at top 520 with height 40 gives 20px before dp conversion.
     */
    private fun showNameGuide(tagBottom: Int) {
        // 若已经显示过引导则不会显示
        if (AppPreferences.isShowBookGuide) return
        val childView = binding.rlvBookCreated.getChildAt(0) ?: return
        // 账本名称
        val tvBookName = childView.findViewById<TextView>(R.id.tv_book_name) ?: return
        val location = IntArray(2)
        tvBookName.getLocationOnScreen(location)
        val viewCenter = location[0] + (tvBookName.width / 2)
        val screenCenter = getScreenWidth(this) / 2
        val moveX = screenCenter - viewCenter
        val builder = GuideBuilder()
        nameGuide = builder
            .setTargetView(tvBookName)
            .i(2)
            .o(true)
            .t(WideRoundRectHighlight())
            .c(127)
            .w(false)
            .d(false)
            .r(false)
            .addComponent(
                ImageGuideDialog(
                    pxToDp(this, moveX).toInt(),
                    pxToDp(this, tagBottom - location[1] + tvBookName.height).toInt(),
                    R.mipmap.ic_guide_book_name
                ) { onNameGuideClick(it) })
            .createGuide()
        nameGuide?.show(this)
    }

    // 点击账本名称引导
    private fun onNameGuideClick(view: View) {
        nameGuide?.dismiss()
        // The flag is set only here, at the end of the second step; both show methods return early
        // once it is true.
        AppPreferences.isShowBookGuide = true
    }


    // 显示账本分享教程
    private fun showBookShareGuide() {
        // minHeight is the real screen height less the status bar and 140dp, passed to the
        // tutorial component.
        val minHeight =
            getRealScreenHeight(this) - getStatusBarHeight(this) - dpToPx(this, 140f)
        // Declared before the builder chain so the component's close callback can capture it and
        // dismiss the guide built below.
        var guideView: com.binioter.guideview.Guide? = null
        val builder = GuideBuilder()
        guideView = builder
            .setTargetView(binding.ivBookQuestion)
            .i(1)
            .o(true)
            .c(127)
            .w(false)
            .d(false)
            .r(false)
            .addComponent(BookManagerCourseGuide(minHeight) { guideView?.dismiss() })
            .createGuide()
        guideView?.show(this)
    }

    // 切换账本
    fun switchBook(item: BillBookManagerEntity) {
        // Picking the book that is already current only shows a toast; otherwise the loading
        // indicator stays until onSwitchResult dismisses it.
        if (item.id != AppPreferences.currentBookId) {
            LoadingHelper.show(this)
            viewModel.changeBook(item.toBillBook())
        } else {
            ToastUtil.showToast(this, getString(R.string.string_change_book_toast, item.name))
        }
    }
}
