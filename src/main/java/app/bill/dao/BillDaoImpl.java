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

import converter.DateConverter;
import converter.ImageConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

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
