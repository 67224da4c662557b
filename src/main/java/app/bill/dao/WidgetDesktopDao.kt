/*
 * Room data access for widget_desktop rows, each of which ties a launcher app widget id to a user
 * widget and a user. Reads and updates filter on the user, which defaults to AppPreferences.userId
 * at call time. selectByAppWidgetId joins the row to widget_user and widget_base to build a
 * WidgetData.
 */
package app.bill.dao

import app.util.AppPreferences
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.android.miaoa.achai.entity.appWidget.WidgetData
import com.android.miaoa.achai.entity.appWidget.WidgetDesktop

@Dao
interface WidgetDesktopDao {

    @Query("SELECT COUNT(app_widget_id) FROM widget_desktop WHERE user_id = :userId;")
    suspend fun countWidget(userId: Long = AppPreferences.userId): Int

    /**
     * Unbinds instead of deleting: setting user_id and user_widget_id to 0 keeps the rows but
     * removes them from this user's queries.
     */
    @Query("UPDATE widget_desktop SET user_id = 0, user_widget_id = 0 WHERE user_widget_id = :userWidgetId AND user_id = :userId;")
    suspend fun updateByUserWidgetId(userWidgetId: Long, userId: Long = AppPreferences.userId): Int

    /**
     * A user widget may be placed several times, so every bound app widget id is returned.
     */
    @Query("SELECT app_widget_id FROM widget_desktop WHERE user_widget_id = :userWidgetId AND user_id = :userId;")
    suspend fun selectBoundAppWidgetId(
        userWidgetId: Long,
        userId: Long = AppPreferences.userId
    ): List<Int>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertWidgetDesktop(widgetDesktop: WidgetDesktop): Long

    /**
     * The widget_base join also requires an equal type, and the user is matched in both of the
     * first joins. Any missing link gives null.
     */
    @Query(
        "SELECT a.app_widget_id, a.user_id, a.type, b.*, c.widget_id AS widget_base_id, " +
                "c.name, c.has_vip, c.category, c.image AS widget_image, c.preview " +
                "FROM widget_desktop a " +
                "JOIN widget_user b ON a.user_widget_id = b.id AND a.user_id = b.user_id " +
                "JOIN widget_base c ON b.widget_base_id = c.widget_id AND a.type = c.type " +
                "WHERE a.app_widget_id = :appWidgetId AND a.user_id = :userId;"
    )
    suspend fun selectByAppWidgetId(
        appWidgetId: Int,
        userId: Long = AppPreferences.userId
    ): WidgetData?

    @Update
    suspend fun updateWidgetDesktop(widgetDesktop: WidgetDesktop): Int

    /**
     * Deletes the rows regardless of user.
     */
    @Query("DELETE FROM widget_desktop WHERE app_widget_id IN(:appWidgetIds);")
    suspend fun deleteByAppWidgetIds(appWidgetIds: List<Int>): Int

}
