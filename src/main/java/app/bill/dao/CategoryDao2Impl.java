/*
 * Reads and writes category rows, each identified by the pair id and member_id; rows with
 * member_id 0 are returned to every user alongside that user's own. Each DAO method hands a
 * Callable to CoroutinesRoom.execute, so the caller suspends; writes run inside a database
 * transaction and the one query runs with a cancellation signal. The fixed delete reuses a
 * SharedSQLiteStatement built in the constructor. The two list-driven deletes build their SQL on
 * every call, because the number of placeholders follows the list sizes. Inserts, updates and
 * entity deletes bind every field through adapters, writing null strings as SQL NULL and the
 * custom flag as 1 or 0.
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
import com.android.miaoa.achai.entity.cate.Category;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.coroutines.Continuation;

/**
 * Room implementation of CategoryDao2 over category, keyed by id and member_id.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CategoryDao2Impl implements CategoryDao2 {
  // Database that the shared statement, the adapters and the per-call compiled deletes all run
  // against.
  private final RoomDatabase __db;

  // Compiled once, then acquired on each call and released in finally, for deleting one category
  // by id and member.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByIdAndUser;

  // INSERT OR REPLACE adapter: inserting a category whose id and member_id already exist
  // overwrites the whole row.
  private final EntityInsertionAdapter<Category> __insertionAdapterOfCategory;

  // Update adapter matching on id and member_id; handle returns 0 when no row has that pair.
  private final EntityDeletionOrUpdateAdapter<Category> __updateAdapterOfCategory;

  // Deletes by id and member_id only; the other Category fields are not read.
  private final EntityDeletionOrUpdateAdapter<Category> __deletionAdapterOfCategory;

  public CategoryDao2Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__preparedStmtOfDeleteByIdAndUser = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM category WHERE id = ? AND member_id = ?;";
        return _query;
      }
    };
    this.__insertionAdapterOfCategory = new EntityInsertionAdapter<Category>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Ten placeholders in column order; a conflict on the id and member_id pair replaces the
        // old row entirely.
        return "INSERT OR REPLACE INTO `category` (`id`,`cate_id`,`type`,`title`,`icon_id`,`base_icon`,`icon`,`is_custom`,`status`,`member_id`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final Category entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getCateId());
        statement.bindLong(3, entity.getType());
        // The nullable strings title, base_icon and icon are written as SQL NULL when absent,
        // rather than passed to bindString.
        if (entity.getTitle() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getTitle());
        }
        statement.bindLong(5, entity.getIconId());
        if (entity.getBaseIcon() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getBaseIcon());
        }
        if (entity.getIcon() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getIcon());
        }
        // The boolean is stored as 1 or 0, matching how selectByType reads it back with != 0.
        final int _tmp_8 = entity.isCustom() ? 1 : 0;
        statement.bindLong(8, _tmp_8);
        statement.bindLong(9, entity.getStatus());
        statement.bindLong(10, entity.getMemberId());
      }
    };
    this.__updateAdapterOfCategory = new EntityDeletionOrUpdateAdapter<Category>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // SET rewrites id and member_id with the same values matched in WHERE, so an update never
        // changes the pair; ABORT undoes the statement on a constraint conflict.
        return "UPDATE OR ABORT `category` SET `id` = ?,`cate_id` = ?,`type` = ?,`title` = ?,`icon_id` = ?,`base_icon` = ?,`icon` = ?,`is_custom` = ?,`status` = ?,`member_id` = ? WHERE `id` = ? AND `member_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final Category entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getCateId());
        statement.bindLong(3, entity.getType());
        if (entity.getTitle() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getTitle());
        }
        statement.bindLong(5, entity.getIconId());
        if (entity.getBaseIcon() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getBaseIcon());
        }
        if (entity.getIcon() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getIcon());
        }
        final int _tmp_8 = entity.isCustom() ? 1 : 0;
        statement.bindLong(8, _tmp_8);
        statement.bindLong(9, entity.getStatus());
        statement.bindLong(10, entity.getMemberId());
        // Placeholders 11 and 12 repeat the key for the WHERE clause, after the ten SET values.
        statement.bindLong(11, entity.getId());
        statement.bindLong(12, entity.getMemberId());
      }
    };
    this.__deletionAdapterOfCategory = new EntityDeletionOrUpdateAdapter<Category>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `category` WHERE `id` = ? AND `member_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final Category entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getMemberId());
      }
    };
  }

  // Lists the categories of one type visible to a user, meaning rows with member_id 0 plus rows
  // owned by that user; returns an empty list when none match.
  @Override
  public Object selectByType(final int type, final long userId,
      final Continuation<? super List<? extends Category>> $completion) {
    // Custom categories come first, then each group is ordered by cate_id ascending; for example,
    // (is_custom 0, cate_id 2), (1, 5) and (1, 3) come back as (1, 3), (1, 5), (0, 2).
    final String _sql = "SELECT * FROM category WHERE member_id IN (0, ?) AND type = ? ORDER BY is_custom DESC,cate_id ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // userId fills the first placeholder because the member_id filter comes before type in the
    // SQL, the opposite of the parameter order.
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, type);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Reads without a transaction, with a cancellation signal so coroutine cancellation can stop
    // the query.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Category>>() {
      @Override
      public List<Category> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are resolved by name once; a missing column throws rather than being
          // misread.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCateId = CursorUtil.getColumnIndexOrThrow(_cursor, "cate_id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfIconId = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_id");
          final int _cursorIndexOfBaseIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "base_icon");
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          final int _cursorIndexOfIsCustom = CursorUtil.getColumnIndexOrThrow(_cursor, "is_custom");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "member_id");
          final List<Category> _result = new ArrayList<Category>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Category _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpCateId;
            _tmpCateId = _cursor.getLong(_cursorIndexOfCateId);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final long _tmpIconId;
            _tmpIconId = _cursor.getLong(_cursorIndexOfIconId);
            final String _tmpBaseIcon;
            if (_cursor.isNull(_cursorIndexOfBaseIcon)) {
              _tmpBaseIcon = null;
            } else {
              _tmpBaseIcon = _cursor.getString(_cursorIndexOfBaseIcon);
            }
            final String _tmpIcon;
            if (_cursor.isNull(_cursorIndexOfIcon)) {
              _tmpIcon = null;
            } else {
              _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
            }
            final boolean _tmpIsCustom;
            final int _tmpIsCustom_1;
            _tmpIsCustom_1 = _cursor.getInt(_cursorIndexOfIsCustom);
            // Any nonzero is_custom reads as true.
            _tmpIsCustom = _tmpIsCustom_1 != 0;
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            final long _tmpMemberId;
            _tmpMemberId = _cursor.getLong(_cursorIndexOfMemberId);
            // Every column is passed to the constructor, so no setters are needed here.
            _item = new Category(_tmpId,_tmpCateId,_tmpType,_tmpTitle,_tmpIconId,_tmpBaseIcon,_tmpIcon,_tmpIsCustom,_tmpStatus,_tmpMemberId);
            _result.add(_item);
          }
          // The finally block closes the cursor and releases the pooled query whether mapping
          // succeeds or throws.
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Deletes the category with this id owned by this user and returns the count, 0 when the pair
  // does not exist; rows with member_id 0 stay untouched unless userId is 0.
  @Override
  public Object deleteByIdAndUser(final long memberCateId, final long userId,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByIdAndUser.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, memberCateId);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, userId);
        try {
          __db.beginTransaction();
          try {
            final Integer _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteByIdAndUser.release(_stmt);
        }
      }
    }, $completion);
  }

  // Deletes rows with member_id 0 and is_custom 0 whose id is not in the list, and returns how
  // many were removed.
  @Override
  public Object deleteCustomCategoriesNotIn(final List<Long> memberCateIds,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        // The SQL is built on every call because the placeholder count equals the list size; for
        // example, ids 4 and 9 give NOT IN(?,?), with 4 bound at 1 and 9 at 2.
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM category WHERE member_id = 0 AND is_custom = 0 AND id NOT IN(");
        // An empty list yields NOT IN(), which SQLite evaluates as true, so every row with
        // member_id 0 and is_custom 0 is deleted.
        final int _inputSize = memberCateIds.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(");");
        final String _sql = _stringBuilder.toString();
        // Compiled fresh rather than shared, since the SQL text changes with the list length.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        for (Long _item : memberCateIds) {
          // A null element is bound as NULL; under SQL NOT IN rules, a NULL in the list makes the
          // test unknown for every row, so nothing is deleted.
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindLong(_argIndex, _item);
          }
          _argIndex++;
        }
        // Binding finishes before the transaction opens; only the delete itself runs inside it.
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

  // Deletes custom categories of the listed users whose key string, built from id and member_id,
  // is not among dataKeys, and returns the deleted count.
  @Override
  public Object deleteByUsersAndKeys(final List<Long> userIds, final List<String> dataKeys,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM category WHERE member_id IN(");
        final int _inputSize = userIds.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        // The key joins id and member_id with an underscore, so category 12 of member 7 matches
        // the key '12_7'.
        _stringBuilder.append(") AND is_custom = 1 AND (id||'_'||member_id) NOT IN(");
        final int _inputSize_1 = dataKeys.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
        _stringBuilder.append(");");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        for (Long _item : userIds) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindLong(_argIndex, _item);
          }
          _argIndex++;
        }
        // Key placeholders start right after the user-id ones; with 2 user ids and 3 keys, the
        // users bind at 1 and 2 and the keys at 3, 4 and 5.
        _argIndex = 1 + _inputSize;
        for (String _item : dataKeys) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindString(_argIndex, _item);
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

  // Inserts or replaces one category in a transaction and returns the row id of the written row.
  @Override
  public Object insertCategory(final Category category,
      final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfCategory.insertAndReturnId(category);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Writes the list in one transaction, so either all rows are written or none are, and returns
  // row ids in list order.
  @Override
  public Object insertCategories(final List<? extends Category> categories,
      final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfCategory.insertAndReturnIdsList(categories);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Returns 1 when a row with the category's id and member_id was updated, or 0 when none exists.
  @Override
  public Object updateCategory(final Category category,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          int _total = 0;
          _total += __updateAdapterOfCategory.handle(category);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Deletes by the entity's id and member_id and returns 1, or 0 when that pair has no row.
  @Override
  public Object deleteCategory(final Category category,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          int _total = 0;
          _total += __deletionAdapterOfCategory.handle(category);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // No type converters are needed: every column maps directly to a long, int or string, with the
  // boolean flag stored as an int.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
