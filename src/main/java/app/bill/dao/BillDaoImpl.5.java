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
import com.android.miaoa.achai.entity.budget.BillCountAndSum;
import com.android.miaoa.achai.entity.statistics.Ranking;
import converter.ImageConverter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.coroutines.Continuation;

public final class BillDaoImpl implements BillDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Bill> __insertionAdapterOfBill;

  private final ImageConverter __imageConverter = new ImageConverter();

  @Override
  public Object deleteByBookId(final long bookId, final Continuation<? super Integer> arg2) {
    // Passing true runs the callable as a write inside the database's transaction handling. The
    // explicit begin/end below wraps the single delete.
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // The delete statement is shared and pooled. Every acquire is paired with the release in
        // the finally block, which comes after endTransaction.
        final SupportSQLiteStatement _stmt = BillDaoImpl.getDeleteByBookStatement(BillDaoImpl.this).acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, bookId);
        BillDaoImpl.getDatabase(BillDaoImpl.this).beginTransaction();
        try {
          // Returns the number of deleted bill rows, which is 0 when the book has none.
          final Integer _result = _stmt.executeUpdateDelete();
          BillDaoImpl.getDatabase(BillDaoImpl.this).setTransactionSuccessful();
          return _result;
        } finally {
          BillDaoImpl.getDatabase(BillDaoImpl.this).endTransaction();
          BillDaoImpl.getDeleteByBookStatement(BillDaoImpl.this).release(_stmt);
        }
      }
    }, arg2);
  }

  @Override
  public Object selectNotInclude(final long bookId, final List<Long> members, final long start,
      final long end, final long memberId, final Continuation<? super List<BillData>> arg5) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The memberId placeholder sits in the select list, before the WHERE clause. It therefore
    // takes slot 1, ahead of bookId, even though it is the last parameter.
    _stringBuilder.append("SELECT DISTINCT a.*, (CASE WHEN a.member_id = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" THEN 1 ELSE 0 END) AS is_mine, b.nickname, b.avatar, c.title, c.base_icon, c.icon, d.name AS book_name,");
    // For an asset with type_id 9 the shown name gets its type name in parentheses, e.g. name "A"
    // and type_name "B" give "A(B)". Otherwise the plain name is used, which is NULL when the LEFT
    // JOIN finds no asset.
    _stringBuilder.append(" CASE WHEN e.type_id = 9 AND e.name IS NOT NULL THEN e.name || '('");
    _stringBuilder.append(" || e.type_name|| ')' ELSE e.name END AS to_assets_name,");
    _stringBuilder.append(" CASE WHEN f.type_id = 9 AND f.name IS NOT NULL THEN f.name || '('");
    _stringBuilder.append(" || f.type_name|| ')' ELSE f.name END AS from_assets_name FROM bill a");
    _stringBuilder.append(" LEFT JOIN member b ON a.member_id = b.id");
    _stringBuilder.append(" LEFT JOIN category c ON c.id = a.member_cate_id");
    _stringBuilder.append(" LEFT JOIN bill_book d ON d.id = a.book_id");
    _stringBuilder.append(" LEFT JOIN assets e ON a.to_assets_id = e.id");
    _stringBuilder.append(" LEFT JOIN assets f ON a.from_assets_id = f.id");
    _stringBuilder.append(" WHERE (a.type = 1 OR (a.type IN(5, 9, 15) AND a.interest > 0)) AND a.book_id = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND a.member_id IN(");
    final int _inputSize = members.size();
    // With an empty members list this appends nothing and leaves "IN()", which SQLite accepts and
    // which matches no row. A null element is bound as NULL, and NULL never satisfies IN, so it
    // matches nothing.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND a.day >= ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND a.day <= ");
    _stringBuilder.append("?");
    // Only rows with not_in_budget = 1 are returned here. getBudgetCountAndSum counts the opposite
    // set, not_in_budget = 0, so the two queries never share a row.
    _stringBuilder.append(" AND a.status != 3 AND a.not_in_budget = 1");
    _stringBuilder.append(" ORDER BY a.day DESC, a.member_cate_id ASC, a.client_id ASC;");
    final String _sql = _stringBuilder.toString();
    // The count must equal the number of "?" marks in _sql, in text order. With 3 members: 1 + 1 +
    // 3 + 1 + 1 = 7 slots, so start binds at 6 and end at 7.
    final int _argCount = 1 + 1 + members.size() + 1 + 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, memberId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, bookId);
    _argIndex = 3;
    for (Long _item : members) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // Slots after the member list are recomputed from the list size rather than taken from the
    // loop counter. With 3 members, start lands at 1 + 1 + 3 + 1 = 6.
    _argIndex = 1 + 1 + members.size() + 1;
    _statement.bindLong(_argIndex, start);
    _argIndex = 1 + 1 + members.size() + 1 + 1;
    _statement.bindLong(_argIndex, end);
    // The signal lets cancelling the calling coroutine abort a query that is still running.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<BillData>>() {
      @Override
      public List<BillData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(BillDaoImpl.getDatabase(BillDaoImpl.this), _statement, false, null);
        try {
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
          final List<BillData> _result = new ArrayList<BillData>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BillData _item;
            final boolean _tmpIsMine;
            // is_mine is 1 exactly when the row's member_id equals the memberId argument.
            _tmpIsMine = _cursor.getInt(_cursorIndexOfIsMine) != 0;
            final String _tmpNickname;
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
            // The joined columns go through the constructor, in an order that differs from the
            // SELECT. All columns of bill are set afterwards through setters.
            _item = new BillData(_tmpBookName,_tmpTitle,_tmpBaseIcon,_tmpIcon,_tmpNickname,_tmpAvatar,_tmpIsMine,_tmpToAssetsName,_tmpFromAssetsName);
            final String _tmpClientId;
            if (_cursor.isNull(_cursorIndexOfClientId)) {
              _tmpClientId = null;
            } else {
              _tmpClientId = _cursor.getString(_cursorIndexOfClientId);
            }
            _item.setClientId(_tmpClientId);
            _item.setMoney(_cursor.getDouble(_cursorIndexOfMoney));
            _item.setType(_cursor.getInt(_cursorIndexOfType));
            _item.setExchange(_cursor.getFloat(_cursorIndexOfExchange));
            _item.setBookId(_cursor.getLong(_cursorIndexOfBookId));
            _item.setMemberCateId(_cursor.getLong(_cursorIndexOfMemberCateId));
            final String _tmpCurrency;
            if (_cursor.isNull(_cursorIndexOfCurrency)) {
              _tmpCurrency = null;
            } else {
              _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
            }
            _item.setCurrency(_tmpCurrency);
            _item.setDay(_cursor.getLong(_cursorIndexOfDay));
            final String _tmpDesc;
            if (_cursor.isNull(_cursorIndexOfDesc)) {
              _tmpDesc = null;
            } else {
              _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
            }
            _item.setDesc(_tmpDesc);
            final boolean _tmpNotInBudget;
            _tmpNotInBudget = _cursor.getInt(_cursorIndexOfNotInBudget) != 0;
            _item.setNotInBudget(_tmpNotInBudget);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfImages)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfImages);
            }
            // A NULL images column is passed to the converter as null rather than skipped.
            _item.setImages(BillDaoImpl.getImagesConverter(BillDaoImpl.this).toImageList(_tmp));
            _item.setUpdateDate(_cursor.getLong(_cursorIndexOfUpdateDate));
            _item.setMemberId(_cursor.getLong(_cursorIndexOfMemberId));
            _item.setStatus(_cursor.getInt(_cursorIndexOfStatus));
            _item.setToAssetsId(_cursor.getLong(_cursorIndexOfToAssetsId));
            _item.setFromAssetsId(_cursor.getLong(_cursorIndexOfFromAssetsId));
            _item.setInterest(_cursor.getDouble(_cursorIndexOfInterest));
            _item.setInterestReckonType(_cursor.getInt(_cursorIndexOfInterestReckonType));
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfTagIds)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfTagIds);
            }
            _item.setTagIds(LongListConverter.fromDatabaseString(_tmp_1));
            _item.setSource(_cursor.getInt(_cursorIndexOfSource));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, arg5);
  }

  @Override
  public Object getBudgetCountAndSum(final long bookId, final List<Integer> bookTypes,
      final long start, final long end, final long budgetCateId,
      final Continuation<? super BillCountAndSum> arg5) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Type 1 rows sum money * exchange and every other type sums interest * exchange. For example,
    // money 10 at exchange 0.5 adds 5. SUM is NULL when no row matches, while count is 0.
    _stringBuilder.append("SELECT COUNT() as count ,SUM(CASE WHEN a.type = 1 THEN (a.money * a.exchange) ELSE (a.interest * a.exchange) END) as sum FROM bill a INNER JOIN category c ON c.id = a.member_cate_id WHERE a.not_in_budget = 0 AND a.status != 3 AND a.book_id =");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND a.day>= ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND a.day <=");
    _stringBuilder.append("?");
    // A type 1 row counts only when its category's cate_id equals the cate_id of the category
    // whose id is budgetCateId. Rows whose type is in bookTypes count whatever their category.
    _stringBuilder.append(" AND ((a.type = 1 AND c.cate_id IN(SELECT cate_id FROM category WHERE id = ");
    _stringBuilder.append("?");
    _stringBuilder.append(")) OR a.type IN(");
    final int _inputSize = bookTypes.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append("));");
    final String _sql = _stringBuilder.toString();
    // Slot order is bookId, start, end, budgetCateId, then the bookTypes. With 2 types: 4 + 2 = 6
    // slots, and the types bind at 5 and 6.
    final int _argCount = 1 + 1 + 1 + 1 + bookTypes.size();
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, bookId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, start);
    _argIndex = 3;
    _statement.bindLong(_argIndex, end);
    _argIndex = 4;
    _statement.bindLong(_argIndex, budgetCateId);
    _argIndex = 5;
    for (Integer _item : bookTypes) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<BillCountAndSum>() {
      @Override
      public BillCountAndSum call() throws Exception {
        final Cursor _cursor = DBUtil.query(BillDaoImpl.getDatabase(BillDaoImpl.this), _statement, false, null);
        try {
          final BillCountAndSum _result;
          // An aggregate without GROUP BY yields one row, so the count and sum are read from it by
          // position. Reordering the two select columns swaps them.
          if (_cursor.moveToFirst()) {
            _result = new BillCountAndSum();
            _result.setCount(_cursor.getInt(0));
            _result.setSum(_cursor.getDouble(1));
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, arg5);
  }

  @Override
  public Object selectRankingByMembers(final List<Integer> type, final List<Long> book,
      final List<Long> members, final long start, final long end,
      final Continuation<? super List<Ranking>> arg5) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Types 5, 8, 9, 14 and 15 are ranked by interest * exchange and every other type by money *
    // exchange. Amounts are summed per category cate_id.
    _stringBuilder.append("SELECT c.cate_id AS ranking_id, c.type, SUM(CASE WHEN a.type IN(5, 8, 9, 14, 15) THEN (a.interest * a.exchange) ELSE (a.money * a.exchange) END) AS money, c.title AS name, c.base_icon FROM bill a INNER JOIN category c ON c.id = a.member_cate_id WHERE a.status != 3 AND a.book_id IN(");
    final int _inputSize = book.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND a.day >= ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND a.day <= ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND a.type IN(");
    final int _inputSize_1 = type.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    _stringBuilder.append(") AND a.member_id IN(");
    final int _inputSize_2 = members.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_2);
    _stringBuilder.append(") GROUP BY ranking_id ORDER BY a.type DESC, money DESC;");
    final String _sql = _stringBuilder.toString();
    // Slot order follows the text: book ids, start, end, types, members. With 2 books, 1 type and
    // 3 members the count is 2 + 1 + 1 + 1 + 3 = 8. start is at 3, end at 4, the type at 5, and
    // the members at 6 to 8.
    final int _argCount = book.size() + 1 + 1 + type.size() + members.size();
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Long _item : book) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    _argIndex = book.size() + 1;
    _statement.bindLong(_argIndex, start);
    _argIndex = book.size() + 1 + 1;
    _statement.bindLong(_argIndex, end);
    _argIndex = book.size() + 1 + 1 + 1;
    for (Integer _item_1 : type) {
      if (_item_1 == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item_1);
      }
      _argIndex++;
    }
    // Each list's first slot is recomputed from the sizes of the lists before it, so the bind
    // order must match the order of the IN clauses in _sql.
    _argIndex = book.size() + 1 + 1 + 1 + type.size();
    for (Long _item_2 : members) {
      if (_item_2 == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item_2);
      }
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Ranking>>() {
      @Override
      public List<Ranking> call() throws Exception {
        final Cursor _cursor = DBUtil.query(BillDaoImpl.getDatabase(BillDaoImpl.this), _statement, false, null);
        try {
          final List<Ranking> _result = new ArrayList<Ranking>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Ranking _item_3;
            final long _tmpRankingId;
            // Columns are read by position (0 ranking_id, 1 type, 2 money, 3 name, 4 base_icon).
            // Changing the select list order silently shifts these values.
            _tmpRankingId = _cursor.getLong(0);
            final int _tmpType;
            _tmpType = _cursor.getInt(1);
            final double _tmpMoney;
            _tmpMoney = _cursor.getDouble(2);
            final String _tmpName;
            if (_cursor.isNull(3)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(3);
            }
            final String _tmpBaseIcon;
            if (_cursor.isNull(4)) {
              _tmpBaseIcon = null;
            } else {
              _tmpBaseIcon = _cursor.getString(4);
            }
            // The Ranking constructor takes money last, unlike its position in the select list.
            _item_3 = new Ranking(_tmpRankingId,_tmpType,_tmpName,_tmpBaseIcon,_tmpMoney);
            _result.add(_item_3);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, arg5);
  }

}
