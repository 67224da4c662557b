/*
 * Room DAO for the widgets a user has added, stored in widget_user and described by widget_base.
 */
package app.bill.dao

import app.util.AppPreferences
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.android.miaoa.achai.entity.appWidget.WidgetData
import com.android.miaoa.achai.entity.appWidget.WidgetUser

@Dao
interface WidgetDao {

    @Query("SELECT COUNT(id) FROM widget_user WHERE user_id = :userId;")
    suspend fun countWidget(userId: Long = AppPreferences.userId) : Int

    /**
     * Returns the user's widget rows of one type, highest id first, joined to the base widget's
     * name, category, image, VIP flag and preview. app_widget_id is always 0 in these results.
     */
    @Query(
        "SELECT 0 AS app_widget_id, a.*, b.name, b.type, b.category, b.image AS widget_image, b.has_vip, b.preview " +
                "FROM widget_user a JOIN widget_base b ON a.widget_base_id = b.widget_id " +
                "WHERE a.user_id = :userId AND b.type = :type ORDER BY id DESC;"
    )
    suspend fun selectByType(type: Int, userId: Long = AppPreferences.userId) : List<WidgetData>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertWidgetUser(widgetUser: WidgetUser) : Long

    @Delete
    suspend fun deleteWidgetUser(widgetUser: WidgetUser) : Int
}
