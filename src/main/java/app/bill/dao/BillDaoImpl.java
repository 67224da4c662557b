package app.bill.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.android.miaoa.achai.database.LongListConverter;
import com.android.miaoa.achai.entity.bill.Bill;
import com.android.miaoa.achai.entity.statistics.Ranking;
import com.android.miaoa.achai.entity.tag.Tag;

import com.android.miaoa.achai.database.DateConverter;
import com.android.miaoa.achai.database.ImageConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;
import androidx.room.util.CursorUtil;
import com.android.miaoa.achai.entity.appWidget.WidgetExpenditure;
import com.android.miaoa.achai.entity.bill.BillCate;
import com.android.miaoa.achai.entity.bill.BillData;
import com.android.miaoa.achai.entity.bill.BillImg;
import com.android.miaoa.achai.entity.bill.BillTagData;
import com.android.miaoa.achai.entity.budget.BillCountAndSum;
import com.android.miaoa.achai.entity.statistics.BillAssets;
import com.android.miaoa.achai.entity.statistics.RankingTag;
import java.util.Iterator;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BillDaoImpl implements BillDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Bill> __insertionAdapterOfBill;

  private final EntityDeletionOrUpdateAdapter<Bill> __deletionAdapterOfBill;

  private final EntityDeletionOrUpdateAdapter<Bill> __updateAdapterOfBill;

  // Each shared statement is compiled once and reused. A caller must release it before another
  // caller can use the same compiled copy.
  private final SharedSQLiteStatement __preparedStmtOfUpdateBill;

  private final SharedSQLiteStatement __preparedStmtOfUpdateStatus;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByCate;

  private final SharedSQLiteStatement __preparedStmtOfResetInterest;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByBook;

  private final SharedSQLiteStatement __preparedStmtOfReplaceAssets;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByAssets;

  private final SharedSQLiteStatement __preparedStmtOfRemoveTag;

  private final ImageConverter __imagesConverter = new ImageConverter();

  private final DateConverter __dateConverter = new DateConverter();

  public BillDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBill = new EntityInsertionAdapter<Bill>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The column order here fixes the bind indexes in bind(). A row that clashes on its key is
        // replaced whole, not merged.
        return "INSERT OR REPLACE INTO `bill` (`client_id`,`money`,`type`,`exchange`,`book_id`,`member_cate_id`,`currency`,`day`,`desc`,`not_in_budget`,`images`,`update_date`,`member_id`,`status`,`to_assets_id`,`from_assets_id`,`interest`,`interest_reckon_type`,`tag_ids`,`source`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final Bill value) {
        // A null client id is bound as NULL. In the delete and update adapters, "client_id = NULL"
        // matches no row.
        if (value.getClientId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getClientId());
        }
        stmt.bindDouble(2, value.getMoney());
        stmt.bindLong(3, value.getType());
        stmt.bindDouble(4, value.getExchange());
        stmt.bindLong(5, value.getBookId());
        stmt.bindLong(6, value.getMemberCateId());
        if (value.getCurrency() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCurrency());
        }
        stmt.bindLong(8, value.getDay());
        if (value.getDesc() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDesc());
        }
        // The boolean is stored as 1 or 0.
        final int _tmp = value.getNotInBudget() ? 1 : 0;
        stmt.bindLong(10, _tmp);
        final String _tmp_1 = __imagesConverter.fromImages(value.getImages());
        if (_tmp_1 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_1);
        }
        stmt.bindLong(12, value.getUpdateDate());
        stmt.bindLong(13, value.getMemberId());
        stmt.bindLong(14, value.getStatus());
        stmt.bindLong(15, value.getToAssetsId());
        stmt.bindLong(16, value.getFromAssetsId());
        stmt.bindDouble(17, value.getInterest());
        stmt.bindLong(18, value.getInterestReckonType());
        // The tag list is written as one string and can be NULL, so column 19 may hold NULL.
        final String _tmp_2 = LongListConverter.toDatabaseString(value.getTagIds());
        if (_tmp_2 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, _tmp_2);
        }
        stmt.bindLong(20, value.getSource());
      }
    };
    this.__deletionAdapterOfBill = new EntityDeletionOrUpdateAdapter<Bill>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // A bill is identified by the pair of member id and client id.
        return "DELETE FROM `bill` WHERE `member_id` = ? AND `client_id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final Bill value) {
        stmt.bindLong(1, value.getMemberId());
        if (value.getClientId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getClientId());
        }
      }
    };
    this.__updateAdapterOfBill = new EntityDeletionOrUpdateAdapter<Bill>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Parameters 21 and 22 take the key from the same Bill. A row's member_id and client_id
        // can therefore never be changed through this adapter.
        return "UPDATE OR ABORT `bill` SET `client_id` = ?,`money` = ?,`type` = ?,`exchange` = ?,`book_id` = ?,`member_cate_id` = ?,`currency` = ?,`day` = ?,`desc` = ?,`not_in_budget` = ?,`images` = ?,`update_date` = ?,`member_id` = ?,`status` = ?,`to_assets_id` = ?,`from_assets_id` = ?,`interest` = ?,`interest_reckon_type` = ?,`tag_ids` = ?,`source` = ? WHERE `member_id` = ? AND `client_id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final Bill value) {
        if (value.getClientId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getClientId());
        }
        stmt.bindDouble(2, value.getMoney());
        stmt.bindLong(3, value.getType());
        stmt.bindDouble(4, value.getExchange());
        stmt.bindLong(5, value.getBookId());
        stmt.bindLong(6, value.getMemberCateId());
        if (value.getCurrency() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCurrency());
        }
        stmt.bindLong(8, value.getDay());
        if (value.getDesc() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDesc());
        }
        final int _tmp = value.getNotInBudget() ? 1 : 0;
        stmt.bindLong(10, _tmp);
        final String _tmp_1 = __imagesConverter.fromImages(value.getImages());
        if (_tmp_1 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_1);
        }
        stmt.bindLong(12, value.getUpdateDate());
        stmt.bindLong(13, value.getMemberId());
        stmt.bindLong(14, value.getStatus());
        stmt.bindLong(15, value.getToAssetsId());
        stmt.bindLong(16, value.getFromAssetsId());
        stmt.bindDouble(17, value.getInterest());
        stmt.bindLong(18, value.getInterestReckonType());
        final String _tmp_2 = LongListConverter.toDatabaseString(value.getTagIds());
        if (_tmp_2 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, _tmp_2);
        }
        stmt.bindLong(20, value.getSource());
        // These two bind the WHERE key and must stay in step with the delete adapter's key.
        stmt.bindLong(21, value.getMemberId());
        if (value.getClientId() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getClientId());
        }
      }
    };
    this.__preparedStmtOfUpdateBill = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // A row whose status is 0 or 4 keeps it; any other status is overwritten by parameter 15.
        // Parameters 1 to 14 follow the SET order, then client_id is 16 and member_id is 17.
        final String _query = "UPDATE bill SET money = ?, type = ?, book_id = ?, member_cate_id = ?, day = ?, `desc` = ?, not_in_budget = ?, images = ?, to_assets_id = ?, from_assets_id = ?, interest = ?, interest_reckon_type = ?, tag_ids = ?, update_date = ?, status = CASE WHEN status IN(0, 4) THEN status ELSE ? END WHERE client_id = ? AND member_id = ?;";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateStatus = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Status 3 rows stay in the table but are left out of the ranking query.
        final String _query = "UPDATE bill SET status = 3, update_date = ? WHERE client_id = ? AND member_id = ?;";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByCate = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Only the given member's bills in this category are deleted.
        final String _query = "DELETE FROM bill WHERE member_cate_id = ? AND member_id = ?;";
        return _query;
      }
    };
    this.__preparedStmtOfResetInterest = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Clears interest and turns status 1 into 2. Every other status stays as it is.
        final String _query = "UPDATE bill SET interest = 0.0, interest_reckon_type = 0, status = CASE WHEN status = 1 THEN 2 ELSE status END, update_date = ? WHERE client_id = ? AND member_id = ?;";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByBook = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Unlike the other deletes, this one has no member filter, so every member's bills in the
        // book go.
        final String _query = "DELETE FROM bill WHERE book_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfReplaceAssets = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Each side is set to 0 only where it equals its own bound id. A bill that touches the
        // asset on one side keeps its other side. The WHERE clause limits the write to rows
        // touching the asset.
        final String _query = "UPDATE bill SET from_assets_id = CASE WHEN from_assets_id = ? THEN 0 ELSE from_assets_id END, to_assets_id = CASE WHEN to_assets_id = ? THEN 0 ELSE to_assets_id END WHERE to_assets_id = ? OR from_assets_id =?;";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByAssets = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Both parameters take the same asset id, so a bill is deleted if either side matches.
        final String _query = "DELETE FROM bill WHERE from_assets_id = ? OR to_assets_id = ?;";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveTag = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Tag ids are stored with a comma on both sides of every id. Removing 7 turns ",3,7,9,"
        // into ",3,9,", and a lone ",7," becomes ",". The LIKE matches the whole token, so 7 never
        // hits 17. Parameters 1 and 3 both take the tag id, and 2 takes the update date.
        final String _query = "UPDATE bill SET tag_ids = replace(tag_ids,','||?||',',','), update_date = ? WHERE tag_ids LIKE '%,'||?||',%';";
        return _query;
      }
    };
  }

  // Appends each key's tags to the list already in the map. Rows for keys that are not in the map
  // are dropped, and keys with no junction rows keep their list unchanged.
  private void __fetchRelationshipbillTagAscomAndroidMiaoaAchaiEntityTagTag(
      @NonNull final ArrayMap<String, ArrayList<Tag>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Large maps are loaded in batches of 999 keys to stay within SQLite's variable limit.
    if (_map.size() > 999) {
      // 2500 keys are queried as 999, 999 and then 502.
      ArrayMap<String, ArrayList<Tag>> _tmpInnerMap = new ArrayMap<String, ArrayList<Tag>>(999);
      final int _limit = _map.size();
      int _mapIndex = 0;
      int _tmpIndex = 0;
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipbillTagAscomAndroidMiaoaAchaiEntityTagTag(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<Tag>>(999);
          _tmpIndex = 0;
        }
      }
      // Sends the last partial batch; without this the final keys would get no tags.
      if (_tmpIndex > 0) {
        __fetchRelationshipbillTagAscomAndroidMiaoaAchaiEntityTagTag(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `tag`.`tag_id` AS `tag_id`,`tag`.`book_id` AS `book_id`,`tag`.`member_id` AS `member_id`,`tag`.`name` AS `name`,`tag`.`sort` AS `sort`,`tag`.`create_date` AS `create_date`,`tag`.`update_date` AS `update_date`,_junction.`client_id` FROM `bill_tag` AS _junction INNER JOIN `tag` ON (_junction.`tag_id` = `tag`.`tag_id`) WHERE _junction.`client_id` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Column 7 holds the bill's client id from the junction table.
      final int _itemKeyIndex = 7;
      while(_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        final ArrayList<Tag> _tmpRelation = _map.get(_tmpKey);
        // A junction row whose client id is not a key in this batch is skipped.
        if (_tmpRelation != null) {
          final long _tmpTagId = _cursor.getLong(0);
          final long _tmpBookId = _cursor.getLong(1);
          final long _tmpMemberId = _cursor.getLong(2);
          final String _tmpName;
          if (_cursor.isNull(3)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(3);
          }
          final int _tmpSort = _cursor.getInt(4);
          final long _tmpCreate = _cursor.getLong(5);
          // Tag dates are stored as long timestamps and turned back into Date here.
          final Date _tmpCreateDate = __dateConverter.fromTimestamp(_tmpCreate);
          final long _tmpUpdate = _cursor.getLong(6);
          final Date _tmpUpdateDate = __dateConverter.fromTimestamp(_tmpUpdate);
          _tmpRelation.add(new Tag(_tmpTagId,_tmpBookId,_tmpMemberId,_tmpName,_tmpSort,_tmpCreateDate,_tmpUpdateDate));
        }
      }
    } finally {
      _cursor.close();
    }
  }

  @Override
  public Object selectRankingByCategory(final List<Integer> type, final List<Long> books,
      final long startTime, final long endTime, final Continuation<? super List<Ranking>> continuation) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Types 5, 8, 9, 14 and 15 add interest instead of money, both scaled by exchange. With money
    // 100, interest 5 and exchange 7, a type-5 bill adds 35 and other types add 700. Rows with
    // status 3 are never counted.
    _stringBuilder.append("SELECT c.cate_id AS ranking_id, c.type, SUM(CASE WHEN a.type IN(5, 8, 9, 14, 15) THEN (a.interest * a.exchange) ELSE (a.money * a.exchange) END) AS money, c.title AS name, c.base_icon FROM bill a INNER JOIN category c ON c.id = a.member_cate_id WHERE a.status != 3 AND a.book_id IN(");
    final int _inputSize = books.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND a.day >= ");
    _stringBuilder.append("?");
    // Both ends of the day range are inclusive.
    _stringBuilder.append(" AND a.day <= ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND a.type IN(");
    final int _inputSize_1 = type.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    _stringBuilder.append(") GROUP BY ranking_id ORDER BY a.type DESC, money DESC;");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 2 + _inputSize + _inputSize_1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Long _item : books) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Parameter layout is the books first, then start and end, then the types. With 2 books and 3
    // types there are 7 parameters: books at 1 and 2, start at 3, end at 4, types at 5 to 7.
    _argIndex = 1 + _inputSize;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 2 + _inputSize;
    _statement.bindLong(_argIndex, endTime);
    _argIndex = 3 + _inputSize;
    for (Integer _item_1 : type) {
      if (_item_1 == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item_1);
      }
      _argIndex ++;
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Runs off the caller's thread without a transaction. The cancellation signal lets a cancelled
    // coroutine stop the query.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Ranking>>() {
      @Override
      @NonNull
      public List<Ranking> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Ranking> _result = new ArrayList<Ranking>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Ranking _item_2;
            final long _tmpRankingId;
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
            // The Ranking constructor takes money last, not in column order.
            _item_2 = new Ranking(_tmpRankingId,_tmpType,_tmpName,_tmpBaseIcon,_tmpMoney);
            _result.add(_item_2);
          }
          return _result;
        } finally {
          _cursor.close();
          // The statement is released after one use, so every call builds and acquires a new one.
          _statement.release();
        }
      }
    }, continuation);
  }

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
            _item.setImages(BillDaoImpl.getImagesConverter(BillDaoImpl.this).toImageList(_tmp_3));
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
            _tmpTagIds = LongListConverter.fromDatabaseString(_tmp_4);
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
  public Object selectByTagId(final List<Integer> billType, final long tagId,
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
            _item_1.setImages(BillDaoImpl.getImagesConverter(BillDaoImpl.this).toImageList(_tmp_2));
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
            _tmpTagIds = LongListConverter.fromDatabaseString(_tmp_3);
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
            _tmpImages = __imagesConverter.toImageList(_tmp_1);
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
            _tmpImages = __imagesConverter.toImageList(_tmp_1);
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
                _tmpBill.setImages(BillDaoImpl.getImagesConverter(BillDaoImpl.this).toImageList(_tmp_3));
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
            _item_1.setImages(BillDaoImpl.getImagesConverter(BillDaoImpl.this).toImageList(_tmp_1));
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

  /**
   * Loads one book's bills for the given members within an inclusive day range. Type-1 bills are
   * kept only when their category shares cate_id with category rmbMemberCateId. Bills whose type
   * is in rmbBillTypes are kept whatever their category. Results come newest day first.
   */
  @Override
  public Object selectExpendByMemberCateId(final long rmbMemberCateId, final long rmbBookId,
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
            _item_1.setImages(__imagesConverter.toImageList(_tmp_1));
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
            _item_1.setTagIds(com.android.miaoa.achai.database.LongListConverter.fromDatabaseString(_tmp_2));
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
  public Object selectTagRanking(final List<Integer> rmbBillTypes, final List<Long> rmbBillBookIds,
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

  @Override
  public Object selectByMemberCateIdNotInclude(final long memberCateId, final long bookId,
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
            _item.setImages(BillDaoImpl.getImagesConverter(BillDaoImpl.this).toImageList(_tmpImages));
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
  public Object selectWidgetExpenditure(final List<Long> bookId, final long dayStartTime,
      final long dayEndTime, final long startTime, final long endTime,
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
  public Object getImageBillCount(final long myUserId, final kotlin.coroutines.Continuation<? super Integer> continuation) {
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

  @Override
  public Object selectOrderByMoney(final List<Integer> types,
      final List<Long> bookIds, final long start, final long end, final long userId,
      final Continuation<? super List<BillData>> $completion) {
    // The first placeholder sits in the is_mine CASE and not in the WHERE clause, so userId must
    // be bound at index 1, before any book id. is_mine is 1 when the bill's member_id equals
    // userId and 0 otherwise. For an asset of type_id 9, the displayed name gets its type name
    // appended in parentheses, e.g. "X" and "Y" give "X(Y)". Bills with status 3 are excluded.
    final String _sql = "SELECT DISTINCT a.*, (CASE WHEN a.member_id = ? THEN 1 ELSE 0 END) AS is_mine, b.nickname, b.avatar, c.title, c.base_icon, c.icon, d.name AS book_name, CASE WHEN e.type_id = 9 AND e.name IS NOT NULL THEN e.name || '(' || e.type_name|| ')' ELSE e.name END AS to_assets_name, CASE WHEN f.type_id = 9 AND f.name IS NOT NULL THEN f.name || '(' || f.type_name|| ')' ELSE f.name END AS from_assets_name FROM bill a LEFT JOIN member b ON a.member_id = b.id LEFT JOIN category c ON c.id = a.member_cate_id LEFT JOIN bill_book d ON d.id = a.book_id LEFT JOIN assets e ON a.to_assets_id = e.id LEFT JOIN assets f ON a.from_assets_id = f.id WHERE a.status != 3 AND a.book_id IN(";
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append(_sql);
    final int _inputSize = bookIds.size();
    // An empty bookIds list yields "IN()", which SQLite accepts and which matches no row, so the
    // result is empty. A null element is bound as NULL and matches nothing.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND a.day >= ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND a.day <= ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND a.type IN(");
    final int _inputSize_1 = types.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    // Bills of types 5, 8, 9, 14 and 15 rank by interest and all others by money, both scaled by
    // exchange. For example, money 200 at exchange 0.5 ranks as 100. The day, category and
    // client_id keys break ties so that equal amounts come out in a fixed order.
    _stringBuilder.append(") ORDER BY CASE WHEN a.type IN(5, 8, 9, 14, 15) THEN (a.interest * a.exchange) ELSE (a.money * a.exchange) END DESC, a.day DESC, a.member_cate_id ASC, a.client_id ASC;");
    final String _sql_1 = _stringBuilder.toString();
    // Binding positions: 1 = userId, 2..n+1 = books, n+2 = start, n+3 = end, then the types. For
    // example, 3 books and 2 types give 8 arguments, with start at 5, end at 6 and types at 7 and
    // 8.
    final int _argCount = 1 + _inputSize + 2 + _inputSize_1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql_1, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    for (Long _item : bookIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // The index is recomputed from the list size rather than carried over from the loop, so start
    // always lands just after the last book id.
    _argIndex = 2 + _inputSize;
    _statement.bindLong(_argIndex, start);
    _argIndex = 3 + _inputSize;
    _statement.bindLong(_argIndex, end);
    _argIndex = 4 + _inputSize;
    for (Integer _item_1 : types) {
      if (_item_1 == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item_1);
      }
      _argIndex++;
    }
    // The signal lets cancelling the calling coroutine abort the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<BillData>>() {
      @Override
      public List<BillData> call() throws Exception {
        // The query runs once. The pooled statement is released in the finally block and must not
        // be reused afterwards.
        final Cursor _cursor = DBUtil.query(getDatabase(BillDaoImpl.this), _statement, false, null);
        final List<BillData> _result;
        try {
          // Each lookup throws if the joined row lacks the column, so renaming a bill column
          // without updating this list fails on the first query.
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
          // The list is sized from the row count to avoid regrowth.
          _result = new ArrayList<BillData>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final int _tmpIsMine;
            _tmpIsMine = _cursor.getInt(_cursorIndexOfIsMine);
            final boolean _tmpIs_Mine;
            // is_mine comes from the CASE expression, so only 0 or 1 can arrive here.
            _tmpIs_Mine = _tmpIsMine != 0;
            final String _tmpNickname;
            // Member, category, book and asset columns come from LEFT JOINs and are null when the
            // referenced row is absent.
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
            // The joined display fields go through the constructor. The bill's own columns are
            // applied by the setters that follow.
            final BillData _item_2 = new BillData(_tmpBookName,_tmpTitle,_tmpBaseIcon,_tmpIcon,_tmpNickname,_tmpAvatar,_tmpIs_Mine,_tmpToAssetsName,_tmpFromAssetsName);
            final String _tmpClientId;
            if (_cursor.isNull(_cursorIndexOfClientId)) {
              _tmpClientId = null;
            } else {
              _tmpClientId = _cursor.getString(_cursorIndexOfClientId);
            }
            _item_2.setClientId(_tmpClientId);
            final double _tmpMoney;
            _tmpMoney = _cursor.getDouble(_cursorIndexOfMoney);
            _item_2.setMoney(_tmpMoney);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            _item_2.setType(_tmpType);
            final float _tmpExchange;
            // exchange is read as a float, so it carries less precision than the double amounts it
            // scales in SQL.
            _tmpExchange = _cursor.getFloat(_cursorIndexOfExchange);
            _item_2.setExchange(_tmpExchange);
            final long _tmpBookId;
            _tmpBookId = _cursor.getLong(_cursorIndexOfBookId);
            _item_2.setBookId(_tmpBookId);
            final long _tmpMemberCateId;
            _tmpMemberCateId = _cursor.getLong(_cursorIndexOfMemberCateId);
            _item_2.setMemberCateId(_tmpMemberCateId);
            final String _tmpCurrency;
            if (_cursor.isNull(_cursorIndexOfCurrency)) {
              _tmpCurrency = null;
            } else {
              _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
            }
            _item_2.setCurrency(_tmpCurrency);
            final long _tmpDay;
            _tmpDay = _cursor.getLong(_cursorIndexOfDay);
            _item_2.setDay(_tmpDay);
            final String _tmpDesc;
            if (_cursor.isNull(_cursorIndexOfDesc)) {
              _tmpDesc = null;
            } else {
              _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
            }
            _item_2.setDesc(_tmpDesc);
            final boolean _tmpNotInBudget;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfNotInBudget);
            _tmpNotInBudget = _tmp != 0;
            _item_2.setNotInBudget(_tmpNotInBudget);
            final String _tmpImages;
            if (_cursor.isNull(_cursorIndexOfImages)) {
              _tmpImages = null;
            } else {
              _tmpImages = _cursor.getString(_cursorIndexOfImages);
            }
            // The images column is a single string that the converter turns into the entity's
            // image value. A null column is handed to the converter unchanged.
            _item_2.setImages(getImagesConverter(BillDaoImpl.this).toImageList(_tmpImages));
            final long _tmpUpdateDate;
            _tmpUpdateDate = _cursor.getLong(_cursorIndexOfUpdateDate);
            _item_2.setUpdateDate(_tmpUpdateDate);
            final long _tmpMemberId;
            _tmpMemberId = _cursor.getLong(_cursorIndexOfMemberId);
            _item_2.setMemberId(_tmpMemberId);
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            _item_2.setStatus(_tmpStatus);
            final long _tmpToAssetsId;
            _tmpToAssetsId = _cursor.getLong(_cursorIndexOfToAssetsId);
            _item_2.setToAssetsId(_tmpToAssetsId);
            final long _tmpFromAssetsId;
            _tmpFromAssetsId = _cursor.getLong(_cursorIndexOfFromAssetsId);
            _item_2.setFromAssetsId(_tmpFromAssetsId);
            final double _tmpInterest;
            _tmpInterest = _cursor.getDouble(_cursorIndexOfInterest);
            _item_2.setInterest(_tmpInterest);
            final int _tmpInterestReckonType;
            _tmpInterestReckonType = _cursor.getInt(_cursorIndexOfInterestReckonType);
            _item_2.setInterestReckonType(_tmpInterestReckonType);
            final String _tmpTagIds;
            if (_cursor.isNull(_cursorIndexOfTagIds)) {
              _tmpTagIds = null;
            } else {
              _tmpTagIds = _cursor.getString(_cursorIndexOfTagIds);
            }
            // tag_ids is stored as one string and expanded into a list of ids here.
            _item_2.setTagIds(LongListConverter.fromDatabaseString(_tmpTagIds));
            final int _tmpSource;
            _tmpSource = _cursor.getInt(_cursorIndexOfSource);
            _item_2.setSource(_tmpSource);
            _result.add(_item_2);
          }
        } finally {
          _cursor.close();
          _statement.release();
        }
        return _result;
      }
    }, $completion);
  }

  // Deletes one bill by its entity key inside a transaction and returns the number of rows
  // removed.
  @Override
  public Object deleteBill(final Bill bill, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        getDatabase(BillDaoImpl.this).beginTransaction();
        try {
          // The adapter returns the rows it deleted: 0 when no row matched, 1 otherwise.
          final int _total = getDeleteAdapter(BillDaoImpl.this).handle(bill) + 0;
          getDatabase(BillDaoImpl.this).setTransactionSuccessful();
          return _total;
        } finally {
          getDatabase(BillDaoImpl.this).endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object selectTotalExpend(final List<Long> bookIds, final long start,
      final long end, final Continuation<? super Double> $completion) {
    // Type-1 bills add money times exchange, and the other admitted types add interest times
    // exchange. For example, money 50 at exchange 2 adds 100.
    final String _sql = "SELECT SUM(CASE WHEN a.type = 1 THEN (a.money * a.exchange) ELSE (a.interest * a.exchange) END) FROM bill a LEFT JOIN category c ON a.member_cate_id = c.id WHERE a.book_id IN(";
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append(_sql);
    final int _inputSize = bookIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND a.day >= ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND a.day <= ");
    _stringBuilder.append("?");
    // Types 5, 9 and 15 count only when their interest is positive, so zero or negative interest
    // never enters the total. Bills with status 3 are skipped.
    _stringBuilder.append(" AND a.status != 3 AND (a.type = 1 OR (a.type IN(5, 9, 15) AND a.interest > 0)) ORDER BY a.member_cate_id ASC, a.day DESC, a.client_id ASC;");
    final String _sql_1 = _stringBuilder.toString();
    // Binding positions: 1..n = books, n+1 = start, n+2 = end. For example, 2 books give 4
    // arguments.
    final int _argCount = 0 + _inputSize + 2;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql_1, _argCount);
    int _argIndex = 1;
    for (Long _item : bookIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    _argIndex = 1 + _inputSize;
    _statement.bindLong(_argIndex, start);
    _argIndex = 2 + _inputSize;
    _statement.bindLong(_argIndex, end);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Double>() {
      @Override
      public Double call() throws Exception {
        final Cursor _cursor = DBUtil.query(getDatabase(BillDaoImpl.this), _statement, false, null);
        try {
          final Double _result;
          // SUM over no matching rows returns one row holding NULL, so callers receive null rather
          // than 0 when nothing matches.
          if (_cursor.moveToFirst()) {
            final Double _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getDouble(0);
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

  // Runs the shared prepared statement inside a transaction and returns the number of rows it
  // changed.
  @Override
  public Object removeTagId(final long tagId, final long targetId,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = getRemoveTagStatement(BillDaoImpl.this).acquire();
        int _argIndex = 1;
        // The statement takes three parameters: tagId at 1 and again at 3, with targetId at 2. All
        // three must be rebound on every call because the statement object is shared.
        _stmt.bindLong(_argIndex, tagId);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, targetId);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, tagId);
        getDatabase(BillDaoImpl.this).beginTransaction();
        try {
          final Integer _result = _stmt.executeUpdateDelete();
          getDatabase(BillDaoImpl.this).setTransactionSuccessful();
          return _result;
        } finally {
          getDatabase(BillDaoImpl.this).endTransaction();
          // Releasing after the transaction ends returns the shared statement even when the update
          // throws.
          getRemoveTagStatement(BillDaoImpl.this).release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object selectBudgetExpendSum(final List<Long> bookIds, final long memberCateId,
      final List<Integer> types, final long start, final long end,
      final Continuation<? super Double> $completion) {
    // The INNER JOIN drops bills whose member_cate_id has no category row, and not_in_budget = 0
    // keeps only budgeted bills.
    final String _sql = "SELECT SUM(CASE WHEN a.type = 1 THEN (a.money * a.exchange) ELSE (a.interest * a.exchange) END) FROM bill a INNER JOIN category c ON a.member_cate_id = c.id WHERE a.not_in_budget = 0 AND a.status != 3 AND a.book_id IN(";
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append(_sql);
    final int _inputSize = bookIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND a.day >= ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND a.day <= ");
    _stringBuilder.append("?");
    // A type-1 bill counts only when its category shares cate_id with the category whose id is
    // memberCateId. If no category has that id, the subquery is empty and only the types branch
    // can contribute.
    _stringBuilder.append(" AND ((a.type = 1 AND c.cate_id IN");
    _stringBuilder.append("(SELECT cate_id FROM category WHERE id = ");
    _stringBuilder.append("?");
    // Any bill whose type is in types counts whatever its category, and it adds interest unless
    // its type is 1.
    _stringBuilder.append(")) OR a.type IN(");
    final int _inputSize_1 = types.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    _stringBuilder.append("));");
    final String _sql_1 = _stringBuilder.toString();
    // Binding positions: 1..n = books, n+1 = start, n+2 = end, n+3 = memberCateId, then the types.
    // For example, 1 book and 3 types give 7 arguments, with memberCateId at 4 and types at 5 to
    // 7.
    final int _argCount = 1 + _inputSize + 2 + _inputSize_1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql_1, _argCount);
    int _argIndex = 1;
    for (Long _item : bookIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    _argIndex = 1 + _inputSize;
    _statement.bindLong(_argIndex, start);
    _argIndex = 2 + _inputSize;
    _statement.bindLong(_argIndex, end);
    _argIndex = 3 + _inputSize;
    // memberCateId follows the dates because its placeholder is appended after them in the SQL.
    _statement.bindLong(_argIndex, memberCateId);
    _argIndex = 4 + _inputSize;
    for (Integer _item_1 : types) {
      if (_item_1 == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item_1);
      }
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Double>() {
      @Override
      public Double call() throws Exception {
        final Cursor _cursor = DBUtil.query(getDatabase(BillDaoImpl.this), _statement, false, null);
        try {
          final Double _result;
          // Null means no bill matched, including when both lists are empty.
          if (_cursor.moveToFirst()) {
            final Double _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getDouble(0);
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

  // Bills for the given books in the inclusive day range [startDate, endDate], newest day first. A
  // row passes if its type is 1 or 2 and its category's cate_id equals memberCateId, or if its
  // type is in types. An empty bookIds list gives "IN()", which SQLite treats as false, so the
  // result is empty. An empty types list leaves only the type 1/2 branch.
  @Override
  public Object selectByCateId(final long memberCateId, final List<Integer> types,
      final List<Long> bookIds, final long startDate, final long endDate, final long memberId,
      final Continuation<? super List<BillData>> $completion) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT DISTINCT a.*, (CASE WHEN a.member_id = ");
    _stringBuilder.append("?");
    // The INNER JOIN on category drops bills whose member_cate_id has no category row, even when
    // their type is in types. selectByTagId uses a LEFT JOIN here instead. For assets with type_id
    // 9 the name is shown with its type name, so "Card" with type_name "Credit" becomes
    // "Card(Credit)". A NULL name stays NULL rather than becoming "(Credit)".
    _stringBuilder.append(" THEN 1 ELSE 0 END) AS is_mine, b.nickname, b.avatar, c.title, c.base_icon, c.icon, d.name AS book_name, CASE WHEN e.type_id = 9 AND e.name IS NOT NULL THEN e.name || '(' || e.type_name|| ')' ELSE e.name END AS to_assets_name, CASE WHEN f.type_id = 9 AND f.name IS NOT NULL THEN f.name || '(' || f.type_name|| ')' ELSE f.name END AS from_assets_name FROM bill a LEFT JOIN member b ON a.member_id = b.id INNER JOIN category c ON c.id = a.member_cate_id LEFT JOIN bill_book d ON d.id = a.book_id LEFT JOIN assets e ON a.to_assets_id = e.id LEFT JOIN assets f ON a.from_assets_id = f.id WHERE a.status != 3 AND a.book_id IN(");
    final int _inputSize = bookIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND a.day >= ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND a.day <= ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND ((a.type IN(1, 2) AND c.cate_id = ");
    _stringBuilder.append("?");
    _stringBuilder.append(") OR a.type IN(");
    final int _inputSize_1 = types.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    // client_id is the last tie-breaker, so rows with the same day and category come back in a
    // fixed order.
    _stringBuilder.append(")) ORDER BY a.day DESC, a.member_cate_id ASC, a.client_id ASC;");
    final String _sql = _stringBuilder.toString();
    // Must count every "?" in the SQL above. With 3 book ids and 2 types it is 1+3+1+1+1+2 = 9.
    // memberId binds to 1, books to 2-4, startDate to 5, endDate to 6, memberCateId to 7 and types
    // to 8-9.
    final int _argCount = 1 + _inputSize + 1 + 1 + 1 + _inputSize_1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // The first placeholder is inside the is_mine CASE, before any WHERE argument, so memberId is
    // bound first.
    _statement.bindLong(_argIndex, memberId);
    _argIndex = 2;
    for (Long _item : bookIds) {
      // A null element binds SQL NULL. "x IN (NULL)" never matches, so a null entry selects
      // nothing but keeps the positions aligned.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Recomputed from _inputSize rather than carried over from the loop, so the fixed arguments
    // land in the right slots even when the list is empty.
    _argIndex = 2 + _inputSize;
    _statement.bindLong(_argIndex, startDate);
    _argIndex = 3 + _inputSize;
    _statement.bindLong(_argIndex, endDate);
    _argIndex = 4 + _inputSize;
    _statement.bindLong(_argIndex, memberCateId);
    _argIndex = 5 + _inputSize;
    for (Integer _item_1 : types) {
      if (_item_1 == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item_1);
      }
      _argIndex ++;
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Runs off the caller's thread without a transaction. The cancellation signal lets a cancelled
    // coroutine abort the running query.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<BillData>>() {
      @Override
      public List<BillData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(BillDaoImpl.getDatabase(BillDaoImpl.this), _statement, false, null);
        try {
          // Lookups throw if a column is missing. Because a.* is expanded, renaming a bill column
          // or an alias in the SELECT breaks every row read here.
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
            final BillData _item_1;
            final boolean _tmpIsMine;
            // is_mine is always 0 or 1 from the CASE above, so any non-zero value means the bill's
            // member_id equals memberId.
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
            // The joined display fields go through the constructor, and the bill columns through
            // setters afterwards. The argument order here differs from the SELECT order and must
            // follow the constructor's parameters.
            _item_1 = new BillData(_tmpBookName,_tmpTitle,_tmpBaseIcon,_tmpIcon,_tmpNickname,_tmpAvatar,_tmpIsMine,_tmpToAssetsName,_tmpFromAssetsName);
            final String _tmpClientId;
            if (_cursor.isNull(_cursorIndexOfClientId)) {
              _tmpClientId = null;
            } else {
              _tmpClientId = _cursor.getString(_cursorIndexOfClientId);
            }
            _item_1.setClientId(_tmpClientId);
            final double _tmpMoney;
            // Primitive columns are read without a NULL check. On Android's SQLite cursor a NULL
            // number reads as 0.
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
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfNotInBudget);
            // Stored as an integer, and any non-zero value is true.
            _tmpNotInBudget = _tmp != 0;
            _item_1.setNotInBudget(_tmpNotInBudget);
            final String _tmpImages;
            if (_cursor.isNull(_cursorIndexOfImages)) {
              _tmpImages = null;
            } else {
              _tmpImages = _cursor.getString(_cursorIndexOfImages);
            }
            // Images are kept as a single string column and rebuilt here, including when the
            // column is NULL.
            _item_1.setImages(BillDaoImpl.getImagesConverter(BillDaoImpl.this).toImageList(_tmpImages));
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
            final String _tmpTagIds;
            if (_cursor.isNull(_cursorIndexOfTagIds)) {
              _tmpTagIds = null;
            } else {
              _tmpTagIds = _cursor.getString(_cursorIndexOfTagIds);
            }
            // Tag ids are kept as a single string column and turned back into a list. A NULL
            // column is passed through to the converter.
            _item_1.setTagIds(LongListConverter.fromDatabaseString(_tmpTagIds));
            final int _tmpSource;
            _tmpSource = _cursor.getInt(_cursorIndexOfSource);
            _item_1.setSource(_tmpSource);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          // Closing the cursor before releasing the statement returns the statement to Room's
          // shared pool. It must not be used after release.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Bills carrying tag tagId whose type is in types, within the inclusive day range, newest day
  // first. A bill is matched to its tags by both client_id and member_id. An empty types list
  // gives "IN()" and so no rows.
  @Override
  public Object selectByTagId(final List<Integer> types, final long tagId, final long startDate,
      final long endDate, final long memberId, final Continuation<? super List<BillData>> $completion) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT DISTINCT a.*, (CASE WHEN a.member_id = ");
    _stringBuilder.append("?");
    // Category, book, member and assets are LEFT JOINs here, so a bill without a category still
    // appears with NULL title and icons. DISTINCT collapses repeats when several bill_tag rows
    // join to the same bill, since no column of g is selected.
    _stringBuilder.append(" THEN 1 ELSE 0 END) AS is_mine, b.nickname, b.avatar, c.title, c.base_icon, c.icon, d.name AS book_name, CASE WHEN e.type_id = 9 AND e.name IS NOT NULL THEN e.name || '(' || e.type_name|| ')' ELSE e.name END AS to_assets_name, CASE WHEN f.type_id = 9 AND f.name IS NOT NULL THEN f.name || '(' || f.type_name|| ')' ELSE f.name END AS from_assets_name FROM bill a LEFT JOIN member b ON a.member_id = b.id LEFT JOIN category c ON c.id = a.member_cate_id LEFT JOIN bill_book d ON d.id = a.book_id LEFT JOIN assets e ON a.to_assets_id = e.id LEFT JOIN assets f ON a.from_assets_id = f.id INNER JOIN bill_tag g ON a.client_id = g.client_id AND a.member_id = g.member_id WHERE a.status != 3 AND a.type IN(");
    final int _inputSize = types.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND a.day >= ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND a.day <= ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND g.tag_id = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" ORDER BY a.day DESC, a.member_cate_id ASC, a.client_id ASC;");
    final String _sql = _stringBuilder.toString();
    // With 2 types this is 1+2+1+1+1 = 6. memberId binds to 1, types to 2-3, startDate to 4,
    // endDate to 5 and tagId to 6.
    final int _argCount = 1 + _inputSize + 1 + 1 + 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, memberId);
    _argIndex = 2;
    for (Integer _item : types) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Fixed arguments are placed after the types list, following their order in the SQL.
    _argIndex = 2 + _inputSize;
    _statement.bindLong(_argIndex, startDate);
    _argIndex = 3 + _inputSize;
    _statement.bindLong(_argIndex, endDate);
    _argIndex = 4 + _inputSize;
    _statement.bindLong(_argIndex, tagId);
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
            final BillData _item_1;
            final boolean _tmpIsMine;
            // Same row mapping as selectByCateId. Any change to the columns or BillData must be
            // made in both methods.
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
            _item_1 = new BillData(_tmpBookName,_tmpTitle,_tmpBaseIcon,_tmpIcon,_tmpNickname,_tmpAvatar,_tmpIsMine,_tmpToAssetsName,_tmpFromAssetsName);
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
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfNotInBudget);
            _tmpNotInBudget = _tmp != 0;
            _item_1.setNotInBudget(_tmpNotInBudget);
            final String _tmpImages;
            if (_cursor.isNull(_cursorIndexOfImages)) {
              _tmpImages = null;
            } else {
              _tmpImages = _cursor.getString(_cursorIndexOfImages);
            }
            _item_1.setImages(BillDaoImpl.getImagesConverter(BillDaoImpl.this).toImageList(_tmpImages));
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
            final String _tmpTagIds;
            if (_cursor.isNull(_cursorIndexOfTagIds)) {
              _tmpTagIds = null;
            } else {
              _tmpTagIds = _cursor.getString(_cursorIndexOfTagIds);
            }
            _item_1.setTagIds(LongListConverter.fromDatabaseString(_tmpTagIds));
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

  // Distinct day prefixes for one book, newest first, counting only bills of type 1 or 2 or with
  // positive interest. Rows with status 3 are excluded, as in the other queries.
  @Override
  public Object selectDaysWithBills(final long bookId,
      final Continuation<? super List<String>> $completion) {
    // With a start of 0, SQLite's substr returns only the first 8 characters. So day 12345678901
    // groups under "12345678". The prefixes are compared as text, which matches numeric order only
    // while every day value has at least 8 digits.
    final String _sql = "SELECT substr(a.day, 0, 9) AS dayStr FROM bill a WHERE a.status != 3 AND (a.type IN(1, 2) OR a.interest > 0) AND a.book_id = ? GROUP BY dayStr ORDER BY dayStr DESC;";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, bookId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(BillDaoImpl.getDatabase(BillDaoImpl.this), _statement, false, null);
        try {
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _item;
            // The single selected column is read by position 0 rather than by name.
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getString(0);
            }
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

  // Inserts all bills in one transaction, so either every row is written or none is. The returned
  // ids follow the order of bills.
  @Override
  public Object insertBills(final List<? extends Bill> bills, final Continuation<? super List<Long>> $completion) {
    // Passing true marks this as a write, so Room runs it on its transaction executor.
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        BillDaoImpl.getDatabase(BillDaoImpl.this).beginTransaction();
        try {
          final List<Long> _result = BillDaoImpl.getInsertionAdapter(BillDaoImpl.this).insertAndReturnIdsList(bills);
          // Without this mark, endTransaction in the finally block rolls back every insert. It is
          // skipped if insertion throws, which causes the rollback.
          BillDaoImpl.getDatabase(BillDaoImpl.this).setTransactionSuccessful();
          return _result;
        } finally {
          BillDaoImpl.getDatabase(BillDaoImpl.this).endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Loads bills from the given books and members within sTime..eTime inclusive on day. Each row
   * comes back with display names from the joined tables and a flag telling whether it belongs to
   * currentMemberId.
   */
  @Override
  public Object selectByCateId(final long cateId, final List<Integer> types,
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
            final ArrayList<BillImg> _tmpImages = getImagesConverter(BillDaoImpl.this).toImageList(_tmp);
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
  public Object deleteByMemberCateId(final long memberId, final long cateId,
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
  public Object updateBills(final List<? extends Bill> bills, final Continuation<? super Integer> $completion) {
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
  public Object deleteBills(final List<? extends Bill> bills, final Continuation<? super Integer> $completion) {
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
            final ArrayList<BillImg> _tmpImages = getImagesConverter(BillDaoImpl.this).toImageList(_tmp);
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
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Bill>>() {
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
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Bill>>() {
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
  public Object delete(final String clientId, final long memberID, final long day,
      @NonNull final Continuation<? super Integer> arg3) {
    // The true argument asks Room to run this write in a transaction. The explicit begin and end
    // below nest inside that.
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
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
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<BillData>>() {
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
            _tmpImages = __imagesConverter.toImageList(_tmp_1);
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
            _tmpImages = __imagesConverter.toImageList(_tmp_1);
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
            _tmpImages = __imagesConverter.toImageList(_tmp_1);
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
            final ArrayList<BillImg> _tmpImages;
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
  public Object update(final String id, final long userId, final double money, final int type,
      final long bookId, final long memberCateId, final long day, final String desc,
      final int notInBudget, final String images, final long toAssetsId, final long fromAssetsId,
      final double interest, final int interestReckonType, final String tagIds, final int status,
      final long time, final Continuation<? super Integer> $completion) {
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
        _stmt.bindLong(_argIndex, bookId);
        _argIndex = 4;
        _stmt.bindLong(_argIndex, memberCateId);
        _argIndex = 5;
        _stmt.bindLong(_argIndex, day);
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
        // parameters. Here time is bound before status, and id and userId come last.
        _stmt.bindLong(_argIndex, time);
        _argIndex = 15;
        _stmt.bindLong(_argIndex, status);
        _argIndex = 16;
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, id);
        }
        _argIndex = 17;
        _stmt.bindLong(_argIndex, userId);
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

  // Returns bills from the given books and members whose day falls between startDate and endDate,
  // both ends included. memberId only sets the is_mine flag and does not filter rows. A call with
  // an empty bookIds or memberIds list returns an empty list, because SQLite treats "IN()" as
  // matching nothing.
  @Override
  public Object selectByUserIdAndTime(final List<Long> bookIds, final List<Long> memberIds,
      final long startDate, final long endDate, final long memberId,
      final Continuation<? super List<BillData>> $completion) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT DISTINCT a.*, (CASE WHEN a.member_id = ");
    _stringBuilder.append("?");
    // Rows with status 3 are dropped. A row stays only if its type is 1 or 2 or its interest is
    // above zero. The LEFT JOINs keep a bill even when its member, category, book or asset row is
    // missing, and the joined columns then come back NULL. For an asset with type_id 9 and a name,
    // the label becomes name(type_name), so "X" with type "Y" gives "X(Y)". A NULL type_name turns
    // the whole label NULL, because || yields NULL.
    _stringBuilder.append(" THEN 1 ELSE 0 END) AS is_mine, b.nickname, b.avatar, c.title, c.base_icon, c.icon, d.name AS book_name, CASE WHEN e.type_id = 9 AND e.name IS NOT NULL THEN e.name || '(' || e.type_name|| ')' ELSE e.name END AS to_assets_name, CASE WHEN f.type_id = 9 AND f.name IS NOT NULL THEN f.name || '(' || f.type_name|| ')' ELSE f.name END AS from_assets_name FROM bill a LEFT JOIN member b ON a.member_id = b.id LEFT JOIN category c ON c.id = a.member_cate_id LEFT JOIN bill_book d ON d.id = a.book_id LEFT JOIN assets e ON a.to_assets_id = e.id LEFT JOIN assets f ON a.from_assets_id = f.id WHERE a.status != 3 AND (a.type IN(1, 2) OR a.interest > 0) AND a.book_id IN(");
    final int _inputSize = bookIds.size();
    // One "?" is added per list element. The placeholder count must equal the number of values
    // bound below, or the binding will not line up.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND a.member_id IN(");
    final int _inputSize_1 = memberIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    _stringBuilder.append(") AND a.day >= ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND a.day <= ");
    _stringBuilder.append("?");
    _stringBuilder.append(" ORDER BY a.day DESC, a.member_cate_id ASC, a.client_id ASC;");
    final String _sql = _stringBuilder.toString();
    // With 2 book ids and 3 member ids this is 1 + 2 + 3 + 1 + 1 = 8 parameters.
    final int _argCount = 1 + _inputSize + _inputSize_1 + 1 + 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    // Binding must follow the order of the "?" in the SQL. In the 2-book, 3-member case memberId
    // goes to 1, books to 2-3, members to 4-6, startDate to 7 and endDate to 8.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, memberId);
    _argIndex = 2;
    for (Long _item : bookIds) {
      // A null id is bound as SQL NULL. "book_id IN (NULL)" is never true, so a null element
      // matches no row.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // Members start right after the last book slot. With 2 books that is slot 4.
    _argIndex = 1 + _inputSize + 1;
    for (Long _item_1 : memberIds) {
      if (_item_1 == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item_1);
      }
      _argIndex++;
    }
    _argIndex = 1 + _inputSize + 1 + _inputSize_1;
    _statement.bindLong(_argIndex, startDate);
    // This equals the startDate slot plus one, so endDate always takes the last parameter.
    _argIndex = 3 + _inputSize + _inputSize_1;
    _statement.bindLong(_argIndex, endDate);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means the read runs without a wrapping transaction. The query is cancelled through the
    // signal if the calling coroutine is cancelled.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<BillData>>() {
      @Override
      public List<BillData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(BillDaoImpl.getDatabase(BillDaoImpl.this), _statement, false, null);
        try {
          // Throws if a column is absent from the result. Renaming a bill column or one of the
          // aliases in the SQL without changing these names fails at query time.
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
          // The list is presized to the row count. Its order is exactly the SQL ORDER BY: newest
          // day first, then category id, then client id.
          final List<BillData> _result = new ArrayList<BillData>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final BillData _item_2;
            final boolean _tmpIsMine;
            final int _tmp;
            // is_mine comes from the CASE in the SELECT. It is 1 when the row's member_id equals
            // the memberId argument and 0 otherwise.
            _tmp = _cursor.getInt(_cursorIndexOfIsMine);
            _tmpIsMine = _tmp != 0;
            final String _tmpNickname;
            // All joined text columns are nullable because of the LEFT JOINs, so each one is
            // checked before reading.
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
            // The joined fields go through the constructor. The bill's own columns are applied
            // afterwards through setters.
            _item_2 = new BillData(_tmpBookName,_tmpTitle,_tmpBaseIcon,_tmpIcon,_tmpNickname,_tmpAvatar,_tmpIsMine,_tmpToAssetsName,_tmpFromAssetsName);
            final String _tmpClientId;
            if (_cursor.isNull(_cursorIndexOfClientId)) {
              _tmpClientId = null;
            } else {
              _tmpClientId = _cursor.getString(_cursorIndexOfClientId);
            }
            _item_2.setClientId(_tmpClientId);
            final double _tmpMoney;
            // For numeric columns there is no NULL check, so a NULL money, day, id or similar
            // value reads as 0.
            _tmpMoney = _cursor.getDouble(_cursorIndexOfMoney);
            _item_2.setMoney(_tmpMoney);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            _item_2.setType(_tmpType);
            final float _tmpExchange;
            // exchange is read as a float. The Java value can differ slightly from the
            // full-precision value SQLite uses in arithmetic.
            _tmpExchange = _cursor.getFloat(_cursorIndexOfExchange);
            _item_2.setExchange(_tmpExchange);
            final long _tmpBookId;
            _tmpBookId = _cursor.getLong(_cursorIndexOfBookId);
            _item_2.setBookId(_tmpBookId);
            final long _tmpMemberCateId;
            _tmpMemberCateId = _cursor.getLong(_cursorIndexOfMemberCateId);
            _item_2.setMemberCateId(_tmpMemberCateId);
            final String _tmpCurrency;
            if (_cursor.isNull(_cursorIndexOfCurrency)) {
              _tmpCurrency = null;
            } else {
              _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
            }
            _item_2.setCurrency(_tmpCurrency);
            final long _tmpDay;
            _tmpDay = _cursor.getLong(_cursorIndexOfDay);
            _item_2.setDay(_tmpDay);
            final String _tmpDesc;
            if (_cursor.isNull(_cursorIndexOfDesc)) {
              _tmpDesc = null;
            } else {
              _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
            }
            _item_2.setDesc(_tmpDesc);
            final boolean _tmpNotInBudget;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfNotInBudget);
            _tmpNotInBudget = _tmp_1 != 0;
            _item_2.setNotInBudget(_tmpNotInBudget);
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfImages)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfImages);
            }
            // The stored images string, possibly null, is turned into the entity's images value by
            // the shared converter.
            _item_2.setImages(BillDaoImpl.getImagesConverter(BillDaoImpl.this).toImageList(_tmp_2));
            final long _tmpUpdateDate;
            _tmpUpdateDate = _cursor.getLong(_cursorIndexOfUpdateDate);
            _item_2.setUpdateDate(_tmpUpdateDate);
            final long _tmpMemberId;
            _tmpMemberId = _cursor.getLong(_cursorIndexOfMemberId);
            _item_2.setMemberId(_tmpMemberId);
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            _item_2.setStatus(_tmpStatus);
            final long _tmpToAssetsId;
            _tmpToAssetsId = _cursor.getLong(_cursorIndexOfToAssetsId);
            _item_2.setToAssetsId(_tmpToAssetsId);
            final long _tmpFromAssetsId;
            _tmpFromAssetsId = _cursor.getLong(_cursorIndexOfFromAssetsId);
            _item_2.setFromAssetsId(_tmpFromAssetsId);
            final double _tmpInterest;
            _tmpInterest = _cursor.getDouble(_cursorIndexOfInterest);
            _item_2.setInterest(_tmpInterest);
            final int _tmpInterestReckonType;
            _tmpInterestReckonType = _cursor.getInt(_cursorIndexOfInterestReckonType);
            _item_2.setInterestReckonType(_tmpInterestReckonType);
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfTagIds)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfTagIds);
            }
            // tag_ids is stored as a single string and expanded into a list of longs here.
            _item_2.setTagIds(LongListConverter.fromDatabaseString(_tmp_3));
            final int _tmpSource;
            _tmpSource = _cursor.getInt(_cursorIndexOfSource);
            _item_2.setSource(_tmpSource);
            _result.add(_item_2);
          }
          return _result;
        } finally {
          // The cursor is closed and the query object is returned to Room's shared pool on every
          // path, including exceptions. _statement must not be touched after this.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Deletes the bills tied to assetsId and returns the number of rows removed.
  @Override
  public Object deleteByAssetsId(final long assetsId, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // The prepared statement is shared and borrowed for this call only. It is handed back in
        // the finally block below.
        final SupportSQLiteStatement _stmt = BillDaoImpl.getDeleteByAssetsStatement(BillDaoImpl.this).acquire();
        int _argIndex = 1;
        // The shared statement has two parameters, and both receive the same asset id.
        _stmt.bindLong(_argIndex, assetsId);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, assetsId);
        // setTransactionSuccessful is reached only if the delete completes. If it throws,
        // endTransaction rolls the delete back.
        BillDaoImpl.getDatabase(BillDaoImpl.this).beginTransaction();
        try {
          final Integer _result = _stmt.executeUpdateDelete();
          BillDaoImpl.getDatabase(BillDaoImpl.this).setTransactionSuccessful();
          return _result;
        } finally {
          // Ending the transaction comes before releasing the statement, and both happen even when
          // the delete fails.
          BillDaoImpl.getDatabase(BillDaoImpl.this).endTransaction();
          BillDaoImpl.getDeleteByAssetsStatement(BillDaoImpl.this).release(_stmt);
        }
      }
    }, $completion);
  }

  // Same joins, status rule and date and id filters as selectByUserIdAndTime. Here, though, the
  // caller's types list replaces the fixed type and interest condition. Rows are ordered by amount
  // after multiplying by exchange, largest first. An empty types, bookIds or memberIds list yields
  // no rows.
  @Override
  public Object selectOrderByMoney(final List<Integer> types, final List<Long> bookIds,
      final List<Long> memberIds, final long startDate, final long endDate, final long memberId,
      final Continuation<? super List<BillData>> $completion) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT DISTINCT a.*, (CASE WHEN a.member_id = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" THEN 1 ELSE 0 END) AS is_mine, b.nickname, b.avatar, c.title, c.base_icon, c.icon, d.name AS book_name, CASE WHEN e.type_id = 9 AND e.name IS NOT NULL THEN e.name || '(' || e.type_name|| ')' ELSE e.name END AS to_assets_name, CASE WHEN f.type_id = 9 AND f.name IS NOT NULL THEN f.name || '(' || f.type_name|| ')' ELSE f.name END AS from_assets_name FROM bill a LEFT JOIN member b ON a.member_id = b.id LEFT JOIN category c ON c.id = a.member_cate_id LEFT JOIN bill_book d ON d.id = a.book_id LEFT JOIN assets e ON a.to_assets_id = e.id LEFT JOIN assets f ON a.from_assets_id = f.id WHERE a.status != 3 AND a.book_id IN(");
    final int _inputSize = bookIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND a.member_id IN(");
    final int _inputSize_1 = memberIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    _stringBuilder.append(") AND a.day >= ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND a.day <= ");
    _stringBuilder.append("?");
    // The types filter comes after the date bounds in the SQL, so its values are bound last.
    _stringBuilder.append(" AND a.type IN(");
    final int _inputSize_2 = types.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_2);
    // For types 5, 8, 9, 14 and 15 the sort key is interest * exchange. All other types use money
    // * exchange. For example, money 100 at exchange 0.5 gives a key of 50, and interest 20 at
    // exchange 7 gives 140, so the second row sorts first. Equal keys fall back to day, category
    // and client id.
    _stringBuilder.append(") ORDER BY CASE WHEN a.type IN(5, 8, 9, 14, 15) THEN (a.interest * a.exchange) ELSE (a.money * a.exchange) END DESC, a.day DESC, a.member_cate_id ASC, a.client_id ASC;");
    final String _sql = _stringBuilder.toString();
    // With 2 books, 3 members and 2 types this is 1 + 2 + 3 + 1 + 1 + 2 = 10 parameters.
    final int _argCount = 1 + _inputSize + _inputSize_1 + 1 + 1 + _inputSize_2;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, memberId);
    _argIndex = 2;
    for (Long _item : bookIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    _argIndex = 1 + _inputSize + 1;
    for (Long _item_1 : memberIds) {
      if (_item_1 == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item_1);
      }
      _argIndex++;
    }
    _argIndex = 1 + _inputSize + 1 + _inputSize_1;
    _statement.bindLong(_argIndex, startDate);
    _argIndex = 3 + _inputSize + _inputSize_1;
    _statement.bindLong(_argIndex, endDate);
    // Types start just after endDate. In the 2-book, 3-member case startDate is 7, endDate is 8
    // and the types take 9-10.
    _argIndex = 4 + _inputSize + _inputSize_1;
    for (Integer _item_2 : types) {
      // A null type is bound as NULL and matches no row.
      if (_item_2 == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item_2);
      }
      _argIndex++;
    }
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
          while (_cursor.moveToNext()) {
            final BillData _item_3;
            final boolean _tmpIsMine;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsMine);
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
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfNotInBudget);
            _tmpNotInBudget = _tmp_1 != 0;
            _item_3.setNotInBudget(_tmpNotInBudget);
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfImages)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfImages);
            }
            _item_3.setImages(BillDaoImpl.getImagesConverter(BillDaoImpl.this).toImageList(_tmp_2));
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
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfTagIds)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfTagIds);
            }
            _item_3.setTagIds(LongListConverter.fromDatabaseString(_tmp_3));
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
  public Object selectByAssetsId(final long assetsId, final long userId,
      final Continuation<? super List<BillData>> continuation) {
    // DISTINCT is needed because the join to bill_tag can match several tag rows for one bill, and
    // none of its columns are selected. Without DISTINCT such a bill would appear once per tag.
    // Removing the join would also make DISTINCT unnecessary.
    final String _sql = "SELECT DISTINCT a.*, (CASE WHEN a.member_id = ? THEN 1 ELSE 0 END) AS is_mine, b.nickname, b.avatar, c.title, c.base_icon, c.icon, d.name AS book_name, CASE WHEN e.type_id = 9 AND e.name IS NOT NULL THEN e.name || '(' || e.type_name|| ')' ELSE e.name END AS to_assets_name, CASE WHEN f.type_id = 9 AND f.name IS NOT NULL THEN f.name || '(' || f.type_name|| ')' ELSE f.name END AS from_assets_name FROM bill a LEFT JOIN member b ON a.member_id = b.id LEFT JOIN category c ON c.id = a.member_cate_id LEFT JOIN bill_book d ON d.id = a.book_id LEFT JOIN assets e ON a.to_assets_id = e.id LEFT JOIN assets f ON a.from_assets_id = f.id LEFT JOIN bill_tag g ON a.client_id = g.client_id AND a.member_id = g.member_id WHERE a.status != 3 AND (a.to_assets_id = ? OR a.from_assets_id = ?) ORDER BY a.day DESC, a.member_cate_id ASC, a.client_id ASC;";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // Placeholders bind in the order they appear in the SQL. The is_mine comparison comes first in
    // the SELECT list, so userId takes index 1 and assetsId takes indexes 2 and 3. Moving the CASE
    // expression would shift every index.
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, assetsId);
    _argIndex = 3;
    // assetsId is bound twice so that a bill matches whether the asset is the destination or the
    // source of the transfer.
    _statement.bindLong(_argIndex, assetsId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means the read runs without a transaction. The cancellation signal lets the query stop
    // when the calling coroutine is cancelled.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<BillData>>() {
      @Override
      public List<BillData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(BillDaoImpl.getDatabase(BillDaoImpl.this), _statement, false, null);
        try {
          // Column indexes are resolved once, before the loop. getColumnIndexOrThrow fails fast if
          // a selected column or alias is renamed. The bill's own columns come from a.*.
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
          // The list is presized from the row count, so it does not grow while rows are added.
          final List<BillData> _result = new ArrayList<BillData>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _tmpBookName;
            final String _tmpTitle;
            final String _tmpBaseIcon;
            final String _tmpIcon;
            final String _tmpNickname;
            final String _tmpAvatar;
            final boolean _tmpIsMine;
            final String _tmpToAssetsName;
            final String _tmpFromAssetsName;
            // The CASE expression yields only 0 or 1, so any nonzero value means the bill belongs
            // to userId.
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
            // Arguments follow the BillData constructor order, not the column order of the query.
            final BillData _item = new BillData(_tmpBookName,_tmpTitle,_tmpBaseIcon,_tmpIcon,_tmpNickname,_tmpAvatar,_tmpIsMine,_tmpToAssetsName,_tmpFromAssetsName);
            final String _tmpClientId;
            if (_cursor.isNull(_cursorIndexOfClientId)) {
              _tmpClientId = null;
            } else {
              _tmpClientId = _cursor.getString(_cursorIndexOfClientId);
            }
            _item.setClientId(_tmpClientId);
            final double _tmpMoney;
            // Primitive fields are read without an isNull check, so a NULL in these columns cannot
            // surface as null on the item.
            _tmpMoney = _cursor.getDouble(_cursorIndexOfMoney);
            _item.setMoney(_tmpMoney);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            _item.setType(_tmpType);
            final float _tmpExchange;
            // exchange is held as a float on the item, while the sum query multiplies by it inside
            // SQLite.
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
            _tmpNotInBudget = _tmp != 0;
            _item.setNotInBudget(_tmpNotInBudget);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfImages)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfImages);
            }
            // The images column is stored as a single string and turned into a list here. A NULL
            // column is passed through to the converter as null.
            _item.setImages(BillDaoImpl.getImagesConverter(BillDaoImpl.this).toImageList(_tmp_1));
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
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfTagIds)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfTagIds);
            }
            // tag_ids is stored as one string and parsed into a list of ids.
            _tmpTagIds = LongListConverter.fromDatabaseString(_tmp_2);
            _item.setTagIds(_tmpTagIds);
            final int _tmpSource;
            _tmpSource = _cursor.getInt(_cursorIndexOfSource);
            _item.setSource(_tmpSource);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed and the statement returned to Room's pool even when mapping
          // throws. The statement must not be used after release.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object selectIncludeExpend(final List<Long> bookIds, final long start, final long end,
      final Continuation<? super Double> continuation) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Rows of type 1 add money times exchange. Rows of type 5, 9 or 15 add only interest times
    // exchange, and only when interest is above 0. Rows flagged not_in_budget are skipped.
    // Example: type 1 with money 100 and exchange 0.5 gives 50, type 5 with interest 20 and
    // exchange 1 gives 20, so the total is 70.
    _stringBuilder.append("SELECT SUM(CASE WHEN type = 1 THEN (money * exchange) ELSE (interest * exchange) END) FROM bill WHERE (type = 1 OR (type IN(5, 9, 15) AND interest > 0)) AND not_in_budget = 0 AND status != 3 AND book_id IN(");
    final int _inputSize = bookIds.size();
    // One placeholder is written per list element, so the SQL text changes with the list size.
    // Each element is then bound separately rather than spliced into the string.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // Both bounds of the day range are inclusive.
    _stringBuilder.append(") AND day >= ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND day <= ");
    _stringBuilder.append("?");
    _stringBuilder.append(";");
    final String _sql = _stringBuilder.toString();
    // Layout of the arguments: the book ids come first, then start, then end. With 3 books,
    // indexes 1 to 3 take the ids, 4 takes start and 5 takes end, so the count is 5.
    final int _argCount = 1 + _inputSize + 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Long _item : bookIds) {
      // A null id is bound as NULL. book_id IN(NULL) never matches, so that entry adds nothing to
      // the sum.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // The index is recomputed from _inputSize instead of reusing the loop counter. This keeps
    // start and end at fixed positions after the ids.
    _argIndex = 1 + _inputSize;
    _statement.bindLong(_argIndex, start);
    _argIndex = 1 + _inputSize + 1;
    _statement.bindLong(_argIndex, end);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Double>() {
      @Override
      public Double call() throws Exception {
        final Cursor _cursor = DBUtil.query(BillDaoImpl.getDatabase(BillDaoImpl.this), _statement, false, null);
        try {
          final Double _result;
          // An aggregate query returns exactly one row. The else branch only guards against a
          // cursor that has none.
          if (_cursor.moveToFirst()) {
            final Double _tmp;
            // SUM over zero matching rows yields NULL, not 0. Callers therefore get null when no
            // bill qualifies, including when bookIds is empty.
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getDouble(0);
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

  @Override
  public Object selectByAssetsId(final long assetsId, final long start, final long end,
      final long userId, final Continuation<? super List<BillData>> continuation) {
    // This is the same query as selectByAssetsId with an extra day range, inclusive on both ends.
    // start and end bind to placeholders 4 and 5, after userId and the two assetsId slots.
    final String _sql = "SELECT DISTINCT a.*, (CASE WHEN a.member_id = ? THEN 1 ELSE 0 END) AS is_mine, b.nickname, b.avatar, c.title, c.base_icon, c.icon, d.name AS book_name, CASE WHEN e.type_id = 9 AND e.name IS NOT NULL THEN e.name || '(' || e.type_name|| ')' ELSE e.name END AS to_assets_name, CASE WHEN f.type_id = 9 AND f.name IS NOT NULL THEN f.name || '(' || f.type_name|| ')' ELSE f.name END AS from_assets_name FROM bill a LEFT JOIN member b ON a.member_id = b.id LEFT JOIN category c ON c.id = a.member_cate_id LEFT JOIN bill_book d ON d.id = a.book_id LEFT JOIN assets e ON a.to_assets_id = e.id LEFT JOIN assets f ON a.from_assets_id = f.id LEFT JOIN bill_tag g ON a.client_id = g.client_id AND a.member_id = g.member_id WHERE a.status != 3 AND (a.to_assets_id = ? OR a.from_assets_id = ?) AND a.day >= ? AND a.day <= ? ORDER BY a.day DESC, a.member_cate_id ASC, a.client_id ASC;";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, assetsId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, assetsId);
    _argIndex = 4;
    _statement.bindLong(_argIndex, start);
    _argIndex = 5;
    _statement.bindLong(_argIndex, end);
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
          while (_cursor.moveToNext()) {
            final String _tmpBookName;
            final String _tmpTitle;
            final String _tmpBaseIcon;
            final String _tmpIcon;
            final String _tmpNickname;
            final String _tmpAvatar;
            final boolean _tmpIsMine;
            final String _tmpToAssetsName;
            final String _tmpFromAssetsName;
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
            _tmpNotInBudget = _tmp != 0;
            _item.setNotInBudget(_tmpNotInBudget);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfImages)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfImages);
            }
            _item.setImages(BillDaoImpl.getImagesConverter(BillDaoImpl.this).toImageList(_tmp_1));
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
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfTagIds)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfTagIds);
            }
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
    }, continuation);
  }

  @Override
  public Object updateBill(final Bill bill, final Continuation<? super Integer> continuation) {
    // true runs the call inside Room's transaction context. This keeps the explicit begin and end
    // below on the same connection.
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        BillDaoImpl.getDatabase(BillDaoImpl.this).beginTransaction();
        try {
          final Integer _result = BillDaoImpl.getUpdateAdapter(BillDaoImpl.this).handle(bill);
          // The transaction is marked successful only after the update returns. If handle throws,
          // endTransaction rolls the change back.
          BillDaoImpl.getDatabase(BillDaoImpl.this).setTransactionSuccessful();
          return _result;
        } finally {
          // endTransaction runs in finally, so the transaction never stays open when the update
          // fails.
          BillDaoImpl.getDatabase(BillDaoImpl.this).endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertBill(final Bill bill, final Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        BillDaoImpl.getDatabase(BillDaoImpl.this).beginTransaction();
        try {
          // The insert runs in its own transaction. The id of the new row is returned only once
          // the transaction is marked successful.
          final Long _result = BillDaoImpl.getInsertionAdapter(BillDaoImpl.this).insertAndReturnId(bill);
          BillDaoImpl.getDatabase(BillDaoImpl.this).setTransactionSuccessful();
          return _result;
        } finally {
          // Without setTransactionSuccessful having run, this endTransaction discards the insert.
          BillDaoImpl.getDatabase(BillDaoImpl.this).endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object clearAssetsReferences(final long assetsId,
      final kotlin.coroutines.Continuation<? super Integer> continuation) {
    // The write flag is true, so Room treats this as a write against the database. The statement
    // is still wrapped in an explicit transaction below.
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // The statement comes from a shared holder and must go back to it in the finally block, or
        // the next call cannot reuse it.
        final SupportSQLiteStatement _stmt = BillDaoImpl.getReplaceAssetsStatement(BillDaoImpl.this).acquire();
        // All four placeholders take the same assetsId, so one asset id is matched at four places
        // in the statement.
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, assetsId);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, assetsId);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, assetsId);
        _argIndex = 4;
        _stmt.bindLong(_argIndex, assetsId);
        // The transaction is only committed when executeUpdateDelete returns. If it throws,
        // endTransaction runs without setTransactionSuccessful and the change is rolled back.
        BillDaoImpl.getDatabase(BillDaoImpl.this).beginTransaction();
        try {
          // The result is the number of rows changed, and 0 when nothing matched.
          final Integer _result = _stmt.executeUpdateDelete();
          BillDaoImpl.getDatabase(BillDaoImpl.this).setTransactionSuccessful();
          return _result;
        } finally {
          // The transaction ends before the statement is released, so the statement is returned to
          // the holder only after the commit or rollback.
          BillDaoImpl.getDatabase(BillDaoImpl.this).endTransaction();
          BillDaoImpl.getReplaceAssetsStatement(BillDaoImpl.this).release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Returns the bill with this client id and member id, or null when none exists. is_mine is 1
   * only when the bill's member_id equals userId. Since the WHERE clause already fixes member_id
   * to memberId, is_mine is true only when memberId equals userId. For example, memberId 5 with
   * userId 5 gives true, and with userId 7 gives false.
   */
  @Override
  public Object selectBillData(final String clientId, final long memberId, final long userId,
      final kotlin.coroutines.Continuation<? super BillData> continuation) {
    // For an asset of type_id 9 with a name, the shown name is "name(type_name)": name "Card" with
    // type_name "Visa" reads "Card(Visa)". Other assets keep their plain name. In SQLite a NULL
    // type_name makes the whole concatenation NULL. Every join is LEFT, so the bill row comes back
    // even when its member, category, book or assets are missing, and those columns are then NULL.
    final String _sql = "SELECT a.*, (CASE WHEN a.member_id = ? THEN 1 ELSE 0 END) AS is_mine, b.nickname, b.avatar, c.title, c.base_icon, c.icon, d.name AS book_name, CASE WHEN e.type_id = 9 AND e.name IS NOT NULL THEN e.name || '(' || e.type_name|| ')' ELSE e.name END AS to_assets_name, CASE WHEN f.type_id = 9 AND f.name IS NOT NULL THEN f.name || '(' || f.type_name|| ')' ELSE f.name END AS from_assets_name FROM bill a LEFT JOIN member b ON a.member_id = b.id LEFT JOIN category c ON c.id = a.member_cate_id LEFT JOIN bill_book d ON d.id = a.book_id LEFT JOIN assets e ON a.to_assets_id = e.id LEFT JOIN assets f ON a.from_assets_id = f.id WHERE a.client_id = ? AND a.member_id = ? LIMIT 1;";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    // Binding follows placeholder order in the SQL, not parameter order. userId fills the is_mine
    // test first, then clientId and memberId fill the WHERE clause.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    if (clientId == null) {
      // A NULL client id never satisfies "a.client_id = ?", so a null clientId always yields a
      // null result.
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, clientId);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, memberId);
    // The signal lets the running query be cancelled when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<BillData>() {
      @Override
      public BillData call() throws Exception {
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
          final BillData _result;
          // LIMIT 1 means at most one row. An empty cursor gives a null result, never an
          // exception.
          if (_cursor.moveToFirst()) {
            final boolean _tmpIsMine;
            // SQLite has no boolean type; the CASE yields 0 or 1, and any non-zero value maps to
            // true.
            _tmpIsMine = _cursor.getInt(_cursorIndexOfIsMine) != 0;
            final String _tmpNickname;
            // These columns come from LEFT JOINs, so each can be NULL and is read only after an
            // isNull check.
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
            // The joined display fields go through the constructor. The bill's own columns are
            // applied afterwards through setters.
            _result = new BillData(_tmpBookName,_tmpTitle,_tmpBaseIcon,_tmpIcon,_tmpNickname,_tmpAvatar,_tmpIsMine,_tmpToAssetsName,_tmpFromAssetsName);
            final String _tmpClientId;
            if (_cursor.isNull(_cursorIndexOfClientId)) {
              _tmpClientId = null;
            } else {
              _tmpClientId = _cursor.getString(_cursorIndexOfClientId);
            }
            _result.setClientId(_tmpClientId);
            final double _tmpMoney;
            _tmpMoney = _cursor.getDouble(_cursorIndexOfMoney);
            _result.setMoney(_tmpMoney);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            _result.setType(_tmpType);
            final float _tmpExchange;
            _tmpExchange = _cursor.getFloat(_cursorIndexOfExchange);
            _result.setExchange(_tmpExchange);
            final long _tmpBookId;
            _tmpBookId = _cursor.getLong(_cursorIndexOfBookId);
            _result.setBookId(_tmpBookId);
            final long _tmpMemberCateId;
            _tmpMemberCateId = _cursor.getLong(_cursorIndexOfMemberCateId);
            _result.setMemberCateId(_tmpMemberCateId);
            final String _tmpCurrency;
            if (_cursor.isNull(_cursorIndexOfCurrency)) {
              _tmpCurrency = null;
            } else {
              _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
            }
            _result.setCurrency(_tmpCurrency);
            final long _tmpDay;
            _tmpDay = _cursor.getLong(_cursorIndexOfDay);
            _result.setDay(_tmpDay);
            final String _tmpDesc;
            if (_cursor.isNull(_cursorIndexOfDesc)) {
              _tmpDesc = null;
            } else {
              _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
            }
            _result.setDesc(_tmpDesc);
            final boolean _tmpNotInBudget;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfNotInBudget);
            // not_in_budget is stored as an integer; any non-zero value means true.
            _tmpNotInBudget = _tmp != 0;
            _result.setNotInBudget(_tmpNotInBudget);
            final ArrayList<BillImg> _tmpImages;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfImages)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfImages);
            }
            // images is stored as one string and turned back into a list by the same converter
            // type that writes it.
            _tmpImages = BillDaoImpl.getImagesConverter(BillDaoImpl.this).toImageList(_tmp_1);
            _result.setImages(_tmpImages);
            final long _tmpUpdateDate;
            _tmpUpdateDate = _cursor.getLong(_cursorIndexOfUpdateDate);
            _result.setUpdateDate(_tmpUpdateDate);
            final long _tmpMemberId;
            _tmpMemberId = _cursor.getLong(_cursorIndexOfMemberId);
            _result.setMemberId(_tmpMemberId);
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            _result.setStatus(_tmpStatus);
            final long _tmpToAssetsId;
            _tmpToAssetsId = _cursor.getLong(_cursorIndexOfToAssetsId);
            _result.setToAssetsId(_tmpToAssetsId);
            final long _tmpFromAssetsId;
            _tmpFromAssetsId = _cursor.getLong(_cursorIndexOfFromAssetsId);
            _result.setFromAssetsId(_tmpFromAssetsId);
            final double _tmpInterest;
            _tmpInterest = _cursor.getDouble(_cursorIndexOfInterest);
            _result.setInterest(_tmpInterest);
            final int _tmpInterestReckonType;
            _tmpInterestReckonType = _cursor.getInt(_cursorIndexOfInterestReckonType);
            _result.setInterestReckonType(_tmpInterestReckonType);
            final String _tmpTagIds;
            if (_cursor.isNull(_cursorIndexOfTagIds)) {
              _tmpTagIds = null;
            } else {
              _tmpTagIds = _cursor.getString(_cursorIndexOfTagIds);
            }
            // tag_ids is stored as one string and decoded into a list of longs here.
            _result.setTagIds(LongListConverter.INSTANCE.fromDatabaseString(_tmpTagIds));
            final int _tmpSource;
            _tmpSource = _cursor.getInt(_cursorIndexOfSource);
            _result.setSource(_tmpSource);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed and the query statement released even when mapping throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Returns the number of rows changed by the shared interest-reset statement, inside its own
   * transaction.
   */
  @Override
  public Object deleteInterest(final String clientId, final long memberId, final long userId,
      final kotlin.coroutines.Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = BillDaoImpl.getResetInterestStatement(BillDaoImpl.this).acquire();
        // Placeholders are filled in the order userId, clientId, memberId, which differs from the
        // parameter order. The order has to match the statement's SQL.
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, userId);
        _argIndex = 2;
        // A null clientId is bound as SQL NULL and is not skipped.
        if (clientId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, clientId);
        }
        _argIndex = 3;
        _stmt.bindLong(_argIndex, memberId);
        // The commit only happens after a successful update. If it throws, the finally block rolls
        // back and still returns the statement to its holder.
        BillDaoImpl.getDatabase(BillDaoImpl.this).beginTransaction();
        try {
          final Integer _result = _stmt.executeUpdateDelete();
          BillDaoImpl.getDatabase(BillDaoImpl.this).setTransactionSuccessful();
          return _result;
        } finally {
          BillDaoImpl.getDatabase(BillDaoImpl.this).endTransaction();
          BillDaoImpl.getResetInterestStatement(BillDaoImpl.this).release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Lists bills that carry tagId for any member in memberIds, newest day first. Bills with status
   * 3 are left out. A bill is kept when its type is 1 or 2, or its interest is above 0. is_mine is
   * always 0 here.
   */
  @Override
  public Object selectByTagIdForIds(final long tagId, final List<Long> memberIds,
      final kotlin.coroutines.Continuation<? super List<BillData>> continuation) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The INNER JOIN on bill_tag yields one row per matching tag row. DISTINCT collapses repeated
    // rows for the same bill.
    _stringBuilder.append("SELECT DISTINCT a.*, 0 AS is_mine, b.nickname, b.avatar, c.title, c.base_icon, c.icon, d.name AS book_name, CASE WHEN e.type_id = 9 AND e.name IS NOT NULL THEN e.name || '(' || e.type_name|| ')' ELSE e.name END AS to_assets_name, CASE WHEN f.type_id = 9 AND f.name IS NOT NULL THEN f.name || '(' || f.type_name|| ')' ELSE f.name END AS from_assets_name FROM bill a LEFT JOIN member b ON a.member_id = b.id LEFT JOIN category c ON c.id = a.member_cate_id LEFT JOIN bill_book d ON d.id = a.book_id LEFT JOIN assets e ON a.to_assets_id = e.id LEFT JOIN assets f ON a.from_assets_id = f.id INNER JOIN bill_tag g ON a.client_id = g.client_id AND a.member_id = g.member_id WHERE a.status != 3 AND (a.type IN(1, 2) OR a.interest > 0) AND a.member_id in (");
    final int _inputSize = memberIds.size();
    // One placeholder is added per member id. An empty list produces "IN ()", which SQLite accepts
    // and which matches nothing, so the result is an empty list.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND g.tag_id = ");
    _stringBuilder.append("?");
    // Ties on day are broken by category and then client id, so rows on the same day keep a
    // repeatable order.
    _stringBuilder.append(" ORDER BY a.day DESC, a.member_cate_id ASC, a.client_id ASC;");
    final String _sql = _stringBuilder.toString();
    // Three member ids give four arguments: 1 to 3 for the IN list and 4 for the tag id.
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    // Member ids fill the IN list first; the tag id takes the last placeholder.
    int _argIndex = 1;
    for (Long _item : memberIds) {
      if (_item == null) {
        // A null member id is bound as NULL. It never matches in an IN list, but it keeps the
        // following indexes aligned.
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // The index is set explicitly after the loop so the tag id lands on the last placeholder
    // whatever the loop did.
    _argIndex = 1 + _inputSize;
    _statement.bindLong(_argIndex, tagId);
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
          // The cursor's row count presizes the list. No rows gives an empty list, never null.
          final List<BillData> _result = new ArrayList<BillData>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final BillData _item_1;
            final boolean _tmpIsMine;
            // is_mine is the constant 0 in this query, so every item reads false.
            _tmpIsMine = _cursor.getInt(_cursorIndexOfIsMine) != 0;
            final String _tmpNickname;
            // The joined columns can be NULL because their joins are LEFT, so each is checked
            // before reading.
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
            // The display fields go through the constructor, then the bill columns are set one by
            // one.
            _item_1 = new BillData(_tmpBookName,_tmpTitle,_tmpBaseIcon,_tmpIcon,_tmpNickname,_tmpAvatar,_tmpIsMine,_tmpToAssetsName,_tmpFromAssetsName);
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
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfNotInBudget);
            // Any non-zero integer in not_in_budget maps to true.
            _tmpNotInBudget = _tmp != 0;
            _item_1.setNotInBudget(_tmpNotInBudget);
            final ArrayList<BillImg> _tmpImages;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfImages)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfImages);
            }
            // The stored images string is decoded back into a list by the image converter.
            _tmpImages = BillDaoImpl.getImagesConverter(BillDaoImpl.this).toImageList(_tmp_1);
            _item_1.setImages(_tmpImages);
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
            final String _tmpTagIds;
            if (_cursor.isNull(_cursorIndexOfTagIds)) {
              _tmpTagIds = null;
            } else {
              _tmpTagIds = _cursor.getString(_cursorIndexOfTagIds);
            }
            // tag_ids is decoded from its stored string into a list of longs.
            _item_1.setTagIds(LongListConverter.INSTANCE.fromDatabaseString(_tmpTagIds));
            final int _tmpSource;
            _tmpSource = _cursor.getInt(_cursorIndexOfSource);
            _item_1.setSource(_tmpSource);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          // The cursor is closed and the statement released whether the loop finishes or throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // These static accessors only return private members of the given instance for outside code.
  // They add no behaviour.
  public static ImageConverter getImagesConverter(BillDaoImpl arg0) {
    return arg0.__imagesConverter;
  }

  public static RoomDatabase getDatabase(BillDaoImpl arg0) {
    return arg0.__db;
  }

  public static SharedSQLiteStatement getReplaceAssetsStatement(BillDaoImpl arg0) {
    return arg0.__preparedStmtOfReplaceAssets;
  }

  public static SharedSQLiteStatement getDeleteByAssetsStatement(BillDaoImpl arg0) {
    return arg0.__preparedStmtOfDeleteByAssets;
  }

  public static SharedSQLiteStatement getRemoveTagStatement(BillDaoImpl arg0) {
    return arg0.__preparedStmtOfRemoveTag;
  }

  // The raw ArrayMap is passed on unchecked; the class-level suppression hides that warning.
  public static void fillTagsOf(BillDaoImpl arg0, ArrayMap arg1) {
    arg0.__fetchRelationshipbillTagAscomAndroidMiaoaAchaiEntityTagTag(arg1);
  }

  public static DateConverter getDateConverter(BillDaoImpl arg0) {
    return arg0.__dateConverter;
  }

  public static EntityInsertionAdapter getInsertionAdapter(BillDaoImpl arg0) {
    return arg0.__insertionAdapterOfBill;
  }

  public static EntityDeletionOrUpdateAdapter getDeleteAdapter(BillDaoImpl arg0) {
    return arg0.__deletionAdapterOfBill;
  }

  public static EntityDeletionOrUpdateAdapter getUpdateAdapter(BillDaoImpl arg0) {
    return arg0.__updateAdapterOfBill;
  }

  public static SharedSQLiteStatement getUpdateBillStatement(BillDaoImpl arg0) {
    return arg0.__preparedStmtOfUpdateBill;
  }

  public static SharedSQLiteStatement getUpdateStatusStatement(BillDaoImpl arg0) {
    return arg0.__preparedStmtOfUpdateStatus;
  }

  public static SharedSQLiteStatement getDeleteByCateStatement(BillDaoImpl arg0) {
    return arg0.__preparedStmtOfDeleteByCate;
  }

  public static SharedSQLiteStatement getResetInterestStatement(BillDaoImpl arg0) {
    return arg0.__preparedStmtOfResetInterest;
  }

  public static SharedSQLiteStatement getDeleteByBookStatement(BillDaoImpl arg0) {
    return arg0.__preparedStmtOfDeleteByBook;
  }

  // Empty because this DAO makes its own ImageConverter and DateConverter and calls
  // LongListConverter statically.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.<Class<?>>emptyList();
  }
}
