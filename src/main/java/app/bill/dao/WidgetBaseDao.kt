/*
 * Room access to the widget_base catalogue: insert-or-replace, listing of one category with the
 * highest sort first, and lookup by the string widget_id.
 */
package app.bill.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.android.miaoa.achai.entity.appWidget.WidgetBase

@Dao
interface WidgetBaseDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertWidgetBase(widgetBase: WidgetBase): Long

    @Query("SELECT * FROM widget_base WHERE category = :category ORDER BY sort DESC;")
    suspend fun selectWidgetsByCategory(category: String): List<WidgetBase>

    @Query("SELECT * FROM widget_base WHERE `widget_id` = :widgetId;")
    suspend fun selectWidgetBaseById(widgetId: String): WidgetBase

}
