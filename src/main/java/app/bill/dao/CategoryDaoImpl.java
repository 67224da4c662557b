/*
 * Carries out CategoryDao's SQL over a RoomDatabase. Each single-statement method acquires one of
 * three shared prepared statements, binds its arguments in placeholder order, runs it in its own
 * transaction and then releases the statement. The two transaction methods open an outer
 * transaction and pass this object to CateTransactions, so each step's transaction nests inside it
 * and all steps commit or roll back as one. executeRawQuery runs its SQL through a cursor instead.
 */
package app.bill.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

public final
class CategoryDaoImpl implements CategoryDao {
  private final RoomDatabase __db;

  private final SharedSQLiteStatement __preparedStmtOfUpdateStatus;

  private final SharedSQLiteStatement __preparedStmtOfDeleteCategory;

  private final SharedSQLiteStatement __preparedStmtOfDeleteCateExtend;

  public CategoryDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__preparedStmtOfUpdateStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE cate_extend SET status = 0, update_date = ? WHERE member_id = ? AND type = ?;";
        return _query;
      }
    };

    this.__preparedStmtOfDeleteCategory = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM category WHERE id = ? AND member_id = ?;";
        return _query;
      }
    };

    this.__preparedStmtOfDeleteCateExtend = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM cate_extend WHERE member_cate_id = ? AND member_id = ?;";
        return _query;
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public int deleteCategory(final Long memberCateId, final Long memberId) {
    // Room rejects this blocking call when it is made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCategory.acquire();
    int _argIndex = 1;
    // A null id binds SQL NULL, and id = NULL is never true, so the delete then matches no row and
    // returns 0.
    if (memberCateId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, memberCateId);
    }
    _argIndex = 2;
    if (memberId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, memberId);
    }
    // If executeUpdateDelete throws, setTransactionSuccessful is skipped and endTransaction rolls
    // the delete back. Inside deleteCategoryAndExtend, this transaction only nests in the outer
    // one.
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // The release sits in finally, so the shared statement goes back even when the run throws.
      __preparedStmtOfDeleteCategory.release(_stmt);
    }
  }

  @Override
  public int deleteCateExtend(final Long memberCateId, final Long memberId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCateExtend.acquire();
    int _argIndex = 1;
    // The binding is the same as in deleteCategory: member_cate_id goes first and member_id
    // second, and a null in either matches no row.
    if (memberCateId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, memberCateId);
    }
    _argIndex = 2;
    if (memberId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, memberId);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteCateExtend.release(_stmt);
    }
  }

  @Override
  public int executeRawQuery(final SimpleSQLiteQuery sql) {
    // This method opens no transaction of its own. When deleteCateExtendByQuery calls it, it runs
    // inside that method's transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, sql, false, null);
    try {
      // First column of the first row, 0 when there is no row.
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public int updateCateExtendStatus(final int type, final long memberId, final long updateDate) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStatus.acquire();
    int _argIndex = 1;
    // Bind order follows the placeholders, not the parameters. For type 1, member 7 and time 1000,
    // indices 1 to 3 get 1000, 7 and 1.
    _stmt.bindLong(_argIndex, updateDate);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, memberId);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, type);
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateStatus.release(_stmt);
    }
  }

  // Runs the interface's default implementation inside one transaction.
  @Override
  public int deleteCategoryAndExtend(final int type, final Long memberCateId, final Long memberId) {
    // An exception from any step skips setTransactionSuccessful, so endTransaction rolls back
    // every step, including steps whose nested transactions were marked successful.
    __db.beginTransaction();
    try {
      int _result = CateTransactions.deleteCategoryAndExtend(this, type, memberCateId, memberId);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the interface's default implementation inside one transaction.
  @Override
  public int deleteCateExtendByQuery(final int type, final long memberId, final String sql) {
    // The status update and the raw SQL commit together. If the raw SQL throws, the status change
    // made first is rolled back too.
    __db.beginTransaction();
    try {
      int _result = CateTransactions.deleteCateExtendByQuery(this, type, memberId, sql);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }
}
