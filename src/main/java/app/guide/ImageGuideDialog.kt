package app.guide

import app.util.AppPreferences
import app.util.Analytics
import app.util.ToastUtil
import app.util.LoadingHelper
import app.util.JsonUtils
import app.util.AppLogger
import app.util.FloatPermission
import app.util.ServiceHelper
import app.util.ForegroundListener
import app.util.DecimalInputFilter
import app.util.FileOpener
import app.util.AppUtils
import app.util.AvatarTarget
import app.util.DateUtil
import app.util.TimeSync
import app.util.WidgetUtils
import app.util.ViewAnimator
import app.util.ColorClickableSpan
import app.util.ToastHelper
import app.util.CoilImageLoader
import android.view.LayoutInflater
import android.view.View
import com.android.miaoa.achai.databinding.DialogGuideBinding
import com.binioter.guideview.b

class ImageGuideDialog(val offsetX: Int, val offsetY: Int, val imageResId: Int, val listener: View.OnClickListener) : b {

    /**
     * Both offsets come from the caller, so one layout can serve several positions.
     */
    override fun b(): Int {
        return offsetX
    }

    override fun c(): Int {
        return offsetY
    }

    override fun d(inflater: LayoutInflater?): View? {
        if (inflater == null) {
            return null
        }
        val binding = DialogGuideBinding.inflate(inflater)
        binding.ivGuide.setImageResource(imageResId)
        // Only ivKnown receives the listener.
        binding.ivKnown.setOnClickListener(listener)
        return binding.root
    }

    override fun a(): Int {
        return 4
    }

    override fun e(): Int {
        return 32
    }
}
