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
import com.android.miaoa.achai.entity.bill.Bill;
import com.android.miaoa.achai.entity.bill.BillData;
import com.android.miaoa.achai.entity.statistics.RankingTag;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.coroutines.Continuation;

/**
 * Room DAO implementation. Each query builds its SQL with one placeholder per list element and
 * binds arguments in the same order the placeholders appear. It then maps cursor rows to entities
 * by column name.
 */
public final class BillDaoImpl implements BillDao {
  private final converter.ImageConverter __imageConverter = new converter.ImageConverter();
  private final RoomDatabase __db;
  private final EntityInsertionAdapter<Bill> __insertionAdapterOfBill;

  /**
   * Loads one book's bills for the given members within an inclusive day range. Type-1 bills are
   * kept only when their category shares cate_id with category rmbMemberCateId. Bills whose type
   * is in rmbBillTypes are kept whatever their category. Results come newest day first.
   */
  @Override
  public Object getBillDataByMemberCate(final long rmbMemberCateId, final long rmbBookId,
      final List<Integer> rmbBillTypes, final List<Long> rmbRspMemberIds, final long rmbStartTime,
      final long rmbEndTime, final long rmbCurrentMemberId,
      final Continuation<? super List<BillData>> continuation) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The append order here fixes the placeholder order, and the binding below must follow it
    // exactly: current member, book, member ids, start, end, category id, then bill types.
    _stringBuilder.append("SELECT DISTINCT a.*, (CASE WHEN a.member_id = ");
    _stringBuilder.append("?");
    // Asset names with type_id 9 get the type name appended, e.g. "Card" with type name "Debit"
    // becomes "Card(Debit)". The INNER JOIN on category drops bills with no matching category. The
    // LEFT JOINs keep the bill and leave the joined name columns null.
    _stringBuilder.append(" THEN 1 ELSE 0 END) AS is_mine, b.nickname, b.avatar, c.title, c.base_icon, c.icon, d.name AS book_name, CASE WHEN e.type_id = 9 AND e.name IS NOT NULL THEN e.name || '(' || e.type_name|| ')' ELSE e.name END AS to_assets_name, CASE WHEN f.type_id = 9 AND f.name IS NOT NULL THEN f.name || '(' || f.type_name|| ')' ELSE f.name END AS from_assets_name FROM bill a LEFT JOIN member b ON a.member_id = b.id INNER JOIN category c ON c.id = a.member_cate_id LEFT JOIN bill_book d ON d.id = a.book_id LEFT JOIN assets e ON a.to_assets_id = e.id LEFT JOIN assets f ON a.from_assets_id = f.id WHERE a.status != 3 AND a.book_id = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND a.member_id IN(");
    final int _inputSize = rmbRspMemberIds.size();
    // An empty list yields "IN()", which SQLite evaluates as false, so no member ids means no
    // rows.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND a.day >= ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND a.day <= ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND ((a.type = 1 AND c.cate_id IN(SELECT cate_id FROM category WHERE id = ");
    _stringBuilder.append("?");
    _stringBuilder.append(")) OR a.type IN(");
    final int _inputSize_1 = rmbBillTypes.size();
    // With an empty type list only the type-1 branch can match.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    // client_id as the last key keeps the order stable among bills on the same day and category.
    _stringBuilder.append(")) ORDER BY a.day DESC, a.member_cate_id ASC, a.client_id ASC;");
    final String _sql = _stringBuilder.toString();
    // five single placeholders plus the two IN lists
    final int _argCount = 5 + _inputSize + _inputSize_1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, rmbCurrentMemberId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, rmbBookId);
    _argIndex = 3;
    // A null id is bound as SQL NULL, which never equals anything in an IN list, so it matches no
    // row.
    for (Long _item : rmbRspMemberIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // Positions after a list are recomputed from the list size. E.g. with 2 member ids and 3
    // types, argCount is 10: start is 5, end 6, category 7, types 8 to 10.
    _argIndex = 3 + _inputSize;
    _statement.bindLong(_argIndex, rmbStartTime);
    _argIndex = 4 + _inputSize;
    _statement.bindLong(_argIndex, rmbEndTime);
    _argIndex = 5 + _inputSize;
    _statement.bindLong(_argIndex, rmbMemberCateId);
    _argIndex = 6 + _inputSize;
    for (Integer _item_1 : rmbBillTypes) {
      if (_item_1 == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item_1);
      }
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means the query is not wrapped in a transaction. Cancelling the calling coroutine
    // fires the signal and aborts the query.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<BillData>>() {
      @Override
      public List<BillData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indices are resolved by name once per query. A missing column throws, so renaming a
          // column in the SELECT or the entity breaks the mapping here.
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
          // is_mine is the 1-or-0 result of the CASE and becomes the boolean constructor argument.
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
            // Joined display fields go through the constructor; the bill's own columns are set
            // afterwards.
            final BillData _item_1 = new BillData(_tmpBookName,_tmpTitle,_tmpBaseIcon,_tmpIcon,_tmpNickname,_tmpAvatar,_cursor.getInt(_cursorIndexOfIsMine) != 0,_tmpToAssetsName,_tmpFromAssetsName);
            final String _tmpClientId;
            if (_cursor.isNull(_cursorIndexOfClientId)) {
              _tmpClientId = null;
            } else {
              _tmpClientId = _cursor.getString(_cursorIndexOfClientId);
            }
            _item_1.setClientId(_tmpClientId);
            _item_1.setMoney(_cursor.getDouble(_cursorIndexOfMoney));
            _item_1.setType(_cursor.getInt(_cursorIndexOfType));
            _item_1.setExchange(_cursor.getFloat(_cursorIndexOfExchange));
            _item_1.setBookId(_cursor.getLong(_cursorIndexOfBookId));
            _item_1.setMemberCateId(_cursor.getLong(_cursorIndexOfMemberCateId));
            final String _tmpCurrency;
            if (_cursor.isNull(_cursorIndexOfCurrency)) {
              _tmpCurrency = null;
            } else {
              _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
            }
            _item_1.setCurrency(_tmpCurrency);
            _item_1.setDay(_cursor.getLong(_cursorIndexOfDay));
            final String _tmpDesc;
            if (_cursor.isNull(_cursorIndexOfDesc)) {
              _tmpDesc = null;
            } else {
              _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
            }
            _item_1.setDesc(_tmpDesc);
            final boolean _tmpNotInBudget;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfNotInBudget);
            _tmpNotInBudget = _tmp != 0;
            _item_1.setNotInBudget(_tmpNotInBudget);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfImages)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfImages);
            }
            // Images and tag ids are stored as single strings and turned into lists. A NULL column
            // reaches the converter as null.
            _item_1.setImages(__imageConverter.fromString(_tmp_1));
            _item_1.setUpdateDate(_cursor.getLong(_cursorIndexOfUpdateDate));
            _item_1.setMemberId(_cursor.getLong(_cursorIndexOfMemberId));
            _item_1.setStatus(_cursor.getInt(_cursorIndexOfStatus));
            _item_1.setToAssetsId(_cursor.getLong(_cursorIndexOfToAssetsId));
            _item_1.setFromAssetsId(_cursor.getLong(_cursorIndexOfFromAssetsId));
            _item_1.setInterest(_cursor.getDouble(_cursorIndexOfInterest));
            _item_1.setInterestReckonType(_cursor.getInt(_cursorIndexOfInterestReckonType));
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfTagIds)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfTagIds);
            }
            final com.android.miaoa.achai.database.LongListConverter __longListConverter = com.android.miaoa.achai.database.LongListConverter.INSTANCE;
            _item_1.setTagIds(com.android.miaoa.achai.database.LongListConverter.fromString(_tmp_2));
            _item_1.setSource(_cursor.getInt(_cursorIndexOfSource));
            _result.add(_item_1);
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
   * Sums bill money per tag across the given books and types within an inclusive day range.
   * Returns one row per tag, highest total first.
   */
  @Override
  public Object getRankingTags(final List<Integer> rmbBillTypes, final List<Long> rmbBillBookIds,
      final long rmbStartTime, final long rmbEndTime,
      final Continuation<? super List<RankingTag>> continuation) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The join requires both client_id and member_id to match. A bill carrying several tags is
    // counted in each of those tags' sums.
    _stringBuilder.append("SELECT c.*, a.type, SUM(a.money) AS money FROM bill a INNER JOIN bill_tag b ON a.client_id = b.client_id AND a.member_id = b.member_id INNER JOIN tag c ON b.tag_id = c.tag_id WHERE a.status != 3 AND a.type IN(");
    final int _inputSize = rmbBillTypes.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND a.book_id IN(");
    final int _inputSize_1 = rmbBillBookIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    _stringBuilder.append(") AND a.day >= ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND a.day <= ");
    _stringBuilder.append("?");
    // money here refers to the SUM alias, not the bill column.
    _stringBuilder.append(" GROUP BY b.tag_id ORDER BY money DESC;");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 2 + _inputSize + _inputSize_1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Integer _item : rmbBillTypes) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // E.g. with 2 types and 3 book ids: types bind 1 to 2, books 3 to 5, start 6, end 7, which
    // equals argCount.
    _argIndex = 1 + _inputSize;
    for (Long _item_1 : rmbBillBookIds) {
      if (_item_1 == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item_1);
      }
      _argIndex++;
    }
    _argIndex = 1 + _inputSize + _inputSize_1;
    _statement.bindLong(_argIndex, rmbStartTime);
    // the end of the day range is the last placeholder
    _argIndex = _argCount;
    _statement.bindLong(_argIndex, rmbEndTime);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<RankingTag>>() {
      @Override
      public List<RankingTag> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTagId = CursorUtil.getColumnIndexOrThrow(_cursor, "tag_id");
          final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_id");
          final int _cursorIndexOfMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "member_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
          final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "create_date");
          final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "update_date");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "money");
          final List<RankingTag> _result = new ArrayList<RankingTag>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final double _tmpMoney;
            // This is the group total for the tag, not a single bill's amount.
            _tmpMoney = _cursor.getDouble(_cursorIndexOfMoney);
            final RankingTag _item = new RankingTag(_tmpType,_tmpMoney);
            _item.setTagId(_cursor.getLong(_cursorIndexOfTagId));
            _item.setBookId(_cursor.getLong(_cursorIndexOfBookId));
            _item.setMemberId(_cursor.getLong(_cursorIndexOfMemberId));
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            _item.setSort(_cursor.getInt(_cursorIndexOfSort));
            final long _tmp = _cursor.getLong(_cursorIndexOfCreateDate);
            // create_date and update_date are read as longs and converted through the DAO's date
            // converter.
            _item.setCreateDate(BillDaoImpl.getDateConverter(BillDaoImpl.this).fromTimestamp(_tmp));
            final long _tmp_1 = _cursor.getLong(_cursorIndexOfUpdateDate);
            _item.setUpdateDate(BillDaoImpl.getDateConverter(BillDaoImpl.this).fromTimestamp(_tmp_1));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }
}
