/*
 * Maps MemberAssets entities to member_assets rows and runs each operation as a suspend call
 * through CoroutinesRoom. Every public method wraps its work in a Callable that opens a
 * transaction, runs one statement or adapter, marks success and ends the transaction, so a throw
 * rolls the write back. A row is identified by its member_id and assets_id pair: update and delete
 * match on both ids, while deleteByAssetsId removes every member's row for one asset. The adapters
 * and the shared delete statement are built once in the constructor and reused on each call.
 */
package app.bill.dao;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.android.miaoa.achai.entity.assets.MemberAssets;
import com.android.miaoa.achai.database.DateConverter;
import java.util.Date;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.coroutines.Continuation;

/**
 * Room implementation of MemberAssetsDao over member_assets, one row per member and asset.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MemberAssetsDaoImpl implements MemberAssetsDao {
  private final RoomDatabase __db;

  // Handed out by acquire and taken back by release in deleteByAssetsId; the two calls must pair
  // so the statement can be reused.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByAssetsId;

  private final EntityInsertionAdapter<MemberAssets> __insertionAdapterOfMemberAssets;

  private final EntityDeletionOrUpdateAdapter<MemberAssets> __updateAdapterOfMemberAssets;

  private final EntityDeletionOrUpdateAdapter<MemberAssets> __deletionAdapterOfMemberAssets;

  // Converts join_date between Date and the long stored in the column, for both the insert and the
  // update binder.
  private final DateConverter __dateConverter = new DateConverter();

  public MemberAssetsDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__preparedStmtOfDeleteByAssetsId = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM member_assets WHERE assets_id = ?;";
        return _query;
      }
    };
    this.__insertionAdapterOfMemberAssets = new EntityInsertionAdapter<MemberAssets>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // With OR REPLACE, a row that conflicts on a unique key is replaced instead of failing, so
        // inserting the same member and asset again overwrites the old row.
        return "INSERT OR REPLACE INTO `member_assets` (`member_id`,`assets_id`,`is_master`,`join_date`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final MemberAssets entity) {
        statement.bindLong(1, entity.getMemberId());
        statement.bindLong(2, entity.getAssetsId());
        // is_master is stored as an integer, 1 for true and 0 for false.
        final int _tmp_3 = entity.isMaster() ? 1 : 0;
        statement.bindLong(3, _tmp_3);
        statement.bindLong(4, __dateConverter.dateToTimestamp(entity.getJoinDate()));
      }
    };
    this.__updateAdapterOfMemberAssets = new EntityDeletionOrUpdateAdapter<MemberAssets>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The WHERE values come from the same entity as the SET values, so the update finds the
        // row by the entity's own member and asset ids; giving the entity other ids makes it
        // target another row.
        return "UPDATE OR ABORT `member_assets` SET `member_id` = ?,`assets_id` = ?,`is_master` = ?,`join_date` = ? WHERE `member_id` = ? AND `assets_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final MemberAssets entity) {
        statement.bindLong(1, entity.getMemberId());
        statement.bindLong(2, entity.getAssetsId());
        final int _tmp_3 = entity.isMaster() ? 1 : 0;
        statement.bindLong(3, _tmp_3);
        statement.bindLong(4, __dateConverter.dateToTimestamp(entity.getJoinDate()));
        // Slots 5 and 6 fill the WHERE clause and must follow the four SET values in this order.
        statement.bindLong(5, entity.getMemberId());
        statement.bindLong(6, entity.getAssetsId());
      }
    };
    this.__deletionAdapterOfMemberAssets = new EntityDeletionOrUpdateAdapter<MemberAssets>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `member_assets` WHERE `member_id` = ? AND `assets_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final MemberAssets entity) {
        statement.bindLong(1, entity.getMemberId());
        statement.bindLong(2, entity.getAssetsId());
      }
    };
  }

  @Override
  public Object deleteByAssetsId(final long assetsId,
      final Continuation<? super Integer> $completion) {
    // With true, Room runs the Callable on its transaction dispatcher and delivers the result
    // through $completion.
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByAssetsId.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, assetsId);
        // The outer finally releases the statement only after the inner one has ended the
        // transaction, and still runs when the delete throws.
        try {
          __db.beginTransaction();
          try {
            // Rows deleted across all members holding this asset, or 0 when none match.
            final Integer _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteByAssetsId.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteMemberAssetsNotIn(final List<String> dataKeys,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        // The placeholder count follows the list size, so this SQL is built and compiled on each
        // call instead of using a shared statement.
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // Each row's key is assets_id, an underscore, then member_id: asset 7 held by member 3
        // gives "7_3", and that row is kept only if "7_3" is in dataKeys.
        _stringBuilder.append("DELETE FROM member_assets WHERE (assets_id||'_'||member_id) NOT IN(");
        final int _inputSize = dataKeys.size();
        // An empty list yields NOT IN(), which SQLite accepts and treats as true for every row, so
        // every row is deleted.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(");");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        for (String _item : dataKeys) {
          // A null key binds SQL NULL, and under NOT IN a NULL in the list makes the test NULL for
          // every unlisted row, so nothing is deleted.
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindString(_argIndex, _item);
          }
          _argIndex++;
        }
        __db.beginTransaction();
        try {
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertMemberAsset(final MemberAssets memberAssets,
      final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns the SQLite rowid of the inserted or replacing row.
          final Long _result = __insertionAdapterOfMemberAssets.insertAndReturnId(memberAssets);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertMemberAssetList(final List<MemberAssets> memberAssetsList,
      final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // One rowid per entity, in list order; the whole batch commits or rolls back together.
          final List<Long> _result = __insertionAdapterOfMemberAssets.insertAndReturnIdsList(memberAssetsList);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object updateMemberAssets(final MemberAssets memberAssets,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          int _total = 0;
          // handle returns the number of rows changed, so the total is 0 when no row has the
          // entity's id pair.
          _total += __updateAdapterOfMemberAssets.handle(memberAssets);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteMemberAssets(final MemberAssets memberAssets,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          int _total = 0;
          // The total is 0 when no row has the entity's member and asset ids, so nothing was
          // deleted.
          _total += __deletionAdapterOfMemberAssets.handle(memberAssets);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No converters come from outside; dates go through the DateConverter field created with this
    // DAO.
    return Collections.emptyList();
  }
}
