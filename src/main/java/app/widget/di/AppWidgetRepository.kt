/*
 * Passes a widget type straight to the injected WidgetBaseRepository and returns the matching
 * widget bases unchanged.
 */
package app.widget.di

import app.repository.WidgetBaseRepository
import app.repository3.BaseRepository
import com.android.miaoa.achai.entity.appWidget.WidgetBase
import javax.inject.Inject

/**
 * Extends BaseRepository; widgetBaseDataSource can be used only after injection.
 */
class AppWidgetRepository @Inject constructor() : BaseRepository() {
    @Inject
    lateinit var widgetBaseDataSource: WidgetBaseRepository

    suspend fun listWidgetBases(type: String): List<WidgetBase> {
        // Called before injection, the lateinit field throws UninitializedPropertyAccessException.
        return widgetBaseDataSource.findWidgetsByType(type)
    }

}
