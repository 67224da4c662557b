/*
 * Reads and writes rows of the member table for a Room database, and every overriding method hands
 * its work to CoroutinesRoom.execute so callers suspend until it completes. The constructor builds
 * the shared update statements and the insert, update and delete adapters once, and later calls
 * reuse them. Reads compile a fresh query per call, walk the cursor, and build Member or
 * MemberInfo objects from each row. Membership of a book comes from member_book, and tag
 * membership comes from bill_tag. Every write opens and ends its own transaction on the same
 * database.
 */
package app.bill.dao;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.android.miaoa.achai.entity.user.Member;
import com.android.miaoa.achai.entity.user.MemberInfo;
import com.android.miaoa.achai.database.DateConverter;
import java.util.Date;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.coroutines.Continuation;

/**
 * Room implementation of MemberDao over member, joined with member_book for a book's members.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MemberDaoImpl implements MemberDao {
  // The single database that all statements, adapters and queries here compile against. Each write
  // begins and ends its transaction on it.
  private final RoomDatabase __db;

  // Holds the compiled avatar update for reuse. A caller must release what it acquires, because a
  // statement that is still held cannot be handed to the next call.
  private final SharedSQLiteStatement __preparedStmtOfUpdateAvatar;

  private final SharedSQLiteStatement __preparedStmtOfUpdateNickname;

  // INSERT OR REPLACE makes an insert whose id already exists overwrite that row instead of
  // failing. insertMember and insertMembers both rely on this.
  private final EntityInsertionAdapter<Member> __insertionAdapterOfMember;

  // Rewrites every column of the row matched by id. Fields left unset on the entity overwrite the
  // stored values.
  private final EntityDeletionOrUpdateAdapter<Member> __updateAdapterOfMember;

  private final EntityDeletionOrUpdateAdapter<Member> __deletionAdapterOfMember;

  // Converts the stored join_date integer back into a Date when MemberInfo rows are read. Nothing
  // in this class writes dates.
  private final DateConverter __dateConverter = new DateConverter();

  // Only builds the statement holders. The SQL text in each createQuery is what the holders later
  // compile.
  public MemberDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__preparedStmtOfUpdateAvatar = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE member SET avatar = ? WHERE id = ?;";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateNickname = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE member SET nickname = ? WHERE id = ?;";
        return _query;
      }
    };
    this.__insertionAdapterOfMember = new EntityInsertionAdapter<Member>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `member` (`id`,`nickname`,`avatar`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final Member entity) {
        // The slot numbers follow the column list in createQuery, so id is slot 1, nickname slot 2
        // and avatar slot 3. A null string is bound as NULL rather than passed to bindString.
        statement.bindLong(1, entity.getId());
        if (entity.getNickname() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getNickname());
        }
        if (entity.getAvatar() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getAvatar());
        }
      }
    };
    this.__updateAdapterOfMember = new EntityDeletionOrUpdateAdapter<Member>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `member` SET `id` = ?,`nickname` = ?,`avatar` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final Member entity) {
        // Binds the same three values in the same order as the insert adapter. Adding a column
        // means changing both bind methods and both column lists.
        statement.bindLong(1, entity.getId());
        if (entity.getNickname() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getNickname());
        }
        if (entity.getAvatar() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getAvatar());
        }
        // Slot 4 feeds the WHERE clause from the same getter as slot 1, so the update never moves
        // a member to another id.
        statement.bindLong(4, entity.getId());
      }
    };
    this.__deletionAdapterOfMember = new EntityDeletionOrUpdateAdapter<Member>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Only the id is bound, so the other fields of the passed member play no part in which row
        // is deleted.
        return "DELETE FROM `member` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final Member entity) {
        statement.bindLong(1, entity.getId());
      }
    };
  }

  @Override
  public Object selectBookMemberIds(final long bookId,
      final Continuation<? super List<Long>> $completion) {
    // Returns one id per member_book row of the book, earliest join first. There is no DISTINCT,
    // so a member linked to the same book twice would be listed twice.
    final String _sql = "SELECT a.id FROM member a INNER JOIN member_book b ON b.member_id = a.id WHERE b.book_id = ? ORDER BY b.join_date ASC;";
    // The query object is acquired with room for one argument and released in the callable's
    // finally block, after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, bookId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Passing false asks for no transaction around the read. The list returned by the callable
    // becomes the suspend result.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Long _item;
            // A NULL id becomes a null element instead of a 0.
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getLong(0);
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

  @Override
  public Object selectBookMembersByIds(final long bookId, final List<Long> userIds,
      final Continuation<? super List<Member>> $completion) {
    // Builds SQL whose IN list has one placeholder per requested id. For example, ids [3, 8, 11]
    // produce "IN(?,?,?)" and _argCount 4. An empty list produces "IN()", which SQLite treats as
    // false, so the result is empty.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT a.* FROM member a INNER JOIN member_book b ON b.member_id = a.id WHERE b.book_id = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND a.id IN(");
    final int _inputSize = userIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ORDER BY b.join_date ASC;");
    final String _sql = _stringBuilder.toString();
    // The extra argument slot is for bookId, which sits before the IN list in the SQL.
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, bookId);
    // Slot 1 already holds bookId, so the ids are bound from slot 2 onward in list order. In the
    // example above, 3, 8 and 11 go to slots 2, 3 and 4.
    _argIndex = 2;
    for (Long _item : userIds) {
      // A null id is bound as NULL. NULL equals no id, so that entry matches no row.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Member>>() {
      @Override
      public List<Member> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // a.* supplies id, nickname and avatar. getColumnIndexOrThrow throws if the query ever
          // stops returning one of them.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
          final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
          final List<Member> _result = new ArrayList<Member>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Member _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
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
            // Each row becomes a new Member. The order is the query's join_date order, not the
            // order of userIds.
            _item = new Member(_tmpId,_tmpNickname,_tmpAvatar);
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
  public Object findTagUser(final long tagId, final long userId,
      final Continuation<? super List<Member>> $completion) {
    // The join condition sits in WHERE, so only members with a bill_tag row for the tag survive,
    // and the member whose id equals userId is left out. GROUP BY a.id collapses several bill_tag
    // rows of one member into one result. For example, member 5 with two rows for tag 9 appears
    // once.
    final String _sql = "SELECT a.* FROM member a LEFT JOIN bill_tag b WHERE b.tag_id = ? AND b.member_id = a.id AND a.id != ? GROUP BY a.id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Slot 1 is the tag and slot 2 the member to exclude, matching the placeholder order in the
    // SQL.
    _statement.bindLong(_argIndex, tagId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, userId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Member>>() {
      @Override
      public List<Member> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
          final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
          final List<Member> _result = new ArrayList<Member>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Member _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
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
            _item = new Member(_tmpId,_tmpNickname,_tmpAvatar);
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
  public Object selectBookMemberInfos(final long bookId,
      final Continuation<? super List<MemberInfo>> $completion) {
    // Returns both the member columns and the member_book columns of each membership, which lets
    // one row fill a MemberInfo.
    final String _sql = "SELECT a.*, b.* FROM member a INNER JOIN member_book b ON b.member_id = a.id WHERE b.book_id = ? ORDER BY b.join_date ASC;";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, bookId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<MemberInfo>>() {
      @Override
      public List<MemberInfo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
          final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
          // The member_book columns are read by name, like the member columns.
          final int _cursorIndexOfMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "member_id");
          final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_id");
          final int _cursorIndexOfAppear = CursorUtil.getColumnIndexOrThrow(_cursor, "appear");
          final int _cursorIndexOfIncome = CursorUtil.getColumnIndexOrThrow(_cursor, "income");
          final int _cursorIndexOfIsMaster = CursorUtil.getColumnIndexOrThrow(_cursor, "is_master");
          final int _cursorIndexOfJoinDate = CursorUtil.getColumnIndexOrThrow(_cursor, "join_date");
          final List<MemberInfo> _result = new ArrayList<MemberInfo>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final MemberInfo _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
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
            final long _tmpMemberId;
            _tmpMemberId = _cursor.getLong(_cursorIndexOfMemberId);
            final long _tmpBookId;
            _tmpBookId = _cursor.getLong(_cursorIndexOfBookId);
            final double _tmpAppear;
            // appear and income are read as doubles with no null check.
            _tmpAppear = _cursor.getDouble(_cursorIndexOfAppear);
            final double _tmpIncome;
            _tmpIncome = _cursor.getDouble(_cursorIndexOfIncome);
            final boolean _tmpIsMaster;
            final int _tmpIsMaster_1;
            _tmpIsMaster_1 = _cursor.getInt(_cursorIndexOfIsMaster);
            // is_master is stored as an integer, and any non-zero value reads as true. For
            // example, 1 gives true and 0 gives false.
            _tmpIsMaster = _tmpIsMaster_1 != 0;
            final Date _tmpJoinDate;
            // getLong returns 0 for a NULL join_date before the converter sees it.
            _tmpJoinDate = __dateConverter.fromTimestamp(_cursor.getLong(_cursorIndexOfJoinDate));
            // The constructor takes only the member columns. The membership fields are applied
            // afterwards through setters, so a new member_book column needs its own setter call
            // here.
            _item = new MemberInfo(_tmpId,_tmpNickname,_tmpAvatar);
            _item.setMemberId(_tmpMemberId);
            _item.setBookId(_tmpBookId);
            _item.setAppear(_tmpAppear);
            _item.setIncome(_tmpIncome);
            _item.setMaster(_tmpIsMaster);
            _item.setJoinDate(_tmpJoinDate);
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
  public Object updateAvatar(final long userId, final String avatar,
      final Continuation<? super Integer> $completion) {
    // true marks this as a transactional call. The callable still begins and ends its own
    // transaction explicitly.
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        // The statement is acquired and bound before the transaction starts. The outer finally
        // releases it even when the update or the transaction throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAvatar.acquire();
        int _argIndex = 1;
        // A null avatar stores NULL in the column.
        if (avatar == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, avatar);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, userId);
        try {
          __db.beginTransaction();
          try {
            // The count of rows whose id matched, which is 0 when no member has userId.
            final Integer _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdateAvatar.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object updateNickname(final long userId, final String nickname,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        // Follows the same acquire, bind, transaction and release order as updateAvatar, using the
        // nickname statement.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateNickname.acquire();
        int _argIndex = 1;
        if (nickname == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, nickname);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, userId);
        try {
          __db.beginTransaction();
          try {
            // Returns the number of rows changed, 0 when userId matches no member.
            final Integer _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdateNickname.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object insertMember(final Member member,
      final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns the row id of the inserted or replacing row. An exception skips
          // setTransactionSuccessful, so endTransaction rolls back.
          final Long _result = __insertionAdapterOfMember.insertAndReturnId(member);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertMembers(final List<Member> members,
      final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // The returned ids are in input order. All inserts share one transaction, so a failure
          // rolls back the whole list.
          final List<Long> _result = __insertionAdapterOfMember.insertAndReturnIdsList(members);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object updateMember(final Member member,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          int _total = 0;
          // handle returns the number of rows updated, which is 0 when no stored member has this
          // id.
          _total += __updateAdapterOfMember.handle(member);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteMember(final Member member,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          int _total = 0;
          // Returns the number of rows deleted, 0 when no member has this id.
          _total += __deletionAdapterOfMember.handle(member);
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
    // Empty because this class creates its DateConverter itself.
    return Collections.emptyList();
  }
}
