package app.bill.dao;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import com.android.miaoa.achai.database.LongListConverter;
import com.android.miaoa.achai.entity.bill.Bill;
import com.android.miaoa.achai.entity.bill.BillData;
import com.android.miaoa.achai.entity.bill.BillImg;
import converter.ImageConverter;
import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

// Room query methods that read bills for members, books and assets.
public final class BillDaoImpl implements BillDao {
  /**
   * One converter instance serves every query in this class for the images column.
   */
  private final ImageConverter __imageConverter = new ImageConverter();

  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Bill> __insertionAdapterOfBill;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByAssets;

  private final SharedSQLiteStatement __preparedStmtOfClear2;

  @Override
  public Object selectAssetsBillExcludeLoan(final long member_id,
      final Continuation<? super List<Bill>> continuation) {
    // Bills are picked by ownership of their assets through member_assets, not by a.member_id. A
    // bill entered by another member still appears when it touches one of this member's assets.
    // DISTINCT is needed because the OR join can match one bill twice, once through to_assets_id
    // and once through from_assets_id, when both assets belong to the member. Only assets of type
    // 1, 2 or 3 link a bill. Bills on the same day have no defined order.
    final String _sql = "SELECT DISTINCT a.* FROM bill a INNER JOIN member_assets b ON a.to_assets_id = b.assets_id OR a.from_assets_id = b.assets_id INNER JOIN assets c ON c.id = b.assets_id AND c.type IN(1, 2, 3) WHERE a.status != 3 ANd b.member_id = ? ORDER BY day DESC;";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, member_id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Passing false runs the query outside a transaction. Cancelling the calling coroutine
    // triggers _cancellationSignal so the running query can be aborted.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Bill>>() {
      @Override
      public List<Bill> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // getColumnIndexOrThrow throws when a column is absent from the result. Renaming a
          // column in the table therefore fails here on the first read instead of yielding wrong
          // values.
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
          // The list is sized from the row count so it does not grow while it fills.
          final List<Bill> _result = new ArrayList<Bill>(_cursor.getCount());
          while(_cursor.moveToNext()) {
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
            // Any nonzero stored value counts as true.
            _tmpNotInBudget = _tmp != 0;
            final ArrayList<BillImg> _tmpImages;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfImages)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfImages);
            }
            // The images column is stored as text and turned into a list by the converter. A NULL
            // column is passed on as null rather than read as a string.
            _tmpImages = __imageConverter.toImageList(_tmp_1);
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
            final List<Long> _tmpTagIds;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfTagIds)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfTagIds);
            }
            // Tag ids are stored as one text value and split into a list by LongListConverter. A
            // NULL column is passed on as null.
            _tmpTagIds = LongListConverter.fromDatabaseString(_tmp_2);
            final int _tmpSource;
            _tmpSource = _cursor.getInt(_cursorIndexOfSource);
            // The argument order must follow the Bill constructor's parameter order. Several
            // neighbours share a type (the long ids, the two doubles), so a swap would still
            // compile and silently mix fields.
            _item = new Bill(_tmpClientId,_tmpMoney,_tmpType,_tmpExchange,_tmpBookId,_tmpMemberCateId,_tmpCurrency,_tmpDay,_tmpDesc,_tmpNotInBudget,_tmpImages,_tmpUpdateDate,_tmpMemberId,_tmpStatus,_tmpToAssetsId,_tmpFromAssetsId,_tmpInterest,_tmpInterestReckonType,_tmpTagIds,_tmpSource);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing and releasing in finally hands the pooled statement back even when reading a
          // row throws. _statement must not be used after this point.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object selectIncludeBills(final long book_id, final List<Long> member_ids,
      final long start, final long end, final long member_id,
      final Continuation<? super List<BillData>> continuation) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT DISTINCT a.*, (CASE WHEN a.member_id = ");
    _stringBuilder.append("?");
    // The LEFT JOINs keep a bill even when its member, category, book or asset row is missing. The
    // joined columns then come back NULL, which is why each is null-checked below. For assets with
    // type_id 9 the type name is appended, so "Wallet" with type name "Cash" gives "Wallet(Cash)".
    // A NULL type_name makes the whole concatenation NULL. Types 5, 9 and 15 pass only with
    // interest above zero; type 1 passes regardless of interest.
    _stringBuilder.append(" THEN 1 ELSE 0 END) AS is_mine, b.nickname, b.avatar, c.title, c.base_icon, c.icon, d.name AS book_name, CASE WHEN e.type_id = 9 AND e.name IS NOT NULL THEN e.name || '(' || e.type_name|| ')' ELSE e.name END AS to_assets_name, CASE WHEN f.type_id = 9 AND f.name IS NOT NULL THEN f.name || '(' || f.type_name|| ')' ELSE f.name END AS from_assets_name FROM bill a LEFT JOIN member b ON a.member_id = b.id LEFT JOIN category c ON c.id = a.member_cate_id LEFT JOIN bill_book d ON d.id = a.book_id LEFT JOIN assets e ON a.to_assets_id = e.id LEFT JOIN assets f ON a.from_assets_id = f.id WHERE (a.type = 1 OR (a.type IN(5, 9, 15) AND a.interest > 0)) AND a.book_id = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND a.member_id IN(");
    // An empty list produces "IN()", which SQLite accepts and which matches no row, so the result
    // is then empty.
    final int _inputSize = member_ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // Both bounds are inclusive, so a bill whose day equals start or end is returned.
    _stringBuilder.append(") AND a.day >= ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND a.day <= ");
    _stringBuilder.append("?");
    // The extra sort keys give bills on the same day a fixed order, by category and then
    // client_id.
    _stringBuilder.append(" AND a.status != 3 AND a.not_in_budget = 0 ORDER BY a.day DESC, a.member_cate_id ASC, a.client_id ASC;");
    final String _sql = _stringBuilder.toString();
    // The count must match every "?" in the text: one for is_mine, one for book_id, one per member
    // id, then start and end. With three member ids that is 1 + 1 + 3 + 1 + 1 = 7.
    final int _argCount = 1 + 1 + _inputSize + 1 + 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // The first placeholder sits inside the is_mine CASE, so member_id is bound before book_id
    // even though it is the last method parameter. Reordering the SQL pieces means reordering
    // these binds.
    _statement.bindLong(_argIndex, member_id);
    _argIndex = 2;
    _statement.bindLong(_argIndex, book_id);
    _argIndex = 3;
    for (Long _item : member_ids) {
      // A null id binds SQL NULL, and "member_id IN (NULL)" is never true, so null entries select
      // nothing.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // This sets the index again after the loop. With three member ids those ids fill 3 to 5, so
    // start goes to 6 and end to 7.
    _argIndex = 3 + _inputSize;
    _statement.bindLong(_argIndex, start);
    _argIndex = 3 + _inputSize + 1;
    _statement.bindLong(_argIndex, end);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<BillData>>() {
      @Override
      public List<BillData> call() throws Exception {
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
          // is_mine and the names after it are aliases or joined columns taken from the SQL text
          // above. Their spelling here must match it exactly, or the lookup throws.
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
            final BillData _item_1;
            final String _tmpClientId;
            final double _tmpMoney;
            final int _tmpType;
            final float _tmpExchange;
            final long _tmpBookId;
            final long _tmpMemberCateId;
            final String _tmpCurrency;
            final long _tmpDay;
            final String _tmpDesc;
            final boolean _tmpNotInBudget;
            final ArrayList<BillImg> _tmpImages;
            final long _tmpUpdateDate;
            final long _tmpMemberId;
            final int _tmpStatus;
            final long _tmpToAssetsId;
            final long _tmpFromAssetsId;
            final double _tmpInterest;
            final int _tmpInterestReckonType;
            final List<Long> _tmpTagIds;
            final int _tmpSource;
            final boolean _tmpIs_mine;
            // The CASE yields only 1 or 0, so this is true exactly when the bill's member_id
            // equals the bound member_id.
            _tmpIs_mine = _cursor.getInt(_cursorIndexOfIsMine) != 0;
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
            // BillData takes only the joined columns in its constructor. The bill's own columns
            // are set one by one below.
            _item_1 = new BillData(_tmpBookName,_tmpTitle,_tmpBaseIcon,_tmpIcon,_tmpNickname,_tmpAvatar,_tmpIs_mine,_tmpToAssetsName,_tmpFromAssetsName);
            if (_cursor.isNull(_cursorIndexOfClientId)) {
              _tmpClientId = null;
            } else {
              _tmpClientId = _cursor.getString(_cursorIndexOfClientId);
            }
            _item_1.setClientId(_tmpClientId);
            _tmpMoney = _cursor.getDouble(_cursorIndexOfMoney);
            _item_1.setMoney(_tmpMoney);
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            _item_1.setType(_tmpType);
            _tmpExchange = _cursor.getFloat(_cursorIndexOfExchange);
            _item_1.setExchange(_tmpExchange);
            _tmpBookId = _cursor.getLong(_cursorIndexOfBookId);
            _item_1.setBookId(_tmpBookId);
            _tmpMemberCateId = _cursor.getLong(_cursorIndexOfMemberCateId);
            _item_1.setMemberCateId(_tmpMemberCateId);
            if (_cursor.isNull(_cursorIndexOfCurrency)) {
              _tmpCurrency = null;
            } else {
              _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
            }
            _item_1.setCurrency(_tmpCurrency);
            _tmpDay = _cursor.getLong(_cursorIndexOfDay);
            _item_1.setDay(_tmpDay);
            if (_cursor.isNull(_cursorIndexOfDesc)) {
              _tmpDesc = null;
            } else {
              _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
            }
            _item_1.setDesc(_tmpDesc);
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
            _tmpImages = __imageConverter.toImageList(_tmp_1);
            _item_1.setImages(_tmpImages);
            _tmpUpdateDate = _cursor.getLong(_cursorIndexOfUpdateDate);
            _item_1.setUpdateDate(_tmpUpdateDate);
            _tmpMemberId = _cursor.getLong(_cursorIndexOfMemberId);
            _item_1.setMemberId(_tmpMemberId);
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            _item_1.setStatus(_tmpStatus);
            _tmpToAssetsId = _cursor.getLong(_cursorIndexOfToAssetsId);
            _item_1.setToAssetsId(_tmpToAssetsId);
            _tmpFromAssetsId = _cursor.getLong(_cursorIndexOfFromAssetsId);
            _item_1.setFromAssetsId(_tmpFromAssetsId);
            _tmpInterest = _cursor.getDouble(_cursorIndexOfInterest);
            _item_1.setInterest(_tmpInterest);
            _tmpInterestReckonType = _cursor.getInt(_cursorIndexOfInterestReckonType);
            _item_1.setInterestReckonType(_tmpInterestReckonType);
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfTagIds)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfTagIds);
            }
            _tmpTagIds = LongListConverter.fromDatabaseString(_tmp_2);
            _item_1.setTagIds(_tmpTagIds);
            _tmpSource = _cursor.getInt(_cursorIndexOfSource);
            _item_1.setSource(_tmpSource);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
          // Same as above: the statement goes back to the pool here and is not reused by this
          // call.
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object selectUploadImgBill(final long member_id,
      final Continuation<? super List<Bill>> continuation) {
    // Only this member's bills with status 5 are read, and no order is imposed on them.
    final String _sql = "SELECT * FROM bill WHERE member_id = ? AND status = 5;";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, member_id);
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
          while(_cursor.moveToNext()) {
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
            final ArrayList<BillImg> _tmpImages;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfImages)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfImages);
            }
            _tmpImages = __imageConverter.toImageList(_tmp_1);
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
            final List<Long> _tmpTagIds;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfTagIds)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfTagIds);
            }
            _tmpTagIds = LongListConverter.fromDatabaseString(_tmp_2);
            final int _tmpSource;
            _tmpSource = _cursor.getInt(_cursorIndexOfSource);
            // Same constructor order as in selectAssetsBillExcludeLoan; a swap between fields of
            // the same type would still compile.
            _item = new Bill(_tmpClientId,_tmpMoney,_tmpType,_tmpExchange,_tmpBookId,_tmpMemberCateId,_tmpCurrency,_tmpDay,_tmpDesc,_tmpNotInBudget,_tmpImages,_tmpUpdateDate,_tmpMemberId,_tmpStatus,_tmpToAssetsId,_tmpFromAssetsId,_tmpInterest,_tmpInterestReckonType,_tmpTagIds,_tmpSource);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // Same as above: the statement goes back to the pool here and is not reused by this
          // call.
          _statement.release();
        }
      }
    }, continuation);
  }
}
