package com.android.miaoa.achai.ui.dialog

import android.os.Bundle
import android.view.View
import com.android.miaoa.achai.databinding.DialogShareTicketBinding
import com.umeng.socialize.bean.SHARE_MEDIA

/**
 * Shares a web page's link to WeChat, Moments or QQ on the ticket's share bar, without its image
 * and saving. The values are plain fields, as in ShareTicketDialog; answer gets true once shared
 * and false when the share failed.
 */
class WebShareDialog : BaseShareDialog<DialogShareTicketBinding>() {
    var url: String? = null
    var iconPath: String? = null
    var title: String? = null
    var desc: String? = null
    var answer: ((Boolean) -> Unit)? = null

    override fun initView(savedInstanceState: Bundle?) {
        binding.ivShare.visibility = View.GONE
        binding.ivLocal.visibility = View.GONE
        binding.ivWechat.setOnClickListener { shareWebLink(url, iconPath, title, desc, SHARE_MEDIA.WEIXIN) }
        binding.ivFriend.setOnClickListener { shareWebLink(url, iconPath, title, desc, SHARE_MEDIA.WEIXIN_CIRCLE) }
        binding.ivQq.setOnClickListener { shareWebLink(url, iconPath, title, desc, SHARE_MEDIA.QQ) }
    }

    override fun onShareComplete(media: SHARE_MEDIA?) {
        super.onShareComplete(media)
        answer?.invoke(true)
    }

    override fun shareFail(str: String) {
        super.shareFail(str)
        answer?.invoke(false)
    }

    companion object {
        fun newInstance(url: String, iconPath: String?, title: String?, desc: String?, answer: (Boolean) -> Unit) =
            WebShareDialog().apply {
                this.url = url
                this.iconPath = iconPath
                this.title = title
                this.desc = desc
                this.answer = answer
            }
    }
}
