/*
 * Stores which user widget occupies each app widget slot in widget_desktop, and reads that back
 * for suspending callers. Every method hands a Callable to CoroutinesRoom.execute with the
 * caller's continuation. Writes pass true and also open an explicit transaction, while reads bind
 * a pooled RoomSQLiteQuery and release it in finally. The constructor builds three reusable write
 * helpers: a shared UPDATE that clears a user widget from its slots, an INSERT OR REPLACE adapter,
 * and an UPDATE adapter keyed on app_widget_id. selectByAppWidgetId joins a slot to its
 * widget_user and widget_base rows to build one WidgetData, and deleteByAppWidgetIds builds its
 * SQL per call.
 */
package app.bill.dao;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.android.miaoa.achai.entity.appWidget.WidgetData;
import com.android.miaoa.achai.entity.appWidget.WidgetDesktop;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.coroutines.Continuation;

/**
 * Room implementation of WidgetDesktopDao over widget_desktop, which records the user widget
 * shown in each app widget slot.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class WidgetDesktopDaoImpl implements WidgetDesktopDao {
  private final RoomDatabase __db;

  // Compiled once and reused. acquire hands out the statement and release returns it, so every use
  // must release it in a finally block.
  private final SharedSQLiteStatement __preparedStmtOfUpdateByUserWidgetId;

  private final EntityInsertionAdapter<WidgetDesktop> __insertionAdapterOfWidgetDesktop;

  private final EntityDeletionOrUpdateAdapter<WidgetDesktop> __updateAdapterOfWidgetDesktop;

  public WidgetDesktopDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__preparedStmtOfUpdateByUserWidgetId = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The matching slot rows are kept, and only their user_id and user_widget_id are set to 0.
        // Example: userWidgetId 7 with userId 3 clears every slot that showed widget 7 of user 3,
        // however many there are.
        final String _query = "UPDATE widget_desktop SET user_id = 0, user_widget_id = 0 WHERE user_widget_id = ? AND user_id = ?;";
        return _query;
      }
    };
    // OR REPLACE lets an insert that clashes with a uniqueness constraint remove the clashing row
    // instead of failing. All four columns are bound as longs from primitive getters, so bind has
    // no null branches.
    this.__insertionAdapterOfWidgetDesktop = new EntityInsertionAdapter<WidgetDesktop>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `widget_desktop` (`app_widget_id`,`user_id`,`user_widget_id`,`type`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final WidgetDesktop entity) {
        statement.bindLong(1, entity.getAppWidgetId());
        statement.bindLong(2, entity.getUserId());
        statement.bindLong(3, entity.getUserWidgetId());
        statement.bindLong(4, entity.getType());
      }
    };
    this.__updateAdapterOfWidgetDesktop = new EntityDeletionOrUpdateAdapter<WidgetDesktop>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR ABORT makes a constraint violation fail the statement and undo its change.
        // Placeholder 5 repeats app_widget_id for the WHERE clause, so an entity whose id has no
        // stored row changes nothing.
        return "UPDATE OR ABORT `widget_desktop` SET `app_widget_id` = ?,`user_id` = ?,`user_widget_id` = ?,`type` = ? WHERE `app_widget_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final WidgetDesktop entity) {
        statement.bindLong(1, entity.getAppWidgetId());
        statement.bindLong(2, entity.getUserId());
        statement.bindLong(3, entity.getUserWidgetId());
        statement.bindLong(4, entity.getType());
        statement.bindLong(5, entity.getAppWidgetId());
      }
    };
  }

  // COUNT returns a single row, and the 0 fallback covers a cursor with no row.
  // COUNT(app_widget_id) skips rows whose app_widget_id is NULL.
  @Override
  public Object countWidget(final long userId,
      final Continuation<? super Integer> $completion) {
    final String _sql = "SELECT COUNT(app_widget_id) FROM widget_desktop WHERE user_id = ?;";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            _result = _cursor.getInt(0);
          } else {
            _result = 0;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // The statement is acquired and bound before the transaction opens. The outer finally releases
  // it even if the update or the transaction throws.
  @Override
  public Object updateByUserWidgetId(final long userWidgetId, final long userId,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateByUserWidgetId.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, userWidgetId);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, userId);
        try {
          __db.beginTransaction();
          try {
            // executeUpdateDelete returns the number of rows changed, which becomes the result.
            // Example: 2 when the user widget occupied two slots, 0 when it occupied none.
            final Integer _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdateByUserWidgetId.release(_stmt);
        }
      }
    }, $completion);
  }

  // Lists every slot that shows this user widget for this user. No match gives an empty list, and
  // a NULL app_widget_id becomes a null element.
  @Override
  public Object selectBoundAppWidgetId(final long userWidgetId, final long userId,
      final Continuation<? super List<Integer>> $completion) {
    final String _sql = "SELECT app_widget_id FROM widget_desktop WHERE user_widget_id = ? AND user_id = ?;";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userWidgetId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, userId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Integer>>() {
      @Override
      public List<Integer> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Integer _item;
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getInt(0);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Same transaction pattern as the other writes: if the insert throws, setTransactionSuccessful
  // is skipped and endTransaction rolls back. The continuation receives the rowid that
  // insertAndReturnId reports.
  @Override
  public Object insertWidgetDesktop(final WidgetDesktop widgetDesktop,
      final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfWidgetDesktop.insertAndReturnId(widgetDesktop);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object selectByAppWidgetId(final int appWidgetId, final long userId,
      final Continuation<? super WidgetData> $completion) {
    // Both joins are inner joins. A slot with no widget_user row for the same id and user, or
    // whose widget_user row has no widget_base row of the slot's type, yields no row, and the
    // result is then null. b.* can repeat names such as user_id and widget_base_id. The join
    // conditions make those columns equal to a.user_id and c.widget_id, so whichever column the
    // index lookup picks, the value is the same.
    final String _sql = "SELECT a.app_widget_id, a.user_id, a.type, b.*, c.widget_id AS widget_base_id, c.name, c.has_vip, c.category, c.image AS widget_image, c.preview FROM widget_desktop a JOIN widget_user b ON a.user_widget_id = b.id AND a.user_id = b.user_id JOIN widget_base c ON b.widget_base_id = c.widget_id AND a.type = c.type WHERE a.app_widget_id = ? AND a.user_id = ?;";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, appWidgetId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, userId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<WidgetData>() {
      @Override
      public WidgetData call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfHasVip = CursorUtil.getColumnIndexOrThrow(_cursor, "has_vip");
          final int _cursorIndexOfWidgetImage = CursorUtil.getColumnIndexOrThrow(_cursor, "widget_image");
          final int _cursorIndexOfPreview = CursorUtil.getColumnIndexOrThrow(_cursor, "preview");
          final int _cursorIndexOfAppWidgetId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_widget_id");
          // id, alpha, color and style are not in the explicit column list, so in this result they
          // can only come from b.*.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfWidgetBaseId = CursorUtil.getColumnIndexOrThrow(_cursor, "widget_base_id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfAlpha = CursorUtil.getColumnIndexOrThrow(_cursor, "alpha");
          final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
          final int _cursorIndexOfStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "style");
          final WidgetData _result;
          // Only the first joined row is mapped; any further rows for the same slot are ignored.
          if (_cursor.moveToFirst()) {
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
            _tmpHasVip = _tmpHasVip_1 != 0;
            final String _tmpWidgetImage;
            if (_cursor.isNull(_cursorIndexOfWidgetImage)) {
              _tmpWidgetImage = null;
            } else {
              _tmpWidgetImage = _cursor.getString(_cursorIndexOfWidgetImage);
            }
            final String _tmpPreview;
            if (_cursor.isNull(_cursorIndexOfPreview)) {
              _tmpPreview = null;
            } else {
              _tmpPreview = _cursor.getString(_cursorIndexOfPreview);
            }
            final int _tmpAppWidgetId;
            _tmpAppWidgetId = _cursor.getInt(_cursorIndexOfAppWidgetId);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpWidgetBaseId;
            if (_cursor.isNull(_cursorIndexOfWidgetBaseId)) {
              _tmpWidgetBaseId = null;
            } else {
              _tmpWidgetBaseId = _cursor.getString(_cursorIndexOfWidgetBaseId);
            }
            final long _tmpUserId;
            _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            final int _tmpAlpha;
            _tmpAlpha = _cursor.getInt(_cursorIndexOfAlpha);
            final String _tmpColor;
            if (_cursor.isNull(_cursorIndexOfColor)) {
              _tmpColor = null;
            } else {
              _tmpColor = _cursor.getString(_cursorIndexOfColor);
            }
            final String _tmpStyle;
            if (_cursor.isNull(_cursorIndexOfStyle)) {
              _tmpStyle = null;
            } else {
              _tmpStyle = _cursor.getString(_cursorIndexOfStyle);
            }
            // The constructor takes the widget_base fields and the slot id. The widget_user fields
            // are filled in afterwards through the setters.
            _result = new WidgetData(_tmpName,_tmpType,_tmpCategory,_tmpHasVip,_tmpWidgetImage,_tmpPreview,_tmpAppWidgetId);
            _result.setId(_tmpId);
            _result.setWidgetBaseId(_tmpWidgetBaseId);
            _result.setUserId(_tmpUserId);
            _result.setAlpha(_tmpAlpha);
            _result.setColor(_tmpColor);
            _result.setStyle(_tmpStyle);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // _total is the number of rows handle changed: 1 when a row has the entity's app_widget_id, 0
  // when none does.
  @Override
  public Object updateWidgetDesktop(final WidgetDesktop widgetDesktop,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          int _total = 0;
          _total += __updateAdapterOfWidgetDesktop.handle(widgetDesktop);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // The IN list is built at call time with one placeholder per id, so the statement is compiled
  // for every call instead of shared. Example: ids [4, 9] give IN(?,?) with 4 bound at 1 and 9 at
  // 2. An empty list gives IN(), which SQLite accepts and which matches no row, so the result is
  // 0.
  @Override
  public Object deleteByAppWidgetIds(final List<Integer> appWidgetIds,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM widget_desktop WHERE app_widget_id IN(");
        final int _inputSize = appWidgetIds.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(");");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        for (Integer _item : appWidgetIds) {
          // A null id binds NULL, which IN never matches, so that entry deletes nothing.
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindLong(_argIndex, _item);
          }
          _argIndex++;
        }
        __db.beginTransaction();
        try {
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // The list is empty because every column is a long, int or String that needs no TypeConverter.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
