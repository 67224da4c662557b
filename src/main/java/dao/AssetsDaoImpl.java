/*
 * Reads and writes rows of the assets table through Room for the AssetsDao contract, and every
 * public operation hands its work to CoroutinesRoom.execute so callers await the result from a
 * coroutine. Writes (insert or replace, update, delete) run inside a database transaction, using
 * statement holders built once in the constructor and reused on later calls. Reads take a pooled
 * RoomSQLiteQuery, bind its arguments, and map each cursor row column by column into an Assets
 * object. Member-scoped reads join member_assets on the member id, and one read picks an asset
 * through the bill table. Dates pass through the shared DateConverter field in both directions,
 * and booleans are stored as 1 or 0.
 */
package dao;

import android.database.Cursor;
import android.os.CancellationSignal;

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

import com.android.miaoa.achai.entity.assets.Assets;

import app.bill.dao.AssetsDao;
import com.android.miaoa.achai.database.DateConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Holds one RoomDatabase and a fixed set of reusable statements, with no per-call fields. Mutable
 * state lives only in the database and in the pooled statement objects, which each call acquires
 * and then releases.
 */
public final class AssetsDaoImpl implements AssetsDao {

  /**
   * Database that every statement and query in this class runs against; it also supplies the
   * begin, mark-successful and end transaction calls used by the write methods.
   */
  private final RoomDatabase __db;

  /**
   * One converter instance shared by both write adapters and every read mapper. dateToTimestamp
   * turns an entity Date into the long bound for create_date and update_date, and fromTimestamp
   * turns the stored long back into a Date when rows are read.
   */
  private final DateConverter __dateConverter = new DateConverter();

  /**
   * Statement used by insertAsset and insertAssets. Its bind order must match the column list in
   * its SQL exactly, because placeholders are filled by position, not by name.
   */
  private final EntityInsertionAdapter<Assets> __insertionAdapterOfAssets;

  /**
   * Delete-by-entity statement used by deleteAsset; only the entity's id is read from the object
   * passed in.
   */
  private final EntityDeletionOrUpdateAdapter<Assets> __deletionAdapterOfAssets;

  /**
   * Update-by-entity statement used by updateAssets; it binds all 17 columns and then the id once
   * more for the WHERE clause.
   */
  private final EntityDeletionOrUpdateAdapter<Assets> __updateAdapterOfAssets;

  /**
   * Shared statement for deleteAssetsById, which takes a bare id instead of an entity; each call
   * acquires it and releases it again afterwards.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  /**
   * Builds all four statement holders against the same database. Room prepares each SQL text only
   * when the statement is first acquired and then reuses it, so the constructor itself does no
   * database work.
   */
  public AssetsDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAssets = new EntityInsertionAdapter<Assets>(__db) {
      @Override
      public void bind(SupportSQLiteStatement statement, Assets value) {
        // Placeholders are 1-based and follow the column list in createQuery, so id is 1 and
        // is_next_bills is 17. The id is bound exactly as the entity holds it, so the written row
        // carries the caller's id.
        statement.bindLong(1, value.getId());
        statement.bindLong(2, value.getTypeId());
        statement.bindLong(3, value.getType());
        // Each text column binds NULL explicitly when its getter returns null, because bindString
        // is for non-null text only.
        if (value.getTypeName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getTypeName());
        }
        if (value.getTypeTitle() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getTypeTitle());
        }
        if (value.getName() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getName());
        }
        if (value.getDesc() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getDesc());
        }
        if (value.getIcon() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getIcon());
        }
        if (value.getCurrency() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.getCurrency());
        }
        // Both dates go through the shared converter and are stored as longs; the converter alone
        // decides what a stored date value looks like.
        final long _tmp = __dateConverter.dateToTimestamp(value.getCreateDate());
        statement.bindLong(10, _tmp);
        final long _tmp_1 = __dateConverter.dateToTimestamp(value.getUpdateDate());
        statement.bindLong(11, _tmp_1);
        // The credit line is stored as a floating-point value. Repayment and statement dates are
        // bound as plain longs without the converter, so they are kept exactly as the entity holds
        // them.
        statement.bindDouble(12, value.getCreditLine());
        statement.bindLong(13, value.getRepaymentDate());
        statement.bindLong(14, value.getStatementDate());
        // Booleans are written as 1 for true and 0 for false; the read paths treat any non-zero
        // value as true.
        final int _tmp_2 = value.isRemind() ? 1 : 0;
        statement.bindLong(15, _tmp_2);
        final int _tmp_3 = value.isTotalAssets() ? 1 : 0;
        statement.bindLong(16, _tmp_3);
        final int _tmp_4 = value.isNextBills() ? 1 : 0;
        statement.bindLong(17, _tmp_4);
      }

      @Override
      public String createQuery() {
        // OR REPLACE means an insert that hits a uniqueness constraint, such as an existing id,
        // deletes the clashing row and writes the new one instead of failing. Inserting an edited
        // asset with an existing id therefore overwrites all 17 columns of that row.
        return "INSERT OR REPLACE INTO `assets` (`id`,`type_id`,`type`,`type_name`,`type_title`,`name`,`desc`,`icon`,`currency`,`create_date`,`update_date`,`credit_line`,`repayment_date`,`statement_date`,`is_remind`,`is_total_assets`,`is_next_bills`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    this.__deletionAdapterOfAssets = new EntityDeletionOrUpdateAdapter<Assets>(__db) {
      @Override
      public void bind(SupportSQLiteStatement statement, Assets value) {
        // Only the id is bound; every other field of the passed entity is ignored, so even an
        // out-of-date copy deletes the current row with that id.
        statement.bindLong(1, value.getId());
      }

      @Override
      public String createQuery() {
        return "DELETE FROM `assets` WHERE `id` = ?";
      }
    };
    this.__updateAdapterOfAssets = new EntityDeletionOrUpdateAdapter<Assets>(__db) {
      @Override
      public void bind(SupportSQLiteStatement statement, Assets value) {
        // Placeholders 1 through 17 mirror the insert binding in the same order, so a change to
        // one binding block has to be made in the other as well.
        statement.bindLong(1, value.getId());
        statement.bindLong(2, value.getTypeId());
        statement.bindLong(3, value.getType());
        if (value.getTypeName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getTypeName());
        }
        if (value.getTypeTitle() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getTypeTitle());
        }
        if (value.getName() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getName());
        }
        if (value.getDesc() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getDesc());
        }
        if (value.getIcon() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getIcon());
        }
        if (value.getCurrency() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.getCurrency());
        }
        final long _tmp = __dateConverter.dateToTimestamp(value.getCreateDate());
        statement.bindLong(10, _tmp);
        final long _tmp_1 = __dateConverter.dateToTimestamp(value.getUpdateDate());
        statement.bindLong(11, _tmp_1);
        statement.bindDouble(12, value.getCreditLine());
        statement.bindLong(13, value.getRepaymentDate());
        statement.bindLong(14, value.getStatementDate());
        final int _tmp_2 = value.isRemind() ? 1 : 0;
        statement.bindLong(15, _tmp_2);
        final int _tmp_3 = value.isTotalAssets() ? 1 : 0;
        statement.bindLong(16, _tmp_3);
        final int _tmp_4 = value.isNextBills() ? 1 : 0;
        statement.bindLong(17, _tmp_4);
        // Placeholder 18 is the WHERE key. Because the same id is bound at 1 and at 18, the update
        // rewrites id to its current value and never moves a row to a different id.
        statement.bindLong(18, value.getId());
      }

      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation throw. The surrounding transaction in updateAssets
        // then ends without being marked successful, so nothing from that call is kept. An id with
        // no row matches nothing and the count is 0.
        return "UPDATE OR ABORT `assets` SET `id` = ?,`type_id` = ?,`type` = ?,`type_name` = ?,`type_title` = ?,`name` = ?,`desc` = ?,`icon` = ?,`currency` = ?,`create_date` = ?,`update_date` = ?,`credit_line` = ?,`repayment_date` = ?,`statement_date` = ?,`is_remind` = ?,`is_total_assets` = ?,`is_next_bills` = ? WHERE `id` = ?";
      }
    };
    // Plain delete by id for deleteAssetsById; unlike the entity adapters it needs no Assets
    // object, only the key.
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The single placeholder is bound per call in deleteAssetsById, which clears the shared
        // statement's arguments only by binding a new value each time.
        final String _query = "DELETE FROM assets WHERE id = ?;";
        return _query;
      }
    };
  }

  /**
   * Returns an immutable empty list: no converter is supplied from outside, since the
   * DateConverter this class uses is created directly in its own field.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Inserts the whole list in one transaction and returns the row ids in input order; two assets
   * give a list of two ids. If any single insert throws, the transaction is not marked successful
   * and endTransaction rolls back every row from the call. An empty input commits nothing and
   * returns an empty list.
   */
  @Override
  public Object insertAssets(final List<? extends Assets> assets,
      final Continuation<? super List<Long>> continuation) {
    // The true flag makes Room run the callable on its transaction executor. The explicit begin
    // and end calls inside then open the actual transaction.
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        // Order matters here: begin, write, mark successful, then end in finally. The success mark
        // must come after the last write and before endTransaction, or every write of the call is
        // rolled back.
        __db.beginTransaction();
        try {
          // Each element goes through the same bound statement in turn; a replace on one element
          // does not stop the ones after it.
          List<Long> _result = __insertionAdapterOfAssets.insertAndReturnIdsList(assets);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Deletes the row with the given id and returns how many rows were removed: 1 when the row
   * existed and 0 otherwise. The count is boxed to Integer for the continuation.
   */
  @Override
  public Object deleteAssetsById(final long assetsId, final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // The shared statement is taken and bound before the transaction opens. It is returned in
        // the finally block even when the delete throws, so later calls can keep reusing the same
        // prepared statement.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
        _stmt.bindLong(1, assetsId);
        __db.beginTransaction();
        try {
          // executeUpdateDelete reports the number of rows the DELETE touched; this is the value
          // that reaches the caller.
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          // The statement goes back only after the transaction has ended, whether that transaction
          // committed or rolled back.
          __preparedStmtOfDeleteById.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Inserts or replaces a single asset and returns the row id SQLite reports for the written row.
   * Under the replace rule, an id that clashes with an existing row still yields a row id rather
   * than an error.
   */
  @Override
  public Object insertAsset(final Assets assets, final Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // The transaction wraps a single statement, so a failure leaves the table exactly as it
        // was before the call.
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfAssets.insertAndReturnId(assets);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Deletes the row matching the entity's id and returns the affected row count, 0 when no row has
   * that id. handle returns that count, which is added to a running total that starts at 0.
   */
  @Override
  public Object deleteAsset(final Assets assets, final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          int _total = 0;
          _total +=__deletionAdapterOfAssets.handle(assets);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Returns every asset linked to the member through member_assets, sorted by type ascending and,
   * within a type, newest create_date first. For rows (type 1, created 100), (type 1, created 200)
   * and (type 0, created 50) the order is type 0/50, then type 1/200, then type 1/100. A member
   * with no links gets an empty list. If member_assets links the same pair twice, the join yields
   * that asset twice.
   */
  @Override
  public Object selectAssetsAll(final long userId,
      final Continuation<? super List<? extends Assets>> continuation) {
    final String _sql = "SELECT a.* FROM assets a INNER JOIN member_assets b ON b.assets_id = a.id WHERE b.member_id = ? ORDER BY a.type ASC, a.create_date DESC;";
    // The query object is taken from Room's pool with room for one argument and bound here, before
    // execution. It goes back to the pool in the callable's finally block, so it must not be
    // touched once the result is produced.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, userId);
    // Read path: false requests no transaction. Room cancels this signal if the calling coroutine
    // is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Assets>>() {
      @Override
      public List<Assets> call() throws Exception {
        // The cursor is read directly, without being copied first, and it is closed in finally on
        // both the normal path and the exception path.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up once by name, before the loop. A missing column throws
          // here, so renaming a table column means changing these names too. Looking up by name
          // also keeps the mapping independent of the column order that a.* returns.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "type_id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "type_name");
          final int _cursorIndexOfTypeTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "type_title");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
          final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "create_date");
          final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "update_date");
          final int _cursorIndexOfCreditLine = CursorUtil.getColumnIndexOrThrow(_cursor, "credit_line");
          final int _cursorIndexOfRepaymentDate = CursorUtil.getColumnIndexOrThrow(_cursor, "repayment_date");
          final int _cursorIndexOfStatementDate = CursorUtil.getColumnIndexOrThrow(_cursor, "statement_date");
          final int _cursorIndexOfIsRemind = CursorUtil.getColumnIndexOrThrow(_cursor, "is_remind");
          final int _cursorIndexOfIsTotalAssets = CursorUtil.getColumnIndexOrThrow(_cursor, "is_total_assets");
          final int _cursorIndexOfIsNextBills = CursorUtil.getColumnIndexOrThrow(_cursor, "is_next_bills");
          // Sized to the row count up front; the loop then visits each row once, in the query's
          // order.
          final List<Assets> _result = new ArrayList<Assets>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final int _tmpTypeId;
            _tmpTypeId = _cursor.getInt(_cursorIndexOfTypeId);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final String _tmpTypeName;
            // Text columns are tested for NULL first and kept as a Java null, matching the NULL
            // binding on the write side.
            if (_cursor.isNull(_cursorIndexOfTypeName)) {
              _tmpTypeName = null;
            } else {
              _tmpTypeName = _cursor.getString(_cursorIndexOfTypeName);
            }
            final String _tmpTypeTitle;
            if (_cursor.isNull(_cursorIndexOfTypeTitle)) {
              _tmpTypeTitle = null;
            } else {
              _tmpTypeTitle = _cursor.getString(_cursorIndexOfTypeTitle);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpDesc;
            if (_cursor.isNull(_cursorIndexOfDesc)) {
              _tmpDesc = null;
            } else {
              _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
            }
            final String _tmpIcon;
            if (_cursor.isNull(_cursorIndexOfIcon)) {
              _tmpIcon = null;
            } else {
              _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
            }
            final String _tmpCurrency;
            if (_cursor.isNull(_cursorIndexOfCurrency)) {
              _tmpCurrency = null;
            } else {
              _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
            }
            // Dates are read as the stored long and turned back into a Date through the same
            // converter that wrote them, so the two conversions must stay inverse for values to
            // round-trip.
            final Date _tmpCreateDate;
            final long _tmp;
            _tmp = _cursor.getLong(_cursorIndexOfCreateDate);
            _tmpCreateDate = __dateConverter.fromTimestamp(_tmp);
            final Date _tmpUpdateDate;
            final long _tmp_1;
            _tmp_1 = _cursor.getLong(_cursorIndexOfUpdateDate);
            _tmpUpdateDate = __dateConverter.fromTimestamp(_tmp_1);
            final double _tmpCreditLine;
            // Credit line is read back as a double; repayment and statement dates come back as raw
            // longs, not Date, matching how they were bound.
            _tmpCreditLine = _cursor.getDouble(_cursorIndexOfCreditLine);
            final long _tmpRepaymentDate;
            _tmpRepaymentDate = _cursor.getLong(_cursorIndexOfRepaymentDate);
            final long _tmpStatementDate;
            _tmpStatementDate = _cursor.getLong(_cursorIndexOfStatementDate);
            final boolean _tmpIsRemind;
            final int _tmp_2;
            // Booleans are read as int and any non-zero value counts as true, so a stored 2 still
            // reads as true and only 0 reads as false.
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsRemind);
            _tmpIsRemind = _tmp_2 != 0;
            final boolean _tmpIsTotalAssets;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsTotalAssets);
            _tmpIsTotalAssets = _tmp_3 != 0;
            final boolean _tmpIsNextBills;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsNextBills);
            _tmpIsNextBills = _tmp_4 != 0;
            // The argument order must match the Assets constructor's parameter order. Swapping two
            // columns of the same type, such as typeId and type, would still compile but would mix
            // their values.
            _result.add(new Assets(_tmpId,_tmpTypeId,_tmpType,_tmpTypeName,_tmpTypeTitle,_tmpName,_tmpDesc,_tmpIcon,_tmpCurrency,_tmpCreateDate,_tmpUpdateDate,_tmpCreditLine,_tmpRepaymentDate,_tmpStatementDate,_tmpIsRemind,_tmpIsTotalAssets,_tmpIsNextBills));
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the pooled query happen together. After release, the
          // query object may be reused by another call with different arguments.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Overwrites all columns of the row whose id matches the entity and returns the changed row
   * count: 1 on a match and 0 when the id is absent. It never inserts a missing row.
   */
  @Override
  public Object updateAssets(final Assets assets, final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // Unlike the single-statement reads, this write is bracketed by an explicit transaction so
        // that an aborted update leaves no partial change behind.
        __db.beginTransaction();
        try {
          int _total = 0;
          _total +=__updateAdapterOfAssets.handle(assets);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Builds the IN list at call time with one placeholder per list element, so ids [5, 7, 9] give
   * "id IN(?,?,?)" bound at positions 1, 2 and 3. An empty list leaves "IN()", which SQLite
   * accepts and which matches nothing, so the result is empty. Repeated ids do not repeat rows,
   * and with no ORDER BY the result order is not fixed.
   */
  @Override
  public Object selectAssetsByIds(final List<Long> assetsIds,
      final Continuation<? super List<? extends Assets>> continuation) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM assets WHERE id IN(");
    final int _inputSize = assetsIds.size();
    // A size of 0 appends no placeholders at all, which is what produces the empty IN() case.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(");");
    final String _sql = _stringBuilder.toString();
    // The argument count is just the list size here, because no fixed placeholder comes before the
    // list.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Long _item : assetsIds) {
      // A null element binds SQL NULL, which never equals any id, so it adds no row to the result.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Assets>>() {
      @Override
      public List<Assets> call() throws Exception {
        // Each row is mapped field by field in the same way as in selectAssetsAll; a change to the
        // entity's columns has to be repeated in every mapper in this class.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "type_id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "type_name");
          final int _cursorIndexOfTypeTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "type_title");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
          final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "create_date");
          final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "update_date");
          final int _cursorIndexOfCreditLine = CursorUtil.getColumnIndexOrThrow(_cursor, "credit_line");
          final int _cursorIndexOfRepaymentDate = CursorUtil.getColumnIndexOrThrow(_cursor, "repayment_date");
          final int _cursorIndexOfStatementDate = CursorUtil.getColumnIndexOrThrow(_cursor, "statement_date");
          final int _cursorIndexOfIsRemind = CursorUtil.getColumnIndexOrThrow(_cursor, "is_remind");
          final int _cursorIndexOfIsTotalAssets = CursorUtil.getColumnIndexOrThrow(_cursor, "is_total_assets");
          final int _cursorIndexOfIsNextBills = CursorUtil.getColumnIndexOrThrow(_cursor, "is_next_bills");
          // Row count sizing and the moveToNext loop mean an empty match returns an empty list,
          // never null.
          final List<Assets> _result = new ArrayList<Assets>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final int _tmpTypeId;
            _tmpTypeId = _cursor.getInt(_cursorIndexOfTypeId);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final String _tmpTypeName;
            if (_cursor.isNull(_cursorIndexOfTypeName)) {
              _tmpTypeName = null;
            } else {
              _tmpTypeName = _cursor.getString(_cursorIndexOfTypeName);
            }
            final String _tmpTypeTitle;
            if (_cursor.isNull(_cursorIndexOfTypeTitle)) {
              _tmpTypeTitle = null;
            } else {
              _tmpTypeTitle = _cursor.getString(_cursorIndexOfTypeTitle);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpDesc;
            if (_cursor.isNull(_cursorIndexOfDesc)) {
              _tmpDesc = null;
            } else {
              _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
            }
            final String _tmpIcon;
            if (_cursor.isNull(_cursorIndexOfIcon)) {
              _tmpIcon = null;
            } else {
              _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
            }
            final String _tmpCurrency;
            if (_cursor.isNull(_cursorIndexOfCurrency)) {
              _tmpCurrency = null;
            } else {
              _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
            }
            // Create and update dates convert back through the shared converter; repayment and
            // statement dates below stay raw longs.
            final Date _tmpCreateDate;
            final long _tmp;
            _tmp = _cursor.getLong(_cursorIndexOfCreateDate);
            _tmpCreateDate = __dateConverter.fromTimestamp(_tmp);
            final Date _tmpUpdateDate;
            final long _tmp_1;
            _tmp_1 = _cursor.getLong(_cursorIndexOfUpdateDate);
            _tmpUpdateDate = __dateConverter.fromTimestamp(_tmp_1);
            final double _tmpCreditLine;
            _tmpCreditLine = _cursor.getDouble(_cursorIndexOfCreditLine);
            final long _tmpRepaymentDate;
            _tmpRepaymentDate = _cursor.getLong(_cursorIndexOfRepaymentDate);
            final long _tmpStatementDate;
            _tmpStatementDate = _cursor.getLong(_cursorIndexOfStatementDate);
            final boolean _tmpIsRemind;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsRemind);
            _tmpIsRemind = _tmp_2 != 0;
            final boolean _tmpIsTotalAssets;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsTotalAssets);
            _tmpIsTotalAssets = _tmp_3 != 0;
            final boolean _tmpIsNextBills;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsNextBills);
            _tmpIsNextBills = _tmp_4 != 0;
            _result.add(new Assets(_tmpId,_tmpTypeId,_tmpType,_tmpTypeName,_tmpTypeTitle,_tmpName,_tmpDesc,_tmpIcon,_tmpCurrency,_tmpCreateDate,_tmpUpdateDate,_tmpCreditLine,_tmpRepaymentDate,_tmpStatementDate,_tmpIsRemind,_tmpIsTotalAssets,_tmpIsNextBills));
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
   * Reads one asset by id and returns it, or null when no row has that id. moveToFirst decides
   * between the two outcomes.
   */
  @Override
  public Object selectAssetById(final long assetsId, final Continuation<? super Assets> continuation) {
    final String _sql = "SELECT * FROM assets WHERE id = ?;";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // The id is bound before the callable runs; the pooled query travels into the callable and is
    // released there.
    _statement.bindLong(1, assetsId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Assets>() {
      @Override
      public Assets call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "type_id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "type_name");
          final int _cursorIndexOfTypeTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "type_title");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
          final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "create_date");
          final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "update_date");
          final int _cursorIndexOfCreditLine = CursorUtil.getColumnIndexOrThrow(_cursor, "credit_line");
          final int _cursorIndexOfRepaymentDate = CursorUtil.getColumnIndexOrThrow(_cursor, "repayment_date");
          final int _cursorIndexOfStatementDate = CursorUtil.getColumnIndexOrThrow(_cursor, "statement_date");
          final int _cursorIndexOfIsRemind = CursorUtil.getColumnIndexOrThrow(_cursor, "is_remind");
          final int _cursorIndexOfIsTotalAssets = CursorUtil.getColumnIndexOrThrow(_cursor, "is_total_assets");
          final int _cursorIndexOfIsNextBills = CursorUtil.getColumnIndexOrThrow(_cursor, "is_next_bills");
          final Assets _result;
          // Only the first row is read and any further rows are ignored; an empty cursor leaves
          // the result null.
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final int _tmpTypeId;
            _tmpTypeId = _cursor.getInt(_cursorIndexOfTypeId);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final String _tmpTypeName;
            if (_cursor.isNull(_cursorIndexOfTypeName)) {
              _tmpTypeName = null;
            } else {
              _tmpTypeName = _cursor.getString(_cursorIndexOfTypeName);
            }
            final String _tmpTypeTitle;
            if (_cursor.isNull(_cursorIndexOfTypeTitle)) {
              _tmpTypeTitle = null;
            } else {
              _tmpTypeTitle = _cursor.getString(_cursorIndexOfTypeTitle);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpDesc;
            if (_cursor.isNull(_cursorIndexOfDesc)) {
              _tmpDesc = null;
            } else {
              _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
            }
            final String _tmpIcon;
            if (_cursor.isNull(_cursorIndexOfIcon)) {
              _tmpIcon = null;
            } else {
              _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
            }
            final String _tmpCurrency;
            if (_cursor.isNull(_cursorIndexOfCurrency)) {
              _tmpCurrency = null;
            } else {
              _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
            }
            final Date _tmpCreateDate;
            final long _tmp;
            _tmp = _cursor.getLong(_cursorIndexOfCreateDate);
            _tmpCreateDate = __dateConverter.fromTimestamp(_tmp);
            final Date _tmpUpdateDate;
            final long _tmp_1;
            _tmp_1 = _cursor.getLong(_cursorIndexOfUpdateDate);
            _tmpUpdateDate = __dateConverter.fromTimestamp(_tmp_1);
            final double _tmpCreditLine;
            _tmpCreditLine = _cursor.getDouble(_cursorIndexOfCreditLine);
            final long _tmpRepaymentDate;
            _tmpRepaymentDate = _cursor.getLong(_cursorIndexOfRepaymentDate);
            final long _tmpStatementDate;
            _tmpStatementDate = _cursor.getLong(_cursorIndexOfStatementDate);
            final boolean _tmpIsRemind;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsRemind);
            _tmpIsRemind = _tmp_2 != 0;
            final boolean _tmpIsTotalAssets;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsTotalAssets);
            _tmpIsTotalAssets = _tmp_3 != 0;
            final boolean _tmpIsNextBills;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsNextBills);
            _tmpIsNextBills = _tmp_4 != 0;
            // The single mapped row becomes the result directly, with no list in between.
            _result = new Assets(_tmpId,_tmpTypeId,_tmpType,_tmpTypeName,_tmpTypeTitle,_tmpName,_tmpDesc,_tmpIcon,_tmpCurrency,_tmpCreateDate,_tmpUpdateDate,_tmpCreditLine,_tmpRepaymentDate,_tmpStatementDate,_tmpIsRemind,_tmpIsTotalAssets,_tmpIsNextBills);
          } else {
            _result = null;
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
   * Finds the asset used by the member's most recently updated bill, or returns null. The subquery
   * keeps the member's bills whose type is 1 or 2 and whose status is not 3, sorts them by
   * update_date newest first and takes one. A type 1 bill points at its from_assets_id, and any
   * other kept bill, so type 2, points at its to_assets_id.
   */
  @Override
  public Object selectLastBillAssets(final long userId, final Continuation<? super Assets> continuation) {
    // For bills (type 1, updated 300, from 4, to 8) and (type 2, updated 500, from 4, to 8), the
    // second is picked because it is type 2, so asset 8 is returned. With no qualifying bill the
    // subquery yields NULL, a.id = NULL matches nothing, and the method returns null. The asset
    // itself is not checked against member_assets.
    final String _sql = "SELECT a.* FROM assets a WHERE a.id = (SELECT CASE WHEN b.type = 1 THEN b.from_assets_id ELSE b.to_assets_id END FROM bill b  WHERE b.status != 3 AND b.type IN(1, 2) AND b.member_id = ? ORDER BY b.update_date DESC LIMIT 1);";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // The member id is the only placeholder, and it sits inside the subquery on bill.member_id.
    _statement.bindLong(1, userId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Assets>() {
      @Override
      public Assets call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "type_id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "type_name");
          final int _cursorIndexOfTypeTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "type_title");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
          final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "create_date");
          final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "update_date");
          final int _cursorIndexOfCreditLine = CursorUtil.getColumnIndexOrThrow(_cursor, "credit_line");
          final int _cursorIndexOfRepaymentDate = CursorUtil.getColumnIndexOrThrow(_cursor, "repayment_date");
          final int _cursorIndexOfStatementDate = CursorUtil.getColumnIndexOrThrow(_cursor, "statement_date");
          final int _cursorIndexOfIsRemind = CursorUtil.getColumnIndexOrThrow(_cursor, "is_remind");
          final int _cursorIndexOfIsTotalAssets = CursorUtil.getColumnIndexOrThrow(_cursor, "is_total_assets");
          final int _cursorIndexOfIsNextBills = CursorUtil.getColumnIndexOrThrow(_cursor, "is_next_bills");
          final Assets _result;
          // The outer query matches at most the single id picked by the subquery, so zero or one
          // row is expected; an empty cursor gives null.
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final int _tmpTypeId;
            _tmpTypeId = _cursor.getInt(_cursorIndexOfTypeId);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final String _tmpTypeName;
            if (_cursor.isNull(_cursorIndexOfTypeName)) {
              _tmpTypeName = null;
            } else {
              _tmpTypeName = _cursor.getString(_cursorIndexOfTypeName);
            }
            final String _tmpTypeTitle;
            if (_cursor.isNull(_cursorIndexOfTypeTitle)) {
              _tmpTypeTitle = null;
            } else {
              _tmpTypeTitle = _cursor.getString(_cursorIndexOfTypeTitle);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpDesc;
            if (_cursor.isNull(_cursorIndexOfDesc)) {
              _tmpDesc = null;
            } else {
              _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
            }
            final String _tmpIcon;
            if (_cursor.isNull(_cursorIndexOfIcon)) {
              _tmpIcon = null;
            } else {
              _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
            }
            final String _tmpCurrency;
            if (_cursor.isNull(_cursorIndexOfCurrency)) {
              _tmpCurrency = null;
            } else {
              _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
            }
            final Date _tmpCreateDate;
            final long _tmp;
            _tmp = _cursor.getLong(_cursorIndexOfCreateDate);
            _tmpCreateDate = __dateConverter.fromTimestamp(_tmp);
            final Date _tmpUpdateDate;
            final long _tmp_1;
            _tmp_1 = _cursor.getLong(_cursorIndexOfUpdateDate);
            _tmpUpdateDate = __dateConverter.fromTimestamp(_tmp_1);
            final double _tmpCreditLine;
            _tmpCreditLine = _cursor.getDouble(_cursorIndexOfCreditLine);
            final long _tmpRepaymentDate;
            _tmpRepaymentDate = _cursor.getLong(_cursorIndexOfRepaymentDate);
            final long _tmpStatementDate;
            _tmpStatementDate = _cursor.getLong(_cursorIndexOfStatementDate);
            final boolean _tmpIsRemind;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsRemind);
            _tmpIsRemind = _tmp_2 != 0;
            final boolean _tmpIsTotalAssets;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsTotalAssets);
            _tmpIsTotalAssets = _tmp_3 != 0;
            final boolean _tmpIsNextBills;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsNextBills);
            _tmpIsNextBills = _tmp_4 != 0;
            _result = new Assets(_tmpId,_tmpTypeId,_tmpType,_tmpTypeName,_tmpTypeTitle,_tmpName,_tmpDesc,_tmpIcon,_tmpCurrency,_tmpCreateDate,_tmpUpdateDate,_tmpCreditLine,_tmpRepaymentDate,_tmpStatementDate,_tmpIsRemind,_tmpIsTotalAssets,_tmpIsNextBills);
          } else {
            _result = null;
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
   * Returns the member's assets whose type is in typeList or whose type_id is in typeIdList. A row
   * that matches both lists still appears only once per join row. Both lists are expanded into
   * placeholders at call time, and no ORDER BY is given.
   */
  @Override
  public Object selectAssetsByType(final List<Integer> typeList,
      final List<Integer> typeIdList, final long userId,
      final Continuation<? super List<? extends Assets>> continuation) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT a.* FROM assets a INNER JOIN member_assets b ON b.assets_id = a.id WHERE b.member_id = ");
    _stringBuilder.append("?");
    // Two empty lists give "IN() OR ... IN()", which matches nothing, so the member gets an empty
    // list; one empty list just removes that half of the condition.
    _stringBuilder.append(" AND (a.type IN(");
    final int _inputSize = typeList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") OR a.type_id IN(");
    final int _inputSize_1 = typeIdList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    _stringBuilder.append("));");
    final String _sql = _stringBuilder.toString();
    // Placeholder layout: 1 is the member id, 2 to 1+n hold the type values, and 2+n onward hold
    // the type ids. With typeList [1, 3] and typeIdList [10], argCount is 4 and the binds are
    // userId at 1, 1 at 2, 3 at 3 and 10 at 4.
    final int _argCount = 1 + _inputSize + _inputSize_1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    for (Integer _item : typeList) {
      // Null entries bind SQL NULL, which matches no type, so they narrow nothing and add nothing.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Recomputed from the first list's size so the type ids start right after the type
    // placeholders; for a typeList of size 2 this is 4, the same value the loop ended on.
    _argIndex = 2 + _inputSize;
    for (Integer _item_1 : typeIdList) {
      if (_item_1 == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item_1);
      }
      _argIndex ++;
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Assets>>() {
      @Override
      public List<Assets> call() throws Exception {
        // Execution and mapping follow the same pattern as the other list reads: look up the
        // columns by name, loop over the rows, then close and release in finally.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "type_id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "type_name");
          final int _cursorIndexOfTypeTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "type_title");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
          final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "create_date");
          final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "update_date");
          final int _cursorIndexOfCreditLine = CursorUtil.getColumnIndexOrThrow(_cursor, "credit_line");
          final int _cursorIndexOfRepaymentDate = CursorUtil.getColumnIndexOrThrow(_cursor, "repayment_date");
          final int _cursorIndexOfStatementDate = CursorUtil.getColumnIndexOrThrow(_cursor, "statement_date");
          final int _cursorIndexOfIsRemind = CursorUtil.getColumnIndexOrThrow(_cursor, "is_remind");
          final int _cursorIndexOfIsTotalAssets = CursorUtil.getColumnIndexOrThrow(_cursor, "is_total_assets");
          final int _cursorIndexOfIsNextBills = CursorUtil.getColumnIndexOrThrow(_cursor, "is_next_bills");
          // Row count sizing; a member with no matching assets gets an empty list.
          final List<Assets> _result = new ArrayList<Assets>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final int _tmpTypeId;
            _tmpTypeId = _cursor.getInt(_cursorIndexOfTypeId);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final String _tmpTypeName;
            if (_cursor.isNull(_cursorIndexOfTypeName)) {
              _tmpTypeName = null;
            } else {
              _tmpTypeName = _cursor.getString(_cursorIndexOfTypeName);
            }
            final String _tmpTypeTitle;
            if (_cursor.isNull(_cursorIndexOfTypeTitle)) {
              _tmpTypeTitle = null;
            } else {
              _tmpTypeTitle = _cursor.getString(_cursorIndexOfTypeTitle);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpDesc;
            if (_cursor.isNull(_cursorIndexOfDesc)) {
              _tmpDesc = null;
            } else {
              _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
            }
            final String _tmpIcon;
            if (_cursor.isNull(_cursorIndexOfIcon)) {
              _tmpIcon = null;
            } else {
              _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
            }
            final String _tmpCurrency;
            if (_cursor.isNull(_cursorIndexOfCurrency)) {
              _tmpCurrency = null;
            } else {
              _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
            }
            final Date _tmpCreateDate;
            final long _tmp;
            _tmp = _cursor.getLong(_cursorIndexOfCreateDate);
            _tmpCreateDate = __dateConverter.fromTimestamp(_tmp);
            final Date _tmpUpdateDate;
            final long _tmp_1;
            _tmp_1 = _cursor.getLong(_cursorIndexOfUpdateDate);
            _tmpUpdateDate = __dateConverter.fromTimestamp(_tmp_1);
            final double _tmpCreditLine;
            _tmpCreditLine = _cursor.getDouble(_cursorIndexOfCreditLine);
            final long _tmpRepaymentDate;
            _tmpRepaymentDate = _cursor.getLong(_cursorIndexOfRepaymentDate);
            final long _tmpStatementDate;
            _tmpStatementDate = _cursor.getLong(_cursorIndexOfStatementDate);
            final boolean _tmpIsRemind;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsRemind);
            _tmpIsRemind = _tmp_2 != 0;
            final boolean _tmpIsTotalAssets;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsTotalAssets);
            _tmpIsTotalAssets = _tmp_3 != 0;
            final boolean _tmpIsNextBills;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsNextBills);
            _tmpIsNextBills = _tmp_4 != 0;
            // Each row becomes one list element, so a duplicated join row produces a duplicate
            // Assets in the list.
            _result.add(new Assets(_tmpId,_tmpTypeId,_tmpType,_tmpTypeName,_tmpTypeTitle,_tmpName,_tmpDesc,_tmpIcon,_tmpCurrency,_tmpCreateDate,_tmpUpdateDate,_tmpCreditLine,_tmpRepaymentDate,_tmpStatementDate,_tmpIsRemind,_tmpIsTotalAssets,_tmpIsNextBills));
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
   * Same rows and order as selectAssetsAll, keyed by asset id. The map is empty, not null, when
   * the member has no assets.
   */
  @Override
  public Object selectAssetsAllMap(final long userId,
      final Continuation<? super Map<Long, ? extends Assets>> continuation) {
    // The member id is bound into the pooled query before the callable runs, and the query is
    // released in the callable's finally block.
    final String _sql = "SELECT a.* FROM assets a INNER JOIN member_assets b ON b.assets_id = a.id WHERE b.member_id = ? ORDER BY a.type ASC, a.create_date DESC;";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, userId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Map<Long, ? extends Assets>>() {
      @Override
      public Map<Long, ? extends Assets> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Both lookups resolve the same id column: the first supplies the map key and the second
          // the entity's own id field, so the key and the id of each entry are equal.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "type_id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "type_name");
          final int _cursorIndexOfTypeTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "type_title");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
          final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "create_date");
          final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "update_date");
          final int _cursorIndexOfCreditLine = CursorUtil.getColumnIndexOrThrow(_cursor, "credit_line");
          final int _cursorIndexOfRepaymentDate = CursorUtil.getColumnIndexOrThrow(_cursor, "repayment_date");
          final int _cursorIndexOfStatementDate = CursorUtil.getColumnIndexOrThrow(_cursor, "statement_date");
          final int _cursorIndexOfIsRemind = CursorUtil.getColumnIndexOrThrow(_cursor, "is_remind");
          final int _cursorIndexOfIsTotalAssets = CursorUtil.getColumnIndexOrThrow(_cursor, "is_total_assets");
          final int _cursorIndexOfIsNextBills = CursorUtil.getColumnIndexOrThrow(_cursor, "is_next_bills");
          // LinkedHashMap keeps insertion order, so iterating the result follows the query's ORDER
          // BY rather than hash order.
          final Map<Long, Assets> _result = new LinkedHashMap<Long, Assets>();
          while (_cursor.moveToNext()) {
            final Long _tmpKey;
            // A NULL id becomes a null key, which LinkedHashMap permits.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpKey = null;
            } else {
              _tmpKey = _cursor.getLong(_cursorIndexOfId);
            }
            // A row whose entity columns are all NULL maps its key to null
            if(_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfTypeId) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfTypeName) && _cursor.isNull(_cursorIndexOfTypeTitle) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfDesc) && _cursor.isNull(_cursorIndexOfIcon) && _cursor.isNull(_cursorIndexOfCurrency) && _cursor.isNull(_cursorIndexOfCreateDate) && _cursor.isNull(_cursorIndexOfUpdateDate) && _cursor.isNull(_cursorIndexOfCreditLine) && _cursor.isNull(_cursorIndexOfRepaymentDate) && _cursor.isNull(_cursorIndexOfStatementDate) && _cursor.isNull(_cursorIndexOfIsRemind) && _cursor.isNull(_cursorIndexOfIsTotalAssets) && _cursor.isNull(_cursorIndexOfIsNextBills)) {
              _result.put(_tmpKey, null);
            } else {
              // From here on the mapping is the same field-by-field read as in the list methods,
              // reading the id from the second lookup.
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId_1);
              final int _tmpTypeId;
              _tmpTypeId = _cursor.getInt(_cursorIndexOfTypeId);
              final int _tmpType;
              _tmpType = _cursor.getInt(_cursorIndexOfType);
              final String _tmpTypeName;
              if (_cursor.isNull(_cursorIndexOfTypeName)) {
                _tmpTypeName = null;
              } else {
                _tmpTypeName = _cursor.getString(_cursorIndexOfTypeName);
              }
              final String _tmpTypeTitle;
              if (_cursor.isNull(_cursorIndexOfTypeTitle)) {
                _tmpTypeTitle = null;
              } else {
                _tmpTypeTitle = _cursor.getString(_cursorIndexOfTypeTitle);
              }
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              final String _tmpDesc;
              if (_cursor.isNull(_cursorIndexOfDesc)) {
                _tmpDesc = null;
              } else {
                _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
              }
              final String _tmpIcon;
              if (_cursor.isNull(_cursorIndexOfIcon)) {
                _tmpIcon = null;
              } else {
                _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
              }
              final String _tmpCurrency;
              if (_cursor.isNull(_cursorIndexOfCurrency)) {
                _tmpCurrency = null;
              } else {
                _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
              }
              final Date _tmpCreateDate;
              final long _tmp;
              // Dates go back through the shared converter exactly as in the other readers.
              _tmp = _cursor.getLong(_cursorIndexOfCreateDate);
              _tmpCreateDate = __dateConverter.fromTimestamp(_tmp);
              final Date _tmpUpdateDate;
              final long _tmp_1;
              _tmp_1 = _cursor.getLong(_cursorIndexOfUpdateDate);
              _tmpUpdateDate = __dateConverter.fromTimestamp(_tmp_1);
              final double _tmpCreditLine;
              _tmpCreditLine = _cursor.getDouble(_cursorIndexOfCreditLine);
              final long _tmpRepaymentDate;
              _tmpRepaymentDate = _cursor.getLong(_cursorIndexOfRepaymentDate);
              final long _tmpStatementDate;
              _tmpStatementDate = _cursor.getLong(_cursorIndexOfStatementDate);
              final boolean _tmpIsRemind;
              final int _tmp_2;
              // Non-zero means true here as well, so 0 is the only false value.
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsRemind);
              _tmpIsRemind = _tmp_2 != 0;
              final boolean _tmpIsTotalAssets;
              final int _tmp_3;
              _tmp_3 = _cursor.getInt(_cursorIndexOfIsTotalAssets);
              _tmpIsTotalAssets = _tmp_3 != 0;
              final boolean _tmpIsNextBills;
              final int _tmp_4;
              _tmp_4 = _cursor.getInt(_cursorIndexOfIsNextBills);
              _tmpIsNextBills = _tmp_4 != 0;
              final Assets _item;
              _item = new Assets(_tmpId,_tmpTypeId,_tmpType,_tmpTypeName,_tmpTypeTitle,_tmpName,_tmpDesc,_tmpIcon,_tmpCurrency,_tmpCreateDate,_tmpUpdateDate,_tmpCreditLine,_tmpRepaymentDate,_tmpStatementDate,_tmpIsRemind,_tmpIsTotalAssets,_tmpIsNextBills);
              // Only the first row for a key is stored. A later row with the same id, such as one
              // from a second member_assets link for the same pair, is dropped rather than
              // overwriting the first.
              if (!_result.containsKey(_tmpKey)) {
                _result.put(_tmpKey, _item);
              }
            }
          }
          return _result;
        } finally {
          // The cursor is closed and the pooled query released on every path, including when a
          // column lookup throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

}
