/*
 * A singleton that forwards desktop-widget bookkeeping to WidgetDesktopDao: counting, inserting,
 * finding bound ids and widget data, and updating rows. Because it is a singleton, one injected
 * dao serves every caller in the component.
 */
package app.repository

import app.bill.dao.WidgetDesktopDao
import com.android.miaoa.achai.entity.appWidget.WidgetData
import com.android.miaoa.achai.entity.appWidget.WidgetDesktop
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class WidgetDesktopRepository @Inject constructor() {

    @Inject
    lateinit var dao: WidgetDesktopDao

    suspend fun countDesktops(): Int {
        return dao.countWidget()
    }

    /**
     * ids are Int widget ids, unlike the Long keys used by the other methods; an empty list is
     * passed on unchanged.
     */
    suspend fun deleteDesktops(ids: List<Int>): Int {
        return dao.deleteByAppWidgetIds(ids)
    }

    suspend fun insertDesktop(desktop: WidgetDesktop): Long {
        return dao.insertWidgetDesktop(desktop)
    }

    suspend fun findDesktopIds(type: Long): List<Int> {
        return dao.selectBoundAppWidgetId(type)
    }

    /**
     * Returns null when the DAO finds no data for that widget id.
     */
    suspend fun findWidgetData(id: Int): WidgetData? {
        return dao.selectByAppWidgetId(id)
    }

    suspend fun updateDesktop(data: WidgetDesktop): Int {
        return dao.updateWidgetDesktop(data)
    }

    suspend fun deleteDesktopsByUser(id: Long): Int {
        return dao.updateByUserWidgetId(id)
    }
}
