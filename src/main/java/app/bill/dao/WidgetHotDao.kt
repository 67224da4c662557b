/*
 * Lists the widget_base rows named in widget_hot, highest hot sort first.
 */
package app.bill.dao

import androidx.room.Dao
import androidx.room.Query
import com.android.miaoa.achai.entity.appWidget.WidgetBase

@Dao
interface WidgetHotDao {

    @Query("SELECT b.* FROM widget_hot a JOIN widget_base b ON a.widget_id = b.widget_id ORDER BY a.sort DESC;")
    suspend fun selectHotWidgets(): List<WidgetBase>

}
