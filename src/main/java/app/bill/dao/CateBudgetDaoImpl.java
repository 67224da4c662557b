/*
 * Reads and writes per-category budget rows in cate_budget, each keyed by book_id, day and
 * member_cate_id and holding money and acf_money. Each DAO method wraps its SQL in a Callable
 * handed to CoroutinesRoom.execute, so callers suspend while writes run inside a database
 * transaction and reads run with a cancellation signal. Fixed-text deletes reuse
 * SharedSQLiteStatement instances built once in the constructor, and each must be acquired and
 * released around every call. Inserts, updates and entity deletes go through adapters that bind
 * the entity's fields. Both queries join category, so results carry the category's title, icon and
 * custom flag alongside the budget amounts.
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
import androidx.sqlite.db.SupportSQLiteStatement;
import com.android.miaoa.achai.entity.budget.CateBudget;
import com.android.miaoa.achai.entity.budget.CateBudgetData;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.coroutines.Continuation;

/**
 * Room implementation of CateBudgetDao over cate_budget, one row per book, day and category.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CateBudgetDaoImpl implements CateBudgetDao {
  // Database that every statement, adapter and transaction in this class runs against; the
  // constructor binds all adapters below to it.
  private final RoomDatabase __db;

  // Compiled once and reused: each call acquires it, binds book and day, and must release it in a
  // finally block so the next caller can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByBookAndDay;

  // Shared statement that drops every budget row of one book, whatever its day or category.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByBook;

  // Shared statement that deletes by member rather than by book, reaching each book the member
  // belongs to through member_book.
  private final SharedSQLiteStatement __preparedStmtOfDeleteGreaterThanDay;

  // Writes CateBudget entities with INSERT OR REPLACE, so saving a budget that already exists
  // overwrites it instead of failing.
  private final EntityInsertionAdapter<CateBudget> __insertionAdapterOfCateBudget;

  // Updates a row matched on the three key columns; handle returns how many rows changed, which is
  // 0 when no row has that key.
  private final EntityDeletionOrUpdateAdapter<CateBudget> __updateAdapterOfCateBudget;

  // Deletes the single row whose book, day and category match the entity; the entity's money
  // values are not read.
  private final EntityDeletionOrUpdateAdapter<CateBudget> __deletionAdapterOfCateBudget;

  // Builds all statements and adapters up front; none touches the database until a DAO method
  // acquires or uses it.
  public CateBudgetDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__preparedStmtOfDeleteByBookAndDay = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM cate_budget WHERE book_id = ? AND day = ?;";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByBook = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM cate_budget WHERE book_id = ?;";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteGreaterThanDay = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The first placeholder is the member id used inside the subquery and the second is the
        // day, so binding must follow this order rather than the method's parameter order.
        final String _query = "DELETE FROM cate_budget WHERE book_id IN(SELECT book_id FROM member_book WHERE member_id = ?) AND day >= ?;";
        return _query;
      }
    };
    this.__insertionAdapterOfCateBudget = new EntityInsertionAdapter<CateBudget>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // A conflict on book_id, day and member_cate_id deletes the old row and inserts this one,
        // so money and acf_money are replaced, not merged.
        return "INSERT OR REPLACE INTO `cate_budget` (`book_id`,`day`,`member_cate_id`,`money`,`acf_money`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final CateBudget entity) {
        // Placeholders 1 to 5 follow the column list of the INSERT; money and acf_money are bound
        // as doubles.
        statement.bindLong(1, entity.getBookId());
        statement.bindLong(2, entity.getDay());
        statement.bindLong(3, entity.getMemberCateId());
        statement.bindDouble(4, entity.getMoney());
        statement.bindDouble(5, entity.getAcfMoney());
      }
    };
    this.__updateAdapterOfCateBudget = new EntityDeletionOrUpdateAdapter<CateBudget>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The SET clause rewrites the key columns with the same values it matches on, so an update
        // can change only money and acf_money; ABORT undoes the statement on a constraint
        // conflict.
        return "UPDATE OR ABORT `cate_budget` SET `book_id` = ?,`day` = ?,`member_cate_id` = ?,`money` = ?,`acf_money` = ? WHERE `book_id` = ? AND `day` = ? AND `member_cate_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final CateBudget entity) {
        statement.bindLong(1, entity.getBookId());
        statement.bindLong(2, entity.getDay());
        statement.bindLong(3, entity.getMemberCateId());
        statement.bindDouble(4, entity.getMoney());
        statement.bindDouble(5, entity.getAcfMoney());
        // Placeholders 6 to 8 repeat the key for the WHERE clause; for example, book 3, day 20 and
        // category 7 bind 3, 20 and 7 at positions 1 to 3 and again at 6 to 8.
        statement.bindLong(6, entity.getBookId());
        statement.bindLong(7, entity.getDay());
        statement.bindLong(8, entity.getMemberCateId());
      }
    };
    this.__deletionAdapterOfCateBudget = new EntityDeletionOrUpdateAdapter<CateBudget>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Only the key columns are bound, so any CateBudget carrying the right book, day and
        // category deletes the row.
        return "DELETE FROM `cate_budget` WHERE `book_id` = ? AND `day` = ? AND `member_cate_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final CateBudget entity) {
        statement.bindLong(1, entity.getBookId());
        statement.bindLong(2, entity.getDay());
        statement.bindLong(3, entity.getMemberCateId());
      }
    };
  }

  // Removes every category budget of one book on one day and returns the number of rows deleted, 0
  // if none existed.
  @Override
  public Object deleteByBookAndDay(final long bookId, final long day,
      final Continuation<? super Integer> $completion) {
    // Passing true makes Room run the Callable on its transaction executor; the explicit
    // beginTransaction inside then wraps the single delete.
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        // The statement is shared, so binding must wait until this acquire call hands it out.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByBookAndDay.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, bookId);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, day);
        try {
          // The transaction opens after binding; if executeUpdateDelete throws,
          // setTransactionSuccessful is skipped and endTransaction rolls back.
          __db.beginTransaction();
          try {
            // executeUpdateDelete returns the number of rows the DELETE removed, boxed as the
            // suspend result.
            final Integer _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // Release runs even when the delete fails, returning the statement for the next caller.
          __preparedStmtOfDeleteByBookAndDay.release(_stmt);
        }
      }
    }, $completion);
  }

  // Clears all budgets of one book across every day and category and returns the deleted row
  // count, using the same acquire, transaction and release steps as deleteByBookAndDay.
  @Override
  public Object deleteByBook(final long bookId,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByBook.acquire();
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
          __preparedStmtOfDeleteByBook.release(_stmt);
        }
      }
    }, $completion);
  }

  // Lists the budgets of one book and day together with their category details, one element per
  // matching row; the result is an empty list, not null, when nothing matches.
  @Override
  public Object selectByBookAndDay(final long bookId, final long day,
      final Continuation<? super List<CateBudgetData>> $completion) {
    // The inner join drops budgets whose member_cate_id has no category row, and money > 0 drops
    // zero or negative budgets, so a stored budget of 0 is never returned.
    final String _sql = "SELECT a.*, b.base_icon, b.title, b.is_custom, b.cate_id FROM cate_budget a INNER JOIN category b ON b.id = a.member_cate_id WHERE a.book_id = ? AND a.day = ? AND a.money > 0;";
    // Pooled query with two arguments; the finally block releases it after the cursor closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, bookId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, day);
    // Lets coroutine cancellation interrupt the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means no transaction is opened, since the read is a single SELECT.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CateBudgetData>>() {
      @Override
      public List<CateBudgetData> call() throws Exception {
        // The finally block below closes this cursor and returns the query to the pool, on both
        // success and failure.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name once, before the loop; a missing column throws instead
          // of reading a wrong index.
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfBaseIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "base_icon");
          final int _cursorIndexOfIsCustom = CursorUtil.getColumnIndexOrThrow(_cursor, "is_custom");
          final int _cursorIndexOfCateId = CursorUtil.getColumnIndexOrThrow(_cursor, "cate_id");
          final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_id");
          final int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "day");
          final int _cursorIndexOfMemberCateId = CursorUtil.getColumnIndexOrThrow(_cursor, "member_cate_id");
          final int _cursorIndexOfMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "money");
          final int _cursorIndexOfAcfMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "acf_money");
          // Sized to the row count so the list does not grow while it fills.
          final List<CateBudgetData> _result = new ArrayList<CateBudgetData>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CateBudgetData _item;
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpBaseIcon;
            if (_cursor.isNull(_cursorIndexOfBaseIcon)) {
              _tmpBaseIcon = null;
            } else {
              _tmpBaseIcon = _cursor.getString(_cursorIndexOfBaseIcon);
            }
            final boolean _tmpIsCustom;
            final int _tmpIsCustom_1;
            _tmpIsCustom_1 = _cursor.getInt(_cursorIndexOfIsCustom);
            // SQLite stores the flag as an integer, and any nonzero value reads as true.
            _tmpIsCustom = _tmpIsCustom_1 != 0;
            final long _tmpCateId;
            _tmpCateId = _cursor.getLong(_cursorIndexOfCateId);
            final long _tmpBookId;
            _tmpBookId = _cursor.getLong(_cursorIndexOfBookId);
            final long _tmpDay;
            _tmpDay = _cursor.getLong(_cursorIndexOfDay);
            final long _tmpMemberCateId;
            _tmpMemberCateId = _cursor.getLong(_cursorIndexOfMemberCateId);
            final double _tmpMoney;
            _tmpMoney = _cursor.getDouble(_cursorIndexOfMoney);
            final double _tmpAcfMoney;
            _tmpAcfMoney = _cursor.getDouble(_cursorIndexOfAcfMoney);
            // The constructor takes the category fields and the key; money and acf_money are set
            // afterwards through setters.
            _item = new CateBudgetData(_tmpTitle,_tmpBaseIcon,_tmpIsCustom,_tmpCateId,_tmpBookId,_tmpDay,_tmpMemberCateId);
            _item.setMoney(_tmpMoney);
            _item.setAcfMoney(_tmpAcfMoney);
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

  // Deletes budgets on or after the given day in every book the member belongs to and returns the
  // total rows deleted. For day 20, rows of days 20 and 21 go and a row of day 19 stays.
  @Override
  public Object deleteGreaterThanDay(final long day, final long userId,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteGreaterThanDay.acquire();
        int _argIndex = 1;
        // userId goes to placeholder 1 because the subquery comes first in the SQL text.
        _stmt.bindLong(_argIndex, userId);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, day);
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
          __preparedStmtOfDeleteGreaterThanDay.release(_stmt);
        }
      }
    }, $completion);
  }

  // Fetches the budget for one book, day and category, or null when no row matches, when its money
  // is not above 0, or when its category row is missing.
  @Override
  public Object selectByBookDayAndCate(final long bookId, final long day, final long memberCateId,
      final Continuation<? super CateBudgetData> $completion) {
    // Uses the same join and money filter as selectByBookAndDay, narrowed further by
    // member_cate_id.
    final String _sql = "SELECT a.*, b.base_icon, b.title, b.is_custom, b.cate_id FROM cate_budget a INNER JOIN category b ON b.id = a.member_cate_id WHERE a.book_id = ? AND a.day = ? AND a.member_cate_id = ? AND a.money > 0;";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, bookId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, day);
    _argIndex = 3;
    _statement.bindLong(_argIndex, memberCateId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<CateBudgetData>() {
      @Override
      public CateBudgetData call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfBaseIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "base_icon");
          final int _cursorIndexOfIsCustom = CursorUtil.getColumnIndexOrThrow(_cursor, "is_custom");
          final int _cursorIndexOfCateId = CursorUtil.getColumnIndexOrThrow(_cursor, "cate_id");
          final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_id");
          final int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "day");
          final int _cursorIndexOfMemberCateId = CursorUtil.getColumnIndexOrThrow(_cursor, "member_cate_id");
          final int _cursorIndexOfMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "money");
          final int _cursorIndexOfAcfMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "acf_money");
          final CateBudgetData _result;
          // Only the first row is read; any further rows are ignored.
          if (_cursor.moveToFirst()) {
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpBaseIcon;
            if (_cursor.isNull(_cursorIndexOfBaseIcon)) {
              _tmpBaseIcon = null;
            } else {
              _tmpBaseIcon = _cursor.getString(_cursorIndexOfBaseIcon);
            }
            final boolean _tmpIsCustom;
            final int _tmpIsCustom_1;
            _tmpIsCustom_1 = _cursor.getInt(_cursorIndexOfIsCustom);
            _tmpIsCustom = _tmpIsCustom_1 != 0;
            final long _tmpCateId;
            _tmpCateId = _cursor.getLong(_cursorIndexOfCateId);
            final long _tmpBookId;
            _tmpBookId = _cursor.getLong(_cursorIndexOfBookId);
            final long _tmpDay;
            _tmpDay = _cursor.getLong(_cursorIndexOfDay);
            final long _tmpMemberCateId;
            _tmpMemberCateId = _cursor.getLong(_cursorIndexOfMemberCateId);
            final double _tmpMoney;
            _tmpMoney = _cursor.getDouble(_cursorIndexOfMoney);
            final double _tmpAcfMoney;
            _tmpAcfMoney = _cursor.getDouble(_cursorIndexOfAcfMoney);
            _result = new CateBudgetData(_tmpTitle,_tmpBaseIcon,_tmpIsCustom,_tmpCateId,_tmpBookId,_tmpDay,_tmpMemberCateId);
            _result.setMoney(_tmpMoney);
            _result.setAcfMoney(_tmpAcfMoney);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // The query is released after the cursor closes, whether mapping succeeded or threw.
          _statement.release();
        }
      }
    }, $completion);
  }

  // Inserts or replaces one budget inside a transaction and returns the row id of the written row.
  @Override
  public Object insertCateBudget(final CateBudget cateBudget,
      final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // With REPLACE, a conflicting row is removed first, so the returned id belongs to the
          // newly written row.
          final Long _result = __insertionAdapterOfCateBudget.insertAndReturnId(cateBudget);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Writes the whole list in one transaction, so either every budget is saved or, on failure, none
  // is; the result holds one row id per element, in list order.
  @Override
  public Object insertCateBudgets(final List<? extends CateBudget> cateBudgets,
      final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfCateBudget.insertAndReturnIdsList(cateBudgets);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Returns 1 when a row with the entity's key existed and was updated, otherwise 0; money and
  // acf_money are the only values that can change.
  @Override
  public Object updateCateBudget(final CateBudget cateBudget,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          int _total = 0;
          // handle binds the entity, runs the UPDATE and returns its changed-row count.
          _total += __updateAdapterOfCateBudget.handle(cateBudget);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Applies every update in one transaction and returns the summed changed-row count, so a result
  // below the list size means some keys had no row.
  @Override
  public Object updateCateBudgets(final List<? extends CateBudget> cateBudgets,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          int _total = 0;
          _total += __updateAdapterOfCateBudget.handleMultiple(cateBudgets);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Deletes the row matching the entity's key and returns 1, or 0 when no such row exists.
  @Override
  public Object deleteCateBudget(final CateBudget cateBudget,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          int _total = 0;
          _total += __deletionAdapterOfCateBudget.handle(cateBudget);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // No type converters are needed, because every column this class binds or reads maps directly to
  // a long, int, double or string.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
