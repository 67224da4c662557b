/*
 * Stores and reads bill remarks in the bill_remark table through Room. The constructor builds
 * three statement adapters that bind a BillRemark's fields into insert, update and delete SQL.
 * Each DAO method passes its work to CoroutinesRoom.execute, so the caller suspends through the
 * Continuation while the database work runs. Writes are wrapped in a database transaction that
 * commits only if the adapter call returns normally, and the one query maps cursor rows back into
 * BillRemark objects. Dates cross the database boundary as longs through the shared DateConverter.
 */
package app.bill.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.android.miaoa.achai.entity.bill.BillRemark;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import com.android.miaoa.achai.database.DateConverter;
import kotlin.coroutines.Continuation;

public final
class BillRemarkDaoImpl implements BillRemarkDao {
  /**
   * A single converter instance is shared by the three adapters and the query, so dates are
   * written and read back with the same mapping.
   */
  private final DateConverter __dateConverter = new DateConverter();

  private final RoomDatabase __db;

  /**
   * Uses INSERT OR REPLACE, so a row that conflicts on a unique key replaces the existing row
   * instead of failing the insert.
   */
  private final EntityInsertionAdapter<BillRemark> __insertionAdapterOfBillRemark;

  private final EntityDeletionOrUpdateAdapter<BillRemark> __deletionAdapterOfBillRemark;

  private final EntityDeletionOrUpdateAdapter<BillRemark> __updateAdapterOfBillRemark;

  public BillRemarkDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBillRemark = new EntityInsertionAdapter<BillRemark>(__db) {
      @Override
      public void bind(SupportSQLiteStatement statement, BillRemark value) {
        // Parameter indexes are 1-based and must follow the column order in createQuery; if either
        // side is reordered, values land in the wrong columns without any error.
        statement.bindLong(1, value.getMemberId());
        statement.bindLong(2, value.getMemberCateId());
        statement.bindLong(3, value.getType());
        // A null remark is bound with bindNull rather than bindString, which keeps SQL NULL in the
        // column.
        if (value.getRemark() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getRemark());
        }
        statement.bindLong(5, __dateConverter.dateToTimestamp(value.getCreateDate()));
        statement.bindLong(6, __dateConverter.dateToTimestamp(value.getUpdateDate()));
      }

      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `bill_remark` (`member_id`,`member_cate_id`,`type`,`remark`,`create_date`,`update_date`) VALUES (?,?,?,?,?,?)";
      }
    };
    // Matches rows only on member_id, member_cate_id, type and remark, so the dates on the passed
    // object play no part in which row is deleted.
    this.__deletionAdapterOfBillRemark = new EntityDeletionOrUpdateAdapter<BillRemark>(__db) {
      @Override
      public void bind(SupportSQLiteStatement statement, BillRemark value) {
        statement.bindLong(1, value.getMemberId());
        statement.bindLong(2, value.getMemberCateId());
        statement.bindLong(3, value.getType());
        if (value.getRemark() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getRemark());
        }
      }

      @Override
      public String createQuery() {
        return "DELETE FROM `bill_remark` WHERE `member_id` = ? AND `member_cate_id` = ? AND `type` = ? AND `remark` = ?";
      }
    };
    this.__updateAdapterOfBillRemark = new EntityDeletionOrUpdateAdapter<BillRemark>(__db) {
      @Override
      public void bind(SupportSQLiteStatement statement, BillRemark value) {
        statement.bindLong(1, value.getMemberId());
        statement.bindLong(2, value.getMemberCateId());
        statement.bindLong(3, value.getType());
        if (value.getRemark() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getRemark());
        }
        statement.bindLong(5, __dateConverter.dateToTimestamp(value.getCreateDate()));
        statement.bindLong(6, __dateConverter.dateToTimestamp(value.getUpdateDate()));
        // Positions 7 to 10 bind the same four values as positions 1 to 4 from the same object.
        // The WHERE clause finds the row by those values and the SET writes them back unchanged,
        // so in effect only create_date and update_date change. For example, passing (1, 2, 0,
        // "lunch") with a new updateDate rewrites only that row's dates.
        statement.bindLong(7, value.getMemberId());
        statement.bindLong(8, value.getMemberCateId());
        statement.bindLong(9, value.getType());
        if (value.getRemark() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, value.getRemark());
        }
      }

      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation abort this statement and throw.
        return "UPDATE OR ABORT `bill_remark` SET `member_id` = ?,`member_cate_id` = ?,`type` = ?,`remark` = ?,`create_date` = ?,`update_date` = ? WHERE `member_id` = ? AND `member_cate_id` = ? AND `type` = ? AND `remark` = ?";
      }
    };
  }

  /**
   * Returns an empty list because the date converter is created directly in a field of this class.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object insertBillRemarks(final List<BillRemark> remarks, final Continuation<? super List<Long>> continuation) {
    // The true flag marks this as a write for Room. The explicit begin and end below make the
    // whole list commit together or not at all.
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns one rowid per element, in list order, and an empty list for empty input. If
          // any insert throws, setTransactionSuccessful is skipped and endTransaction rolls back
          // every row of the batch.
          List<Long> _result = __insertionAdapterOfBillRemark.insertAndReturnIdsList(remarks);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object selectByMemberCateIdAndType(final long memberCateId, final int type, final long memberId,
      final Continuation<? super List<BillRemark>> continuation) {
    final String _sql = "SELECT * FROM bill_remark WHERE member_cate_id = ? AND type = ? AND member_id = ? ORDER BY update_date DESC;";
    // Takes a pooled query with three argument slots. It is released in the finally block below so
    // that it goes back to Room's pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // Binding order must match the placeholder order in the SQL: member_cate_id, then type, then
    // member_id.
    _statement.bindLong(_argIndex, memberCateId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, type);
    _argIndex = 3;
    _statement.bindLong(_argIndex, memberId);
    // Lets the running query be cancelled when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag marks this as a read, so no transaction is opened.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<BillRemark>>() {
      @Override
      public List<BillRemark> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are resolved once, before the loop, and throw if a column is missing
          // from the result.
          final int _cursorIndexOfMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "member_id");
          final int _cursorIndexOfMemberCateId = CursorUtil.getColumnIndexOrThrow(_cursor, "member_cate_id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
          final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "create_date");
          final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "update_date");
          // Presizes the list from the row count; with no matching rows the method returns an
          // empty list, not null.
          final List<BillRemark> _result = new ArrayList<BillRemark>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final BillRemark _item;
            final long _tmpMemberId;
            _tmpMemberId = _cursor.getLong(_cursorIndexOfMemberId);
            final long _tmpMemberCateId;
            _tmpMemberCateId = _cursor.getLong(_cursorIndexOfMemberCateId);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final String _tmpRemark;
            // A NULL remark column becomes a null remark on the object.
            if (_cursor.isNull(_cursorIndexOfRemark)) {
              _tmpRemark = null;
            } else {
              _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
            }
            final Date _tmpCreateDate;
            _tmpCreateDate = __dateConverter.fromTimestamp(_cursor.getLong(_cursorIndexOfCreateDate));
            final Date _tmpUpdateDate;
            _tmpUpdateDate = __dateConverter.fromTimestamp(_cursor.getLong(_cursorIndexOfUpdateDate));
            // Rows arrive newest first by update_date, and the list keeps that order.
            _item = new BillRemark(_tmpMemberId,_tmpMemberCateId,_tmpType,_tmpRemark,_tmpCreateDate,_tmpUpdateDate);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Both steps run even when mapping throws, so the cursor is closed and the query goes
          // back to the pool.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object updateBillRemark(final BillRemark remark, final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          int _total = 0;
          // handle returns the number of rows changed: 1 when a row has the four matching values,
          // 0 when none does.
          _total +=__updateAdapterOfBillRemark.handle(remark);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteBillRemark(final BillRemark remark, final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          int _total = 0;
          // Returns 1 if a row with the same four key values was deleted, otherwise 0.
          _total +=__deletionAdapterOfBillRemark.handle(remark);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertBillRemark(final BillRemark remark, final Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns the rowid of the inserted row. Under REPLACE, a conflicting row is removed
          // first and the new row gets its own rowid.
          long _result = __insertionAdapterOfBillRemark.insertAndReturnId(remark);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }
}
