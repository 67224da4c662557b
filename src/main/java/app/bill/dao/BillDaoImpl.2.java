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
import com.android.miaoa.achai.entity.statistics.BillAssets;
import converter.ImageConverter;
import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

// Room-backed bill queries: bills with their asset details, and bills filtered by tag and members.
public final class BillDaoImpl implements BillDao {
  private final ImageConverter _converterJsonToImages = new ImageConverter();
  private final RoomDatabase __db;
  private final EntityInsertionAdapter<Bill> __insertionAdapterOfBill;

  /**
   * Loads every bill up to and including endTime that touches an asset owned by userId, with the
   * display details of both its to and from assets.
   */
  @Override
  public Object selectAssetsBillByEndTime(final long endTime, final long userId,
      final Continuation<? super List<BillAssets>> $completion) {
    // A bill whose to and from assets both belong to the member matches two member_assets rows,
    // and DISTINCT collapses them into one because no b column is selected. Bills with status 3
    // are left out. A missing asset row yields 0 for the IFNULL columns and null for the name,
    // type name and icon.
    final String _sql = "SELECT DISTINCT a.*, IFNULL(c.type, 0) AS to_assets_type, IFNULL(c.type_id, 0) AS to_assets_type_id, c.type_name AS to_assets_type_name, c.name AS to_assets_name, c.icon AS to_assets_icon, IFNULL(c.is_total_assets, 0) AS to_is_total_assets, IFNULL(d.type, 0) AS from_assets_type, IFNULL(d.type_id, 0) AS from_assets_type_id, d.type_name AS from_assets_type_name, d.name AS from_assets_name, d.icon AS from_assets_icon, IFNULL(d.is_total_assets, 0) AS from_is_total_assets FROM bill a INNER JOIN member_assets b ON a.to_assets_id= b.assets_id OR a.from_assets_id = b.assets_id LEFT JOIN assets c ON c.id = a.to_assets_id LEFT JOIN assets d ON d.id = a.from_assets_id WHERE a.status != 3 AND b.member_id = ? AND a.day <= ? ORDER BY a.day ASC, a.member_cate_id ASC, a.client_id ASC;";
    // The count of 2 must match the two placeholders in the SQL text.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // Placeholders are numbered by their position in the SQL, so member_id takes index 1 and day
    // takes index 2. Swapping the arguments would silently filter on the wrong values.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endTime);
    // Lets the query be cancelled when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false argument runs the read outside a transaction. The list is delivered through
    // $completion, not returned directly.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<BillAssets>>() {
      @Override
      public List<BillAssets> call() throws Exception {
        final Cursor _cursor = DBUtil.query(BillDaoImpl.getDatabase(BillDaoImpl.this), _statement, false, null);
        try {
          // Each column index is resolved once before the loop. A renamed column or alias throws
          // here rather than returning wrong data.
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
          final int _cursorIndexOfToAssetsType = CursorUtil.getColumnIndexOrThrow(_cursor, "to_assets_type");
          final int _cursorIndexOfToAssetsTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "to_assets_type_id");
          final int _cursorIndexOfToAssetsTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "to_assets_type_name");
          final int _cursorIndexOfToAssetsName = CursorUtil.getColumnIndexOrThrow(_cursor, "to_assets_name");
          final int _cursorIndexOfToAssetsIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "to_assets_icon");
          final int _cursorIndexOfToIsTotalAssets = CursorUtil.getColumnIndexOrThrow(_cursor, "to_is_total_assets");
          final int _cursorIndexOfFromAssetsType = CursorUtil.getColumnIndexOrThrow(_cursor, "from_assets_type");
          final int _cursorIndexOfFromAssetsTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "from_assets_type_id");
          final int _cursorIndexOfFromAssetsTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "from_assets_type_name");
          final int _cursorIndexOfFromAssetsName = CursorUtil.getColumnIndexOrThrow(_cursor, "from_assets_name");
          final int _cursorIndexOfFromAssetsIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "from_assets_icon");
          final int _cursorIndexOfFromIsTotalAssets = CursorUtil.getColumnIndexOrThrow(_cursor, "from_is_total_assets");
          // getCount presizes the list. An empty result gives an empty list, never null.
          final List<BillAssets> _result = new ArrayList<BillAssets>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final int _tmpToAssetsType;
            // These int columns come through IFNULL, so a bill without a to asset reads 0 rather
            // than a null.
            _tmpToAssetsType = _cursor.getInt(_cursorIndexOfToAssetsType);
            final int _tmpToAssetsTypeId;
            _tmpToAssetsTypeId = _cursor.getInt(_cursorIndexOfToAssetsTypeId);
            final String _tmpToAssetsTypeName;
            // Text columns have no IFNULL default and stay null when the LEFT JOIN found no asset.
            if (_cursor.isNull(_cursorIndexOfToAssetsTypeName)) {
              _tmpToAssetsTypeName = null;
            } else {
              _tmpToAssetsTypeName = _cursor.getString(_cursorIndexOfToAssetsTypeName);
            }
            final String _tmpToAssetsName;
            if (_cursor.isNull(_cursorIndexOfToAssetsName)) {
              _tmpToAssetsName = null;
            } else {
              _tmpToAssetsName = _cursor.getString(_cursorIndexOfToAssetsName);
            }
            final String _tmpToAssetsIcon;
            if (_cursor.isNull(_cursorIndexOfToAssetsIcon)) {
              _tmpToAssetsIcon = null;
            } else {
              _tmpToAssetsIcon = _cursor.getString(_cursorIndexOfToAssetsIcon);
            }
            final boolean _tmpToIsTotalAssets;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfToIsTotalAssets);
            // Any non-zero stored value counts as true.
            _tmpToIsTotalAssets = _tmp != 0;
            final int _tmpFromAssetsType;
            _tmpFromAssetsType = _cursor.getInt(_cursorIndexOfFromAssetsType);
            final int _tmpFromAssetsTypeId;
            _tmpFromAssetsTypeId = _cursor.getInt(_cursorIndexOfFromAssetsTypeId);
            final String _tmpFromAssetsTypeName;
            if (_cursor.isNull(_cursorIndexOfFromAssetsTypeName)) {
              _tmpFromAssetsTypeName = null;
            } else {
              _tmpFromAssetsTypeName = _cursor.getString(_cursorIndexOfFromAssetsTypeName);
            }
            final String _tmpFromAssetsName;
            if (_cursor.isNull(_cursorIndexOfFromAssetsName)) {
              _tmpFromAssetsName = null;
            } else {
              _tmpFromAssetsName = _cursor.getString(_cursorIndexOfFromAssetsName);
            }
            final String _tmpFromAssetsIcon;
            if (_cursor.isNull(_cursorIndexOfFromAssetsIcon)) {
              _tmpFromAssetsIcon = null;
            } else {
              _tmpFromAssetsIcon = _cursor.getString(_cursorIndexOfFromAssetsIcon);
            }
            final boolean _tmpFromIsTotalAssets;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfFromIsTotalAssets);
            _tmpFromIsTotalAssets = _tmp_1 != 0;
            // The joined asset columns go into the constructor, and the bill table columns are
            // applied with setters afterwards.
            final BillAssets _item = new BillAssets(_tmpToAssetsType,_tmpToAssetsTypeId,_tmpToAssetsTypeName,_tmpToAssetsName,_tmpToAssetsIcon,_tmpToIsTotalAssets,_tmpFromAssetsType,_tmpFromAssetsTypeId,_tmpFromAssetsTypeName,_tmpFromAssetsName,_tmpFromAssetsIcon,_tmpFromIsTotalAssets);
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
            // Exchange is read as float, so it keeps less precision than money, which is read as
            // double.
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
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfNotInBudget);
            _tmpNotInBudget = _tmp_2 != 0;
            _item.setNotInBudget(_tmpNotInBudget);
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfImages)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfImages);
            }
            // The images column is stored as one string and decoded through the converter held by
            // this DAO.
            _item.setImages(BillDaoImpl.getImagesConverter(BillDaoImpl.this).toImages(_tmp_3));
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
            final List<Long> _tmpTagIds;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfTagIds)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfTagIds);
            }
            // The tag_ids column is stored as one string and decoded into a list of ids.
            _tmpTagIds = LongListConverter.instance.fromDatabaseString(_tmp_4);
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
   * Loads bills of the given types carrying tagId and owned by any of the listed members, with
   * start and end days both inclusive, newest first.
   */
  @Override
  public Object selectByTagIdAndMembers(final List<Integer> billType, final long tagId,
      final List<Long> members, final long startTime, final long endTime, final long userId,
      final Continuation<? super List<BillData>> $completion) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // is_mine is 1 only for bills whose member_id equals userId, which is bound to the first
    // placeholder.
    _stringBuilder.append("SELECT DISTINCT a.*, (CASE WHEN a.member_id = ");
    _stringBuilder.append("?");
    // For assets whose type_id is 9, the name is shown as "name(type_name)". In SQLite, || with a
    // null type_name makes the whole label null. The INNER JOIN on bill_tag drops bills that have
    // no tag row matching both client_id and member_id. DISTINCT merges duplicate tag rows for the
    // same bill.
    _stringBuilder.append(" THEN 1 ELSE 0 END) AS is_mine, b.nickname, b.avatar, c.title, c.base_icon, c.icon, d.name AS book_name, CASE WHEN e.type_id = 9 AND e.name IS NOT NULL THEN e.name || '(' || e.type_name|| ')' ELSE e.name END AS to_assets_name, CASE WHEN f.type_id = 9 AND f.name IS NOT NULL THEN f.name || '(' || f.type_name|| ')' ELSE f.name END AS from_assets_name FROM bill a LEFT JOIN member b ON a.member_id = b.id LEFT JOIN category c ON c.id = a.member_cate_id LEFT JOIN bill_book d ON d.id = a.book_id LEFT JOIN assets e ON a.to_assets_id = e.id LEFT JOIN assets f ON a.from_assets_id = f.id INNER JOIN bill_tag g ON a.client_id = g.client_id AND a.member_id = g.member_id WHERE a.status != 3 AND a.type IN(");
    final int _inputSize = billType.size();
    // One placeholder is added per element. An empty list produces IN(), which SQLite treats as
    // matching nothing, so the query returns no rows.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND a.day >= ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND a.day <= ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND a.member_id IN(");
    final int _inputSize_1 = members.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    _stringBuilder.append(") AND g.tag_id = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" ORDER BY a.day DESC, a.member_cate_id ASC, a.client_id ASC;");
    final String _sql = _stringBuilder.toString();
    // The count covers userId, each type, startTime and endTime, each member, and tagId. For
    // example, 2 types and 3 members give 1 + 2 + 2 + 3 + 1 = 9 placeholders.
    final int _argCount = 1 + _inputSize + 2 + _inputSize_1 + 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    // With 2 types and 3 members, userId goes to index 1, the types to 2 and 3, startTime to 4,
    // endTime to 5, the members to 6 through 8, and tagId to 9.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    for (Integer _item : billType) {
      // A null element is bound as SQL NULL, and IN never matches NULL, so that element selects no
      // rows.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // Each later index is set from the list sizes rather than carried over from the loop. This
    // keeps the positions tied to the SQL layout.
    _argIndex = 2 + _inputSize;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 3 + _inputSize;
    _statement.bindLong(_argIndex, endTime);
    _argIndex = 4 + _inputSize;
    for (Long _item_1 : members) {
      if (_item_1 == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item_1);
      }
      _argIndex++;
    }
    // tagId fills the last placeholder, right after the member list.
    _argIndex = 4 + _inputSize + _inputSize_1;
    _statement.bindLong(_argIndex, tagId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The read runs outside a transaction, and the list is delivered through $completion.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<BillData>>() {
      @Override
      public List<BillData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(BillDaoImpl.getDatabase(BillDaoImpl.this), _statement, false, null);
        try {
          // Column indices are resolved once. Any renamed alias among the joined columns throws
          // here.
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
          // An empty result gives an empty list, never null.
          final List<BillData> _result = new ArrayList<BillData>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final boolean _tmpIsMine;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsMine);
            // Any non-zero is_mine value counts as true.
            _tmpIsMine = _tmp != 0;
            final String _tmpNickname;
            // Member, category, book and asset columns come from LEFT JOINs and are null when the
            // referenced row is missing.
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
            // The joined display columns go into the constructor, and the bill table columns are
            // applied with setters afterwards.
            final BillData _item_1 = new BillData(_tmpBookName,_tmpTitle,_tmpBaseIcon,_tmpIcon,_tmpNickname,_tmpAvatar,_tmpIsMine,_tmpToAssetsName,_tmpFromAssetsName);
            final String _tmpClientId;
            if (_cursor.isNull(_cursorIndexOfClientId)) {
              _tmpClientId = null;
            } else {
              _tmpClientId = _cursor.getString(_cursorIndexOfClientId);
            }
            _item_1.setClientId(_tmpClientId);
            final double _tmpMoney;
            _tmpMoney = _cursor.getDouble(_cursorIndexOfMoney);
            _item_1.setMoney(_tmpMoney);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            _item_1.setType(_tmpType);
            final float _tmpExchange;
            _tmpExchange = _cursor.getFloat(_cursorIndexOfExchange);
            _item_1.setExchange(_tmpExchange);
            final long _tmpBookId;
            _tmpBookId = _cursor.getLong(_cursorIndexOfBookId);
            _item_1.setBookId(_tmpBookId);
            final long _tmpMemberCateId;
            _tmpMemberCateId = _cursor.getLong(_cursorIndexOfMemberCateId);
            _item_1.setMemberCateId(_tmpMemberCateId);
            final String _tmpCurrency;
            if (_cursor.isNull(_cursorIndexOfCurrency)) {
              _tmpCurrency = null;
            } else {
              _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
            }
            _item_1.setCurrency(_tmpCurrency);
            final long _tmpDay;
            _tmpDay = _cursor.getLong(_cursorIndexOfDay);
            _item_1.setDay(_tmpDay);
            final String _tmpDesc;
            if (_cursor.isNull(_cursorIndexOfDesc)) {
              _tmpDesc = null;
            } else {
              _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
            }
            _item_1.setDesc(_tmpDesc);
            final boolean _tmpNotInBudget;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfNotInBudget);
            _tmpNotInBudget = _tmp_1 != 0;
            _item_1.setNotInBudget(_tmpNotInBudget);
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfImages)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfImages);
            }
            // The images column is decoded from its stored string through the converter held by
            // this DAO.
            _item_1.setImages(BillDaoImpl.getImagesConverter(BillDaoImpl.this).toImages(_tmp_2));
            final long _tmpUpdateDate;
            _tmpUpdateDate = _cursor.getLong(_cursorIndexOfUpdateDate);
            _item_1.setUpdateDate(_tmpUpdateDate);
            final long _tmpMemberId;
            _tmpMemberId = _cursor.getLong(_cursorIndexOfMemberId);
            _item_1.setMemberId(_tmpMemberId);
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            _item_1.setStatus(_tmpStatus);
            final long _tmpToAssetsId;
            _tmpToAssetsId = _cursor.getLong(_cursorIndexOfToAssetsId);
            _item_1.setToAssetsId(_tmpToAssetsId);
            final long _tmpFromAssetsId;
            _tmpFromAssetsId = _cursor.getLong(_cursorIndexOfFromAssetsId);
            _item_1.setFromAssetsId(_tmpFromAssetsId);
            final double _tmpInterest;
            _tmpInterest = _cursor.getDouble(_cursorIndexOfInterest);
            _item_1.setInterest(_tmpInterest);
            final int _tmpInterestReckonType;
            _tmpInterestReckonType = _cursor.getInt(_cursorIndexOfInterestReckonType);
            _item_1.setInterestReckonType(_tmpInterestReckonType);
            final List<Long> _tmpTagIds;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfTagIds)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfTagIds);
            }
            // tag_ids holds the bill's own stored tag list, which may contain more ids than the
            // single tagId this query filtered on.
            _tmpTagIds = LongListConverter.instance.fromDatabaseString(_tmp_3);
            _item_1.setTagIds(_tmpTagIds);
            final int _tmpSource;
            _tmpSource = _cursor.getInt(_cursorIndexOfSource);
            _item_1.setSource(_tmpSource);
            _result.add(_item_1);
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
