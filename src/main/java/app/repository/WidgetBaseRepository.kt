/*
 * A singleton wrapper over WidgetBaseDao that inserts widget base rows and looks them up by type
 * string or by key, returning the DAO results directly.
 */
package app.repository

import app.bill.dao.WidgetBaseDao
import com.android.miaoa.achai.entity.appWidget.WidgetBase
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class WidgetBaseRepository @Inject constructor() {

    @Inject
    lateinit var dao: WidgetBaseDao

    suspend fun insertWidget(widget: WidgetBase): Long {
        return dao.insertWidgetBase(widget)
    }

    suspend fun findWidgetsByType(type: String): List<WidgetBase> {
        return dao.selectWidgetsByCategory(type)
    }

    /**
     * null when the DAO has no row for key.
     */
    suspend fun findWidgetByKey(key: String): WidgetBase? {
        return dao.selectWidgetBaseById(key)
    }
}
