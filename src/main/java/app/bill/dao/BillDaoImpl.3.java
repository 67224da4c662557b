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
import com.android.miaoa.achai.entity.bill.Bill;
import com.android.miaoa.achai.entity.bill.BillData;
import com.android.miaoa.achai.entity.bill.BillImg;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Room data access for bills. Each query builds and binds its statement on the caller's thread,
 * then runs it through CoroutinesRoom and hands the result back through the continuation.
 */
public final class BillDaoImpl implements BillDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Bill> __insertionAdapterOfBill;

  /**
   * One converter instance is shared by every query here to turn the stored images text into a
   * BillImg list.
   */
  private final converter.ImageConverter __imageConverter = new converter.ImageConverter();

  /**
   * Searches bills in every book the member belongs to. A bill matches if q appears in its
   * description, amount, tag name, category title or member nickname, or if it carries interest
   * and its type is in types.
   */
  @Override
  public Object selectLike(final String q, final List<Integer> types, final long memberId,
      final Continuation<? super List<BillData>> $completion) {
    // Placeholders are numbered by their position in the text, so the bind order below must follow
    // the order the question marks are appended: the member id for is_mine, the member id for the
    // book filter, five copies of q, then one per entry in types.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT DISTINCT a.*, (CASE WHEN a.member_id = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" THEN 1 ELSE 0 END) AS is_mine, ");
    _stringBuilder.append("b.nickname, b.avatar, c.title, c.base_icon, c.icon, d.name AS book_name, ");
    // For assets with type_id 9 the name shows its type in brackets. For example, name "Card" with
    // type_name "Credit" gives "Card(Credit)". Other assets show the bare name, and a bill with no
    // such asset gets null.
    _stringBuilder.append("CASE WHEN e.type_id = 9 AND e.name IS NOT NULL THEN e.name || '(' || e.type_name");
    _stringBuilder.append("|| ')' ELSE e.name END AS to_assets_name, ");
    _stringBuilder.append("CASE WHEN f.type_id = 9 AND f.name IS NOT NULL THEN f.name || '(' || f.type_name");
    _stringBuilder.append("|| ')' ELSE f.name END AS from_assets_name ");
    // Joining bill_tag and tag yields one row per tag of a bill. DISTINCT folds these back to one
    // row per bill, so dropping it would repeat tagged bills.
    _stringBuilder.append("FROM bill a LEFT JOIN member b ON a.member_id = b.id LEFT JOIN category c ON c.id = a.member_cate_id LEFT JOIN member_book g ON a.book_id = g.book_id LEFT JOIN bill_book d ON d.id = a.book_id LEFT JOIN assets e ON a.to_assets_id = e.id LEFT JOIN assets f ON a.from_assets_id = f.id LEFT JOIN bill_tag h ON a.client_id = h.client_id AND a.member_id = h.member_id LEFT JOIN tag i ON i.tag_id = h.tag_id ");
    // Filtering on g.member_id keeps only bills in books linked to the member through member_book,
    // so that join acts as an inner join.
    _stringBuilder.append("WHERE g.member_id = ");
    _stringBuilder.append("?");
    // Rows with status 3 are never returned.
    _stringBuilder.append(" AND a.status != 3 AND (a.type IN(1, 2) OR a.interest > 0) ");
    // desc is quoted because it is an SQL keyword.
    _stringBuilder.append("AND (a.`desc` LIKE '%' || ");
    _stringBuilder.append("?");
    // money is matched as text, so q "12" also finds 112.5 or 1200.
    _stringBuilder.append(" ||'%' OR a.money LIKE '%' || ");
    _stringBuilder.append("?");
    _stringBuilder.append(" ||'%' OR i.name LIKE '%' || ");
    _stringBuilder.append("?");
    _stringBuilder.append(" ||'%' OR c.title LIKE '%' || ");
    _stringBuilder.append("?");
    _stringBuilder.append(" ||'%' OR b.nickname LIKE '%' || ");
    _stringBuilder.append("?");
    // When q is null every LIKE pattern becomes null and none of those clauses can match, so only
    // this interest branch can select rows.
    _stringBuilder.append(" ||'%' OR (a.interest > 0.0 AND a.type IN(");
    // An empty types list adds no placeholders, leaving "IN()", and the binding loop below binds
    // nothing.
    final int _inputSize = types.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append("))) ");
    // Ties on day are broken by category and then by client id, so the order is repeatable.
    _stringBuilder.append("ORDER BY a.day DESC, a.member_cate_id ASC, a.client_id ASC;");
    final String _sql = _stringBuilder.toString();
    // Two member id slots plus five q slots plus one per type. With two types that is 1 + 2 + 6 =
    // 9 arguments, and the types sit at indexes 8 and 9.
    final int _argCount = 1 + _inputSize + 6;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Bound twice because the member id serves both the is_mine check and the book membership
    // filter.
    _statement.bindLong(_argIndex, memberId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, memberId);
    // The same search text is bound to each of the five LIKE clauses.
    _argIndex = 3;
    if (q == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, q);
    }
    _argIndex = 4;
    if (q == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, q);
    }
    _argIndex = 5;
    if (q == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, q);
    }
    _argIndex = 6;
    if (q == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, q);
    }
    _argIndex = 7;
    if (q == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, q);
    }
    // Type values start right after the five q slots and take consecutive indexes. A null entry is
    // bound as SQL NULL.
    _argIndex = 8;
    for (Integer _item : types) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The query does not run in a transaction. The cancellation signal lets the running query stop
    // when the calling coroutine is cancelled.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<BillData>>() {
      @Override
      public List<BillData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name, so the select list must keep these names and aliases. A
          // missing one throws before any row is read.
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
          // Sized from the row count so the list does not grow while filling.
          final List<BillData> _result = new ArrayList<BillData>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final BillData _item;
            final boolean _tmpIsMine;
            // is_mine comes from the CASE, so it is true only for bills whose member_id is the
            // given member.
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
            // The joined display columns go through the constructor. The bill's own columns are
            // set afterwards through setters.
            _item = new BillData(_tmpBookName,_tmpTitle,_tmpBaseIcon,_tmpIcon,_tmpNickname,_tmpAvatar,_tmpIsMine,_tmpToAssetsName,_tmpFromAssetsName);
            final String _tmpClientId;
            if (_cursor.isNull(_cursorIndexOfClientId)) {
              _tmpClientId = null;
            } else {
              _tmpClientId = _cursor.getString(_cursorIndexOfClientId);
            }
            _item.setClientId(_tmpClientId);
            final double _tmpMoney;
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
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfNotInBudget);
            // Any non-zero stored value reads as true.
            _tmpNotInBudget = _tmp != 0;
            _item.setNotInBudget(_tmpNotInBudget);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfImages)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfImages);
            }
            final ArrayList<BillImg> _tmpImages;
            _tmpImages = __imageConverter.toBillImages(_tmp_1);
            _item.setImages(_tmpImages);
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
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfTagIds)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfTagIds);
            }
            final List<Long> _tmpTagIds;
            _tmpTagIds = LongListConverter.fromDatabaseString(_tmp_2);
            _item.setTagIds(_tmpTagIds);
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
    }, $completion);
  }

  /**
   * Counts the member's bills whose source is 1.
   */
  @Override
  public Object getAutoBillCount(final long memberId, final Continuation<? super Integer> $completion) {
    final String _sql = "SELECT COUNT() FROM bill WHERE source = 1 AND member_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, memberId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // COUNT() without GROUP BY always yields one row, so a member with no such bills gets 0
          // rather than null.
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
    }, $completion);
  }

  /**
   * Returns each bill that has, as target or source, an asset the member holds with
   * is_total_assets = 1, newest day first.
   */
  @Override
  public Object selectAssetsBillByMemberId(final long memberId, final Continuation<? super List<Bill>> $completion) {
    // A bill moving between two of the member's assets matches the OR join twice, and DISTINCT
    // keeps it once. Bills with status 3 are left out, and rows on the same day have no set order.
    final String _sql = "SELECT DISTINCT a.* FROM bill a INNER JOIN member_assets b ON a.to_assets_id = b.assets_id OR a.from_assets_id = b.assets_id INNER JOIN assets c ON c.is_total_assets = 1 AND c.id = b.assets_id WHERE a.status != 3 ANd b.member_id = ? ORDER BY day DESC;";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, memberId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Bill>>() {
      @Override
      public List<Bill> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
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
          final List<Bill> _result = new ArrayList<Bill>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Bill _item;
            final String _tmpClientId;
            if (_cursor.isNull(_cursorIndexOfClientId)) {
              _tmpClientId = null;
            } else {
              _tmpClientId = _cursor.getString(_cursorIndexOfClientId);
            }
            final double _tmpMoney;
            _tmpMoney = _cursor.getDouble(_cursorIndexOfMoney);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final float _tmpExchange;
            _tmpExchange = _cursor.getFloat(_cursorIndexOfExchange);
            final long _tmpBookId;
            _tmpBookId = _cursor.getLong(_cursorIndexOfBookId);
            final long _tmpMemberCateId;
            _tmpMemberCateId = _cursor.getLong(_cursorIndexOfMemberCateId);
            final String _tmpCurrency;
            if (_cursor.isNull(_cursorIndexOfCurrency)) {
              _tmpCurrency = null;
            } else {
              _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
            }
            final long _tmpDay;
            _tmpDay = _cursor.getLong(_cursorIndexOfDay);
            final String _tmpDesc;
            if (_cursor.isNull(_cursorIndexOfDesc)) {
              _tmpDesc = null;
            } else {
              _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
            }
            final boolean _tmpNotInBudget;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfNotInBudget);
            _tmpNotInBudget = _tmp != 0;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfImages)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfImages);
            }
            final ArrayList<BillImg> _tmpImages;
            _tmpImages = __imageConverter.toBillImages(_tmp_1);
            final long _tmpUpdateDate;
            _tmpUpdateDate = _cursor.getLong(_cursorIndexOfUpdateDate);
            final long _tmpMemberId;
            _tmpMemberId = _cursor.getLong(_cursorIndexOfMemberId);
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            final long _tmpToAssetsId;
            _tmpToAssetsId = _cursor.getLong(_cursorIndexOfToAssetsId);
            final long _tmpFromAssetsId;
            _tmpFromAssetsId = _cursor.getLong(_cursorIndexOfFromAssetsId);
            final double _tmpInterest;
            _tmpInterest = _cursor.getDouble(_cursorIndexOfInterest);
            final int _tmpInterestReckonType;
            _tmpInterestReckonType = _cursor.getInt(_cursorIndexOfInterestReckonType);
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfTagIds)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfTagIds);
            }
            final List<Long> _tmpTagIds;
            _tmpTagIds = LongListConverter.fromDatabaseString(_tmp_2);
            final int _tmpSource;
            _tmpSource = _cursor.getInt(_cursorIndexOfSource);
            // Arguments are positional and must stay in the Bill constructor's order.
            _item = new Bill(_tmpClientId,_tmpMoney,_tmpType,_tmpExchange,_tmpBookId,_tmpMemberCateId,_tmpCurrency,_tmpDay,_tmpDesc,_tmpNotInBudget,_tmpImages,_tmpUpdateDate,_tmpMemberId,_tmpStatus,_tmpToAssetsId,_tmpFromAssetsId,_tmpInterest,_tmpInterestReckonType,_tmpTagIds,_tmpSource);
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
}
