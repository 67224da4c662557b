package app.bill.dao;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import converter.ImageConverter;
import com.android.miaoa.achai.database.LongListConverter;
import com.android.miaoa.achai.entity.bill.Bill;
import com.android.miaoa.achai.entity.bill.BillData;
import com.android.miaoa.achai.entity.bill.BillImg;
import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room-backed implementation of BillDao. Each query binds its arguments, then runs on Room's
 * coroutine executor through CoroutinesRoom.execute, and the caller's Continuation receives the
 * result. The read queries map cursor rows to Bill or BillData by column name, so the SELECT lists
 * and the entity fields must stay in step.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BillDaoImpl implements BillDao {
  private final ImageConverter imageConverter = new ImageConverter();

  private final RoomDatabase database;

  private final EntityInsertionAdapter<Bill> billInsertionAdapter;

  private final SharedSQLiteStatement deleteAllStatement;

  private final SharedSQLiteStatement deleteByCateStatement;

  private final SharedSQLiteStatement clearStatement;

  @NonNull
  @Override
  public Object selectNotSubmitBill(final long memberID,
      @NonNull final Continuation<? super List<Bill>> arg1) {
    // NOT IN drops rows whose status is 1 or 5. It also drops rows whose status is NULL, because
    // the comparison with NULL is never true.
    final String _sql = "SELECT * FROM bill WHERE member_id = ? AND status NOT IN(1, 5);";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, memberID);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false argument means this read does not run in a transaction. The cancellation signal
    // lets a cancelled coroutine abort the running query.
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<Bill>>() {
      @Override
      public List<Bill> call() throws Exception {
        final Cursor _cursor = DBUtil.query(getDatabase(BillDaoImpl.this), _statement, false, null);
        try {
          // Column positions are looked up once, before the loop. getColumnIndexOrThrow fails fast
          // if the table schema no longer has a column that SELECT * is expected to return.
          final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "client_id");
          final int _cursorIndexOfMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "money");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfExchange = CursorUtil.getColumnIndexOrThrow(_cursor, "exchange");
          final int _cursorIndexOfBookID = CursorUtil.getColumnIndexOrThrow(_cursor, "book_id");
          final int _cursorIndexOfMemberCateID = CursorUtil.getColumnIndexOrThrow(_cursor, "member_cate_id");
          final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
          final int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "day");
          final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
          final int _cursorIndexOfNotInBudget = CursorUtil.getColumnIndexOrThrow(_cursor, "not_in_budget");
          final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
          final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "update_date");
          final int _cursorIndexOfMemberID = CursorUtil.getColumnIndexOrThrow(_cursor, "member_id");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfToAssetsID = CursorUtil.getColumnIndexOrThrow(_cursor, "to_assets_id");
          final int _cursorIndexOfFromAssetsID = CursorUtil.getColumnIndexOrThrow(_cursor, "from_assets_id");
          final int _cursorIndexOfInterest = CursorUtil.getColumnIndexOrThrow(_cursor, "interest");
          final int _cursorIndexOfInterestReckonType = CursorUtil.getColumnIndexOrThrow(_cursor, "interest_reckon_type");
          final int _cursorIndexOfTagIds = CursorUtil.getColumnIndexOrThrow(_cursor, "tag_ids");
          final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
          // The list is presized from the row count. With no matching rows the result is an empty
          // list, never null.
          final List<Bill> _result = new ArrayList<Bill>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _item;
            if (_cursor.isNull(_cursorIndexOfClientId)) {
              _item = null;
            } else {
              _item = _cursor.getString(_cursorIndexOfClientId);
            }
            final double _item_1;
            // The numeric columns are read without a NULL check, so a NULL value in money, day,
            // status or the ID columns comes back as 0.
            _item_1 = _cursor.getDouble(_cursorIndexOfMoney);
            final int _item_2;
            _item_2 = _cursor.getInt(_cursorIndexOfType);
            final float _item_3;
            // exchange is read as a float to match the Bill field, so a stored REAL is narrowed to
            // single precision.
            _item_3 = _cursor.getFloat(_cursorIndexOfExchange);
            final long _item_4;
            _item_4 = _cursor.getLong(_cursorIndexOfBookID);
            final long _item_5;
            _item_5 = _cursor.getLong(_cursorIndexOfMemberCateID);
            final String _item_6;
            if (_cursor.isNull(_cursorIndexOfCurrency)) {
              _item_6 = null;
            } else {
              _item_6 = _cursor.getString(_cursorIndexOfCurrency);
            }
            final long _item_7;
            _item_7 = _cursor.getLong(_cursorIndexOfDay);
            final String _item_8;
            if (_cursor.isNull(_cursorIndexOfDesc)) {
              _item_8 = null;
            } else {
              _item_8 = _cursor.getString(_cursorIndexOfDesc);
            }
            final boolean _item_9;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfNotInBudget);
            // Any non-zero value counts as true, so 2 becomes true as well as 1.
            _item_9 = _tmp != 0;
            final ArrayList<BillImg> _item_10;
            final String _tmp_1;
            // Text columns are checked with isNull so that a NULL reaches Bill, the image
            // converter and the tag converter as null rather than as a string.
            if (_cursor.isNull(_cursorIndexOfImages)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfImages);
            }
            _item_10 = getImagesConverter(BillDaoImpl.this).toImageList(_tmp_1);
            final long _item_11;
            _item_11 = _cursor.getLong(_cursorIndexOfUpdateDate);
            final long _item_12;
            _item_12 = _cursor.getLong(_cursorIndexOfMemberID);
            final int _item_13;
            _item_13 = _cursor.getInt(_cursorIndexOfStatus);
            final long _item_14;
            _item_14 = _cursor.getLong(_cursorIndexOfToAssetsID);
            final long _item_15;
            _item_15 = _cursor.getLong(_cursorIndexOfFromAssetsID);
            final double _item_16;
            _item_16 = _cursor.getDouble(_cursorIndexOfInterest);
            final int _item_17;
            _item_17 = _cursor.getInt(_cursorIndexOfInterestReckonType);
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfTagIds)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfTagIds);
            }
            final List<Long> _item_18;
            _item_18 = LongListConverter.INSTANCE.fromDatabaseString(_tmp_2);
            final int _item_19;
            _item_19 = _cursor.getInt(_cursorIndexOfSource);
            // The arguments are positional and must follow the order of Bill's constructor.
            // Swapping two of the long or int values, such as book_id and member_cate_id, would
            // still compile but would silently fill the wrong fields.
            _result.add(new Bill(_item,_item_1,_item_2,_item_3,_item_4,_item_5,_item_6,_item_7,_item_8,_item_9,_item_10,_item_11,_item_12,_item_13,_item_14,_item_15,_item_16,_item_17,_item_18,_item_19));
          }
          return _result;
        } finally {
          // The cursor is closed and the pooled query is released even when mapping a row throws.
          // The query must not be used after release.
          _cursor.close();
          _statement.release();
        }
      }
    }, arg1);
  }

  @NonNull
  @Override
  public Object selectMemberBills(final long MemberID,
      @NonNull final Continuation<? super List<Bill>> arg1) {
    // Rows with status 1 are left out, and so are rows with a NULL status. The last two sort keys
    // break ties between bills on the same day, so the order is stable from one call to the next.
    final String _sql = "SELECT * FROM bill WHERE member_id = ? AND status != 1 ORDER BY day DESC, member_cate_id ASC, client_id ASC;";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, MemberID);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<Bill>>() {
      @Override
      public List<Bill> call() throws Exception {
        final Cursor _cursor = DBUtil.query(getDatabase(BillDaoImpl.this), _statement, false, null);
        try {
          final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "client_id");
          final int _cursorIndexOfMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "money");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfExchange = CursorUtil.getColumnIndexOrThrow(_cursor, "exchange");
          final int _cursorIndexOfBookID = CursorUtil.getColumnIndexOrThrow(_cursor, "book_id");
          final int _cursorIndexOfMemberCateID = CursorUtil.getColumnIndexOrThrow(_cursor, "member_cate_id");
          final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
          final int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "day");
          final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
          final int _cursorIndexOfNotInBudget = CursorUtil.getColumnIndexOrThrow(_cursor, "not_in_budget");
          final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
          final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "update_date");
          final int _cursorIndexOfMemberID = CursorUtil.getColumnIndexOrThrow(_cursor, "member_id");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfToAssetsID = CursorUtil.getColumnIndexOrThrow(_cursor, "to_assets_id");
          final int _cursorIndexOfFromAssetsID = CursorUtil.getColumnIndexOrThrow(_cursor, "from_assets_id");
          final int _cursorIndexOfInterest = CursorUtil.getColumnIndexOrThrow(_cursor, "interest");
          final int _cursorIndexOfInterestReckonType = CursorUtil.getColumnIndexOrThrow(_cursor, "interest_reckon_type");
          final int _cursorIndexOfTagIds = CursorUtil.getColumnIndexOrThrow(_cursor, "tag_ids");
          final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
          final List<Bill> _result = new ArrayList<Bill>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _item;
            if (_cursor.isNull(_cursorIndexOfClientId)) {
              _item = null;
            } else {
              _item = _cursor.getString(_cursorIndexOfClientId);
            }
            final double _item_1;
            _item_1 = _cursor.getDouble(_cursorIndexOfMoney);
            final int _item_2;
            _item_2 = _cursor.getInt(_cursorIndexOfType);
            final float _item_3;
            _item_3 = _cursor.getFloat(_cursorIndexOfExchange);
            final long _item_4;
            _item_4 = _cursor.getLong(_cursorIndexOfBookID);
            final long _item_5;
            _item_5 = _cursor.getLong(_cursorIndexOfMemberCateID);
            final String _item_6;
            if (_cursor.isNull(_cursorIndexOfCurrency)) {
              _item_6 = null;
            } else {
              _item_6 = _cursor.getString(_cursorIndexOfCurrency);
            }
            final long _item_7;
            _item_7 = _cursor.getLong(_cursorIndexOfDay);
            final String _item_8;
            if (_cursor.isNull(_cursorIndexOfDesc)) {
              _item_8 = null;
            } else {
              _item_8 = _cursor.getString(_cursorIndexOfDesc);
            }
            final boolean _item_9;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfNotInBudget);
            _item_9 = _tmp != 0;
            final ArrayList<BillImg> _item_10;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfImages)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfImages);
            }
            _item_10 = getImagesConverter(BillDaoImpl.this).toImageList(_tmp_1);
            final long _item_11;
            _item_11 = _cursor.getLong(_cursorIndexOfUpdateDate);
            final long _item_12;
            _item_12 = _cursor.getLong(_cursorIndexOfMemberID);
            final int _item_13;
            _item_13 = _cursor.getInt(_cursorIndexOfStatus);
            final long _item_14;
            _item_14 = _cursor.getLong(_cursorIndexOfToAssetsID);
            final long _item_15;
            _item_15 = _cursor.getLong(_cursorIndexOfFromAssetsID);
            final double _item_16;
            _item_16 = _cursor.getDouble(_cursorIndexOfInterest);
            final int _item_17;
            _item_17 = _cursor.getInt(_cursorIndexOfInterestReckonType);
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfTagIds)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfTagIds);
            }
            final List<Long> _item_18;
            _item_18 = LongListConverter.INSTANCE.fromDatabaseString(_tmp_2);
            final int _item_19;
            _item_19 = _cursor.getInt(_cursorIndexOfSource);
            _result.add(new Bill(_item,_item_1,_item_2,_item_3,_item_4,_item_5,_item_6,_item_7,_item_8,_item_9,_item_10,_item_11,_item_12,_item_13,_item_14,_item_15,_item_16,_item_17,_item_18,_item_19));
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, arg1);
  }

  @NonNull
  @Override
  public Object markBillDeleted(final String clientId, final long memberID, final long day,
      @NonNull final Continuation<? super Integer> arg3) {
    // The true argument asks Room to run this write in a transaction. The explicit begin and end
    // below nest inside that.
    return CoroutinesRoom.execute(database, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // The bind indices follow the placeholder order of the shared statement, not the method's
        // parameter order. Day goes first, clientId second and memberID third, so reordering the
        // parameters alone would swap the bound values.
        final SupportSQLiteStatement _stmt = getUpdateStatusStatement(BillDaoImpl.this).acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, day);
        _argIndex = 2;
        // A null clientId is bound as SQL NULL instead of calling bindString, which does not
        // accept null.
        if (clientId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, clientId);
        }
        _argIndex = 3;
        _stmt.bindLong(_argIndex, memberID);
        // The update runs in an explicit transaction. If executeUpdateDelete throws,
        // setTransactionSuccessful is skipped and endTransaction rolls the change back.
        getDatabase(BillDaoImpl.this).beginTransaction();
        try {
          // This is the number of rows changed, and 0 when nothing matched.
          final Integer _result = _stmt.executeUpdateDelete();
          getDatabase(BillDaoImpl.this).setTransactionSuccessful();
          return _result;
        } finally {
          getDatabase(BillDaoImpl.this).endTransaction();
          // The shared statement goes back for reuse only after the transaction has ended, on both
          // the success and the failure path. _stmt must not be touched after this line.
          getUpdateStatusStatement(BillDaoImpl.this).release(_stmt);
        }
      }
    }, arg3);
  }

  @NonNull
  @Override
  public Object selectBillBySource(final int source, final long memberId,
      @NonNull final Continuation<? super List<BillData>> arg2) {
    // DISTINCT is what keeps one row per bill here. The bill_tag and tag joins can repeat a bill
    // once per tag, but none of their columns are selected, so the repeats are identical and
    // collapse back into one row.
    final String _sql = "SELECT DISTINCT a.*, (CASE WHEN a.member_id = ? THEN 1 ELSE 0 END) AS is_mine, b.nickname, b.avatar, c.title, c.base_icon, c.icon, d.name AS book_name, CASE WHEN e.type_id = 9 AND e.name IS NOT NULL THEN e.name || '(' || e.type_name|| ')' ELSE e.name END AS to_assets_name, CASE WHEN f.type_id = 9 AND f.name IS NOT NULL THEN f.name || '(' || f.type_name|| ')' ELSE f.name END AS from_assets_name FROM bill a LEFT JOIN member b ON a.member_id = b.id LEFT JOIN category c ON c.id = a.member_cate_id LEFT JOIN bill_book d ON d.id = a.book_id LEFT JOIN assets e ON a.to_assets_id = e.id LEFT JOIN assets f ON a.from_assets_id = f.id LEFT JOIN bill_tag h ON a.client_id = h.client_id AND a.member_id = h.member_id LEFT JOIN tag i ON i.tag_id = h.tag_id WHERE a.member_id = ? AND a.status != 3 AND a.source = ? ORDER BY a.day DESC, a.member_cate_id ASC, a.client_id ASC;";
    // There are three placeholders, in SQL order: the is_mine CASE, the WHERE member_id and the
    // source.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // memberId is bound twice, once for is_mine and once for the WHERE filter. Since the filter
    // keeps only that member's rows, is_mine is 1 on every row returned.
    _statement.bindLong(_argIndex, memberId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, memberId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, source);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // This read does not run in a transaction. It uses the same cancellation signal as the other
    // read methods.
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<BillData>>() {
      @Override
      public List<BillData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(getDatabase(BillDaoImpl.this), _statement, false, null);
        try {
          final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "client_id");
          final int _cursorIndexOfMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "money");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfExchange = CursorUtil.getColumnIndexOrThrow(_cursor, "exchange");
          final int _cursorIndexOfBookID = CursorUtil.getColumnIndexOrThrow(_cursor, "book_id");
          final int _cursorIndexOfMemberCateID = CursorUtil.getColumnIndexOrThrow(_cursor, "member_cate_id");
          final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
          final int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "day");
          final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
          final int _cursorIndexOfNotInBudget = CursorUtil.getColumnIndexOrThrow(_cursor, "not_in_budget");
          final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
          final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "update_date");
          final int _cursorIndexOfMemberID = CursorUtil.getColumnIndexOrThrow(_cursor, "member_id");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfToAssetsID = CursorUtil.getColumnIndexOrThrow(_cursor, "to_assets_id");
          final int _cursorIndexOfFromAssetsID = CursorUtil.getColumnIndexOrThrow(_cursor, "from_assets_id");
          final int _cursorIndexOfInterest = CursorUtil.getColumnIndexOrThrow(_cursor, "interest");
          final int _cursorIndexOfInterestReckonType = CursorUtil.getColumnIndexOrThrow(_cursor, "interest_reckon_type");
          final int _cursorIndexOfTagIds = CursorUtil.getColumnIndexOrThrow(_cursor, "tag_ids");
          final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
          // is_mine, nickname, avatar, title, base_icon, icon, book_name and the two asset names
          // exist only as aliases and joined columns in this query. Renaming one in the SQL
          // without changing its lookup here would throw.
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
          while (_cursor.moveToNext()) {
            final boolean _tmpIsMine;
            final String _tmpNickname;
            final String _tmpAvatar;
            final String _tmpTitle;
            final String _tmpBaseIcon;
            final String _tmpIcon;
            final String _tmpBookName;
            final String _tmpToAssetsName;
            final String _tmpFromAssetsName;
            // Because of how the query binds memberId, this value is true on every row.
            _tmpIsMine = _cursor.getInt(_cursorIndexOfIsMine) != 0;
            if (_cursor.isNull(_cursorIndexOfNickname)) {
              _tmpNickname = null;
            } else {
              _tmpNickname = _cursor.getString(_cursorIndexOfNickname);
            }
            if (_cursor.isNull(_cursorIndexOfAvatar)) {
              _tmpAvatar = null;
            } else {
              _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
            }
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            if (_cursor.isNull(_cursorIndexOfBaseIcon)) {
              _tmpBaseIcon = null;
            } else {
              _tmpBaseIcon = _cursor.getString(_cursorIndexOfBaseIcon);
            }
            if (_cursor.isNull(_cursorIndexOfIcon)) {
              _tmpIcon = null;
            } else {
              _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
            }
            if (_cursor.isNull(_cursorIndexOfBookName)) {
              _tmpBookName = null;
            } else {
              _tmpBookName = _cursor.getString(_cursorIndexOfBookName);
            }
            if (_cursor.isNull(_cursorIndexOfToAssetsName)) {
              _tmpToAssetsName = null;
            } else {
              _tmpToAssetsName = _cursor.getString(_cursorIndexOfToAssetsName);
            }
            if (_cursor.isNull(_cursorIndexOfFromAssetsName)) {
              _tmpFromAssetsName = null;
            } else {
              _tmpFromAssetsName = _cursor.getString(_cursorIndexOfFromAssetsName);
            }
            // BillData takes the joined display columns through its constructor in its own
            // parameter order, which is not the SELECT order. The bill's own columns are then
            // filled in through setters below.
            final BillData _item = new BillData(_tmpBookName,_tmpTitle,_tmpBaseIcon,_tmpIcon,_tmpNickname,_tmpAvatar,_tmpIsMine,_tmpToAssetsName,_tmpFromAssetsName);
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
            final long _tmpBookID;
            _tmpBookID = _cursor.getLong(_cursorIndexOfBookID);
            _item.setBookId(_tmpBookID);
            final long _tmpMemberCateID;
            _tmpMemberCateID = _cursor.getLong(_cursorIndexOfMemberCateID);
            _item.setMemberCateId(_tmpMemberCateID);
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
            _tmpNotInBudget = _tmp != 0;
            _item.setNotInBudget(_tmpNotInBudget);
            final ArrayList<BillImg> _tmpImages;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfImages)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfImages);
            }
            _tmpImages = getImagesConverter(BillDaoImpl.this).toImageList(_tmp_1);
            _item.setImages(_tmpImages);
            final long _tmpUpdateDate;
            _tmpUpdateDate = _cursor.getLong(_cursorIndexOfUpdateDate);
            _item.setUpdateDate(_tmpUpdateDate);
            final long _tmpMemberID;
            _tmpMemberID = _cursor.getLong(_cursorIndexOfMemberID);
            _item.setMemberId(_tmpMemberID);
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            _item.setStatus(_tmpStatus);
            final long _tmpToAssetsID;
            _tmpToAssetsID = _cursor.getLong(_cursorIndexOfToAssetsID);
            _item.setToAssetsId(_tmpToAssetsID);
            final long _tmpFromAssetsID;
            _tmpFromAssetsID = _cursor.getLong(_cursorIndexOfFromAssetsID);
            _item.setFromAssetsId(_tmpFromAssetsID);
            final double _tmpInterest;
            _tmpInterest = _cursor.getDouble(_cursorIndexOfInterest);
            _item.setInterest(_tmpInterest);
            final int _tmpInterestReckonType;
            _tmpInterestReckonType = _cursor.getInt(_cursorIndexOfInterestReckonType);
            _item.setInterestReckonType(_tmpInterestReckonType);
            final List<Long> _tmpTagIds;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfTagIds)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfTagIds);
            }
            _tmpTagIds = LongListConverter.INSTANCE.fromDatabaseString(_tmp_2);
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
    }, arg2);
  }
}
