/*
 * Runs a four-digit PIN screen whose integer mode, taken from the "TYPE" extra, picks one of three
 * flows: setting a PIN (0 then 1), unlocking on app open (3), or changing it (4, 5, then 6). The
 * digit buttons and delete key only edit the password field, and all decisions happen in its
 * afterTextChanged watcher once four characters are present. firstPwd and secondPwd carry the
 * entered values between steps, and the PIN is stored in AppPreferences.passwordNumber. In mode 3
 * the back key is swallowed, and a fingerprint check is posted on each resume and cancelled on
 * stop.
 */
package com.android.miaoa.achai.ui.activity.password

import app.util.AppPreferences
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import com.android.miaoa.achai.R
import com.android.miaoa.achai.databinding.ActivityPasswordInputBinding
import com.android.miaoa.achai.viewmodel.activity.password.PasswordInputViewModel
import com.evretec.library.fingerprint.FingerprintVerifier
import fingerprint.FingerprintCallback
import dagger.hilt.android.AndroidEntryPoint
import app.util.clickListenerOf
import app.util.ViewAnimator

/**
 * 密码输入页面：
 *  设置密码；再次输入确认；打开APP输入密码；修改密码
 */
@AndroidEntryPoint
class PasswordInputActivity : Hilt_PasswordInputActivity<ActivityPasswordInputBinding>() {

    companion object {
        /**
         * A null context returns without doing anything; the default type 0 opens the first-time
         * setup flow.
         */
        fun start(context: Context?, type: Int = 0) {
            if (context == null) return
            val intent = Intent(context, PasswordInputActivity::class.java)
            // CLEAR_TOP with SINGLE_TOP reuses an instance already on top, so a new type arrives
            // through onNewIntent rather than a fresh initView2.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            intent.putExtra("TYPE", type)
            context.startActivity(intent)
        }
    }

    // 模式：0：首次设置密码；1：再次输入来确认设置密码；3：打开应用时输入密码；4：修改密码时输入旧密码；5：输入新密码；6：再次输入新密码确认
    private var mode = 0
    val mViewModel: PasswordInputViewModel by viewModels()
    /**
     * Built lazily because getString needs the activity's resources; there is no entry for mode 2,
     * so an unmapped mode gives a null hint.
     */
    private val mTitleMap: Map<Int, String> by lazy {
        mapOf(
            0 to getString(R.string.password_setting_input),
            1 to getString(R.string.password_setting_input_again),
            3 to getString(R.string.password_open_input),
            4 to getString(R.string.password_modify_input_old),
            5 to getString(R.string.password_modify_input_new),
            6 to getString(R.string.password_modify_input_new_again)
        )
    }
    /**
     * Holds the first entry of a setting or changing flow until the confirming entry is compared
     * with it.
     */
    private var firstPwd = ""
    private var secondPwd = ""

    override fun initData() {
    }

    override fun initView2(savedInstanceState: Bundle?) {

        binding.ivBack.setOnClickListener {
            finish()
        }
        // The mode is read once here; a later intent delivered to the same instance resets it in
        // onNewIntent.
        mode = intent.getIntExtra("TYPE", 0)
        binding.tvHint.text = mTitleMap[mode]

        if (mode == 3) {
            binding.ivBack.visibility = View.INVISIBLE
        } else {
            binding.ivBack.visibility = View.VISIBLE
        }

        binding.petPwd.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Runs on every edit, including the setText("") calls below, but those leave the text
            // empty so they fall through the length check.
            override fun afterTextChanged(editable: Editable?) {
                val inputText = editable.toString()
                // Nothing happens until exactly four characters are entered; for example, typing
                // 1, 2, 3, 4 in mode 0 stores "1234" as firstPwd and moves to mode 1.
                if (inputText.length == 4) {
                    when (mode) {
                        0 -> {
                            firstPwd = inputText
                            binding.petPwd.setText("")
                            mode = 1
                        }

                        // On a mismatch the mode stays 1 and firstPwd is kept, so only the
                        // confirmation has to be typed again.
                        1 -> {
                            secondPwd = inputText
                            if (firstPwd == secondPwd) {
                                AppPreferences.passwordNumber = firstPwd
                                finish()
                            } else {
                                // The field is cleared by the callback passed to the shake rather
                                // than straight away.
                                ViewAnimator.shakeTranslationX(
                                    binding.petPwd, 20f, 500
                                ) {
                                    binding.petPwd.setText("")
                                }
                            }
                        }

                        // Unlocks only if the four digits equal the stored PIN; mode stays 3 after
                        // a wrong PIN, so retries are unlimited.
                        3 -> {
                            if (AppPreferences.passwordNumber == inputText) {
                                finish()
                            } else {
                                ViewAnimator.shakeTranslationX(
                                    binding.petPwd, 20f, 500
                                ) {
                                    binding.petPwd.setText("")
                                }
                            }
                        }

                        4 -> { //修改密码，先输入老密码，然后输入新密码并确认
                            // A correct old PIN moves on to mode 5, where the new PIN is entered;
                            // a wrong one keeps mode 4.
                            if (AppPreferences.passwordNumber == inputText) {
                                binding.petPwd.setText("")
                                mode = 5
                            } else {
                                ViewAnimator.shakeTranslationX(
                                    binding.petPwd, 20f, 500
                                ) {
                                    binding.petPwd.setText("")
                                }
                            }
                        }

                        // Same two-step entry as modes 0 and 1, but reached only after the old PIN
                        // was checked.
                        5 -> {
                            firstPwd = inputText
                            binding.petPwd.setText("")
                            mode = 6
                        }

                        // A match overwrites the stored PIN and closes; a mismatch keeps firstPwd
                        // and stays in mode 6.
                        6 -> {
                            secondPwd = inputText
                            if (firstPwd == secondPwd) {
                                AppPreferences.passwordNumber = firstPwd
                                finish()
                            } else {
                                ViewAnimator.shakeTranslationX(
                                    binding.petPwd, 20f, 500
                                ) {
                                    binding.petPwd.setText("")
                                }
                            }
                        }
                    }
                    // Refreshes the hint after any mode change; it also runs after finish(), which
                    // does no harm.
                    binding.tvHint.text = mTitleMap[mode]
                }
            }

        })

        // Each digit key appends its string resource to the field, and the watcher above does the
        // checking.
        binding.tvNumZero.setOnClickListener(clickListenerOf {
            inputNumber(resources.getString(R.string.number_zero))
        })
        binding.tvNumOne.setOnClickListener(clickListenerOf {
            inputNumber(resources.getString(R.string.number_one))
        })
        binding.tvNumTwo.setOnClickListener(clickListenerOf {
            inputNumber(resources.getString(R.string.number_two))
        })
        binding.tvNumThree.setOnClickListener(clickListenerOf {
            inputNumber(resources.getString(R.string.number_three))
        })
        binding.tvNumFour.setOnClickListener(clickListenerOf {
            inputNumber(resources.getString(R.string.number_four))
        })
        binding.tvNumFive.setOnClickListener(clickListenerOf {
            inputNumber(resources.getString(R.string.number_five))
        })
        binding.tvNumSix.setOnClickListener(clickListenerOf {
            inputNumber(resources.getString(R.string.number_six))
        })
        binding.tvNumSeven.setOnClickListener(clickListenerOf {
            inputNumber(resources.getString(R.string.number_seven))
        })
        binding.tvNumEight.setOnClickListener(clickListenerOf {
            inputNumber(resources.getString(R.string.number_eight))
        })
        binding.tvNumNine.setOnClickListener(clickListenerOf {
            inputNumber(resources.getString(R.string.number_nine))
        })
        // Removes the last character; for example "123" becomes "12".
        binding.ivDelete.setOnClickListener(clickListenerOf {
            val content = binding.petPwd.text.toString()
            // Returning early on an empty field stops substring(0, -1) from throwing.
            if (content.isEmpty()) return@clickListenerOf
            val filteredContent = content.substring(0, content.length - 1)
            binding.petPwd.setText(filteredContent)
        })
    }

    /**
     * Returning true consumes the back key, so in unlock mode the screen cannot be left without a
     * correct PIN or fingerprint.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            //当处于打开密码的状态下，不能返回
            return if (mode == 3) true else super.onKeyDown(keyCode, event)
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Sets the whole text to the old content plus the digit, which fires the watcher once per key
     * press.
     */
    fun inputNumber(num: String) {
        val content = binding.petPwd.text.toString()
        binding.petPwd.setText("$content$num")
    }

    /**
     * The same instance can be reused with a different type, so the mode, hint and back-button
     * visibility are reset here; firstPwd and secondPwd are not cleared.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        val type = intent?.getIntExtra("TYPE", 0) ?: 0
        mode = type
        binding.tvHint.text = mTitleMap[mode]
        if (mode == 3) {
            binding.ivBack.visibility = View.INVISIBLE
        } else {
            binding.ivBack.visibility = View.VISIBLE
        }
    }

    // 打开应用输入密码时，若已开启指纹解锁则发起指纹验证
    private val fingerprintRunnable = Runnable {
        // The mode is checked when the runnable runs, not when it was posted, so a mode change in
        // between stops the prompt.
        if (mode == 3 && AppPreferences.isUsingFingerprint) {
            FingerprintVerifier(this)
                .callback(fingerprintCallback)
                .enableBiometricPrompt(true)
                .verify()
        }
    }

    /**
     * Removing before posting keeps repeated resumes from queuing more than one fingerprint
     * prompt.
     */
    override fun onResume() {
        super.onResume()
        binding.petPwd.removeCallbacks(fingerprintRunnable)
        binding.petPwd.postDelayed(fingerprintRunnable, 200)
    }

    /**
     * Drops a pending prompt so verification does not start while the screen is stopped.
     */
    override fun onStop() {
        super.onStop()
        binding.petPwd.removeCallbacks(fingerprintRunnable)
    }

    /**
     * The runnable reads this property only when it runs, after construction, so it being declared
     * later does not matter.
     */
    private val fingerprintCallback = object : FingerprintCallback() {
        override fun onStarted() {
        }

        override fun onFailed() {
        }

        // A successful fingerprint closes the screen just like a correct PIN in mode 3.
        override fun onSucceeded() {
            finish()
        }

        override fun onHelp(msg: String) {
        }

        override fun onCancel() {
        }

        // Turns fingerprint unlock off so the runnable skips verification on later resumes, and
        // tells the user with a toast.
        override fun onChange() {
            AppPreferences.isUsingFingerprint = false
            Toast.makeText(
                this@PasswordInputActivity, getString(R.string.pwd_finger_change), Toast.LENGTH_SHORT
            ).show()
        }

        override fun onError(msg: String) {
        }

    }

}
