package app.ui.empty

import com.android.miaoa.achai.entity.EmptyData
import com.library.adkit.R
import com.evretec.library.recyclerview.callback.b

/**
 * 普通空页面状态显示
 */
class EmptyDataCallback : b() {
    /**
     * Only EmptyData sets both texts; any other argument leaves the view unchanged.
     */
    override fun b(data: Any?) {
        if (data is EmptyData) {
            I(R.id.tv_empty, data.content)
            I(com.android.miaoa.achai.R.id.tv_add, data.btnText)
        }
    }

    override fun c(): Int = com.android.miaoa.achai.R.layout.layout_btn_normal_empty
}
