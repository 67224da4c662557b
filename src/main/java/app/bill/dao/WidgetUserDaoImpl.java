/*
 * Reads and writes widget_user rows through Room, with each method suspending on a coroutine.
 * countWidget and selectByType run read queries. Each takes a pooled RoomSQLiteQuery, binds the
 * arguments and gives it a cancellation signal, then releases it in finally once the cursor is
 * closed. insertWidgetUser and deleteWidgetUser each wrap one adapter call in an explicit
 * transaction. Both adapters are built once in the constructor and reused on every call.
 * selectByType joins widget_base so each WidgetData carries both the user's settings and the base
 * widget's details.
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
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.android.miaoa.achai.entity.appWidget.WidgetData;
import com.android.miaoa.achai.entity.appWidget.WidgetUser;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.coroutines.Continuation;

/**
 * Room implementation of WidgetDao over widget_user, the widgets a user has configured.
 * The id column is AUTOINCREMENT: an id of 0 is inserted as NULL so SQLite assigns the next one.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class WidgetUserDaoImpl implements WidgetDao {
  // The database every method runs against, both through CoroutinesRoom.execute and through the
  // two adapters.
  private final RoomDatabase __db;

  // Built once and reused. Its statement is compiled from createQuery and rebound for each insert.
  private final EntityInsertionAdapter<WidgetUser> __insertionAdapterOfWidgetUser;

  // Deletion matches on id alone, so the other fields of the passed entity have no effect.
  private final EntityDeletionOrUpdateAdapter<WidgetUser> __deletionAdapterOfWidgetUser;

  public WidgetUserDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWidgetUser = new EntityInsertionAdapter<WidgetUser>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // With a nonzero id that already exists, OR REPLACE deletes and rewrites that row instead
        // of raising a constraint error.
        return "INSERT OR REPLACE INTO `widget_user` (`id`,`widget_base_id`,`user_id`,`alpha`,`color`,`style`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final WidgetUser entity) {
        // Placeholders 1 to 6 follow the column list in createQuery, so a change to that list
        // needs the same change here.
        statement.bindLong(1, entity.getId());
        // Each nullable text column is bound with bindNull explicitly, because bindString does not
        // take null.
        if (entity.getWidgetBaseId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getWidgetBaseId());
        }
        statement.bindLong(3, entity.getUserId());
        statement.bindLong(4, entity.getAlpha());
        if (entity.getColor() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getColor());
        }
        if (entity.getStyle() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getStyle());
        }
      }
    };
    this.__deletionAdapterOfWidgetUser = new EntityDeletionOrUpdateAdapter<WidgetUser>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `widget_user` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final WidgetUser entity) {
        // Only the key placeholder exists, so only the id is bound.
        statement.bindLong(1, entity.getId());
      }
    };
  }

  @Override
  public Object countWidget(final long userId,
      final Continuation<? super Integer> $completion) {
    // For a user with no rows, COUNT still yields one row, holding 0.
    final String _sql = "SELECT COUNT(id) FROM widget_user WHERE user_id = ?;";
    // Taken from a shared pool, and released in finally after the cursor closes. It must not be
    // used once call() returns.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    // Lets coroutine cancellation abort a query that is still running.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // COUNT always returns exactly one row, so the else branch is only a fallback.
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

  @Override
  public Object selectByType(final int type, final long userId,
      final Continuation<? super List<WidgetData>> $completion) {
    // No widget_user column is named app_widget_id, so the query selects a literal 0 for it and
    // every WidgetData from here has 0. The inner JOIN drops user rows whose widget_base_id
    // matches no widget_id, and ORDER BY id DESC puts the highest ids first.
    final String _sql = "SELECT 0 AS app_widget_id, a.*, b.name, b.type, b.category, b.image AS widget_image, b.has_vip, b.preview FROM widget_user a JOIN widget_base b ON a.widget_base_id = b.widget_id WHERE a.user_id = ? AND b.type = ? ORDER BY id DESC;";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Index 1 is user_id and index 2 is type, matching the order of the placeholders in WHERE.
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, type);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<WidgetData>>() {
      @Override
      public List<WidgetData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // If any expected column is missing from the result, getColumnIndexOrThrow throws. The
          // whole call then fails rather than reading the wrong column.
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfHasVip = CursorUtil.getColumnIndexOrThrow(_cursor, "has_vip");
          final int _cursorIndexOfWidgetImage = CursorUtil.getColumnIndexOrThrow(_cursor, "widget_image");
          final int _cursorIndexOfPreview = CursorUtil.getColumnIndexOrThrow(_cursor, "preview");
          final int _cursorIndexOfAppWidgetId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_widget_id");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfWidgetBaseId = CursorUtil.getColumnIndexOrThrow(_cursor, "widget_base_id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfAlpha = CursorUtil.getColumnIndexOrThrow(_cursor, "alpha");
          final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
          final int _cursorIndexOfStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "style");
          // Sized to the row count. With no matching rows the method returns an empty list, not
          // null.
          final List<WidgetData> _result = new ArrayList<WidgetData>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final WidgetData _item;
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
            // has_vip is stored as an integer, and any nonzero value becomes true: 1 and 2 both
            // give true, 0 gives false.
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
            // The constructor takes the joined widget_base fields plus app_widget_id. The
            // widget_user columns are applied afterwards through setters.
            _item = new WidgetData(_tmpName,_tmpType,_tmpCategory,_tmpHasVip,_tmpWidgetImage,_tmpPreview,_tmpAppWidgetId);
            _item.setId(_tmpId);
            _item.setWidgetBaseId(_tmpWidgetBaseId);
            _item.setUserId(_tmpUserId);
            _item.setAlpha(_tmpAlpha);
            _item.setColor(_tmpColor);
            _item.setStyle(_tmpStyle);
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

  @Override
  public Object insertWidgetUser(final WidgetUser widgetUser,
      final Continuation<? super Long> $completion) {
    // The true flag marks this as a write and runs it in a transaction context, and the explicit
    // begin and end below nest within it.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns the row id written. For an entity with id 0, this is the id SQLite assigned.
          final Long _result = __insertionAdapterOfWidgetUser.insertAndReturnId(widgetUser);
          // If this line is skipped, for instance because the insert throws, endTransaction rolls
          // back.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteWidgetUser(final WidgetUser widgetUser,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          int _total = 0;
          // handle returns the number of rows removed: 0 when no row has that id, 1 when one does.
          _total += __deletionAdapterOfWidgetUser.handle(widgetUser);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // This DAO needs no type converters.
    return Collections.emptyList();
  }
}
