/*
 * Builds a card with the user's avatar and nickname from AppPreferences above a ticket list that
 * has a date header and a total-expense footer. The constructor inflates the layout into this
 * view, starts the avatar load and wires the list with its adapter, decoration, header and footer.
 * bindTotal later fills the date, the total and the rows. The ViewRenderCallback passed in is told
 * the view is rendered through AvatarLoadCallback, on both success and error.
 */
package com.android.miaoa.achai.ui.widget

import app.util.AppPreferences
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.annotation.MainThread
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.callback.ViewRenderCallback
import com.android.miaoa.achai.R
import com.android.miaoa.achai.adapter.ShareTicketAdapter
import com.android.miaoa.achai.databinding.FooterShareTicketBinding
import com.android.miaoa.achai.databinding.LayoutShareTicketBinding
import com.android.miaoa.achai.databinding.LayoutTicketShareHeaderBinding
import com.android.miaoa.achai.decoration.HomeTicketDecoration
import com.android.miaoa.achai.entity.TotalResult
import com.android.miaoa.achai.utils.formatMoney
import com.android.miaoa.achai.utils.loadUrl
import coil.target.Target

class TicketShareView : RelativeLayout {
    private lateinit var binding: LayoutShareTicketBinding
    private lateinit var headerBinding: LayoutTicketShareHeaderBinding
    private lateinit var footerBinding: FooterShareTicketBinding
    /**
     * Created with the view; the constructor attaches the header and footer to it.
     */
    private val ticketAdapter = ShareTicketAdapter()

    constructor(context: Context, onCallBack: ViewRenderCallback) 
			: this(context, null, onCallBack)

    constructor(context: Context, attrs: AttributeSet?, onCallBack: ViewRenderCallback) 
			: this(context, attrs,0, onCallBack)

    /**
     * Every constructor needs a ViewRenderCallback, so the standard two-argument inflation path
     * used for XML layouts has no matching constructor.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, onCallBack: ViewRenderCallback)
			: super(context, attrs, defStyleAttr) {
        val inflater = LayoutInflater.from(context)
        // Attaching to this makes the inflated layout a child of this view at once, so the
        // bindings below refer to live children.
        binding = LayoutShareTicketBinding.inflate(inflater,this,true)
        // The same default avatar resource is passed for both resource arguments.
        // AvatarLoadCallback sets the image on binding.head itself when it is called.
        binding.head.loadUrl(
            AppPreferences.user.avatar,
            R.mipmap.ic_avatar_default,
            R.mipmap.ic_avatar_default,
            false,
            AvatarLoadCallback(
                binding,
                onCallBack
            )
        )
        binding.name.text = AppPreferences.user.nickname
        binding.bill.layoutManager = LinearLayoutManager(context)
        binding.bill.adapter = ticketAdapter
        binding.bill.addItemDecoration(HomeTicketDecoration())
        // Header and footer are inflated with the list as parent but not attached, so they get
        // layout parameters from the list; the adapter shows them around the rows.
        headerBinding = LayoutTicketShareHeaderBinding.inflate(inflater,binding.bill,false)
        footerBinding = FooterShareTicketBinding.inflate(inflater,binding.bill,false)
        ticketAdapter.addFooterView(footerBinding.root)
        ticketAdapter.addHeaderView(headerBinding.root)
    }

    /**
     * Relies on the constructor having inflated the header and footer; each call replaces all rows
     * with expendList through setNewData.
     */
    fun bindTotal(date:String,total:TotalResult){
        headerBinding.time.text = date
        footerBinding.tvExpend.text = total.expend.formatMoney()
        ticketAdapter.setNewData(total.expendList)
    }

    // Shows the avatar and reports the view as rendered once loading finishes
    class AvatarLoadCallback(
        private val binding: LayoutShareTicketBinding,
        private val onCallBack: ViewRenderCallback
    ) : Target {
        /**
         * onRendered is called only after the drawable is set, so the callback sees the avatar
         * already in the image view.
         */
        override fun onSuccess(result: Drawable) {
            super.onSuccess(result)
            binding.head.setImageDrawable(result)
            onCallBack.onRendered()
        }

        /**
         * onError sets the image even when the drawable is null, which clears it. It still calls
         * onRendered, just as onSuccess does.
         */
        override fun onError(drawable: Drawable?) {
            super.onError(drawable)
            binding.head.setImageDrawable(drawable)
            onCallBack.onRendered()
        }

        /**
         * Only defers to the Target default, so no placeholder is put on the image view while
         * loading.
         */
        @MainThread
        override fun onStart(drawable: Drawable?) {
            super.onStart(drawable)
        }
    }
}
