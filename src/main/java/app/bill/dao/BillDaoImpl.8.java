package app.bill.dao;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.android.miaoa.achai.database.LongListConverter;
import com.android.miaoa.achai.entity.bill.Bill;
import com.android.miaoa.achai.entity.bill.BillData;
import converter.ImageConverter;
import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

// Room implementation of the bill data access object. The static accessors used below
// (getImagesConverter, getDatabase, getRemoveTagStatement, getDeleteAdapter) are declared
// with the rest of the class.
@SuppressWarnings({"unchecked", "deprecation"})
public final class BillDaoImpl implements BillDao {
  private final ImageConverter imageConverter = new ImageConverter();
  private final RoomDatabase database;
  private final EntityInsertionAdapter<Bill> insertionAdapterOfBill;

  @Override
  public Object selectOrderByMoney(final List<Integer> types,
      final List<Long> bookIds, final long start, final long end, final long userId,
      final Continuation<? super List<BillData>> $completion) {
    // The first placeholder sits in the is_mine CASE and not in the WHERE clause, so userId must
    // be bound at index 1, before any book id. is_mine is 1 when the bill's member_id equals
    // userId and 0 otherwise. For an asset of type_id 9, the displayed name gets its type name
    // appended in parentheses, e.g. "X" and "Y" give "X(Y)". Bills with status 3 are excluded.
    final String _sql = "SELECT DISTINCT a.*, (CASE WHEN a.member_id = ? THEN 1 ELSE 0 END) AS is_mine, b.nickname, b.avatar, c.title, c.base_icon, c.icon, d.name AS book_name, CASE WHEN e.type_id = 9 AND e.name IS NOT NULL THEN e.name || '(' || e.type_name|| ')' ELSE e.name END AS to_assets_name, CASE WHEN f.type_id = 9 AND f.name IS NOT NULL THEN f.name || '(' || f.type_name|| ')' ELSE f.name END AS from_assets_name FROM bill a LEFT JOIN member b ON a.member_id = b.id LEFT JOIN category c ON c.id = a.member_cate_id LEFT JOIN bill_book d ON d.id = a.book_id LEFT JOIN assets e ON a.to_assets_id = e.id LEFT JOIN assets f ON a.from_assets_id = f.id WHERE a.status != 3 AND a.book_id IN(";
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append(_sql);
    final int _inputSize = bookIds.size();
    // An empty bookIds list yields "IN()", which SQLite accepts and which matches no row, so the
    // result is empty. A null element is bound as NULL and matches nothing.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND a.day >= ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND a.day <= ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND a.type IN(");
    final int _inputSize_1 = types.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    // Bills of types 5, 8, 9, 14 and 15 rank by interest and all others by money, both scaled by
    // exchange. For example, money 200 at exchange 0.5 ranks as 100. The day, category and
    // client_id keys break ties so that equal amounts come out in a fixed order.
    _stringBuilder.append(") ORDER BY CASE WHEN a.type IN(5, 8, 9, 14, 15) THEN (a.interest * a.exchange) ELSE (a.money * a.exchange) END DESC, a.day DESC, a.member_cate_id ASC, a.client_id ASC;");
    final String _sql_1 = _stringBuilder.toString();
    // Binding positions: 1 = userId, 2..n+1 = books, n+2 = start, n+3 = end, then the types. For
    // example, 3 books and 2 types give 8 arguments, with start at 5, end at 6 and types at 7 and
    // 8.
    final int _argCount = 1 + _inputSize + 2 + _inputSize_1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql_1, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    for (Long _item : bookIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // The index is recomputed from the list size rather than carried over from the loop, so start
    // always lands just after the last book id.
    _argIndex = 2 + _inputSize;
    _statement.bindLong(_argIndex, start);
    _argIndex = 3 + _inputSize;
    _statement.bindLong(_argIndex, end);
    _argIndex = 4 + _inputSize;
    for (Integer _item_1 : types) {
      if (_item_1 == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item_1);
      }
      _argIndex++;
    }
    // The signal lets cancelling the calling coroutine abort the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(this.database, false, _cancellationSignal, new Callable<List<BillData>>() {
      @Override
      public List<BillData> call() throws Exception {
        // The query runs once. The pooled statement is released in the finally block and must not
        // be reused afterwards.
        final Cursor _cursor = DBUtil.query(getDatabase(BillDaoImpl.this), _statement, false, null);
        final List<BillData> _result;
        try {
          // Each lookup throws if the joined row lacks the column, so renaming a bill column
          // without updating this list fails on the first query.
          final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "client_id");
          final int _cursorIndexOfMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "money");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfExchange = CursorUtil.getColumnIndexOrThrow(_cursor, "exchange");
          final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_id");
          final int _cursorIndexOfMemberCateId = CursorUtil.getColumnIndexOrThrow(_cursor, "member_cate_id");
          final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
          final int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "day");
          final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
          final int _cursorIndexOfNotInBudget = CursorUtil.getColumnIndexOrThrow(_cursor, "not_in_budget");
          final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
          final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "update_date");
          final int _cursorIndexOfMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "member_id");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfToAssetsId = CursorUtil.getColumnIndexOrThrow(_cursor, "to_assets_id");
          final int _cursorIndexOfFromAssetsId = CursorUtil.getColumnIndexOrThrow(_cursor, "from_assets_id");
          final int _cursorIndexOfInterest = CursorUtil.getColumnIndexOrThrow(_cursor, "interest");
          final int _cursorIndexOfInterestReckonType = CursorUtil.getColumnIndexOrThrow(_cursor, "interest_reckon_type");
          final int _cursorIndexOfTagIds = CursorUtil.getColumnIndexOrThrow(_cursor, "tag_ids");
          final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
          final int _cursorIndexOfIsMine = CursorUtil.getColumnIndexOrThrow(_cursor, "is_mine");
          final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
          final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfBaseIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "base_icon");
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          final int _cursorIndexOfBookName = CursorUtil.getColumnIndexOrThrow(_cursor, "book_name");
          final int _cursorIndexOfToAssetsName = CursorUtil.getColumnIndexOrThrow(_cursor, "to_assets_name");
          final int _cursorIndexOfFromAssetsName = CursorUtil.getColumnIndexOrThrow(_cursor, "from_assets_name");
          // The list is sized from the row count to avoid regrowth.
          _result = new ArrayList<BillData>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final int _tmpIsMine;
            _tmpIsMine = _cursor.getInt(_cursorIndexOfIsMine);
            final boolean _tmpIs_Mine;
            // is_mine comes from the CASE expression, so only 0 or 1 can arrive here.
            _tmpIs_Mine = _tmpIsMine != 0;
            final String _tmpNickname;
            // Member, category, book and asset columns come from LEFT JOINs and are null when the
            // referenced row is absent.
            if (_cursor.isNull(_cursorIndexOfNickname)) {
              _tmpNickname = null;
            } else {
              _tmpNickname = _cursor.getString(_cursorIndexOfNickname);
            }
            final String _tmpAvatar;
            if (_cursor.isNull(_cursorIndexOfAvatar)) {
              _tmpAvatar = null;
            } else {
              _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
            }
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
            final String _tmpIcon;
            if (_cursor.isNull(_cursorIndexOfIcon)) {
              _tmpIcon = null;
            } else {
              _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
            }
            final String _tmpBookName;
            if (_cursor.isNull(_cursorIndexOfBookName)) {
              _tmpBookName = null;
            } else {
              _tmpBookName = _cursor.getString(_cursorIndexOfBookName);
            }
            final String _tmpToAssetsName;
            if (_cursor.isNull(_cursorIndexOfToAssetsName)) {
              _tmpToAssetsName = null;
            } else {
              _tmpToAssetsName = _cursor.getString(_cursorIndexOfToAssetsName);
            }
            final String _tmpFromAssetsName;
            if (_cursor.isNull(_cursorIndexOfFromAssetsName)) {
              _tmpFromAssetsName = null;
            } else {
              _tmpFromAssetsName = _cursor.getString(_cursorIndexOfFromAssetsName);
            }
            // The joined display fields go through the constructor. The bill's own columns are
            // applied by the setters that follow.
            final BillData _item_2 = new BillData(_tmpBookName,_tmpTitle,_tmpBaseIcon,_tmpIcon,_tmpNickname,_tmpAvatar,_tmpIs_Mine,_tmpToAssetsName,_tmpFromAssetsName);
            final String _tmpClientId;
            if (_cursor.isNull(_cursorIndexOfClientId)) {
              _tmpClientId = null;
            } else {
              _tmpClientId = _cursor.getString(_cursorIndexOfClientId);
            }
            _item_2.setClientId(_tmpClientId);
            final double _tmpMoney;
            _tmpMoney = _cursor.getDouble(_cursorIndexOfMoney);
            _item_2.setMoney(_tmpMoney);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            _item_2.setType(_tmpType);
            final float _tmpExchange;
            // exchange is read as a float, so it carries less precision than the double amounts it
            // scales in SQL.
            _tmpExchange = _cursor.getFloat(_cursorIndexOfExchange);
            _item_2.setExchange(_tmpExchange);
            final long _tmpBookId;
            _tmpBookId = _cursor.getLong(_cursorIndexOfBookId);
            _item_2.setBookId(_tmpBookId);
            final long _tmpMemberCateId;
            _tmpMemberCateId = _cursor.getLong(_cursorIndexOfMemberCateId);
            _item_2.setMemberCateId(_tmpMemberCateId);
            final String _tmpCurrency;
            if (_cursor.isNull(_cursorIndexOfCurrency)) {
              _tmpCurrency = null;
            } else {
              _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
            }
            _item_2.setCurrency(_tmpCurrency);
            final long _tmpDay;
            _tmpDay = _cursor.getLong(_cursorIndexOfDay);
            _item_2.setDay(_tmpDay);
            final String _tmpDesc;
            if (_cursor.isNull(_cursorIndexOfDesc)) {
              _tmpDesc = null;
            } else {
              _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
            }
            _item_2.setDesc(_tmpDesc);
            final boolean _tmpNotInBudget;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfNotInBudget);
            _tmpNotInBudget = _tmp != 0;
            _item_2.setNotInBudget(_tmpNotInBudget);
            final String _tmpImages;
            if (_cursor.isNull(_cursorIndexOfImages)) {
              _tmpImages = null;
            } else {
              _tmpImages = _cursor.getString(_cursorIndexOfImages);
            }
            // The images column is a single string that the converter turns into the entity's
            // image value. A null column is handed to the converter unchanged.
            _item_2.setImages(getImagesConverter(BillDaoImpl.this).fromString(_tmpImages));
            final long _tmpUpdateDate;
            _tmpUpdateDate = _cursor.getLong(_cursorIndexOfUpdateDate);
            _item_2.setUpdateDate(_tmpUpdateDate);
            final long _tmpMemberId;
            _tmpMemberId = _cursor.getLong(_cursorIndexOfMemberId);
            _item_2.setMemberId(_tmpMemberId);
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            _item_2.setStatus(_tmpStatus);
            final long _tmpToAssetsId;
            _tmpToAssetsId = _cursor.getLong(_cursorIndexOfToAssetsId);
            _item_2.setToAssetsId(_tmpToAssetsId);
            final long _tmpFromAssetsId;
            _tmpFromAssetsId = _cursor.getLong(_cursorIndexOfFromAssetsId);
            _item_2.setFromAssetsId(_tmpFromAssetsId);
            final double _tmpInterest;
            _tmpInterest = _cursor.getDouble(_cursorIndexOfInterest);
            _item_2.setInterest(_tmpInterest);
            final int _tmpInterestReckonType;
            _tmpInterestReckonType = _cursor.getInt(_cursorIndexOfInterestReckonType);
            _item_2.setInterestReckonType(_tmpInterestReckonType);
            final String _tmpTagIds;
            if (_cursor.isNull(_cursorIndexOfTagIds)) {
              _tmpTagIds = null;
            } else {
              _tmpTagIds = _cursor.getString(_cursorIndexOfTagIds);
            }
            // tag_ids is stored as one string and expanded into a list of ids here.
            _item_2.setTagIds(LongListConverter.fromDatabaseString(_tmpTagIds));
            final int _tmpSource;
            _tmpSource = _cursor.getInt(_cursorIndexOfSource);
            _item_2.setSource(_tmpSource);
            _result.add(_item_2);
          }
        } finally {
          _cursor.close();
          _statement.release();
        }
        return _result;
      }
    }, $completion);
  }

  // Deletes one bill by its entity key inside a transaction and returns the number of rows
  // removed.
  @Override
  public Object deleteBill(final Bill bill, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(this.database, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        getDatabase(BillDaoImpl.this).beginTransaction();
        try {
          // The adapter returns the rows it deleted: 0 when no row matched, 1 otherwise.
          final int _total = getDeleteAdapter(BillDaoImpl.this).handle(bill) + 0;
          getDatabase(BillDaoImpl.this).setTransactionSuccessful();
          return _total;
        } finally {
          getDatabase(BillDaoImpl.this).endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object selectTotalExpend(final List<Long> bookIds, final long start,
      final long end, final Continuation<? super Double> $completion) {
    // Type-1 bills add money times exchange, and the other admitted types add interest times
    // exchange. For example, money 50 at exchange 2 adds 100.
    final String _sql = "SELECT SUM(CASE WHEN a.type = 1 THEN (a.money * a.exchange) ELSE (a.interest * a.exchange) END) FROM bill a LEFT JOIN category c ON a.member_cate_id = c.id WHERE a.book_id IN(";
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append(_sql);
    final int _inputSize = bookIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND a.day >= ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND a.day <= ");
    _stringBuilder.append("?");
    // Types 5, 9 and 15 count only when their interest is positive, so zero or negative interest
    // never enters the total. Bills with status 3 are skipped.
    _stringBuilder.append(" AND a.status != 3 AND (a.type = 1 OR (a.type IN(5, 9, 15) AND a.interest > 0)) ORDER BY a.member_cate_id ASC, a.day DESC, a.client_id ASC;");
    final String _sql_1 = _stringBuilder.toString();
    // Binding positions: 1..n = books, n+1 = start, n+2 = end. For example, 2 books give 4
    // arguments.
    final int _argCount = 0 + _inputSize + 2;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql_1, _argCount);
    int _argIndex = 1;
    for (Long _item : bookIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    _argIndex = 1 + _inputSize;
    _statement.bindLong(_argIndex, start);
    _argIndex = 2 + _inputSize;
    _statement.bindLong(_argIndex, end);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(this.database, false, _cancellationSignal, new Callable<Double>() {
      @Override
      public Double call() throws Exception {
        final Cursor _cursor = DBUtil.query(getDatabase(BillDaoImpl.this), _statement, false, null);
        try {
          final Double _result;
          // SUM over no matching rows returns one row holding NULL, so callers receive null rather
          // than 0 when nothing matches.
          if (_cursor.moveToFirst()) {
            final Double _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getDouble(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Runs the shared prepared statement inside a transaction and returns the number of rows it
  // changed.
  @Override
  public Object removeTagId(final long tagId, final long targetId,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(this.database, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = getRemoveTagStatement(BillDaoImpl.this).acquire();
        int _argIndex = 1;
        // The statement takes three parameters: tagId at 1 and again at 3, with targetId at 2. All
        // three must be rebound on every call because the statement object is shared.
        _stmt.bindLong(_argIndex, tagId);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, targetId);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, tagId);
        getDatabase(BillDaoImpl.this).beginTransaction();
        try {
          final Integer _result = _stmt.executeUpdateDelete();
          getDatabase(BillDaoImpl.this).setTransactionSuccessful();
          return _result;
        } finally {
          getDatabase(BillDaoImpl.this).endTransaction();
          // Releasing after the transaction ends returns the shared statement even when the update
          // throws.
          getRemoveTagStatement(BillDaoImpl.this).release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object selectBudgetExpendSum(final List<Long> bookIds, final long memberCateId,
      final List<Integer> types, final long start, final long end,
      final Continuation<? super Double> $completion) {
    // The INNER JOIN drops bills whose member_cate_id has no category row, and not_in_budget = 0
    // keeps only budgeted bills.
    final String _sql = "SELECT SUM(CASE WHEN a.type = 1 THEN (a.money * a.exchange) ELSE (a.interest * a.exchange) END) FROM bill a INNER JOIN category c ON a.member_cate_id = c.id WHERE a.not_in_budget = 0 AND a.book_id IN(";
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append(_sql);
    final int _inputSize = bookIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND a.day >= ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND a.day <= ");
    _stringBuilder.append("?");
    // A type-1 bill counts only when its category shares cate_id with the category whose id is
    // memberCateId. If no category has that id, the subquery is empty and only the types branch
    // can contribute.
    _stringBuilder.append(" AND ((a.type = 1 AND c.cate_id IN");
    _stringBuilder.append("(SELECT cate_id FROM category WHERE id = ");
    _stringBuilder.append("?");
    // Any bill whose type is in types counts whatever its category, and it adds interest unless
    // its type is 1.
    _stringBuilder.append(")) OR a.type IN(");
    final int _inputSize_1 = types.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    _stringBuilder.append("));");
    final String _sql_1 = _stringBuilder.toString();
    // Binding positions: 1..n = books, n+1 = start, n+2 = end, n+3 = memberCateId, then the types.
    // For example, 1 book and 3 types give 7 arguments, with memberCateId at 4 and types at 5 to
    // 7.
    final int _argCount = 1 + _inputSize + 2 + _inputSize_1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql_1, _argCount);
    int _argIndex = 1;
    for (Long _item : bookIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    _argIndex = 1 + _inputSize;
    _statement.bindLong(_argIndex, start);
    _argIndex = 2 + _inputSize;
    _statement.bindLong(_argIndex, end);
    _argIndex = 3 + _inputSize;
    // memberCateId follows the dates because its placeholder is appended after them in the SQL.
    _statement.bindLong(_argIndex, memberCateId);
    _argIndex = 4 + _inputSize;
    for (Integer _item_1 : types) {
      if (_item_1 == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item_1);
      }
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(this.database, false, _cancellationSignal, new Callable<Double>() {
      @Override
      public Double call() throws Exception {
        final Cursor _cursor = DBUtil.query(getDatabase(BillDaoImpl.this), _statement, false, null);
        try {
          final Double _result;
          // Null means no bill matched, including when both lists are empty.
          if (_cursor.moveToFirst()) {
            final Double _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getDouble(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }
}
