/*
 * Reads and writes widget_base rows for suspending callers. Each public method wraps its SQL work
 * in a Callable and passes it, with the caller's continuation, to CoroutinesRoom.execute, and the
 * continuation resumes with the result or the thrown exception. The insert goes through one
 * EntityInsertionAdapter built in the constructor and runs inside an explicit transaction. The two
 * reads bind a RoomSQLiteQuery taken from Room's pool, map each cursor row to a WidgetBase column
 * by column, and give the query back when done. The bind positions in the insert and the column
 * names in the reads must both match the widget_base columns that the insert statement lists.
 */
package app.bill.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.android.miaoa.achai.entity.appWidget.WidgetBase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Room-style DAO for widget_base. Each method returns Object and takes a Continuation, so the real
 * result is delivered through the continuation.
 */
public final
class WidgetBaseDaoImpl implements WidgetBaseDao {
  /**
   * Every method uses this one database: the insertion adapter, the transactions and both queries
   * all run against it.
   */
  private final RoomDatabase __db;

  /**
   * Built once for each DAO and reused for every insert. Room compiles the SQL from createQuery
   * and calls bind once per entity.
   */
  private final EntityInsertionAdapter<WidgetBase> __insertionAdapterOfWidgetBase;

  public WidgetBaseDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // Bind positions 1 to 9 follow the column list in createQuery below. Reordering one without
    // the other stores values in the wrong columns.
    this.__insertionAdapterOfWidgetBase = new EntityInsertionAdapter<WidgetBase>(__db) {
      @Override
      public void bind(SupportSQLiteStatement statement, WidgetBase value) {
        // Each nullable String is tested first because bindString rejects a null value. A null
        // field is written as SQL NULL through bindNull.
        if (value.getWidgetId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getWidgetId());
        }
        if (value.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getName());
        }
        // type and sort come from primitive getters, so they are bound directly with no null
        // branch.
        statement.bindLong(3, value.getType());
        if (value.getCategory() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getCategory());
        }
        // The boolean is stored as 1 or 0. Reads treat any nonzero value as true.
        final int _tmp = value.getHasVip() ? 1 : 0;
        statement.bindLong(5, _tmp);
        statement.bindLong(6, value.getSort());
        if (value.getDefaultColor() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getDefaultColor());
        }
        if (value.getImage() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getImage());
        }
        if (value.getPreview() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.getPreview());
        }
      }

      @Override
      public String createQuery() {
        // With OR REPLACE, a row that breaks a uniqueness constraint is deleted and replaced
        // instead of failing the insert.
        return "INSERT OR REPLACE INTO `widget_base` (`widget_id`,`name`,`type`,`category`,`has_vip`,`sort`,`default_color`,`image`,`preview`) VALUES (?,?,?,?,?,?,?,?,?)";
      }
    };
  }

  /**
   * The list is empty because every column maps straight to a String, int or boolean without a
   * TypeConverter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * The caller suspends until the insert finishes. The continuation then receives the row id, or
   * the exception if the insert or the commit throws.
   */
  @Override
  public Object insertWidgetBase(final WidgetBase widget, final Continuation<? super Long> continuation) {
    // The second argument asks for the callable to run in a transaction.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // The transaction is opened by hand, marked successful only after the insert returns, and
        // ended in finally. An exception from the insert skips the mark, so endTransaction rolls
        // the work back.
        __db.beginTransaction();
        try {
          // This is the SQLite rowid of the inserted or replacing row.
          long _result = __insertionAdapterOfWidgetBase.insertAndReturnId(widget);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * The SQL is bound on the calling thread before execute is reached. The cursor work then runs
   * inside the Callable, and every call builds a new list.
   */
  @Override
  public Object selectWidgetsByCategory(final String category, final Continuation<? super List<WidgetBase>> continuation) {
    // Highest sort first. A null category binds NULL, which "category = NULL" never matches, so
    // the list comes back empty.
    final String _sql = "SELECT * FROM widget_base WHERE category = ? ORDER BY sort DESC;";
    // The statement is acquired with one argument slot. It is released in finally only after the
    // cursor is closed, so the cursor never outlives its query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // Argument slots are 1-based, and slot 1 is the single placeholder in the SQL.
    int _argIndex = 1;
    if (category == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, category);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<WidgetBase>>() {
      @Override
      public List<WidgetBase> call() throws Exception {
        // The false argument asks DBUtil not to copy the cursor first, so rows are read straight
        // from the query result.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are resolved once before the loop. A missing column throws instead of
          // reading the wrong field.
          final int _cursorIndexOfWidgetId = CursorUtil.getColumnIndexOrThrow(_cursor, "widget_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfHasVip = CursorUtil.getColumnIndexOrThrow(_cursor, "has_vip");
          final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
          final int _cursorIndexOfDefaultColor = CursorUtil.getColumnIndexOrThrow(_cursor, "default_color");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfPreview = CursorUtil.getColumnIndexOrThrow(_cursor, "preview");
          // The capacity is the row count, so the list never grows while filling.
          final List<WidgetBase> _result = new ArrayList<WidgetBase>(_cursor.getCount());
          // moveToNext starts before the first row. The first call lands on row 0 and the loop
          // stops after the last row, so an empty cursor gives an empty list rather than null.
          while (_cursor.moveToNext()) {
            final WidgetBase _item;
            final String _tmpWidgetId;
            // Each nullable text column is checked with isNull, so SQL NULL becomes a null field
            // on the entity.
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
            // type is read without an isNull check, so a NULL stored in this column comes back as
            // 0 through getInt.
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final String _tmpCategory;
            if (_cursor.isNull(_cursorIndexOfCategory)) {
              _tmpCategory = null;
            } else {
              _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
            }
            final boolean _tmpHasVip;
            final int _tmp;
            // A NULL has_vip also reads as 0 here, so it decodes to false.
            _tmp = _cursor.getInt(_cursorIndexOfHasVip);
            _tmpHasVip = _tmp != 0;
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
            // Arguments must follow the WidgetBase constructor order: widgetId, name, type,
            // category, hasVip, sort, defaultColor, image, preview.
            _item = new WidgetBase(_tmpWidgetId,_tmpName,_tmpType,_tmpCategory,_tmpHasVip,_tmpSort,_tmpDefaultColor,_tmpImage,_tmpPreview);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * This uses the same binding and mapping as selectWidgetsByCategory, but matches on widget_id. A
   * null id binds NULL, which the = comparison never matches, so the result is null.
   */
  @Override
  public Object selectWidgetBaseById(final String widgetId, final Continuation<? super WidgetBase> continuation) {
    final String _sql = "SELECT * FROM widget_base WHERE `widget_id` = ?;";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (widgetId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, widgetId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<WidgetBase>() {
      @Override
      public WidgetBase call() throws Exception {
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
          // Declared final without a value, so each branch of the if below must assign it exactly
          // once.
          final WidgetBase _result;
          // Only the first row is read. With no match the result is null, so callers must handle a
          // missing widget.
          if (_cursor.moveToFirst()) {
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
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfHasVip);
            _tmpHasVip = _tmp != 0;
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
            // Arguments are passed in the same constructor order used in selectWidgetsByCategory.
            _result = new WidgetBase(_tmpWidgetId,_tmpName,_tmpType,_tmpCategory,_tmpHasVip,_tmpSort,_tmpDefaultColor,_tmpImage,_tmpPreview);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // This runs on every path, including an exception during mapping, so neither the cursor
          // nor the pooled query is left open.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }
}
