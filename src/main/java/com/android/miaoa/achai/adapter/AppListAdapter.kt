/*
 * Lists apps with a checkbox that adds or removes the app's package name in a comma-delimited
 * string stored in AppPreferences. Every toggle that changes the string saves it and posts an
 * AutoBill event carrying the new string. Membership is tested as ",name," so one name cannot
 * match inside another.
 */
package com.android.miaoa.achai.adapter

import app.util.AppPreferences
import app.util.Analytics
import android.widget.CheckBox
import com.android.miaoa.achai.R
import com.android.miaoa.achai.entity.AppListEntity
import com.android.miaoa.achai.entity.event.AutoBill
import com.evretec.library.recyclerview.adapter.BaseQuickAdapter
import com.evretec.library.recyclerview.viewholder.ViewHolder
import org.greenrobot.eventbus.EventBus

class AppListAdapter : BaseQuickAdapter<AppListEntity>(R.layout.item_rlv_app_list) {

    //从SharePresent 中获取存储的数据
    private var mAppList = AppPreferences.autoAppList

    override fun convert(holder: ViewHolder, entity: AppListEntity?, position: Int) {
        entity?.run {
            val box = holder.setText(R.id.tv_title, name).setText(R.id.tv_desc, desc).findView<CheckBox>(R.id.check_box)
            // Detaches the old listener before setting the checked state, so binding a recycled
            // row does not trigger a write or an event.
            box.setOnCheckedChangeListener(null)
            box.isChecked = mAppList.contains(",$packageName,")
            box.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    //如果mAppList中不包含该应用的包名，则添加并保存到SharePresent中
                    if (!mAppList.contains(",$packageName,")) {
                        // This append relies on the string already ending with a comma: ",a,b,"
                        // becomes ",a,b,c,".
                        mAppList = "$mAppList$packageName,"
                        AppPreferences.autoAppList = mAppList
                        EventBus.getDefault()
                            .post(AutoBill(null, mAppList))
                    }
                    logToggle("${name}_开启")
                } else {
                    // Removes the name along with one of its commas, so ",a,b," becomes ",a,";
                    // this branch saves and posts even when the name was absent.
                    mAppList = mAppList.replace(",$packageName,", ",")
                    AppPreferences.autoAppList = mAppList
                    EventBus.getDefault()
                        .post(AutoBill(null, mAppList))
                    logToggle("${name}_关闭")
                }
            }
        }
    }

    //判断某一应用是否已经添加至mAppList中
    fun isPackageEnabled(packageName: String) = mAppList.contains(",$packageName,")

    /**
     * Reports the toggle as a click event whose target is the app name with a suffix.
     */
    private fun logToggle(gio: String) {
        val params = mapOf("action" to "click", "target" to gio)
        Analytics.trackEvent(context, "ac_active_bill_page", params)
    }
}
