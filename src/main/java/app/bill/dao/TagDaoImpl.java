/*
 * Reads and writes rows of the tag table in Room's SQLite database for Kotlin suspend callers:
 * each DAO method wraps its work in a Callable and hands it to CoroutinesRoom.execute along with
 * the caller's Continuation. Write methods pass the transaction flag and open their own
 * beginTransaction, setTransactionSuccessful, endTransaction block, so a throw before the success
 * mark rolls the change back. Read methods bind arguments into a pooled RoomSQLiteQuery, turn
 * cursor rows into Tag objects using the same column names and the shared DateConverter, then
 * close the cursor and release the query in a finally block. Entity adapters and shared statements
 * are built once in the constructor and reused by every call.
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
import com.android.miaoa.achai.entity.tag.Tag;
import java.util.LinkedHashMap;
import java.util.Map;
import com.android.miaoa.achai.database.DateConverter;
import java.util.Date;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.coroutines.Continuation;

/**
 * Room implementation of TagDao over tag. The map reads are keyed by tag_id; a tag that several
 * joined rows repeat is kept once, as its first row.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TagDaoImpl implements TagDao {
  // Database that every method and every adapter below runs against.
  private final RoomDatabase __db;

  // Used by insertTag and insertTags; because the SQL is INSERT OR REPLACE, an insert that hits a
  // key conflict with a stored row replaces that row instead of throwing.
  private final EntityInsertionAdapter<Tag> __insertionAdapterOfTag;

  // A shared statement holds one compiled DELETE; acquire hands it out and release must follow so
  // the next caller can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteTagsByBook;

  // Used by deleteTagById; removes only rows whose tag_id equals the bound id.
  private final SharedSQLiteStatement __preparedStmtOfDeleteTagById;

  // Used by deleteTag; only the entity's tag_id reaches the statement, so the other fields of the
  // Tag passed in play no part in which row goes.
  private final EntityDeletionOrUpdateAdapter<Tag> __deletionAdapterOfTag;

  // Used by updateTag; the row to rewrite is found by the entity's current tag_id.
  private final EntityDeletionOrUpdateAdapter<Tag> __updateAdapterOfTag;

  // Unconditional DELETE used by deleteAllTags; it has no parameters to bind.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllTags;

  // Converts create_date and update_date between the Date held by Tag and the long stored in the
  // column; one instance serves every read and write in this class.
  private final DateConverter __dateConverter = new DateConverter();

  // Only builds the adapters and shared statements; their SQL is compiled when a method first
  // acquires them, not here.
  public TagDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTag = new EntityInsertionAdapter<Tag>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The column order here fixes bind positions 1 to 7 in bind below; adding or moving a
        // column means changing both in step.
        return "INSERT OR REPLACE INTO `tag` (`tag_id`,`book_id`,`member_id`,`name`,`sort`,`create_date`,`update_date`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final Tag entity) {
        statement.bindLong(1, entity.getTagId());
        statement.bindLong(2, entity.getBookId());
        statement.bindLong(3, entity.getMemberId());
        // name is bound as SQL NULL when absent; every other value goes through bindLong.
        if (entity.getName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getName());
        }
        statement.bindLong(5, entity.getSort());
        // Dates are stored as the long the converter returns, so the select methods must read them
        // back through the same converter.
        statement.bindLong(6, __dateConverter.dateToTimestamp(entity.getCreateDate()));
        statement.bindLong(7, __dateConverter.dateToTimestamp(entity.getUpdateDate()));
      }
    };
    this.__preparedStmtOfDeleteTagsByBook = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM tag WHERE book_id = ?;";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteTagById = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM tag WHERE tag_id = ?;";
        return _query;
      }
    };
    this.__deletionAdapterOfTag = new EntityDeletionOrUpdateAdapter<Tag>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `tag` WHERE `tag_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final Tag entity) {
        statement.bindLong(1, entity.getTagId());
      }
    };
    this.__updateAdapterOfTag = new EntityDeletionOrUpdateAdapter<Tag>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR ABORT makes a constraint violation throw and undoes only this statement, which then
        // rolls back with updateTag's transaction.
        return "UPDATE OR ABORT `tag` SET `tag_id` = ?,`book_id` = ?,`member_id` = ?,`name` = ?,`sort` = ?,`create_date` = ?,`update_date` = ? WHERE `tag_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final Tag entity) {
        statement.bindLong(1, entity.getTagId());
        statement.bindLong(2, entity.getBookId());
        statement.bindLong(3, entity.getMemberId());
        if (entity.getName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getName());
        }
        statement.bindLong(5, entity.getSort());
        statement.bindLong(6, __dateConverter.dateToTimestamp(entity.getCreateDate()));
        statement.bindLong(7, __dateConverter.dateToTimestamp(entity.getUpdateDate()));
        // tag_id is bound twice: position 1 rewrites the key with its own value and position 8
        // picks the row, so a Tag with id 5 updates row 5 and the call returns 0 when no row 5
        // exists.
        statement.bindLong(8, entity.getTagId());
      }
    };
    this.__preparedStmtOfDeleteAllTags = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM tag;";
        return _query;
      }
    };
  }

  @Override
  public Object insertTags(final List<? extends Tag> tags,
      final Continuation<? super List<Long>> $completion) {
    // true runs the callable on Room's transaction path; the explicit begin and end below decide
    // whether the batch commits.
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        // All tags go in under one transaction: if any insert throws, endTransaction runs without
        // the success mark and every row of the batch is rolled back.
        __db.beginTransaction();
        try {
          // Returns one row id per tag in the list's order; an empty list inserts nothing and
          // returns an empty list.
          final List<Long> _result = __insertionAdapterOfTag.insertAndReturnIdsList(tags);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object selectTagsByBook(final long bookId,
      final Continuation<? super List<? extends Tag>> $completion) {
    // Sorted by sort ascending, then larger create_date first among equal sorts: rows (sort 0,
    // 10), (sort 1, 20), (sort 1, 30) come back as (0, 10), (1, 30), (1, 20).
    final String _sql = "SELECT a.* FROM tag a WHERE book_id = ? ORDER BY sort, create_date DESC;";
    // Takes a query object from Room's pool sized for one argument; the finally block returns it,
    // so it is not usable once the call completes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, bookId);
    // Lets Room cancel the running SQLite query when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false: a plain read with no transaction around it.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Tag>>() {
      @Override
      public List<Tag> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indices are resolved by name once before the loop; a column missing from the
          // result throws here rather than on each row.
          final int _cursorIndexOfTagId = CursorUtil.getColumnIndexOrThrow(_cursor, "tag_id");
          final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_id");
          final int _cursorIndexOfMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "member_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
          final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "create_date");
          final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "update_date");
          // Pre-sized to the row count; a book with no tags gives an empty list, not null.
          final List<Tag> _result = new ArrayList<Tag>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Tag _item;
            final long _tmpTagId;
            _tmpTagId = _cursor.getLong(_cursorIndexOfTagId);
            final long _tmpBookId;
            _tmpBookId = _cursor.getLong(_cursorIndexOfBookId);
            final long _tmpMemberId;
            _tmpMemberId = _cursor.getLong(_cursorIndexOfMemberId);
            final String _tmpName;
            // Only name is null-checked; the id, sort and date columns are read directly as
            // numbers.
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final int _tmpSort;
            _tmpSort = _cursor.getInt(_cursorIndexOfSort);
            final Date _tmpCreateDate;
            // Dates come back through the same converter that wrote them.
            _tmpCreateDate = __dateConverter.fromTimestamp(_cursor.getLong(_cursorIndexOfCreateDate));
            final Date _tmpUpdateDate;
            _tmpUpdateDate = __dateConverter.fromTimestamp(_cursor.getLong(_cursorIndexOfUpdateDate));
            _item = new Tag(_tmpTagId,_tmpBookId,_tmpMemberId,_tmpName,_tmpSort,_tmpCreateDate,_tmpUpdateDate);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed before the query goes back to the pool, and both happen even when
          // mapping a row throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object selectTagMapByBookIds(final List<Long> bookIds,
      final Continuation<? super Map<Long, ? extends Tag>> $completion) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT a.* FROM tag a WHERE book_id IN(");
    final int _inputSize = bookIds.size();
    // One placeholder per id, so three ids give book_id IN(?,?,?) and an argument count of 3; the
    // count must match the binds below.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(");");
    final String _sql = _stringBuilder.toString();
    // With an empty list the IN list is empty and nothing is bound; SQLite accepts that and
    // matches no rows.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Repeated ids in bookIds do not repeat rows, since IN matches each stored row at most once.
    for (Long _item : bookIds) {
      // A null id is bound as SQL NULL, which never equals any book_id, so it matches no row.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Map<Long, Tag>>() {
      @Override
      public Map<Long, Tag> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTagId = CursorUtil.getColumnIndexOrThrow(_cursor, "tag_id");
          final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_id");
          final int _cursorIndexOfMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "member_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
          final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "create_date");
          final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "update_date");
          // Resolves the same tag_id column as _cursorIndexOfTagId, but it is read as a boxed Long
          // so a NULL tag_id becomes a null map key.
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "tag_id");
          // LinkedHashMap keeps entries in cursor order; this query has no ORDER BY, so that order
          // is whatever SQLite yields.
          final Map<Long, Tag> _result = new LinkedHashMap<Long, Tag>();
          while (_cursor.moveToNext()) {
            final Long _tmpKey;
            if (_cursor.isNull(_cursorIndexOfKey)) {
              _tmpKey = null;
            } else {
              _tmpKey = _cursor.getLong(_cursorIndexOfKey);
            }
            if (_result.containsKey(_tmpKey)) {
              continue;
            }
            final Tag _item;
            final long _tmpTagId;
            _tmpTagId = _cursor.getLong(_cursorIndexOfTagId);
            final long _tmpBookId;
            _tmpBookId = _cursor.getLong(_cursorIndexOfBookId);
            final long _tmpMemberId;
            _tmpMemberId = _cursor.getLong(_cursorIndexOfMemberId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final int _tmpSort;
            _tmpSort = _cursor.getInt(_cursorIndexOfSort);
            final Date _tmpCreateDate;
            _tmpCreateDate = __dateConverter.fromTimestamp(_cursor.getLong(_cursorIndexOfCreateDate));
            final Date _tmpUpdateDate;
            _tmpUpdateDate = __dateConverter.fromTimestamp(_cursor.getLong(_cursorIndexOfUpdateDate));
            _item = new Tag(_tmpTagId,_tmpBookId,_tmpMemberId,_tmpName,_tmpSort,_tmpCreateDate,_tmpUpdateDate);
            _result.put(_tmpKey, _item);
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
  public Object deleteTagsByBook(final long bookId,
      final Continuation<? super Integer> $completion) {
    // Returns how many rows were removed; 0 when the book has no tags.
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        // The shared statement is acquired before the transaction and released in the outer
        // finally, so it is handed back whether the delete commits or throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTagsByBook.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, bookId);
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
          __preparedStmtOfDeleteTagsByBook.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteTagById(final long tagId,
      final Continuation<? super Integer> $completion) {
    // Returns the count of deleted rows; 0 when no tag has this id.
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTagById.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, tagId);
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
          __preparedStmtOfDeleteTagById.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object selectAllTagMap(
      final Continuation<? super Map<Long, ? extends Tag>> $completion) {
    // No arguments and no ORDER BY: every tag row, keyed by its tag_id, in SQLite's row order.
    final String _sql = "SELECT * FROM tag";
    // Even with zero arguments the query object comes from the pool and must be released in the
    // finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Map<Long, Tag>>() {
      @Override
      public Map<Long, Tag> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTagId = CursorUtil.getColumnIndexOrThrow(_cursor, "tag_id");
          final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_id");
          final int _cursorIndexOfMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "member_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
          final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "create_date");
          final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "update_date");
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "tag_id");
          final Map<Long, Tag> _result = new LinkedHashMap<Long, Tag>();
          while (_cursor.moveToNext()) {
            final Long _tmpKey;
            if (_cursor.isNull(_cursorIndexOfKey)) {
              _tmpKey = null;
            } else {
              _tmpKey = _cursor.getLong(_cursorIndexOfKey);
            }
            if (_result.containsKey(_tmpKey)) {
              continue;
            }
            final Tag _item;
            final long _tmpTagId;
            _tmpTagId = _cursor.getLong(_cursorIndexOfTagId);
            final long _tmpBookId;
            _tmpBookId = _cursor.getLong(_cursorIndexOfBookId);
            final long _tmpMemberId;
            _tmpMemberId = _cursor.getLong(_cursorIndexOfMemberId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final int _tmpSort;
            _tmpSort = _cursor.getInt(_cursorIndexOfSort);
            final Date _tmpCreateDate;
            _tmpCreateDate = __dateConverter.fromTimestamp(_cursor.getLong(_cursorIndexOfCreateDate));
            final Date _tmpUpdateDate;
            _tmpUpdateDate = __dateConverter.fromTimestamp(_cursor.getLong(_cursorIndexOfUpdateDate));
            _item = new Tag(_tmpTagId,_tmpBookId,_tmpMemberId,_tmpName,_tmpSort,_tmpCreateDate,_tmpUpdateDate);
            _result.put(_tmpKey, _item);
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
  public Object deleteTag(final Tag localTag,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          // handle returns the rows affected by the DELETE on localTag's tag_id; a Tag whose id is
          // not stored yields 0.
          int _total = 0;
          _total += __deletionAdapterOfTag.handle(localTag);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object updateTag(final Tag localTag,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          int _total = 0;
          // Counts rows written by the UPDATE; 0 means no row had localTag's tag_id, and nothing
          // is inserted in that case.
          _total += __updateAdapterOfTag.handle(localTag);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertTag(final Tag localTag,
      final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns the row id SQLite reports for this insert; on a key conflict the stored row is
          // replaced rather than the call failing.
          final Long _result = __insertionAdapterOfTag.insertAndReturnId(localTag);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteAllTags(
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        // No bind step follows, since the statement has no parameters.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllTags.acquire();
        try {
          __db.beginTransaction();
          try {
            // Returns how many rows were removed, for example 12 when the table held 12 tags.
            final Integer _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAllTags.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object selectTagMapByAssetsId(final long assetsId,
      final Continuation<? super Map<Long, ? extends Tag>> $completion) {
    // Reaches bills through bill_tag: a bill_tag row links by tag_id, and the bill must match it
    // on both client_id and member_id, not on one column alone.
    final String _sql = "SELECT a.* FROM tag a INNER JOIN bill_tag b ON b.tag_id = a.tag_id INNER JOIN bill c ON c.client_id = b.client_id AND c.member_id = b.member_id WHERE c.to_assets_id = ? OR c.from_assets_id = ?;";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // The same asset id fills both placeholders, so a bill matches when either to_assets_id or
    // from_assets_id equals it; a bill from asset 3 to asset 7 is found for id 3 and for id 7.
    _statement.bindLong(_argIndex, assetsId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, assetsId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Map<Long, Tag>>() {
      @Override
      public Map<Long, Tag> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // SELECT a.* limits the cursor to tag's own columns, so these name lookups cannot land
          // on the tag_id or member_id of bill_tag or bill.
          final int _cursorIndexOfTagId = CursorUtil.getColumnIndexOrThrow(_cursor, "tag_id");
          final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_id");
          final int _cursorIndexOfMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "member_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
          final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "create_date");
          final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "update_date");
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "tag_id");
          final Map<Long, Tag> _result = new LinkedHashMap<Long, Tag>();
          while (_cursor.moveToNext()) {
            final Long _tmpKey;
            if (_cursor.isNull(_cursorIndexOfKey)) {
              _tmpKey = null;
            } else {
              _tmpKey = _cursor.getLong(_cursorIndexOfKey);
            }
            // A tag attached to two matching bills arrives as two rows; the first builds the Tag
            // and the second is skipped here, leaving one entry.
            if (_result.containsKey(_tmpKey)) {
              continue;
            }
            final Tag _item;
            final long _tmpTagId;
            _tmpTagId = _cursor.getLong(_cursorIndexOfTagId);
            final long _tmpBookId;
            _tmpBookId = _cursor.getLong(_cursorIndexOfBookId);
            final long _tmpMemberId;
            _tmpMemberId = _cursor.getLong(_cursorIndexOfMemberId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final int _tmpSort;
            _tmpSort = _cursor.getInt(_cursorIndexOfSort);
            final Date _tmpCreateDate;
            _tmpCreateDate = __dateConverter.fromTimestamp(_cursor.getLong(_cursorIndexOfCreateDate));
            final Date _tmpUpdateDate;
            _tmpUpdateDate = __dateConverter.fromTimestamp(_cursor.getLong(_cursorIndexOfUpdateDate));
            _item = new Tag(_tmpTagId,_tmpBookId,_tmpMemberId,_tmpName,_tmpSort,_tmpCreateDate,_tmpUpdateDate);
            _result.put(_tmpKey, _item);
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
  public Object selectTagMapByIds(final List<Long> tagIds,
      final Continuation<? super Map<Long, ? extends Tag>> $completion) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM tag WHERE tag_id IN(");
    final int _inputSize = tagIds.size();
    // Same placeholder scheme as selectTagMapByBookIds, filtered on tag_id; requested ids with no
    // stored tag are absent from the map, so its size can be smaller than tagIds.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(");");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Long _item : tagIds) {
      // A null id is bound as NULL and matches no tag_id.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Map<Long, Tag>>() {
      @Override
      public Map<Long, Tag> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTagId = CursorUtil.getColumnIndexOrThrow(_cursor, "tag_id");
          final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_id");
          final int _cursorIndexOfMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "member_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
          final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "create_date");
          final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "update_date");
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "tag_id");
          // Keys are taken from the rows found, not from tagIds, so a duplicate in tagIds still
          // yields one entry.
          final Map<Long, Tag> _result = new LinkedHashMap<Long, Tag>();
          while (_cursor.moveToNext()) {
            final Long _tmpKey;
            if (_cursor.isNull(_cursorIndexOfKey)) {
              _tmpKey = null;
            } else {
              _tmpKey = _cursor.getLong(_cursorIndexOfKey);
            }
            if (_result.containsKey(_tmpKey)) {
              continue;
            }
            final Tag _item;
            final long _tmpTagId;
            _tmpTagId = _cursor.getLong(_cursorIndexOfTagId);
            final long _tmpBookId;
            _tmpBookId = _cursor.getLong(_cursorIndexOfBookId);
            final long _tmpMemberId;
            _tmpMemberId = _cursor.getLong(_cursorIndexOfMemberId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final int _tmpSort;
            _tmpSort = _cursor.getInt(_cursorIndexOfSort);
            final Date _tmpCreateDate;
            _tmpCreateDate = __dateConverter.fromTimestamp(_cursor.getLong(_cursorIndexOfCreateDate));
            final Date _tmpUpdateDate;
            _tmpUpdateDate = __dateConverter.fromTimestamp(_cursor.getLong(_cursorIndexOfUpdateDate));
            _item = new Tag(_tmpTagId,_tmpBookId,_tmpMemberId,_tmpName,_tmpSort,_tmpCreateDate,_tmpUpdateDate);
            _result.put(_tmpKey, _item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Empty because this class creates its own DateConverter rather than needing one supplied by the
  // database.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
