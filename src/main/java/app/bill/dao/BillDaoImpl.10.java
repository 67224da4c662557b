package app.bill.dao;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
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
import com.android.miaoa.achai.entity.bill.BillImg;
import converter.ImageConverter;
import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO for the bill table. Every method hands its result to the given Continuation. Reads run
 * with Room's inTransaction flag false and writes with it true.
 */
public final class BillDaoImpl implements BillDao {
  private final ImageConverter __ImageConverter = new ImageConverter();

  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Bill> __insertionAdapterOfBill;

  private final EntityDeletionOrUpdateAdapter<Bill> __deletionAdapterOfBill;

  private final EntityDeletionOrUpdateAdapter<Bill> __updateAdapterOfBill;

  /**
   * Loads bills from the given books and members within sTime..eTime inclusive on day. Each row
   * comes back with display names from the joined tables and a flag telling whether it belongs to
   * currentMemberId.
   */
  @Override
  public Object selectByCateIdWithMembers(final long cateId, final List<Integer> types,
      final List<Long> bookId, final List<Long> memberIds, final long sTime, final long eTime,
      final long currentMemberId, final Continuation<? super List<BillData>> $completion) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT DISTINCT a.*, (CASE WHEN a.member_id = ");
    _stringBuilder.append("?");
    // The INNER JOIN on category drops bills whose member_cate_id has no category row. The other
    // joins are LEFT, so nickname, avatar, title-side fields from member and book, and the asset
    // names can be NULL. For an asset with type_id 9, the name gets its type name in brackets, so
    // "Cash" with "Wallet" gives "Cash(Wallet)". If type_name is NULL, SQLite's || makes the whole
    // name NULL.
    _stringBuilder.append(" THEN 1 ELSE 0 END) AS is_mine, b.nickname, b.avatar, c.title, c.base_icon, c.icon, d.name AS book_name, CASE WHEN e.type_id = 9 AND e.name IS NOT NULL THEN e.name || '(' || e.type_name|| ')' ELSE e.name END AS to_assets_name, CASE WHEN f.type_id = 9 AND f.name IS NOT NULL THEN f.name || '(' || f.type_name|| ')' ELSE f.name END AS from_assets_name FROM bill a LEFT JOIN member b ON a.member_id = b.id INNER JOIN category c ON c.id = a.member_cate_id LEFT JOIN bill_book d ON d.id = a.book_id LEFT JOIN assets e ON a.to_assets_id = e.id LEFT JOIN assets f ON a.from_assets_id = f.id WHERE a.status != 3 AND a.book_id IN(");
    final int _inputSize = bookId.size();
    // An empty list leaves "IN()" with no placeholders. SQLite accepts that and matches nothing,
    // so an empty bookId or memberIds list returns no rows at all.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND a.member_id IN(");
    final int _inputSize_1 = memberIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    _stringBuilder.append(") AND a.day >= ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND a.day <= ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND ((a.type IN(1, 2) AND c.cate_id = ");
    _stringBuilder.append("?");
    // Types 1 and 2 pass only when their category's cate_id equals cateId. Any type listed in
    // types passes whatever its category, and that includes 1 or 2 if they are listed. With an
    // empty types list, only the category-matched 1 and 2 rows remain.
    _stringBuilder.append(") OR a.type IN(");
    final int _inputSize_2 = types.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_2);
    // day alone leaves rows within one day unordered. member_cate_id and then client_id make the
    // order repeatable.
    _stringBuilder.append(")) ORDER BY a.day DESC, a.member_cate_id ASC, a.client_id ASC;");
    final String _sql = _stringBuilder.toString();
    // four single arguments plus the three expanded lists
    final int _argCount = 4 + _inputSize + _inputSize_1 + _inputSize_2;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, currentMemberId);
    _argIndex = 2;
    for (Long _item : bookId) {
      // A null element is bound as NULL. IN never matches NULL, so that element adds no match.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // Each list's starting slot is recomputed from the list sizes, so these offsets must follow
    // the placeholder order in the SQL: current member, books, members, sTime, eTime, cateId,
    // types. With 2 books, 3 members and 1 type, that is slots 1, 2-3, 4-6, 7, 8, 9 and 10, ten in
    // all.
    _argIndex = 2 + _inputSize;
    for (Long _item_1 : memberIds) {
      if (_item_1 == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item_1);
      }
      _argIndex++;
    }
    _argIndex = 2 + _inputSize + _inputSize_1;
    _statement.bindLong(_argIndex, sTime);
    _argIndex = 3 + _inputSize + _inputSize_1;
    _statement.bindLong(_argIndex, eTime);
    _argIndex = 4 + _inputSize + _inputSize_1;
    _statement.bindLong(_argIndex, cateId);
    _argIndex = 5 + _inputSize + _inputSize_1;
    for (Integer _item_2 : types) {
      if (_item_2 == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item_2);
      }
      _argIndex++;
    }
    // The signal lets the running query be cancelled when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<BillData>>() {
      @Override
      public List<BillData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(getDatabase(BillDaoImpl.this), _statement, false, null);
        try {
          // Each lookup throws if the column is absent. The SELECT must therefore keep the aliases
          // is_mine, book_name, to_assets_name and from_assets_name under exactly these names.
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
          // The list capacity comes from the row count, so adding rows never resizes it.
          final List<BillData> _result = new ArrayList<BillData>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final BillData _item_3;
            final boolean _tmpIsMine;
            // is_mine is 1 only when the bill's member_id equals currentMemberId.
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
            // The joined display fields go through the constructor. The bill's own columns are set
            // one by one below.
            _item_3 = new BillData(_tmpBookName,_tmpTitle,_tmpBaseIcon,_tmpIcon,_tmpNickname,_tmpAvatar,_tmpIsMine,_tmpToAssetsName,_tmpFromAssetsName);
            final String _tmpClientId;
            if (_cursor.isNull(_cursorIndexOfClientId)) {
              _tmpClientId = null;
            } else {
              _tmpClientId = _cursor.getString(_cursorIndexOfClientId);
            }
            _item_3.setClientId(_tmpClientId);
            final double _tmpMoney;
            _tmpMoney = _cursor.getDouble(_cursorIndexOfMoney);
            _item_3.setMoney(_tmpMoney);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            _item_3.setType(_tmpType);
            final float _tmpExchange;
            _tmpExchange = _cursor.getFloat(_cursorIndexOfExchange);
            _item_3.setExchange(_tmpExchange);
            final long _tmpBookId;
            // Primitive columns are read with no null check, so a NULL stored there comes back as
            // 0.
            _tmpBookId = _cursor.getLong(_cursorIndexOfBookId);
            _item_3.setBookId(_tmpBookId);
            final long _tmpMemberCateId;
            _tmpMemberCateId = _cursor.getLong(_cursorIndexOfMemberCateId);
            _item_3.setMemberCateId(_tmpMemberCateId);
            final String _tmpCurrency;
            if (_cursor.isNull(_cursorIndexOfCurrency)) {
              _tmpCurrency = null;
            } else {
              _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
            }
            _item_3.setCurrency(_tmpCurrency);
            final long _tmpDay;
            _tmpDay = _cursor.getLong(_cursorIndexOfDay);
            _item_3.setDay(_tmpDay);
            final String _tmpDesc;
            if (_cursor.isNull(_cursorIndexOfDesc)) {
              _tmpDesc = null;
            } else {
              _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
            }
            _item_3.setDesc(_tmpDesc);
            final boolean _tmpNotInBudget;
            _tmpNotInBudget = _cursor.getInt(_cursorIndexOfNotInBudget) != 0;
            _item_3.setNotInBudget(_tmpNotInBudget);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfImages)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfImages);
            }
            // The images text is passed to the converter as is, null included.
            final ArrayList<BillImg> _tmpImages = getImagesConverter(BillDaoImpl.this).toImages(_tmp);
            _item_3.setImages(_tmpImages);
            final long _tmpUpdateDate;
            _tmpUpdateDate = _cursor.getLong(_cursorIndexOfUpdateDate);
            _item_3.setUpdateDate(_tmpUpdateDate);
            final long _tmpMemberId;
            _tmpMemberId = _cursor.getLong(_cursorIndexOfMemberId);
            _item_3.setMemberId(_tmpMemberId);
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            _item_3.setStatus(_tmpStatus);
            final long _tmpToAssetsId;
            _tmpToAssetsId = _cursor.getLong(_cursorIndexOfToAssetsId);
            _item_3.setToAssetsId(_tmpToAssetsId);
            final long _tmpFromAssetsId;
            _tmpFromAssetsId = _cursor.getLong(_cursorIndexOfFromAssetsId);
            _item_3.setFromAssetsId(_tmpFromAssetsId);
            final double _tmpInterest;
            _tmpInterest = _cursor.getDouble(_cursorIndexOfInterest);
            _item_3.setInterest(_tmpInterest);
            final int _tmpInterestReckonType;
            _tmpInterestReckonType = _cursor.getInt(_cursorIndexOfInterestReckonType);
            _item_3.setInterestReckonType(_tmpInterestReckonType);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfTagIds)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfTagIds);
            }
            // tag_ids is stored as a single string. A NULL column is handed to the converter as
            // null.
            final List<Long> _tmpTagIds = LongListConverter.fromDatabaseString(_tmp_1);
            _item_3.setTagIds(_tmpTagIds);
            final int _tmpSource;
            _tmpSource = _cursor.getInt(_cursorIndexOfSource);
            _item_3.setSource(_tmpSource);
            _result.add(_item_3);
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
  public Object deleteByMemberCateAndUser(final long memberId, final long cateId,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // memberId fills the first placeholder and cateId the second. The bind order must follow
        // the statement's SQL.
        final SupportSQLiteStatement _stmt = getDeleteByCateStatement(BillDaoImpl.this).acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, memberId);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, cateId);
        // If the delete throws, setTransactionSuccessful is skipped and endTransaction rolls the
        // change back.
        getDatabase(BillDaoImpl.this).beginTransaction();
        try {
          final Integer _result = _stmt.executeUpdateDelete();
          getDatabase(BillDaoImpl.this).setTransactionSuccessful();
          return _result;
        } finally {
          getDatabase(BillDaoImpl.this).endTransaction();
          // The statement is released only after the transaction has ended, so the next caller
          // gets it unbound from this one.
          getDeleteByCateStatement(BillDaoImpl.this).release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object updateBills(final List<Bill> bills, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        getDatabase(BillDaoImpl.this).beginTransaction();
        try {
          // All bills are updated in one transaction, so a failure on any of them undoes the rest.
          // The result is the total number of rows changed.
          final Integer _result = getUpdateAdapter(BillDaoImpl.this).handleMultiple(bills);
          getDatabase(BillDaoImpl.this).setTransactionSuccessful();
          return _result;
        } finally {
          getDatabase(BillDaoImpl.this).endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteBills(final List<Bill> bills, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        getDatabase(BillDaoImpl.this).beginTransaction();
        try {
          // All deletes share one transaction, so they commit or roll back together. The result is
          // the number of rows removed.
          final Integer _result = getDeleteAdapter(BillDaoImpl.this).handleMultiple(bills);
          getDatabase(BillDaoImpl.this).setTransactionSuccessful();
          return _result;
        } finally {
          getDatabase(BillDaoImpl.this).endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Loads every bill, not in status 3, that moves money into or out of an asset linked to
   * memberId, newest day first.
   */
  @Override
  public Object selectAssetsBillAllByMemberId(final long memberId,
      final Continuation<? super List<Bill>> $completion) {
    // A bill whose to and from assets both belong to the member matches two member_assets rows,
    // and DISTINCT keeps it once. The join to assets drops member_assets links whose asset row is
    // gone. Rows with status 3 are left out, as in the filtered query above.
    final String _sql = "SELECT DISTINCT a.* FROM bill a INNER JOIN member_assets b ON a.to_assets_id = b.assets_id OR a.from_assets_id = b.assets_id INNER JOIN assets c ON c.id = b.assets_id WHERE a.status != 3 ANd b.member_id = ? ORDER BY day DESC;";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, memberId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Bill>>() {
      @Override
      public List<Bill> call() throws Exception {
        final Cursor _cursor = DBUtil.query(getDatabase(BillDaoImpl.this), _statement, false, null);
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
            _tmpNotInBudget = _cursor.getInt(_cursorIndexOfNotInBudget) != 0;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfImages)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfImages);
            }
            final ArrayList<BillImg> _tmpImages = getImagesConverter(BillDaoImpl.this).toImages(_tmp);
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
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfTagIds)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfTagIds);
            }
            final List<Long> _tmpTagIds = LongListConverter.fromDatabaseString(_tmp_1);
            final int _tmpSource;
            _tmpSource = _cursor.getInt(_cursorIndexOfSource);
            // Arguments must follow Bill's constructor order. Swapping two neighbouring long
            // values such as bookId and memberCateId would still compile and silently misplace
            // data.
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
