package app.bill.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.collection.ArrayMap;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import com.android.miaoa.achai.database.LongListConverter;
import com.android.miaoa.achai.entity.bill.Bill;
import com.android.miaoa.achai.entity.bill.BillCate;
import com.android.miaoa.achai.entity.bill.BillData;
import com.android.miaoa.achai.entity.bill.BillTagData;
import converter.ImageConverter;
import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room-backed implementation of BillDao. Each query hands a Callable to CoroutinesRoom and returns
 * its result through the continuation. The raw ArrayList values in the tag map are why unchecked
 * warnings are suppressed.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BillDaoImpl implements BillDao {
  private final RoomDatabase __db;

  private final ImageConverter __imageConverterImageConverter = new ImageConverter();

  private final EntityInsertionAdapter<Bill> __insertionAdapterOfBill;

  // Returns every bill that has at least one row in bill_tag, with that bill's tags attached.
  // userId fills the only placeholder and only decides is_mine; it does not filter rows.
  @Override
  public Object selectAllBill(final long userId,
      final Continuation<? super List<BillTagData>> continuation) {
    // The INNER JOIN on bill_tag gives one row per tag, and DISTINCT collapses those back to one
    // row per bill. Rows with status 3 are dropped. An asset name whose type_id is 9 gets its type
    // name in brackets, so name "Cash" with type_name "Card" gives "Cash(Card)". A null name stays
    // null. Rows are ordered by larger day first, then by category and client id, so the order is
    // stable between reads.
    final String _sql = "SELECT DISTINCT a.*, (CASE WHEN a.member_id = ? THEN 1 ELSE 0 END) AS is_mine, b.nickname, b.avatar, c.title, c.base_icon, c.icon, d.name AS book_name, CASE WHEN e.type_id = 9 AND e.name IS NOT NULL THEN e.name || '(' || e.type_name|| ')' ELSE e.name END AS to_assets_name, CASE WHEN f.type_id = 9 AND f.name IS NOT NULL THEN f.name || '(' || f.type_name|| ')' ELSE f.name END AS from_assets_name FROM bill a LEFT JOIN member b ON a.member_id = b.id LEFT JOIN category c ON c.id = a.member_cate_id LEFT JOIN bill_book d ON d.id = a.book_id LEFT JOIN assets e ON a.to_assets_id = e.id LEFT JOIN assets f ON a.from_assets_id = f.id INNER JOIN bill_tag g ON a.client_id = g.client_id AND a.member_id = g.member_id WHERE a.status != 3 ORDER BY a.day DESC, a.member_cate_id ASC, a.client_id ASC;";
    // The 1 must match the number of ? in the SQL. The statement comes from a pool and is released
    // in the finally below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    // Lets cancelling the calling coroutine abort the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // true makes Room run this as a transaction. Together with the begin/end pair inside, the bill
    // read and the tag read see the same database state.
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<BillTagData>>() {
      @Override
      public List<BillTagData> call() throws Exception {
        // Both reads must happen inside this transaction. Ending it in the outer finally also
        // covers an exception thrown while reading.
        BillDaoImpl.getDatabase(BillDaoImpl.this).beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(BillDaoImpl.getDatabase(BillDaoImpl.this), _statement, true, null);
          try {
            // Each lookup throws if the SQL no longer returns that column, so renaming an alias in
            // the query must be matched here.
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
            // The indices named Name and NameAlias read the aliases book_name, to_assets_name and
            // from_assets_name.
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "book_name");
            final int _cursorIndexOfNameAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "to_assets_name");
            final int _cursorIndexOfNameAlias_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "from_assets_name");
            // One empty tag list per bill client id, then the tags of all of them are loaded at once
            final ArrayMap<String, ArrayList> _collectionTags = new ArrayMap<String, ArrayList>();
            // The first pass only collects keys. Rows with the same client id share one list.
            while (_cursor.moveToNext()) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfClientId);
              ArrayList _tmpTagsList = _collectionTags.get(_tmpKey);
              if (_tmpTagsList == null) {
                _tmpTagsList = new ArrayList();
                _collectionTags.put(_tmpKey, _tmpTagsList);
              }
            }
            // The first pass left the cursor after the last row. Without this rewind, the second
            // loop would build nothing.
            _cursor.moveToPosition(-1);
            // Must run before the second pass, which takes each bill's list from this map.
            BillDaoImpl.fillTagsOf(BillDaoImpl.this, _collectionTags);
            // Sized to the row count, because there is one item per row.
            final List<BillTagData> _result = new ArrayList<BillTagData>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final BillTagData _item;
              // The bill is null only when every column of the row is null
              final boolean _tmpClientId = _cursor.isNull(_cursorIndexOfClientId);
              boolean _tmpIs_Null = true;
              if (!_tmpClientId) {
                _tmpIs_Null = false;
              }
              final boolean _tmpMoney = _cursor.isNull(_cursorIndexOfMoney);
              if (!_tmpMoney) { _tmpIs_Null = false; }
              final boolean _tmpType = _cursor.isNull(_cursorIndexOfType);
              if (!_tmpType) { _tmpIs_Null = false; }
              final boolean _tmpExchange = _cursor.isNull(_cursorIndexOfExchange);
              if (!_tmpExchange) { _tmpIs_Null = false; }
              final boolean _tmpBookId = _cursor.isNull(_cursorIndexOfBookId);
              if (!_tmpBookId) { _tmpIs_Null = false; }
              final boolean _tmpMemberCateId = _cursor.isNull(_cursorIndexOfMemberCateId);
              if (!_tmpMemberCateId) { _tmpIs_Null = false; }
              final boolean _tmpCurrency = _cursor.isNull(_cursorIndexOfCurrency);
              if (!_tmpCurrency) { _tmpIs_Null = false; }
              final boolean _tmpDay = _cursor.isNull(_cursorIndexOfDay);
              if (!_tmpDay) { _tmpIs_Null = false; }
              final boolean _tmpDesc = _cursor.isNull(_cursorIndexOfDesc);
              if (!_tmpDesc) { _tmpIs_Null = false; }
              final boolean _tmpNotInBudget = _cursor.isNull(_cursorIndexOfNotInBudget);
              if (!_tmpNotInBudget) { _tmpIs_Null = false; }
              final boolean _tmpImages = _cursor.isNull(_cursorIndexOfImages);
              if (!_tmpImages) { _tmpIs_Null = false; }
              final boolean _tmpUpdateDate = _cursor.isNull(_cursorIndexOfUpdateDate);
              if (!_tmpUpdateDate) { _tmpIs_Null = false; }
              final boolean _tmpMemberId = _cursor.isNull(_cursorIndexOfMemberId);
              if (!_tmpMemberId) { _tmpIs_Null = false; }
              final boolean _tmpStatus = _cursor.isNull(_cursorIndexOfStatus);
              if (!_tmpStatus) { _tmpIs_Null = false; }
              final boolean _tmpToAssetsId = _cursor.isNull(_cursorIndexOfToAssetsId);
              if (!_tmpToAssetsId) { _tmpIs_Null = false; }
              final boolean _tmpFromAssetsId = _cursor.isNull(_cursorIndexOfFromAssetsId);
              if (!_tmpFromAssetsId) { _tmpIs_Null = false; }
              final boolean _tmpInterest = _cursor.isNull(_cursorIndexOfInterest);
              if (!_tmpInterest) { _tmpIs_Null = false; }
              final boolean _tmpInterestReckonType = _cursor.isNull(_cursorIndexOfInterestReckonType);
              if (!_tmpInterestReckonType) { _tmpIs_Null = false; }
              final boolean _tmpTagIds = _cursor.isNull(_cursorIndexOfTagIds);
              if (!_tmpTagIds) { _tmpIs_Null = false; }
              final boolean _tmpSource = _cursor.isNull(_cursorIndexOfSource);
              if (!_tmpSource) { _tmpIs_Null = false; }
              final boolean _tmpIsMine = _cursor.isNull(_cursorIndexOfIsMine);
              if (!_tmpIsMine) { _tmpIs_Null = false; }
              final boolean _tmpNickname = _cursor.isNull(_cursorIndexOfNickname);
              if (!_tmpNickname) { _tmpIs_Null = false; }
              final boolean _tmpAvatar = _cursor.isNull(_cursorIndexOfAvatar);
              if (!_tmpAvatar) { _tmpIs_Null = false; }
              final boolean _tmpTitle = _cursor.isNull(_cursorIndexOfTitle);
              if (!_tmpTitle) { _tmpIs_Null = false; }
              final boolean _tmpBaseIcon = _cursor.isNull(_cursorIndexOfBaseIcon);
              if (!_tmpBaseIcon) { _tmpIs_Null = false; }
              final boolean _tmpIcon = _cursor.isNull(_cursorIndexOfIcon);
              if (!_tmpIcon) { _tmpIs_Null = false; }
              final boolean _tmpName = _cursor.isNull(_cursorIndexOfName);
              if (!_tmpName) { _tmpIs_Null = false; }
              final boolean _tmpNameAlias = _cursor.isNull(_cursorIndexOfNameAlias);
              if (!_tmpNameAlias) { _tmpIs_Null = false; }
              final boolean _tmpNameAlias_1 = _cursor.isNull(_cursorIndexOfNameAlias_1);
              if (!_tmpNameAlias_1) { _tmpIs_Null = false; }
              final BillData _tmpBill;
              if (_tmpIs_Null) {
                _tmpBill = null;
              } else {
                final int _tmp;
                // is_mine comes from a CASE, so it is 1 or 0, never NULL.
                _tmp = _cursor.getInt(_cursorIndexOfIsMine);
                final boolean _tmp_1;
                _tmp_1 = _tmp != 0;
                final String _tmpNickname_1;
                if (_cursor.isNull(_cursorIndexOfNickname)) {
                  _tmpNickname_1 = null;
                } else {
                  _tmpNickname_1 = _cursor.getString(_cursorIndexOfNickname);
                }
                final String _tmpAvatar_1;
                if (_cursor.isNull(_cursorIndexOfAvatar)) {
                  _tmpAvatar_1 = null;
                } else {
                  _tmpAvatar_1 = _cursor.getString(_cursorIndexOfAvatar);
                }
                final String _tmpTitle_1;
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                  _tmpTitle_1 = null;
                } else {
                  _tmpTitle_1 = _cursor.getString(_cursorIndexOfTitle);
                }
                final String _tmpBaseIcon_1;
                if (_cursor.isNull(_cursorIndexOfBaseIcon)) {
                  _tmpBaseIcon_1 = null;
                } else {
                  _tmpBaseIcon_1 = _cursor.getString(_cursorIndexOfBaseIcon);
                }
                final String _tmpIcon_1;
                if (_cursor.isNull(_cursorIndexOfIcon)) {
                  _tmpIcon_1 = null;
                } else {
                  _tmpIcon_1 = _cursor.getString(_cursorIndexOfIcon);
                }
                final String _tmpName_1;
                if (_cursor.isNull(_cursorIndexOfName)) {
                  _tmpName_1 = null;
                } else {
                  _tmpName_1 = _cursor.getString(_cursorIndexOfName);
                }
                final String _tmpNameAlias_2;
                if (_cursor.isNull(_cursorIndexOfNameAlias)) {
                  _tmpNameAlias_2 = null;
                } else {
                  _tmpNameAlias_2 = _cursor.getString(_cursorIndexOfNameAlias);
                }
                final String _tmpNameAlias_3;
                if (_cursor.isNull(_cursorIndexOfNameAlias_1)) {
                  _tmpNameAlias_3 = null;
                } else {
                  _tmpNameAlias_3 = _cursor.getString(_cursorIndexOfNameAlias_1);
                }
                // The joined columns go through the constructor. The bill's own columns are set
                // one by one below.
                _tmpBill = new BillData(_tmpName_1, _tmpTitle_1, _tmpBaseIcon_1, _tmpIcon_1, _tmpNickname_1, _tmpAvatar_1, _tmp_1, _tmpNameAlias_2, _tmpNameAlias_3);
                final String _tmpClientId_1;
                if (_cursor.isNull(_cursorIndexOfClientId)) {
                  _tmpClientId_1 = null;
                } else {
                  _tmpClientId_1 = _cursor.getString(_cursorIndexOfClientId);
                }
                _tmpBill.setClientId(_tmpClientId_1);
                // Numeric columns are read without a null check, so a NULL there reads as 0.
                _tmpBill.setMoney(_cursor.getDouble(_cursorIndexOfMoney));
                _tmpBill.setType(_cursor.getInt(_cursorIndexOfType));
                _tmpBill.setExchange(_cursor.getFloat(_cursorIndexOfExchange));
                _tmpBill.setBookId(_cursor.getLong(_cursorIndexOfBookId));
                _tmpBill.setMemberCateId(_cursor.getLong(_cursorIndexOfMemberCateId));
                final String _tmpCurrency_1;
                if (_cursor.isNull(_cursorIndexOfCurrency)) {
                  _tmpCurrency_1 = null;
                } else {
                  _tmpCurrency_1 = _cursor.getString(_cursorIndexOfCurrency);
                }
                _tmpBill.setCurrency(_tmpCurrency_1);
                _tmpBill.setDay(_cursor.getLong(_cursorIndexOfDay));
                final String _tmpDesc_1;
                if (_cursor.isNull(_cursorIndexOfDesc)) {
                  _tmpDesc_1 = null;
                } else {
                  _tmpDesc_1 = _cursor.getString(_cursorIndexOfDesc);
                }
                _tmpBill.setDesc(_tmpDesc_1);
                final boolean _tmpNotInBudget_1;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfNotInBudget);
                // Stored as an integer; any non-zero value means true.
                _tmpNotInBudget_1 = _tmp_2 != 0;
                _tmpBill.setNotInBudget(_tmpNotInBudget_1);
                final String _tmp_3;
                if (_cursor.isNull(_cursorIndexOfImages)) {
                  _tmp_3 = null;
                } else {
                  _tmp_3 = _cursor.getString(_cursorIndexOfImages);
                }
                _tmpBill.setImages(BillDaoImpl.getImagesConverter(BillDaoImpl.this).toImages(_tmp_3));
                _tmpBill.setUpdateDate(_cursor.getLong(_cursorIndexOfUpdateDate));
                _tmpBill.setMemberId(_cursor.getLong(_cursorIndexOfMemberId));
                _tmpBill.setStatus(_cursor.getInt(_cursorIndexOfStatus));
                _tmpBill.setToAssetsId(_cursor.getLong(_cursorIndexOfToAssetsId));
                _tmpBill.setFromAssetsId(_cursor.getLong(_cursorIndexOfFromAssetsId));
                _tmpBill.setInterest(_cursor.getDouble(_cursorIndexOfInterest));
                _tmpBill.setInterestReckonType(_cursor.getInt(_cursorIndexOfInterestReckonType));
                final String _tmp_4;
                if (_cursor.isNull(_cursorIndexOfTagIds)) {
                  _tmp_4 = null;
                } else {
                  _tmp_4 = _cursor.getString(_cursorIndexOfTagIds);
                }
                // tag_ids is stored as one string and turned back into a list of longs.
                _tmpBill.setTagIds(LongListConverter.fromDatabaseString(_tmp_4));
                _tmpBill.setSource(_cursor.getInt(_cursorIndexOfSource));
              }
              ArrayList _tmpTagsList_1;
              // Uses the same key as the first pass, so each row finds the list that fillTagsOf
              // was given.
              final String _tmpKey_1 = _cursor.getString(_cursorIndexOfClientId);
              _tmpTagsList_1 = _collectionTags.get(_tmpKey_1);
              // A bill with no entry in the map still gets an empty list, never null.
              if (_tmpTagsList_1 == null) {
                _tmpTagsList_1 = new ArrayList();
              }
              _item = new BillTagData(_tmpBill, _tmpTagsList_1);
              _result.add(_item);
            }
            // Marked successful only after every row is read. An exception skips this line, and
            // endTransaction then ends the transaction without success.
            BillDaoImpl.getDatabase(BillDaoImpl.this).setTransactionSuccessful();
            return _result;
          } finally {
            // Closed before the transaction ends in the outer finally.
            _cursor.close();
            _statement.release();
          }
        } finally {
          BillDaoImpl.getDatabase(BillDaoImpl.this).endTransaction();
        }
      }
    }, continuation);
  }

  // Returns bills in the given books whose day lies between startTime and endTime, both ends
  // included, each with the cate_id of its category. Runs as a single read with no transaction.
  @Override
  public Object selectBillCategories(final List<Long> bookIds, final long startTime,
      final long endTime, final Continuation<? super List<BillCate>> continuation) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT a.*, c.cate_id");
    _stringBuilder.append(" FROM bill a");
    _stringBuilder.append(" LEFT JOIN category c ON a.member_cate_id = c.id");
    // One placeholder per book id, so both the SQL text and the argument count change with the
    // list size. An empty list gives "IN()", which SQLite accepts and which matches no row.
    _stringBuilder.append(" WHERE a.book_id IN(");
    final int _inputSize = bookIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    _stringBuilder.append(" AND a.day >= ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND a.day <= ");
    _stringBuilder.append("?");
    // Rows with status 3 are left out. Type 1 always counts; types 5, 9 and 15 count only when
    // interest is above zero.
    _stringBuilder.append(" AND a.status != 3");
    _stringBuilder.append(" AND (a.type = 1 OR (a.type IN(5, 9, 15) AND a.interest > 0))");
    // Rows of the same category come out together, with larger day first within each category.
    _stringBuilder.append(" ORDER BY a.member_cate_id ASC, a.day DESC, a.client_id ASC");
    _stringBuilder.append(";");
    final String _sql = _stringBuilder.toString();
    // The count is the book ids plus the two bounds. For example, 3 ids give 5 arguments: ids at 1
    // to 3, startTime at 4 and endTime at 5.
    final int _argCount = 1 + _inputSize + 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Long _item : bookIds) {
      // A null id is bound as NULL, which matches no book_id in the IN list.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Placeholder numbering starts at 1, so the first bound sits right after the last id.
    _argIndex = 1 + _inputSize;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 1 + _inputSize + 1;
    _statement.bindLong(_argIndex, endTime);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false, because only one query runs and no transaction is needed.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<BillCate>>() {
      @Override
      public List<BillCate> call() throws Exception {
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
          final int _cursorIndexOfCateId = CursorUtil.getColumnIndexOrThrow(_cursor, "cate_id");
          final List<BillCate> _result = new ArrayList<BillCate>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final BillCate _item_1;
            final long _tmpCateId;
            // The category comes from a LEFT JOIN, so a bill with no matching category reads
            // cate_id as 0.
            _tmpCateId = _cursor.getLong(_cursorIndexOfCateId);
            _item_1 = new BillCate(_tmpCateId);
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
            _item_1.setImages(BillDaoImpl.getImagesConverter(BillDaoImpl.this).toImages(_tmp_1));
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
            _item_1.setTagIds(LongListConverter.fromDatabaseString(_tmp_2));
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
}
