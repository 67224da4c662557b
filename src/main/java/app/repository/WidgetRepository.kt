/*
 * Gives suspend access to widget users and to widget data by type through an injected DAO.
 */
package app.repository

import app.bill.dao.WidgetDao
import com.android.miaoa.achai.entity.appWidget.WidgetData
import com.android.miaoa.achai.entity.appWidget.WidgetUser
import javax.inject.Inject
import javax.inject.Singleton

/**
 * As a singleton, one instance and its dao are shared by every injection site in the component.
 */
@Singleton
class WidgetRepository @Inject constructor() {

    @Inject
    lateinit var dao: WidgetDao

    suspend fun countWidgets() = dao.countWidget()

    suspend fun updateWidgetUser(widgetUser: WidgetUser) = dao.deleteWidgetUser(widgetUser)

    suspend fun insertWidgetUser(widgetUser: WidgetUser): Long = dao.insertWidgetUser(widgetUser)

    suspend fun getWidgetData(widgetType: Int): List<WidgetData> = dao.selectByType(widgetType)
}
