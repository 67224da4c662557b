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

import com.android.miaoa.achai.database.LongListConverter;
import com.android.miaoa.achai.entity.appWidget.WidgetExpenditure;
import com.android.miaoa.achai.entity.bill.Bill;
import com.android.miaoa.achai.entity.bill.BillData;
import com.android.miaoa.achai.entity.statistics.RankingTag;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import converter.ImageConverter;

/**
 * Room implementation of BillDao. Each query builds its SQL, binds arguments in the order the
 * placeholders appear in the text, and runs on Room's coroutine executor with a cancellation
 * signal, outside a transaction.
 */
public final class BillDaoImpl implements BillDao {
  private final RoomDatabase __db;

  private final ImageConverter __imageConverter = new ImageConverter();

  private final EntityInsertionAdapter<Bill> __insertionAdapterOfBill;

  @Override
  public Object selectNotInBudgetByMemberCateId(final long memberCateId, final long bookId,
      final List<Integer> types, final List<Long> memberIds, final long startTime,
      final long endTime, final long myUserId,
      final kotlin.coroutines.Continuation<? super List<BillData>> continuation) {
    // The IN lists are expanded to one placeholder per element, so the SQL text and argument count
    // change with list sizes. The binding below must follow the exact left-to-right order of every
    // "?" in the string.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT DISTINCT a.*, (CASE WHEN a.member_id = ");
    _stringBuilder.append("?");
    // is_mine is computed in SQL from the first bound argument (myUserId), so that argument must
    // come before bookId. The member, book and asset joins are LEFT JOINs, so their columns may be
    // NULL. The category join is INNER, so a bill whose member_cate_id matches no category row is
    // dropped.
    _stringBuilder.append(" THEN 1 ELSE 0 END) AS is_mine, b.nickname, b.avatar, c.title, c.base_icon, c.icon, d.name AS book_name, CASE WHEN e.type_id = 9 AND e.name IS NOT NULL THEN e.name || '(' || e.type_name|| ')' ELSE e.name END AS to_assets_name, CASE WHEN f.type_id = 9 AND f.name IS NOT NULL THEN f.name || '(' || f.type_name|| ')' ELSE f.name END AS from_assets_name FROM bill a LEFT JOIN member b ON a.member_id = b.id INNER JOIN category c ON c.id = a.member_cate_id LEFT JOIN bill_book d ON d.id = a.book_id LEFT JOIN assets e ON a.to_assets_id = e.id LEFT JOIN assets f ON a.from_assets_id = f.id WHERE a.status != 3 AND a.not_in_budget = 1 AND a.book_id = ");
    _stringBuilder.append("?");
    // An empty memberIds list yields "IN()", which SQLite treats as false, so no rows come back.
    _stringBuilder.append(" AND a.member_id IN(");
    final int _inputSize = memberIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND a.day >= ");
    _stringBuilder.append("?");
    // The day range is inclusive at both ends.
    _stringBuilder.append(" AND a.day <= ");
    _stringBuilder.append("?");
    // A type-1 bill matches only when its category shares cate_id with category memberCateId. Any
    // bill whose type is in types matches regardless of category. An empty types list leaves only
    // the type-1 branch.
    _stringBuilder.append(" AND ((a.type = 1 AND c.cate_id IN(SELECT cate_id FROM category WHERE id = ");
    _stringBuilder.append("?");
    _stringBuilder.append(")) OR a.type IN(");
    final int _inputSize_1 = types.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    // client_id is the last tiebreaker, which fixes the order of bills on the same day in the same
    // category.
    _stringBuilder.append(")) ORDER BY a.day DESC, a.member_cate_id ASC, a.client_id ASC;");
    final String _sql = _stringBuilder.toString();
    // For example, 2 member ids and 3 types give 10 arguments: myUserId at 1, bookId at 2, members
    // at 3–4, startTime at 5, endTime at 6, memberCateId at 7, types at 8–10.
    final int _argCount = 5 + _inputSize + _inputSize_1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, myUserId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, bookId);
    _argIndex = 3;
    // A null element is bound as NULL. It never equals any member_id, so it matches nothing.
    for (Long _item : memberIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // Each index is recomputed from the list sizes instead of carried over from the loop.
    // Reordering a placeholder in the SQL means changing these offsets too.
    _argIndex = 3 + _inputSize;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 4 + _inputSize;
    _statement.bindLong(_argIndex, endTime);
    _argIndex = 5 + _inputSize;
    _statement.bindLong(_argIndex, memberCateId);
    _argIndex = 6 + _inputSize;
    for (Integer _item_1 : types) {
      if (_item_1 == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item_1);
      }
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<BillData>>() {
      @Override
      public List<BillData> call() throws Exception {
        // The cursor and the pooled statement are both released in the finally block, so each
        // query must run at most once.
        final Cursor _cursor = DBUtil.query(BillDaoImpl.getDatabase(BillDaoImpl.this), _statement, false, null);
        try {
          // Columns are looked up by name, so a.* and the aliases in the SELECT must keep these
          // names. A missing column throws instead of reading the wrong one.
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
            final boolean _tmpIsMine;
            final int _tmp = _cursor.getInt(_cursorIndexOfIsMine);
            _tmpIsMine = _tmp != 0;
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
            // The constructor takes only the joined and computed columns. The bill's own columns
            // are set through setters afterwards.
            final BillData _item = new BillData(_tmpBookName,_tmpTitle,_tmpBaseIcon,_tmpIcon,_tmpNickname,_tmpAvatar,_tmpIsMine,_tmpToAssetsName,_tmpFromAssetsName);
            final String _tmpClientId;
            if (_cursor.isNull(_cursorIndexOfClientId)) {
              _tmpClientId = null;
            } else {
              _tmpClientId = _cursor.getString(_cursorIndexOfClientId);
            }
            _item.setClientId(_tmpClientId);
            final double _tmpMoney;
            // Primitive getters read a NULL column as 0 and do not report it as null.
            _tmpMoney = _cursor.getDouble(_cursorIndexOfMoney);
            _item.setMoney(_tmpMoney);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            _item.setType(_tmpType);
            final float _tmpExchange;
            _tmpExchange = _cursor.getFloat(_cursorIndexOfExchange);
            _item.setExchange(_tmpExchange);
            final long _tmpBookId;
            _tmpBookId = _cursor.getLong(_cursorIndexOfBookId);
            _item.setBookId(_tmpBookId);
            final long _tmpMemberCateId;
            _tmpMemberCateId = _cursor.getLong(_cursorIndexOfMemberCateId);
            _item.setMemberCateId(_tmpMemberCateId);
            final String _tmpCurrency;
            if (_cursor.isNull(_cursorIndexOfCurrency)) {
              _tmpCurrency = null;
            } else {
              _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
            }
            _item.setCurrency(_tmpCurrency);
            final long _tmpDay;
            _tmpDay = _cursor.getLong(_cursorIndexOfDay);
            _item.setDay(_tmpDay);
            final String _tmpDesc;
            if (_cursor.isNull(_cursorIndexOfDesc)) {
              _tmpDesc = null;
            } else {
              _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
            }
            _item.setDesc(_tmpDesc);
            final boolean _tmpNotInBudget;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfNotInBudget);
            _tmpNotInBudget = _tmp_1 != 0;
            _item.setNotInBudget(_tmpNotInBudget);
            final String _tmpImages;
            if (_cursor.isNull(_cursorIndexOfImages)) {
              _tmpImages = null;
            } else {
              _tmpImages = _cursor.getString(_cursorIndexOfImages);
            }
            _item.setImages(BillDaoImpl.getImagesConverter(BillDaoImpl.this).stringToImages(_tmpImages));
            final long _tmpUpdateDate;
            _tmpUpdateDate = _cursor.getLong(_cursorIndexOfUpdateDate);
            _item.setUpdateDate(_tmpUpdateDate);
            final long _tmpMemberId;
            _tmpMemberId = _cursor.getLong(_cursorIndexOfMemberId);
            _item.setMemberId(_tmpMemberId);
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            _item.setStatus(_tmpStatus);
            final long _tmpToAssetsId;
            _tmpToAssetsId = _cursor.getLong(_cursorIndexOfToAssetsId);
            _item.setToAssetsId(_tmpToAssetsId);
            final long _tmpFromAssetsId;
            _tmpFromAssetsId = _cursor.getLong(_cursorIndexOfFromAssetsId);
            _item.setFromAssetsId(_tmpFromAssetsId);
            final double _tmpInterest;
            _tmpInterest = _cursor.getDouble(_cursorIndexOfInterest);
            _item.setInterest(_tmpInterest);
            final int _tmpInterestReckonType;
            _tmpInterestReckonType = _cursor.getInt(_cursorIndexOfInterestReckonType);
            _item.setInterestReckonType(_tmpInterestReckonType);
            final String _tmpTagIds;
            if (_cursor.isNull(_cursorIndexOfTagIds)) {
              _tmpTagIds = null;
            } else {
              _tmpTagIds = _cursor.getString(_cursorIndexOfTagIds);
            }
            _item.setTagIds(LongListConverter.fromDatabaseString(_tmpTagIds));
            final int _tmpSource;
            _tmpSource = _cursor.getInt(_cursorIndexOfSource);
            _item.setSource(_tmpSource);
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

  @Override
  public Object selectTagRankingByMembers(final List<Integer> type, final List<Long> bookId,
      final List<Long> memberId, final long startTime, final long endTime,
      final kotlin.coroutines.Continuation<? super List<RankingTag>> continuation) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // A tag row joins a bill only when both client_id and member_id match in bill_tag.
    _stringBuilder.append("SELECT c.*, a.type, SUM(a.money) AS money FROM bill a INNER JOIN bill_tag b ON a.client_id = b.client_id AND a.member_id = b.member_id INNER JOIN tag c ON b.tag_id = c.tag_id WHERE a.status != 3 AND a.type IN(");
    final int _inputSize = type.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND a.book_id IN(");
    final int _inputSize_1 = bookId.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    _stringBuilder.append(") AND a.member_id IN(");
    final int _inputSize_2 = memberId.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_2);
    _stringBuilder.append(") AND a.day >= ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND a.day <= ");
    _stringBuilder.append("?");
    // Rows are grouped by tag only, so money adds up every listed type, book and member for that
    // tag. The largest total comes first.
    _stringBuilder.append(" GROUP BY b.tag_id ORDER BY money DESC;");
    final String _sql = _stringBuilder.toString();
    // For example, 2 types, 1 book and 3 members give 8 arguments: types at 1–2, book at 3,
    // members at 4–6, startTime at 7, endTime at 8.
    final int _argCount = 2 + _inputSize + _inputSize_1 + _inputSize_2;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Integer _item : type) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // The offsets are cumulative over all earlier lists. Emptying any list empties its IN() and
    // therefore the whole result.
    _argIndex = 1 + _inputSize;
    for (Long _item_1 : bookId) {
      if (_item_1 == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item_1);
      }
      _argIndex++;
    }
    _argIndex = 1 + _inputSize + _inputSize_1;
    for (Long _item_2 : memberId) {
      if (_item_2 == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item_2);
      }
      _argIndex++;
    }
    _argIndex = 1 + _inputSize + _inputSize_1 + _inputSize_2;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 2 + _inputSize + _inputSize_1 + _inputSize_2;
    _statement.bindLong(_argIndex, endTime);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<RankingTag>>() {
      @Override
      public List<RankingTag> call() throws Exception {
        final Cursor _cursor = DBUtil.query(BillDaoImpl.getDatabase(BillDaoImpl.this), _statement, false, null);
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
            _tmpMoney = _cursor.getDouble(_cursorIndexOfMoney);
            final RankingTag _item = new RankingTag(_tmpType,_tmpMoney);
            final long _tmpTagId;
            _tmpTagId = _cursor.getLong(_cursorIndexOfTagId);
            _item.setTagId(_tmpTagId);
            final long _tmpBookId;
            _tmpBookId = _cursor.getLong(_cursorIndexOfBookId);
            _item.setBookId(_tmpBookId);
            final long _tmpMemberId;
            _tmpMemberId = _cursor.getLong(_cursorIndexOfMemberId);
            _item.setMemberId(_tmpMemberId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final int _tmpSort;
            _tmpSort = _cursor.getInt(_cursorIndexOfSort);
            _item.setSort(_tmpSort);
            final long _tmp;
            _tmp = _cursor.getLong(_cursorIndexOfCreateDate);
            // create_date and update_date are read as longs and turned into dates through the date
            // converter.
            _item.setCreateDate(BillDaoImpl.getDateConverter(BillDaoImpl.this).fromTimestamp(_tmp));
            final long _tmp_1;
            _tmp_1 = _cursor.getLong(_cursorIndexOfUpdateDate);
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

  @Override
  public Object selectWidgetExpenditure(final List<Long> bookId, final long startTime,
      final long endTime, final long dayStartTime, final long dayEndTime,
      final kotlin.coroutines.Continuation<? super WidgetExpenditure> continuation) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The day window appears in the SELECT clause before the WHERE clause, so dayStartTime and
    // dayEndTime take arguments 1 and 2, ahead of the books and the month range. Type-1 bills
    // count money × exchange, and the other matched types count interest × exchange.
    _stringBuilder.append("SELECT SUM(CASE WHEN a.type = 1 THEN (a.money * a.exchange) ELSE (a.interest * a.exchange) END) AS monthExpend,SUM(CASE WHEN a.day >= ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND a.day <= ");
    _stringBuilder.append("?");
    // dayExpend sums only rows that also pass the outer WHERE. A day window outside
    // startTime–endTime therefore gives 0.
    _stringBuilder.append("  THEN (CASE WHEN a.type = 1 THEN (a.money * a.exchange) ELSE (a.interest * a.exchange) END) ELSE 0 END) AS dayExpend FROM bill a LEFT JOIN category c ON a.member_cate_id = c.id WHERE a.book_id IN(");
    final int _inputSize = bookId.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND a.day >= ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND a.day <= ");
    _stringBuilder.append("?");
    // Types 5, 9 and 15 count only when interest is positive.
    _stringBuilder.append(" AND a.status != 3 AND (a.type = 1 OR (a.type IN(5, 9, 15) AND a.interest > 0)) ORDER BY a.member_cate_id ASC, a.day DESC, a.client_id ASC;");
    final String _sql = _stringBuilder.toString();
    // For example, 2 books give 6 arguments: dayStartTime at 1, dayEndTime at 2, books at 3–4,
    // startTime at 5, endTime at 6.
    final int _argCount = 4 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, dayStartTime);
    _argIndex = 2;
    _statement.bindLong(_argIndex, dayEndTime);
    _argIndex = 3;
    for (Long _item : bookId) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    _argIndex = 3 + _inputSize;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 4 + _inputSize;
    _statement.bindLong(_argIndex, endTime);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<WidgetExpenditure>() {
      @Override
      public WidgetExpenditure call() throws Exception {
        final Cursor _cursor = DBUtil.query(BillDaoImpl.getDatabase(BillDaoImpl.this), _statement, false, null);
        try {
          final WidgetExpenditure _result;
          // An aggregate without GROUP BY always returns one row. When no bill matches, both sums
          // are NULL and reach the widget as null Doubles, not 0.
          if (_cursor.moveToFirst()) {
            final Double _tmpMonthExpend;
            if (_cursor.isNull(0)) {
              _tmpMonthExpend = null;
            } else {
              _tmpMonthExpend = _cursor.getDouble(0);
            }
            final Double _tmpDayExpend;
            if (_cursor.isNull(1)) {
              _tmpDayExpend = null;
            } else {
              _tmpDayExpend = _cursor.getDouble(1);
            }
            // The constructor takes the day total first and the month total second, which is the
            // reverse of the column order.
            _result = new WidgetExpenditure(_tmpDayExpend,_tmpMonthExpend);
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

  @Override
  public Object countBillsWithImages(final long myUserId, final kotlin.coroutines.Continuation<? super Integer> continuation) {
    // The comparison with '' is never true for NULL, so bills with NULL images are not counted
    // along with empty ones. Every status is counted.
    final String _sql = "SELECT COUNT() FROM bill WHERE member_id = ? AND images != '';";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, myUserId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(BillDaoImpl.getDatabase(BillDaoImpl.this), _statement, false, null);
        try {
          final Integer _result;
          // COUNT() always yields one non-null row, so the result here is a number and 0 when
          // nothing matches.
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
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
    }, continuation);
  }

}
