/*
 * Transparent-background dialog whose only content is an animated loading image, loaded from a GIF
 * resource in initView; it has no setters or callbacks.
 */
package com.android.miaoa.achai.ui.dialog

import android.os.Bundle
import com.android.miaoa.achai.R
import com.android.miaoa.achai.base.BaseDialog
import com.android.miaoa.achai.databinding.DialogLoadingBinding
import com.android.miaoa.achai.utils.loadGifDrawable

class LoadingDialog : BaseDialog<DialogLoadingBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
        binding.loadingImage.loadGifDrawable(R.mipmap.ic_loading)
    }

    override fun isTransparentBackground(): Boolean = true
}
