/*
 * Reads and writes bill_tag rows, each linking a client_id and member_id pair to a tag_id, through
 * Room on SQLite. Each write method hands a Callable to CoroutinesRoom.execute with the write flag
 * set, and the Callable opens its own transaction, so an exception rolls back every change it
 * made. Entity writes use adapters built once in the constructor. The two fixed deletes reuse
 * shared compiled statements that must be released after each use. The two count queries borrow
 * pooled query objects and return them once the cursor is closed.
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
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.android.miaoa.achai.entity.bill.BillTag;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.coroutines.Continuation;

/**
 * Room implementation of BillTagDao over bill_tag, the link between a bill (client_id, member_id) and a tag.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BillTagDaoImpl implements BillTagDao {
  private final RoomDatabase __db;

  // Writes whole BillTag rows with INSERT OR REPLACE, so a row that clashes with an existing one
  // on a unique constraint replaces it instead of failing.
  private final EntityInsertionAdapter<BillTag> __insertionAdapterOfBillTag;

  // Compiled once and lent out by acquire. Each caller binds its own arguments and must release
  // the statement in a finally block so the next call can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteBillTagsByTagId;

  private final EntityDeletionOrUpdateAdapter<BillTag> __updateAdapterOfBillTag;

  private final EntityDeletionOrUpdateAdapter<BillTag> __deletionAdapterOfBillTag;

  private final SharedSQLiteStatement __preparedStmtOfDeleteBillTagsByClientId;

  public BillTagDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBillTag = new EntityInsertionAdapter<BillTag>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `bill_tag` (`client_id`,`member_id`,`tag_id`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final BillTag entity) {
        // A null client id is bound as SQL NULL. The insert stores it, but in the update and
        // delete adapters the test client_id = NULL is never true, so such an entity changes no
        // row there and counts 0.
        if (entity.getClientId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getClientId());
        }
        statement.bindLong(2, entity.getMemberId());
        statement.bindLong(3, entity.getTagId());
      }
    };
    this.__preparedStmtOfDeleteBillTagsByTagId = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM bill_tag WHERE tag_id = ?;";
        return _query;
      }
    };
    this.__updateAdapterOfBillTag = new EntityDeletionOrUpdateAdapter<BillTag>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR ABORT makes a constraint clash throw and undo this statement. The WHERE values come
        // from the same entity as the SET values, so the update can only rewrite a row that
        // already holds all three of them. Changing a bill's tag therefore takes a delete of the
        // old row and an insert of the new one.
        return "UPDATE OR ABORT `bill_tag` SET `client_id` = ?,`member_id` = ?,`tag_id` = ? WHERE `client_id` = ? AND `member_id` = ? AND `tag_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final BillTag entity) {
        if (entity.getClientId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getClientId());
        }
        statement.bindLong(2, entity.getMemberId());
        statement.bindLong(3, entity.getTagId());
        if (entity.getClientId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getClientId());
        }
        statement.bindLong(5, entity.getMemberId());
        statement.bindLong(6, entity.getTagId());
      }
    };
    this.__deletionAdapterOfBillTag = new EntityDeletionOrUpdateAdapter<BillTag>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `bill_tag` WHERE `client_id` = ? AND `member_id` = ? AND `tag_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final BillTag entity) {
        if (entity.getClientId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getClientId());
        }
        statement.bindLong(2, entity.getMemberId());
        statement.bindLong(3, entity.getTagId());
      }
    };
    this.__preparedStmtOfDeleteBillTagsByClientId = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM bill_tag WHERE client_id = ? AND member_id = ?;";
        return _query;
      }
    };
  }

  @Override
  public Object insertBillTags(final List<BillTag> billTags,
      final Continuation<? super List<Long>> $completion) {
    // The true flag runs the callable on Room's transaction executor. insertAndReturnIdsList
    // yields one SQLite row id per element, in list order. Because all the inserts share one
    // transaction, a failure midway also undoes the earlier ones.
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        // endTransaction commits only if setTransactionSuccessful ran first. An exception skips
        // that call, so the finally block rolls back.
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfBillTag.insertAndReturnIdsList(billTags);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteBillTagsByTagId(final long tagId,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        // Argument 1 is the tag id. Every link to that tag is removed, whatever the client or
        // member, and the result is the number of rows deleted.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBillTagsByTagId.acquire();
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
          // Released even when the delete throws. Otherwise the shared statement stays locked and
          // later calls compile a new one each time.
          __preparedStmtOfDeleteBillTagsByTagId.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object updateBillTags(final List<BillTag> billTags,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          int _total = 0;
          // handleMultiple runs the update once per element and sums the affected-row counts. For
          // two links where only one matches an existing row, the result is 1. An empty list gives
          // 0.
          _total += __updateAdapterOfBillTag.handleMultiple(billTags);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteBillTagList(final List<BillTag> billTagList,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          int _total = 0;
          _total += __deletionAdapterOfBillTag.handleMultiple(billTagList);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object getBillCountSelf(final long tagId, final long userId,
      final Continuation<? super Integer> $completion) {
    // Counts links to the tag whose member_id equals userId. getBillCountMember counts those whose
    // member_id differs.
    final String _sql = "SELECT COUNT(*) FROM bill_tag WHERE tag_id = ? AND member_id = ?;";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, tagId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, userId);
    // Lets cancellation of the calling coroutine interrupt the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // COUNT(*) always yields one row, so the 0 branch only covers an empty cursor.
          if (_cursor.moveToFirst()) {
            _result = _cursor.getInt(0);
          } else {
            _result = 0;
          }
          return _result;
        } finally {
          _cursor.close();
          // The cursor and the pooled query are both released here, whether the read succeeds or
          // throws.
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteTagsNotIn(final String clientId, final long userId, final List<Long> tagIds,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // The NOT IN list gets one placeholder per tag id, so the SQL text depends on the list
        // size and is built on each call. For clientId c1, userId 9 and tagIds [3, 7], the text
        // ends in NOT IN(?,?); and the arguments bind as 1 = c1, 2 = 9, 3 = 3, 4 = 7. That deletes
        // the member's links on that client to every other tag.
        _stringBuilder.append("DELETE FROM bill_tag WHERE client_id = ");
        _stringBuilder.append("?");
        _stringBuilder.append(" AND member_id = ");
        _stringBuilder.append("?");
        _stringBuilder.append(" AND tag_id NOT IN(");
        // A null list becomes NOT IN(NULL), which is never true, so nothing is deleted. An empty
        // list adds no placeholders and gives NOT IN(), which SQLite treats as always true, so
        // every link for that client and member is removed.
        final int _inputSize = tagIds == null ? 1 : tagIds.size();
        if (tagIds == null) {
          _stringBuilder.append("NULL");
        } else {
          StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        }
        _stringBuilder.append(");");
        final String _sql = _stringBuilder.toString();
        // Compiled fresh on each call, because the number of placeholders changes with the list.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        if (clientId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, clientId);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, userId);
        _argIndex = 3;
        if (tagIds == null) {
          _stmt.bindNull(_argIndex);
        } else {
          for (Long _item : tagIds) {
            // A null element binds NULL into the list. Any NULL in a NOT IN list makes the test
            // never true, so such a call deletes nothing.
            if (_item == null) {
              _stmt.bindNull(_argIndex);
            } else {
              _stmt.bindLong(_argIndex, _item);
            }
            _argIndex++;
          }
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

  @Override
  public Object deleteBillTagsByClientId(final String clientId, final long userId,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        // Removes every tag link of one bill, identified by client id and member id together. A
        // null client id matches no row and returns 0.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBillTagsByClientId.acquire();
        int _argIndex = 1;
        if (clientId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, clientId);
        }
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
          __preparedStmtOfDeleteBillTagsByClientId.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object getBillCountMember(final long tagId, final long userId,
      final Continuation<? super Integer> $completion) {
    // Counts links to the tag from bills whose member_id is not userId, the counterpart of
    // getBillCountSelf.
    final String _sql = "SELECT COUNT(*) FROM bill_tag WHERE tag_id = ? AND member_id != ?;";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, tagId);
    _argIndex = 2;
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

  @Override
  public Object updateBillTag(final BillTag localBillTag,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          int _total = 0;
          // handle returns the number of rows the single update changed, which is 0 when no row
          // holds all three of the entity's values.
          _total += __updateAdapterOfBillTag.handle(localBillTag);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertBillTag(final BillTag localBillTag,
      final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns the SQLite row id of the row that was inserted or that replaced an existing
          // one.
          final Long _result = __insertionAdapterOfBillTag.insertAndReturnId(localBillTag);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteBillTag(final BillTag localBillTag,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          int _total = 0;
          // Returns 1 when a row with that exact client, member and tag existed, and 0 otherwise.
          _total += __deletionAdapterOfBillTag.handle(localBillTag);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // No column of this entity needs a type converter, so the list is empty.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
