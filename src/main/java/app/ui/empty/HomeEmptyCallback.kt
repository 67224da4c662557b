/*
 * Fills the home empty state with a weekday picture and a greeting chosen by weekday and hour.
 * Both are read from the device calendar each time data is bound.
 */
package app.ui.empty

import android.view.View
import com.android.miaoa.achai.R
import com.android.miaoa.achai.base.AchaiApplication
import com.evretec.library.recyclerview.callback.BaseViewHolder
import java.util.Calendar

class HomeEmptyCallback : BaseViewHolder() {

    /**
     * Ordered Sunday to Saturday so that DAY_OF_WEEK minus one indexes it: Calendar.SUNDAY is 1,
     * giving 0.
     */
    private val weekIconIds = arrayOf<Int>(
        R.mipmap.ic_home_empty_sunday,
        R.mipmap.ic_home_empty_monday,
        R.mipmap.ic_home_empty_tuesday,
        R.mipmap.ic_home_empty_wednesday,
        R.mipmap.ic_home_empty_thursday,
        R.mipmap.ic_home_empty_friday,
        R.mipmap.ic_home_empty_saturday
    )


    override fun setRootClickListener(listener: View.OnClickListener?) {
        setOnClickListener(R.id.tv_add_bill, listener)
    }

    override fun bindData(o: Any?) {
        super.bindData(o)

        val calendar = Calendar.getInstance()
        val week = calendar[Calendar.DAY_OF_WEEK]
        // The greeting arrays use the same index, so each needs at least seven entries in this
        // order.
        setImageResource(R.id.iv_empty, weekIconIds[week - 1])

        val timeOfDay = calendar.get(Calendar.HOUR_OF_DAY)
        // HOUR_OF_DAY runs from 0 to 23, so the three ranges cover every hour; a Wednesday at
        // 14:00 gives index 3 in the noon array.
        if (timeOfDay in 0..11) {
            //0点到12点 早上
            val morning =
                AchaiApplication.app.resources.getStringArray(R.array.greetings_morning)
            setText(com.library.adkit.R.id.tv_empty, morning[week - 1])
        } else if (timeOfDay in 12..18) {
            //12点到下午19:00  下午
            val noon = AchaiApplication.app.resources.getStringArray(R.array.greetings_noon)
            setText(com.library.adkit.R.id.tv_empty, noon[week - 1])
        } else if (timeOfDay in 19..24) {
            val night = AchaiApplication.app.resources.getStringArray(R.array.greetings_night)
            setText(com.library.adkit.R.id.tv_empty, night[week - 1])
        }
    }

    override fun getLayoutId() = R.layout.layout_home_empty
}
