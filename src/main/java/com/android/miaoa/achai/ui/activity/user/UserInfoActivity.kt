/*
 * Shows and edits the signed-in user's profile: avatar, nickname, display ID, phone, WeChat and QQ
 * bindings, plus logout and account closing. Clicks open dialogs or start chains of activity
 * results. The view model does the server work, and its results come back through the observers
 * set in initData, which redraw the rows or end the session. Changing the avatar runs a permission
 * request, then the image picker, then a crop into a file whose path is kept in avatarPath, then
 * the upload. Third-party binding goes through the Umeng share SDK, where the unbinding flag marks
 * a revoke-then-reauthorize cycle; EventBus is registered in initView2 and unregistered in
 * onDestroy.
 */
package com.android.miaoa.achai.ui.activity.user

import app.util.AppPreferences
import app.util.Analytics
import app.util.LoadingHelper
import android.Manifest
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.View
import android.widget.LinearLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import app.ui.callback.ResultCallback
import dagger.hilt.android.AndroidEntryPoint
import app.util.ToastUtil
import app.util.getHtmlString
import app.util.AvatarTarget
import com.android.miaoa.achai.R
import com.android.miaoa.achai.base.BaseActivity
import com.android.miaoa.achai.base.launchPermissions
import com.android.miaoa.achai.databinding.ActivityUserInfoBinding
import com.android.miaoa.achai.entity.Result
import com.android.miaoa.achai.entity.event.AutoBill
import com.android.miaoa.achai.entity.event.SwitchAccount
import com.android.miaoa.achai.entity.event.Unsubscribe
import com.android.miaoa.achai.entity.user.LoginWay
import com.android.miaoa.achai.entity.user.User
import com.android.miaoa.achai.service.AutoAccessibilityService
import com.android.miaoa.achai.service.AutoBillService
import com.android.miaoa.achai.ui.dialog.DeleteConfirmDialog
import com.android.miaoa.achai.ui.dialog.UpdateNicknameDialog
import com.android.miaoa.achai.utils.loadUrl
import com.android.miaoa.achai.viewmodel.activity.user.UserInfoViewModel
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.io.File

@AndroidEntryPoint
class UserInfoActivity : Hilt_UserInfoActivity<ActivityUserInfoBinding>() {
    val viewModel: UserInfoViewModel by viewModels()

    companion object {
        // A null context does nothing, because the safe call skips startActivity.
        fun start(context: Context?) {
            context?.startActivity(Intent(context, UserInfoActivity::class.java))
        }
    }

    /**
     * Set by the pick callback before the crop starts, and read by the crop callback to know which
     * file to upload. It keeps its old value after a cancelled crop and is overwritten by the next
     * pick.
     */
    var avatarPath: String? = null
    /**
     * True only between a deleteOauth call and its SDK callback. It tells onComplete that the
     * completion is a revoke and not login data. Every callback clears it.
     */
    private var unbinding: Boolean = false
    /**
     * Held only while the nickname dialog is shown, so a successful update can close it. The
     * dialog's dismiss listener sets it back to null.
     */
    private var dialog: UpdateNicknameDialog? = null

    // 启动裁剪图片到指定大小
    private val cropActivity =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            val resultCode = it.resultCode
            // A cancelled crop, or a lost output path, ends the chain quietly and uploads nothing.
            when {
                resultCode != RESULT_OK -> {
                }
                avatarPath.isNullOrEmpty() -> {
                }
                else -> {
                    LoadingHelper.show(this@UserInfoActivity)
                    // Reaching this branch means the earlier branches have ruled out a null or
                    // empty path.
                    viewModel.updateAvatar(avatarPath!!)
                }
            }
        }

    // 启动图片选择，返回图片路径
    private val launchPickImage =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            val resultCode = it.resultCode
            val data = it.data
            if (resultCode == RESULT_OK) {
                // A pick result without a content URI returns without starting the crop.
                val uri = data?.data ?: return@registerForActivityResult
                val newAvatarPath =
                    "${System.currentTimeMillis()}_avatar" + ".png"
                // The timestamped name gives each pick its own file in the app's external pictures
                // folder. The crop writes a 300x300 PNG there through the "output" extra.
                val imageFile = File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), newAvatarPath)
                // Stored before the crop launches, because the crop result carries no path of its
                // own.
                avatarPath = imageFile.absolutePath
                // If no installed app handles the crop action, launch throws. The exception is
                // caught and logged, and the avatar is left unchanged.
                try {
                    val cropUri = Uri.fromFile(imageFile)
                    val intent = Intent("com.android.camera.action.CROP")
                    intent.setDataAndType(uri, "image/*")
                    intent.putExtra("crop", "true")
                    // Equal aspect values force a square selection, which matches the square
                    // output size below.
                    intent.putExtra("aspectX", 1)
                    intent.putExtra("aspectY", 1)
                    intent.putExtra("outputX", 300)
                    intent.putExtra("outputY", 300)
                    // With return-data false, the image arrives through the output file and not as
                    // a bitmap in the result intent.
                    intent.putExtra("return-data", false)
                    intent.putExtra("output", cropUri)
                    intent.putExtra("outputFormat", Bitmap.CompressFormat.PNG.toString())
                    intent.putExtra("noFaceDetection", true)
                    cropActivity.launch(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
        }
    /**
     * Started by launchPermissions from onAvatarClick. Only RESULT_OK goes on to the image picker;
     * any other code ends the avatar flow.
     */
    private val permissionLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(StartActivityForResult()) {
            when (it.resultCode) {
                Activity.RESULT_OK -> {
                    val intent = Intent(Intent.ACTION_PICK)
                    intent.type = "image/*"
                    launchPickImage.launch(intent)
                }
                else -> {
                }
            }
        }
    /**
     * Passed as varargs with the spread operator in onAvatarClick.
     */
    private val permissions = arrayOf(
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE
    )

    /**
     * Recomputed from the login methods each time getUserData runs. It stays false until the first
     * user arrives, so a phone click before then opens the bind screen.
     */
    private var phoneBindState = false

    private val authListener: UMAuthListener = object : UMAuthListener {
        override fun onStart(share_media: SHARE_MEDIA?) {}

        override fun onComplete(
            platform: SHARE_MEDIA?,
            action: Int,
            data: MutableMap<String, String>?
        ) {
            // Completion of a revoke: the flag is cleared before auth restarts, so the next
            // completion is read as login data and leads to a bind call.
            if (unbinding) {
                unbinding = false
                startThirdPartyAuth(platform!!)
            } else {
                when (platform) {
                    // Fields are read by the SDK's result map keys. A missing key, or a null map,
                    // passes null to the view model.
                    SHARE_MEDIA.WEIXIN -> viewModel.bindWechat(
                        data?.get("openid"),
                        data?.get("unionid"),
                        data?.get("name"),
                        data?.get("iconurl"),
                        data?.get("gender")
                    )
                    SHARE_MEDIA.QQ -> viewModel.bindQQ(
                        data?.get("openid"),
                        data?.get("name"),
                        data?.get("iconurl"),
                        data?.get("gender")
                    )
                    else -> {
                        // Other platforms have no bind call, so only the loading indicator started
                        // in startThirdPartyAuth is closed.
                        LoadingHelper.dismiss()
                    }
                }
            }

        }

        override fun onError(platform: SHARE_MEDIA?, action: Int, t: Throwable?) {
            // Cleared here too, so a failed revoke does not make the next successful login look
            // like a revoke.
            unbinding = false
            LoadingHelper.dismiss()
            ToastUtil.showToastRes(this@UserInfoActivity, R.string.bind_error_try_again_later)
        }

        override fun onCancel(share_media: SHARE_MEDIA?, i: Int) {
            unbinding = false
            LoadingHelper.dismiss()
            ToastUtil.showToastRes(this@UserInfoActivity, R.string.you_unbind)
        }
    }


    /**
     * Only RESULT_OK reloads the user. getUserData then redraws the phone row and phoneBindState.
     */
    private val bindPhoneActivity = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        when (it.resultCode) {
            Activity.RESULT_OK -> {
                viewModel.getUserInfo()
            }
            else -> {

            }
        }
    }

    private fun onNicknameClick(view: View) {
        // The dialog is pre-filled from the stored user in AppPreferences, not from the nickname
        // text view.
        val dialog = UpdateNicknameDialog.create(AppPreferences.user.nickname)
            .setOnConfirmListener(object : ResultCallback<String> {
                override fun onResult(result: String?) {
                    // A null or empty confirmation starts no request and shows no loading.
                    if (result.isNullOrEmpty()) {
                        return
                    }
                    LoadingHelper.show(this@UserInfoActivity)
                    viewModel.updateNickname(result)
                }
            })
        this.dialog = dialog
        // The safe-call chain shows nothing if either builder step returns null.
        dialog?.withOnDismissListener {
            this@UserInfoActivity.dialog = null
        }
            ?.showDialog(supportFragmentManager)
    }


    override fun getTopView(): LinearLayout {
        return binding.llTitle
    }

    override fun initView2(savedInstanceState: Bundle?) {
        // EventBus throws if the same subscriber registers twice, so this check lets initView2 run
        // again safely.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        binding.ivBack.setOnClickListener(this::onBackClick)
        binding.llAvatar.setOnClickListener(this::onAvatarClick)
        binding.llNickname.setOnClickListener(this::onNicknameClick)
        binding.llId.setOnClickListener(this::onCopyIdClick)
        binding.llPhone.setOnClickListener(this::onPhoneClick)
        binding.llWechat.setOnClickListener(this::onWechatClick)
        binding.llQq.setOnClickListener(this::onQqBindClick)
        binding.btnLogout.setOnClickListener(this::onQuitClick)
        binding.rlCancelAccount.setOnClickListener(this::onUnsubscribeClick)
    }

    /**
     * Every event from this page shares one event name and differs only by the action and target
     * values.
     */
    private fun trackPageEvent(action: String, target: String) {
        Analytics.trackEvent(
            this, "ac_personal_info_page", mapOf(
                "action" to action,
                "target" to target
            )
        )
    }

    private fun onQuitClick(v: View) {
        // No loading is shown for logout. The outcome arrives through logoutResult and is handled
        // in onUnsubscribeState.
        DeleteConfirmDialog()
            .setTitle(getString(R.string.quit_hint))
            .setMessage(getHtmlString(this, R.string.quit_content))
            .setConfirmText(getString(R.string.quit_confirm))
            .setConfirmListener(object : ResultCallback<Any?> {
                override fun onResult(result: Any?) {
                    viewModel.logout()
                }
            })
            .showDialog(supportFragmentManager)
    }

    private fun onUnsubscribeClick(v: View) {
        DeleteConfirmDialog()
            .setTitle(getString(R.string.unsubscribe_hint))
            .setMessage(getHtmlString(this, R.string.unsubscribe_content))
            .setConfirmText(getString(R.string.unsubscribe_confirm))
            .setConfirmListener(object : ResultCallback<Any?> {
                override fun onResult(result: Any?) {
                    LoadingHelper.show(this@UserInfoActivity)
                    viewModel.unsubscribe()
                }
            })
            .showDialog(supportFragmentManager)
        // Tracked when the confirm dialog opens, before the user confirms, so cancelled attempts
        // are counted too.
        trackPageEvent("click", "注销账号")
    }

    override fun onResume() {
        super.onResume()
        // Runs each time the page comes back to the front, including returns from the bind-phone
        // and crop screens.
        trackPageEvent("view", "页面")
    }

    override fun onDestroy() {
        // Releases the SDK objects tied to this activity. Unregistering stops switchAccount from
        // being delivered after destroy.
        UMShareAPI.get(this).release()
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    private fun onCopyIdClick(view: View) {
        // A null or empty ID copies nothing and shows no toast. The return inside let leaves the
        // whole method.
        binding.tvId.text?.toString()?.let {
            if (it.isEmpty()) {
                return
            }

            val cm: ClipboardManager =
                getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // 创建普通字符型ClipData
            val mClipData = ClipData.newPlainText("simple_text", it)
            // 将ClipData内容放到系统剪贴板里。
            cm.setPrimaryClip(mClipData)

            ToastUtil.showToastRes(this@UserInfoActivity, R.string.copied_to_clipboard)
        }
    }

    override fun initData() {
        // Observers are tied to this activity's lifecycle. getUserInfo below starts the first load
        // that feeds getUserData.
        viewModel.user.observe(this) { user -> getUserData(user) }
        // Binding results share the nickname handler. It closes the loading indicator and shows
        // the server message when the call fails.
        viewModel.bindResult.observe(this) { result -> onNicknameUpdated(result) }
        viewModel.unsubscribeResult.observe(this) { result -> onUnsubscribeResult(result) }
        // The logout outcome goes to the same teardown as account closing, through
        // onUnsubscribeState.
        viewModel.logoutResult.observe(this) { state -> onUnsubscribeState(state) }

        viewModel.getUserInfo()
    }

    private fun onBackClick(v: View) {
        finish()
    }

    private fun onAvatarClick(v: View) {
        launchPermissions(permissionLauncher, this, * permissions)
    }

    /**
     * A null user leaves whatever the rows already show.
     */
    private fun getUserData(user: User?) {
        if (user == null) {
            return
        }
        binding.ivAvatar.loadUrl(
            user.avatar, R.mipmap.ic_avatar_default,
            R.mipmap.ic_avatar_default, target = AvatarTarget(binding.ivAvatar)
        )
        binding.tvNickname.setText(user.nickname)
        binding.tvId.setText(user.showId)
        // 查看是否绑定过手机号、微信、QQ
        phoneBindState = false
        var wechatState = false
        var qqState = false
        // A null login list counts as empty. All three rows then revert to the unbound style, and
        // the hint is shown.
        for (loginMethod: LoginWay in user.loginWay ?: emptyList()) {
            // Sources match exactly and are case-sensitive, and unknown sources are ignored. With
            // duplicate entries, the last one sets the shown text.
            when (loginMethod.source) {
                "WeChat" -> {
                    binding.tvBindingWechat.setBackgroundResource(R.drawable.bg_btn_yellow_radius_20)
                    binding.tvBindingWechat.setText(getString(R.string.change_binding))
                    binding.tvBindingWechat.setTextColor(ContextCompat.getColor(this, R.color.color_2))
                    wechatState = true
                    binding.tvWechat.setText(loginMethod.nickName?.trim())
                }
                "QQ" -> {
                    binding.tvBindingQq.setBackgroundResource(R.drawable.bg_btn_yellow_radius_20)
                    binding.tvBindingQq.setText(getString(R.string.change_binding))
                    binding.tvBindingQq.setTextColor(ContextCompat.getColor(this, R.color.color_2))
                    qqState = true
                    binding.tvQq.setText(loginMethod.nickName?.trim())
                }
                "Phone" -> {
                    phoneBindState = true
                    binding.tvBindingPhone.setBackgroundResource(R.drawable.bg_btn_yellow_radius_20)
                    binding.tvBindingPhone.setText(getString(R.string.change_binding))
                    binding.tvBindingPhone.setTextColor(ContextCompat.getColor(this, R.color.color_2))
                    var phone = loginMethod.nickName?.trim()
                    // Masks the middle digits. For example, "12345678901" becomes "123" + "****" +
                    // "8901", giving "123****8901".
                    if (phone.isNullOrEmpty().not()) {
                        try {
                            val pre = phone?.substring(0, 3)
                            val last = phone?.substring(7, 11)
                            phone = "${pre}****${last}"
                        } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                        }
                    }
                    binding.tvPhone.setText(phone)
                }
            }
        }
        // The hint shows only when none of the three methods is bound.
        binding.llHint.visibility =
            if (phoneBindState || wechatState || qqState) View.GONE else View.VISIBLE
        // Runs after the loop, so it restyles only the rows that no entry marked as bound.
        if (phoneBindState.not()) {
            binding.tvBindingPhone.setBackgroundResource(R.drawable.bg_btn_green_radius_20)
            binding.tvBindingPhone.setText(getString(R.string.binding))
            binding.tvBindingPhone.setTextColor(ContextCompat.getColor(this, R.color.white))
            binding.tvPhone.setText(null)
        }
        if (wechatState.not()) {
            binding.tvBindingWechat.setBackgroundResource(R.drawable.bg_btn_green_radius_20)
            binding.tvBindingWechat.setText(getString(R.string.binding))
            binding.tvBindingWechat.setTextColor(ContextCompat.getColor(this, R.color.white))
            binding.tvWechat.setText(null)
        }
        if (qqState.not()) {
            binding.tvBindingQq.setBackgroundResource(R.drawable.bg_btn_green_radius_20)
            binding.tvBindingQq.setText(getString(R.string.binding))
            binding.tvBindingQq.setTextColor(ContextCompat.getColor(this, R.color.white))
            binding.tvQq.setText(null)
        }
    }

    private fun onNicknameUpdated(result: Result<Any>) {
        LoadingHelper.dismiss()
        if (!result.isSuccess) {
            ToastUtil.showToast(this@UserInfoActivity, result.msg)
        } else {
            // The dialog closes only on success and only while it is still visible.
            // dismissAllowingStateLoss tolerates a result that arrives after the state was saved.
            if (dialog != null && dialog!!.isVisible) {
                dialog?.dismissAllowingStateLoss()
            }
        }
    }

    private fun onUnsubscribeResult(result: Result<Any>) {
        LoadingHelper.dismiss()
        // On success: log the event, tell other subscribers, open login, turn off auto-billing and
        // its services, then close this screen. On failure, only the server message is shown.
        if (result.isSuccess) {
            Analytics.trackEvent(this, "ac_account_close", mutableMapOf())
            EventBus.getDefault().post(Unsubscribe())
            LoginActivity.start(this@UserInfoActivity)
            // Service stops sit in try, so a failure there still reaches finish.
            try {
                EventBus.getDefault().post(AutoBill(false))
                stopService(Intent(this, AutoAccessibilityService::class.java))
                stopService(Intent(this, AutoBillService::class.java))
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
            finish()
        } else {
            ToastUtil.showToast(this@UserInfoActivity, result.msg)
        }
    }

    private fun onUnsubscribeState(state: Boolean) {
        // Same teardown as a successful account closing, but without analytics or a loading
        // dismissal. A false state does nothing.
        if (state == true) {
            EventBus.getDefault().post(Unsubscribe())
            LoginActivity.start(this@UserInfoActivity)
            try {
                EventBus.getDefault().post(AutoBill(false))
                stopService(Intent(this, AutoAccessibilityService::class.java))
                stopService(Intent(this, AutoBillService::class.java))
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
            finish()
        }
    }

    private fun onWechatClick(v: View) {
        startThirdPartyAuth(SHARE_MEDIA.WEIXIN)
        // bind_type records the button's current label, so it tells first-time binding apart from
        // rebinding.
        Analytics.trackEvent(
            this, "ac_account_bind", mapOf(
                "bind_type" to binding.tvBindingWechat.text.toString(),
                "third_account" to "微信"
            )
        )
    }

    private fun onQqBindClick(v: View) {
        startThirdPartyAuth(SHARE_MEDIA.QQ)
        Analytics.trackEvent(
            this, "ac_account_bind", mapOf(
                "bind_type" to binding.tvBindingQq.text.toString(),
                "third_account" to "QQ"
            )
        )
    }

    private fun startThirdPartyAuth(platform: SHARE_MEDIA) {
        if (!UMShareAPI.get(this).isInstall(this, platform)) {
            // Any platform other than QQ is named as WeChat in the not-installed message.
            val label = when (platform) {
                SHARE_MEDIA.QQ -> R.string.qq
                else -> R.string.wechat
            }
            ToastUtil.showToast(this, 
                getString(R.string.installed_try_again_hint, getString(label))
            )
            // Returns before showing loading, so no indicator is left open.
            return
        }
        LoadingHelper.show(this)
        // Without an authorization, user info is fetched directly. With one, it is revoked first;
        // onComplete then sees unbinding and calls this method again.
        if (UMShareAPI.get(this).isAuthorize(this, platform).not()) {
            UMShareAPI.get(this).getPlatformInfo(this, platform, authListener)
        } else {
            unbinding = true
            UMShareAPI.get(this).deleteOauth(this, platform, authListener)
        }
    }

    private fun onPhoneClick(v: View) {
        val intent = Intent()
        // Bound phones go to the change screen, and unbound ones go to the bind screen. Both
        // return through bindPhoneActivity.
        if (phoneBindState.not()) {
            intent.component = ComponentName(this, BindPhoneActivity::class.java)

        } else {
            intent.component = ComponentName(this, UpdatePhoneActivity::class.java)

        }
        Analytics.trackEvent(
            this, "ac_account_bind", mapOf(
                "bind_type" to binding.tvBindingPhone.text.toString(),
                "third_account" to "手机"
            )
        )
        bindPhoneActivity.launch(intent)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards results to the share SDK, which needs them to deliver its auth callbacks to
        // authListener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Delivered on the main thread. It reloads the profile so the page shows the newly active
     * account.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun switchAccount(event: SwitchAccount) {
        viewModel.getUserInfo()
    }

}
