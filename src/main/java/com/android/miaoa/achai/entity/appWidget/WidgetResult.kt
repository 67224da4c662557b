/*
 * Wraps the result returned for a desktop widget, with a status code, message, widget and payload.
 */
package com.android.miaoa.achai.entity.appWidget

/**
 * 桌面组件 返回数据
 */
class WidgetResult<T> {

    var code: Int = 200
    var msg: String = ""
    var desktopWidget: WidgetData? = null
    var data: T? = null

    /**
     * Code defaults to 200, so only the (code, msg) constructor can produce a failure.
     */
    fun isSuccess(): Boolean {
        return this.code == 200
    }

    constructor()

    constructor(desktopWidget: WidgetData, data: T?=null) {
        this.desktopWidget = desktopWidget
        this.data = data
    }

    constructor(code: Int, msg: String) {
        this.code = code
        this.msg = msg
    }
}
