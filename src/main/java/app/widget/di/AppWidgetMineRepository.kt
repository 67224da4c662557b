/*
 * Wraps two injected data sources, one for user widget records and one for desktop placements.
 * Counting, listing and inserting pass straight through to them. Deletion first runs an update on
 * the user record and then removes that user's desktop rows. Both sources are lateinit field
 * injections, so no method may run before injection has finished.
 */
package app.widget.di

import app.repository.WidgetDesktopRepository
import app.repository.WidgetRepository
import app.repository3.BaseRepository
import com.android.miaoa.achai.entity.appWidget.WidgetData
import com.android.miaoa.achai.entity.appWidget.WidgetDesktop
import com.android.miaoa.achai.entity.appWidget.WidgetUser
import javax.inject.Inject

class AppWidgetMineRepository @Inject constructor() : BaseRepository() {
    @Inject
    lateinit var widgetUserDataSource: WidgetRepository

    @Inject
    lateinit var widgetDesktopDataSource: WidgetDesktopRepository

    suspend fun countUserWidgets(): Int {
        return widgetUserDataSource.countWidgets()
    }

    suspend fun countDesktopWidgets(): Int {
        return widgetDesktopDataSource.countDesktops()
    }

    suspend fun listWidgets(action: Int): List<WidgetData> {
        return widgetUserDataSource.getWidgetData(action)
    }

    suspend fun deleteWidget(data: WidgetUser): Boolean {
        // A zero count means no row matched, so the desktop rows are kept and false is returned.
        // The result of the desktop deletion is not checked.
        if (widgetUserDataSource.updateWidgetUser(data) > 0) {
            widgetDesktopDataSource.deleteDesktopsByUser(data.id)
            return true
        }
        return false
    }

    suspend fun addUserWidget(widgetUser: WidgetUser): Long {
        return widgetUserDataSource.insertWidgetUser(widgetUser)
    }

    suspend fun addDesktopWidget(widgetDesktop: WidgetDesktop): Long {
        return widgetDesktopDataSource.insertDesktop(widgetDesktop)
    }
}
