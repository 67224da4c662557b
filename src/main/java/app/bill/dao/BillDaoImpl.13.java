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
import androidx.sqlite.db.SupportSQLiteStatement;
import com.android.miaoa.achai.database.LongListConverter;
import com.android.miaoa.achai.entity.bill.Bill;
import com.android.miaoa.achai.entity.bill.BillData;
import converter.DateConverter;
import converter.ImageConverter;
import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class BillDaoImpl implements BillDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Bill> __insertionAdapterOfBill;

  private final ImageConverter __imageConverter = new ImageConverter();

  private final DateConverter __dateConverter = new DateConverter();

  private final SharedSQLiteStatement __preparedStmtOfUpdateBill;

  @Override
  public Object selectByTime(final List<Long> ids, final long start, final long end, final long mine,
      final Continuation<? super List<BillData>> $completion) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT DISTINCT a.*, (CASE WHEN a.member_id = ");
    _stringBuilder.append("?");
    // Rows with status 3 are excluded, and so is any row whose type is neither 1 nor 2 unless its
    // interest is above 0. The joins are LEFT joins, so a bill with no matching member, category,
    // book or asset still appears, with those names read as null. For assets with type_id 9, the
    // type name is appended in parentheses, for example "Card(Credit)"; all other assets give the
    // plain name.
    _stringBuilder.append(" THEN 1 ELSE 0 END) AS is_mine, b.nickname, b.avatar, c.title, c.base_icon, c.icon, d.name AS book_name, CASE WHEN e.type_id = 9 AND e.name IS NOT NULL THEN e.name || '(' || e.type_name|| ')' ELSE e.name END AS to_assets_name, CASE WHEN f.type_id = 9 AND f.name IS NOT NULL THEN f.name || '(' || f.type_name|| ')' ELSE f.name END AS from_assets_name FROM bill a LEFT JOIN member b ON a.member_id = b.id LEFT JOIN category c ON c.id = a.member_cate_id LEFT JOIN bill_book d ON d.id = a.book_id LEFT JOIN assets e ON a.to_assets_id = e.id LEFT JOIN assets f ON a.from_assets_id = f.id WHERE a.status != 3 AND (a.type IN(1, 2) OR a.interest > 0) AND a.book_id IN(");
    final int _inputSize = ids.size();
    // One placeholder is added per book id, so the SQL text grows with the list; an empty list
    // leaves the IN list empty.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // Both ends of the day range are inclusive.
    _stringBuilder.append(") AND a.day >= ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND a.day <= ");
    _stringBuilder.append("?");
    // Newest days come first. Ties are broken by category and then by client id, so rows from the
    // same day keep a repeatable order.
    _stringBuilder.append(" ORDER BY a.day DESC, a.member_cate_id ASC, a.client_id ASC;");
    final String _sql = _stringBuilder.toString();
    // There are three fixed slots plus one per book id. For example, 4 ids give 7 arguments: mine
    // at 1, the ids at 2 to 5, start at 6 and end at 7.
    final int _argCount = 3 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    // The member id comes first, then one placeholder per book id, then the day range.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, mine);
    _argIndex = 2;
    for (Long _item : ids) {
      // A null id is bound as NULL, which never equals any book_id, so that slot matches no rows.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // This index comes from the list size rather than from the loop counter, so start and end
    // always follow the last id slot.
    _argIndex = 2 + _inputSize;
    _statement.bindLong(_argIndex, start);
    _argIndex = 3 + _inputSize;
    _statement.bindLong(_argIndex, end);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag means no transaction is opened for this read. The cancellation signal lets a
    // cancelled coroutine stop the running query.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<BillData>>() {
      @Override
      public List<BillData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(BillDaoImpl.getDatabase(BillDaoImpl.this), _statement, false, null);
        try {
          // Each index lookup throws if the query stops producing that column. The bill columns
          // come from a.* and the rest from the aliases in the SELECT.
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
            // Values from the joined tables go through the constructor, and the bill's own columns
            // are set afterwards.
            final BillData _item = new BillData(_tmpBookName,_tmpTitle,_tmpBaseIcon,_tmpIcon,_tmpNickname,_tmpAvatar,_tmpIsMine,_tmpToAssetsName,_tmpFromAssetsName);
            final String _tmpClientId;
            if (_cursor.isNull(_cursorIndexOfClientId)) {
              _tmpClientId = null;
            } else {
              _tmpClientId = _cursor.getString(_cursorIndexOfClientId);
            }
            _item.setClientId(_tmpClientId);
            // Numeric columns are read without a null check, so a NULL here reads as 0.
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
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfNotInBudget);
            _tmpNotInBudget = _tmp != 0;
            _item.setNotInBudget(_tmpNotInBudget);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfImages)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfImages);
            }
            final List<String> _tmpImages;
            // The images column is stored as one string, and null is passed to the converter
            // unchanged.
            _tmpImages = BillDaoImpl.getImagesConverter(BillDaoImpl.this).toImageList(_tmp_1);
            _item.setImages(_tmpImages);
            _item.setUpdateDate(_cursor.getLong(_cursorIndexOfUpdateDate));
            _item.setMemberId(_cursor.getLong(_cursorIndexOfMemberId));
            _item.setStatus(_cursor.getInt(_cursorIndexOfStatus));
            _item.setToAssetsId(_cursor.getLong(_cursorIndexOfToAssetsId));
            _item.setFromAssetsId(_cursor.getLong(_cursorIndexOfFromAssetsId));
            _item.setInterest(_cursor.getDouble(_cursorIndexOfInterest));
            _item.setInterestReckonType(_cursor.getInt(_cursorIndexOfInterestReckonType));
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfTagIds)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfTagIds);
            }
            final List<Long> _tmpTagIds;
            // Tag ids are stored as one string and split back into a list here; null is passed
            // unchanged.
            _tmpTagIds = LongListConverter.fromDatabaseString(_tmp_2);
            _item.setTagIds(_tmpTagIds);
            _item.setSource(_cursor.getInt(_cursorIndexOfSource));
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

  @Override
  public Object updateBillFields(final String id, final long updateDate, final double money, final int type,
      final long cateId, final long bookId, final long memberId, final String desc,
      final int notInBudget, final String images, final long toAssetsId, final long fromAssetsId,
      final double interest, final int interestReckonType, final String tagIds, final int status,
      final long day, final Continuation<? super Integer> $completion) {
    // The true flag runs the callable inside a transaction.
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // The statement is shared and must be returned in the finally block. Every slot is rebound
        // before each run so that no stale values remain.
        final SupportSQLiteStatement _stmt = BillDaoImpl.getUpdateBillStatement(BillDaoImpl.this).acquire();
        int _argIndex = 1;
        _stmt.bindDouble(_argIndex, money);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, type);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, cateId);
        _argIndex = 4;
        _stmt.bindLong(_argIndex, bookId);
        _argIndex = 5;
        _stmt.bindLong(_argIndex, memberId);
        _argIndex = 6;
        if (desc == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, desc);
        }
        _argIndex = 7;
        _stmt.bindLong(_argIndex, notInBudget);
        _argIndex = 8;
        if (images == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, images);
        }
        _argIndex = 9;
        _stmt.bindLong(_argIndex, toAssetsId);
        _argIndex = 10;
        _stmt.bindLong(_argIndex, fromAssetsId);
        _argIndex = 11;
        _stmt.bindDouble(_argIndex, interest);
        _argIndex = 12;
        _stmt.bindLong(_argIndex, interestReckonType);
        _argIndex = 13;
        if (tagIds == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, tagIds);
        }
        _argIndex = 14;
        // The 17 slots follow the order of the prepared SQL, not the order of the method
        // parameters. Here day is bound before status, and id and updateDate come last.
        _stmt.bindLong(_argIndex, day);
        _argIndex = 15;
        _stmt.bindLong(_argIndex, status);
        _argIndex = 16;
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, id);
        }
        _argIndex = 17;
        _stmt.bindLong(_argIndex, updateDate);
        BillDaoImpl.getDatabase(BillDaoImpl.this).beginTransaction();
        try {
          // This returns the number of rows changed; 0 means no row matched.
          final Integer _result = _stmt.executeUpdateDelete();
          BillDaoImpl.getDatabase(BillDaoImpl.this).setTransactionSuccessful();
          return _result;
        } finally {
          // If setTransactionSuccessful was not reached, ending the transaction rolls the update
          // back.
          BillDaoImpl.getDatabase(BillDaoImpl.this).endTransaction();
          BillDaoImpl.getUpdateBillStatement(BillDaoImpl.this).release(_stmt);
        }
      }
    }, $completion);
  }
}
