/*
 * Reads the list of hot widgets. One join query fetches the widget_base rows named in widget_hot,
 * ordered by widget_hot's own sort value, highest first. Each row is mapped column by column into
 * a WidgetBase inside the Callable given to CoroutinesRoom.execute, and the caller's continuation
 * receives the list. The DAO holds no statements of its own, because it never writes.
 */
package app.bill.dao;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import com.android.miaoa.achai.entity.appWidget.WidgetBase;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.coroutines.Continuation;

/**
 * Room implementation of WidgetHotDao: the widget_base rows listed in widget_hot, highest sort first.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class WidgetHotDaoImpl implements WidgetHotDao {
  // The only state is the database, since there is no insert or update adapter to build.
  private final RoomDatabase __db;

  public WidgetHotDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public Object selectHotWidgets(
      final Continuation<? super List<WidgetBase>> $completion) {
    // b.* returns only widget_base columns, so the sort read below is widget_base.sort while the
    // ordering uses widget_hot.sort. A widget listed twice in widget_hot appears twice. A
    // widget_id with no widget_base row is dropped by the inner join.
    final String _sql = "SELECT b.* FROM widget_hot a JOIN widget_base b ON a.widget_id = b.widget_id ORDER BY a.sort DESC;";
    // Zero argument slots, because the query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<WidgetBase>>() {
      @Override
      public List<WidgetBase> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfWidgetId = CursorUtil.getColumnIndexOrThrow(_cursor, "widget_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfHasVip = CursorUtil.getColumnIndexOrThrow(_cursor, "has_vip");
          final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
          final int _cursorIndexOfDefaultColor = CursorUtil.getColumnIndexOrThrow(_cursor, "default_color");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfPreview = CursorUtil.getColumnIndexOrThrow(_cursor, "preview");
          // An empty widget_hot table gives an empty list here, not null.
          final List<WidgetBase> _result = new ArrayList<WidgetBase>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final WidgetBase _item;
            final String _tmpWidgetId;
            if (_cursor.isNull(_cursorIndexOfWidgetId)) {
              _tmpWidgetId = null;
            } else {
              _tmpWidgetId = _cursor.getString(_cursorIndexOfWidgetId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final String _tmpCategory;
            if (_cursor.isNull(_cursorIndexOfCategory)) {
              _tmpCategory = null;
            } else {
              _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
            }
            final boolean _tmpHasVip;
            final int _tmpHasVip_1;
            _tmpHasVip_1 = _cursor.getInt(_cursorIndexOfHasVip);
            // A NULL or 0 has_vip gives false, and any other integer gives true.
            _tmpHasVip = _tmpHasVip_1 != 0;
            final int _tmpSort;
            _tmpSort = _cursor.getInt(_cursorIndexOfSort);
            final String _tmpDefaultColor;
            if (_cursor.isNull(_cursorIndexOfDefaultColor)) {
              _tmpDefaultColor = null;
            } else {
              _tmpDefaultColor = _cursor.getString(_cursorIndexOfDefaultColor);
            }
            final String _tmpImage;
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmpImage = null;
            } else {
              _tmpImage = _cursor.getString(_cursorIndexOfImage);
            }
            final String _tmpPreview;
            if (_cursor.isNull(_cursorIndexOfPreview)) {
              _tmpPreview = null;
            } else {
              _tmpPreview = _cursor.getString(_cursorIndexOfPreview);
            }
            // Arguments follow the same constructor order that WidgetBaseDaoImpl uses, so both
            // DAOs produce identical entities from the same row.
            _item = new WidgetBase(_tmpWidgetId,_tmpName,_tmpType,_tmpCategory,_tmpHasVip,_tmpSort,_tmpDefaultColor,_tmpImage,_tmpPreview);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed before the query goes back to the pool, and the finally runs even
          // when mapping throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Empty because every widget_base column maps to a String, int or boolean without a converter.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
