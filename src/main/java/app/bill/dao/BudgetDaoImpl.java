/*
 * Stores one budget row per book and day in the budget table, through Room on SQLite. Each row
 * holds money, acf_money, a reminder flag and rate, and the carry_down and is_copy flags. Writes
 * go through CoroutinesRoom.execute with the write flag set and an explicit transaction, so a
 * failing statement rolls back. Whole-entity writes use adapters built once in the constructor,
 * while the three bulk deletes reuse shared compiled statements that each call acquires, binds and
 * releases. Both reads skip rows whose money is not above zero and map each column back into a
 * Budget.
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
import com.android.miaoa.achai.entity.budget.Budget;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.coroutines.Continuation;

/**
 * Room implementation of BudgetDao over budget, one row per book and day.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BudgetDaoImpl implements BudgetDao {
  private final RoomDatabase __db;

  // Each shared statement is compiled once and lent out by acquire. Callers must release it in a
  // finally block so the next call can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByBookAndDay;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByBook;

  // Scoped to a member rather than to one book. It removes budgets of every book that member_book
  // links to the member.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByDay;

  private final EntityInsertionAdapter<Budget> __insertionAdapterOfBudget;

  private final EntityDeletionOrUpdateAdapter<Budget> __updateAdapterOfBudget;

  private final EntityDeletionOrUpdateAdapter<Budget> __deletionAdapterOfBudget;

  public BudgetDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__preparedStmtOfDeleteByBookAndDay = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM budget WHERE book_id = ? AND day = ?;";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByBook = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM budget WHERE book_id = ?;";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByDay = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The first argument is the member id and the second is the day. The day test is strict:
        // with day 5, rows for day 6 and later are deleted while day 5 stays.
        final String _query = "DELETE FROM budget WHERE book_id IN(SELECT book_id FROM member_book WHERE member_id = ?) AND day > ?;";
        return _query;
      }
    };
    this.__insertionAdapterOfBudget = new EntityInsertionAdapter<Budget>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // With OR REPLACE, a new row that clashes with an existing one on a unique constraint
        // overwrites it instead of failing.
        return "INSERT OR REPLACE INTO `budget` (`book_id`,`day`,`money`,`acf_money`,`is_remind`,`remind_rate`,`carry_down`,`is_copy`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final Budget entity) {
        statement.bindLong(1, entity.getBookId());
        statement.bindLong(2, entity.getDay());
        statement.bindDouble(3, entity.getMoney());
        statement.bindDouble(4, entity.getAcfMoney());
        // Booleans are stored as 1 for true and 0 for false. The reads turn any nonzero value back
        // into true.
        final int _tmp_5 = entity.isRemind() ? 1 : 0;
        statement.bindLong(5, _tmp_5);
        // remind_rate is bound as a double but read back with getFloat, so it round-trips at float
        // precision.
        statement.bindDouble(6, entity.getRemindRate());
        final int _tmp_7 = entity.getCarryDown() ? 1 : 0;
        statement.bindLong(7, _tmp_7);
        final int _tmp_8 = entity.isCopy() ? 1 : 0;
        statement.bindLong(8, _tmp_8);
      }
    };
    this.__updateAdapterOfBudget = new EntityDeletionOrUpdateAdapter<Budget>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR ABORT makes a constraint clash throw and undo just this statement.
        return "UPDATE OR ABORT `budget` SET `book_id` = ?,`day` = ?,`money` = ?,`acf_money` = ?,`is_remind` = ?,`remind_rate` = ?,`carry_down` = ?,`is_copy` = ? WHERE `book_id` = ? AND `day` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final Budget entity) {
        statement.bindLong(1, entity.getBookId());
        statement.bindLong(2, entity.getDay());
        statement.bindDouble(3, entity.getMoney());
        statement.bindDouble(4, entity.getAcfMoney());
        final int _tmp_5 = entity.isRemind() ? 1 : 0;
        statement.bindLong(5, _tmp_5);
        statement.bindDouble(6, entity.getRemindRate());
        final int _tmp_7 = entity.getCarryDown() ? 1 : 0;
        statement.bindLong(7, _tmp_7);
        final int _tmp_8 = entity.isCopy() ? 1 : 0;
        statement.bindLong(8, _tmp_8);
        // The WHERE book_id and day come from the same entity as the SET values, so an update can
        // never move a budget to another book or day; that needs a delete followed by an insert.
        // An entity whose book and day have no row updates nothing and returns 0.
        statement.bindLong(9, entity.getBookId());
        statement.bindLong(10, entity.getDay());
      }
    };
    this.__deletionAdapterOfBudget = new EntityDeletionOrUpdateAdapter<Budget>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Only book_id and day select the row. Every other field of the passed Budget is ignored.
        return "DELETE FROM `budget` WHERE `book_id` = ? AND `day` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final Budget entity) {
        statement.bindLong(1, entity.getBookId());
        statement.bindLong(2, entity.getDay());
      }
    };
  }

  @Override
  public Object deleteByBookAndDay(final long bookId, final long day,
      final Continuation<? super Integer> $completion) {
    // The true flag runs the callable on Room's transaction executor. The result is the number of
    // rows removed for that exact book and day.
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByBookAndDay.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, bookId);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, day);
        try {
          // endTransaction commits only after setTransactionSuccessful. An exception skips that
          // call and the change is rolled back.
          __db.beginTransaction();
          try {
            final Integer _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // Released even if the delete throws. Otherwise the shared statement stays locked and
          // later calls compile a fresh one.
          __preparedStmtOfDeleteByBookAndDay.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteByBook(final long bookId,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        // Clears every day's budget for the book and returns the number of rows removed.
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

  @Override
  public Object selectByBookAndDay(final long bookId, final long day,
      final Continuation<? super Budget> $completion) {
    // The money > 0 test treats a budget of zero or less as absent, so such a row yields null just
    // like a missing one.
    final String _sql = "SELECT * FROM budget WHERE book_id = ? AND day = ? AND money > 0;";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, bookId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, day);
    // Lets cancellation of the calling coroutine interrupt the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Budget>() {
      @Override
      public Budget call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once, before any row is read. A missing column
          // throws instead of reading the wrong field.
          final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_id");
          final int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "day");
          final int _cursorIndexOfMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "money");
          final int _cursorIndexOfAcfMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "acf_money");
          final int _cursorIndexOfIsRemind = CursorUtil.getColumnIndexOrThrow(_cursor, "is_remind");
          final int _cursorIndexOfRemindRate = CursorUtil.getColumnIndexOrThrow(_cursor, "remind_rate");
          final int _cursorIndexOfCarryDown = CursorUtil.getColumnIndexOrThrow(_cursor, "carry_down");
          final int _cursorIndexOfIsCopy = CursorUtil.getColumnIndexOrThrow(_cursor, "is_copy");
          final Budget _result;
          // Only the first row is mapped and any further matches are ignored. No row gives null.
          if (_cursor.moveToFirst()) {
            final long _tmpBookId;
            _tmpBookId = _cursor.getLong(_cursorIndexOfBookId);
            final long _tmpDay;
            _tmpDay = _cursor.getLong(_cursorIndexOfDay);
            final double _tmpMoney;
            _tmpMoney = _cursor.getDouble(_cursorIndexOfMoney);
            final double _tmpAcfMoney;
            _tmpAcfMoney = _cursor.getDouble(_cursorIndexOfAcfMoney);
            final boolean _tmpIsRemind;
            final int _tmpIsRemind_1;
            _tmpIsRemind_1 = _cursor.getInt(_cursorIndexOfIsRemind);
            _tmpIsRemind = _tmpIsRemind_1 != 0;
            final float _tmpRemindRate;
            _tmpRemindRate = _cursor.getFloat(_cursorIndexOfRemindRate);
            final boolean _tmpCarryDown;
            final int _tmpCarryDown_1;
            _tmpCarryDown_1 = _cursor.getInt(_cursorIndexOfCarryDown);
            _tmpCarryDown = _tmpCarryDown_1 != 0;
            final boolean _tmpIsCopy;
            final int _tmpIsCopy_1;
            _tmpIsCopy_1 = _cursor.getInt(_cursorIndexOfIsCopy);
            _tmpIsCopy = _tmpIsCopy_1 != 0;
            _result = new Budget(_tmpBookId,_tmpDay,_tmpMoney,_tmpAcfMoney,_tmpIsRemind,_tmpRemindRate,_tmpCarryDown,_tmpIsCopy);
          } else {
            // Callers must handle null. It means both that no row exists and that the row's money
            // is not above zero.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // The cursor and the pooled query are released whether mapping succeeds or throws.
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object selectByDay(final long day,
      final Continuation<? super List<? extends Budget>> $completion) {
    // Returns every book's positive budget for one day. With no rows the result is an empty list,
    // not null.
    final String _sql = "SELECT * FROM budget WHERE day = ? AND money > 0;";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, day);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Budget>>() {
      @Override
      public List<Budget> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_id");
          final int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "day");
          final int _cursorIndexOfMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "money");
          final int _cursorIndexOfAcfMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "acf_money");
          final int _cursorIndexOfIsRemind = CursorUtil.getColumnIndexOrThrow(_cursor, "is_remind");
          final int _cursorIndexOfRemindRate = CursorUtil.getColumnIndexOrThrow(_cursor, "remind_rate");
          final int _cursorIndexOfCarryDown = CursorUtil.getColumnIndexOrThrow(_cursor, "carry_down");
          final int _cursorIndexOfIsCopy = CursorUtil.getColumnIndexOrThrow(_cursor, "is_copy");
          // Sized to the row count up front, so adding each mapped row needs no regrowth.
          final List<Budget> _result = new ArrayList<Budget>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits each row once, and the
          // loop stops at once on an empty result.
          while (_cursor.moveToNext()) {
            final Budget _item;
            final long _tmpBookId;
            _tmpBookId = _cursor.getLong(_cursorIndexOfBookId);
            final long _tmpDay;
            _tmpDay = _cursor.getLong(_cursorIndexOfDay);
            final double _tmpMoney;
            _tmpMoney = _cursor.getDouble(_cursorIndexOfMoney);
            final double _tmpAcfMoney;
            _tmpAcfMoney = _cursor.getDouble(_cursorIndexOfAcfMoney);
            final boolean _tmpIsRemind;
            final int _tmpIsRemind_1;
            _tmpIsRemind_1 = _cursor.getInt(_cursorIndexOfIsRemind);
            _tmpIsRemind = _tmpIsRemind_1 != 0;
            final float _tmpRemindRate;
            _tmpRemindRate = _cursor.getFloat(_cursorIndexOfRemindRate);
            final boolean _tmpCarryDown;
            final int _tmpCarryDown_1;
            _tmpCarryDown_1 = _cursor.getInt(_cursorIndexOfCarryDown);
            _tmpCarryDown = _tmpCarryDown_1 != 0;
            final boolean _tmpIsCopy;
            final int _tmpIsCopy_1;
            _tmpIsCopy_1 = _cursor.getInt(_cursorIndexOfIsCopy);
            _tmpIsCopy = _tmpIsCopy_1 != 0;
            _item = new Budget(_tmpBookId,_tmpDay,_tmpMoney,_tmpAcfMoney,_tmpIsRemind,_tmpRemindRate,_tmpCarryDown,_tmpIsCopy);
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
  public Object deleteByDay(final long day, final long userId,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        // Bound in the statement's own order: userId fills the member_book subquery, then day
        // fills the strict comparison. This is the reverse of the method's parameter order.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByDay.acquire();
        int _argIndex = 1;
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
          __preparedStmtOfDeleteByDay.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object insertBudget(final Budget budget,
      final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns the SQLite row id of the row that was inserted or that replaced an existing
          // one.
          final Long _result = __insertionAdapterOfBudget.insertAndReturnId(budget);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertBudgets(final List<? extends Budget> budgets,
      final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns one row id per element, in list order. All the inserts share one transaction,
          // so a failure midway leaves none of them.
          final List<Long> _result = __insertionAdapterOfBudget.insertAndReturnIdsList(budgets);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object updateBudget(final Budget budget,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          int _total = 0;
          // handle returns the number of rows changed: 0 when no budget exists for that book and
          // day.
          _total += __updateAdapterOfBudget.handle(budget);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object updateBudgets(final List<? extends Budget> budgets,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          int _total = 0;
          // handleMultiple updates each element in turn and sums the counts. For three budgets
          // where two exist, the result is 2. An empty list gives 0.
          _total += __updateAdapterOfBudget.handleMultiple(budgets);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteBudget(final Budget budget,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          int _total = 0;
          // Returns the number of rows removed for the entity's book and day, which is 0 when none
          // existed.
          _total += __deletionAdapterOfBudget.handle(budget);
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
