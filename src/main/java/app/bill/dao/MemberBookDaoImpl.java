/*
 * Stores MemberBook rows in member_book, identified by member_id and book_id, and lists a book's
 * members joined with their member row. Writes run as suspend calls through CoroutinesRoom, each
 * in its own transaction that commits only after setTransactionSuccessful, and update and delete
 * match on the id pair. selectBookMembers is the one read: it binds its query before the coroutine
 * starts and releases it once the cursor has been read. The adapters and the shared delete
 * statement are created once in the constructor and reused.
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
import com.android.miaoa.achai.entity.book.BookDetailMemberEntity;
import com.android.miaoa.achai.entity.book.MemberBook;
import com.android.miaoa.achai.database.DateConverter;
import java.util.Date;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.coroutines.Continuation;

/**
 * Room implementation of MemberBookDao over member_book, one row per member and book.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MemberBookDaoImpl implements MemberBookDao {
  private final RoomDatabase __db;

  // Reused by deleteByBookAndUser, which acquires it per call and releases it in finally.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByBookAndUser;

  private final EntityInsertionAdapter<MemberBook> __insertionAdapterOfMemberBook;

  private final EntityDeletionOrUpdateAdapter<MemberBook> __updateAdapterOfMemberBook;

  private final EntityDeletionOrUpdateAdapter<MemberBook> __deletionAdapterOfMemberBook;

  // Shared by the insert and update binders to write join_date and by selectBookMembers to read it
  // back as a Date.
  private final DateConverter __dateConverter = new DateConverter();

  public MemberBookDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__preparedStmtOfDeleteByBookAndUser = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM member_book WHERE book_id = ? AND member_id = ?;";
        return _query;
      }
    };
    this.__insertionAdapterOfMemberBook = new EntityInsertionAdapter<MemberBook>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE overwrites a row that conflicts on a unique key instead of failing, so
        // inserting the same member and book again replaces its appear, income, is_master and
        // join_date.
        return "INSERT OR REPLACE INTO `member_book` (`member_id`,`book_id`,`appear`,`income`,`is_master`,`join_date`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final MemberBook entity) {
        statement.bindLong(1, entity.getMemberId());
        statement.bindLong(2, entity.getBookId());
        // appear and income are bound as doubles, so their values are stored as floating point.
        statement.bindDouble(3, entity.getAppear());
        statement.bindDouble(4, entity.getIncome());
        // is_master is stored as 1 for true and 0 for false; selectBookMembers reads any nonzero
        // value back as true.
        final int _tmp_5 = entity.isMaster() ? 1 : 0;
        statement.bindLong(5, _tmp_5);
        statement.bindLong(6, __dateConverter.dateToTimestamp(entity.getJoinDate()));
      }
    };
    this.__updateAdapterOfMemberBook = new EntityDeletionOrUpdateAdapter<MemberBook>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The row is found by the entity's own member and book ids, bound after the six SET
        // values; an entity with other ids updates a different row or none.
        return "UPDATE OR ABORT `member_book` SET `member_id` = ?,`book_id` = ?,`appear` = ?,`income` = ?,`is_master` = ?,`join_date` = ? WHERE `member_id` = ? AND `book_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final MemberBook entity) {
        statement.bindLong(1, entity.getMemberId());
        statement.bindLong(2, entity.getBookId());
        statement.bindDouble(3, entity.getAppear());
        statement.bindDouble(4, entity.getIncome());
        final int _tmp_5 = entity.isMaster() ? 1 : 0;
        statement.bindLong(5, _tmp_5);
        statement.bindLong(6, __dateConverter.dateToTimestamp(entity.getJoinDate()));
        // Slots 7 and 8 fill the WHERE clause, so they must stay after the six SET values.
        statement.bindLong(7, entity.getMemberId());
        statement.bindLong(8, entity.getBookId());
      }
    };
    this.__deletionAdapterOfMemberBook = new EntityDeletionOrUpdateAdapter<MemberBook>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `member_book` WHERE `member_id` = ? AND `book_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final MemberBook entity) {
        statement.bindLong(1, entity.getMemberId());
        statement.bindLong(2, entity.getBookId());
      }
    };
  }

  @Override
  public Object deleteByBookAndUser(final long bookId, final long userId,
      final Continuation<? super Integer> $completion) {
    // With true, Room runs the Callable on its transaction dispatcher and resumes the caller
    // through $completion with the count.
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByBookAndUser.acquire();
        int _argIndex = 1;
        // The bind order follows the query: bookId fills book_id first, then userId fills
        // member_id.
        _stmt.bindLong(_argIndex, bookId);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, userId);
        // The outer finally releases the statement after the inner finally has ended the
        // transaction, even when the delete throws.
        try {
          __db.beginTransaction();
          try {
            // At most the rows for this one book and member are removed; 0 when none match.
            final Integer _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteByBookAndUser.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteMemberBooksNotIn(final List<String> dataKeys,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        // The number of placeholders follows the list size, so the statement is compiled per call
        // rather than shared.
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // Each row's key is book_id, an underscore, then member_id: book 12 with member 5 gives
        // "12_5", and that row is kept only if "12_5" is in dataKeys.
        _stringBuilder.append("DELETE FROM member_book WHERE (book_id||'_'||member_id) NOT IN(");
        final int _inputSize = dataKeys.size();
        // An empty list produces NOT IN(), which SQLite accepts and treats as true for every row,
        // so every row is deleted.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(");");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        for (String _item : dataKeys) {
          // A null key binds SQL NULL, which makes NOT IN evaluate to NULL for every unlisted row,
          // so no row is deleted.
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
  public Object selectBookMembers(final long bookId,
      final Continuation<? super List<BookDetailMemberEntity>> $completion) {
    // The inner JOIN keeps only member_book rows that have a matching member row, and rows come
    // back in ascending join_date order.
    final String _sql = "SELECT member_id,book_id,appear,income,is_master,join_date,nickname,avatar FROM member_book a JOIN member b ON b.id = a.member_id WHERE book_id = ? ORDER BY join_date";
    // The argument 1 is the number of bind slots; the query comes from Room's pool and is returned
    // by release in the finally below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, bookId);
    // Lets Room cancel the running query when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // With false, the read runs without a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<BookDetailMemberEntity>>() {
      @Override
      public List<BookDetailMemberEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name, and a missing column throws IllegalArgumentException before
          // any row is read.
          final int _cursorIndexOfMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "member_id");
          final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_id");
          final int _cursorIndexOfAppear = CursorUtil.getColumnIndexOrThrow(_cursor, "appear");
          final int _cursorIndexOfIncome = CursorUtil.getColumnIndexOrThrow(_cursor, "income");
          final int _cursorIndexOfIsMaster = CursorUtil.getColumnIndexOrThrow(_cursor, "is_master");
          final int _cursorIndexOfJoinDate = CursorUtil.getColumnIndexOrThrow(_cursor, "join_date");
          final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
          final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
          // Sized to the row count up front, so the list does not grow while rows are added.
          final List<BookDetailMemberEntity> _result = new ArrayList<BookDetailMemberEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final BookDetailMemberEntity _item;
            final long _tmpMemberId;
            _tmpMemberId = _cursor.getLong(_cursorIndexOfMemberId);
            final long _tmpBookId;
            _tmpBookId = _cursor.getLong(_cursorIndexOfBookId);
            final double _tmpAppear;
            _tmpAppear = _cursor.getDouble(_cursorIndexOfAppear);
            final double _tmpIncome;
            _tmpIncome = _cursor.getDouble(_cursorIndexOfIncome);
            final boolean _tmpIsMaster;
            final int _tmpIsMaster_1;
            _tmpIsMaster_1 = _cursor.getInt(_cursorIndexOfIsMaster);
            // Any nonzero is_master value reads as true, matching the 1 or 0 the binders write.
            _tmpIsMaster = _tmpIsMaster_1 != 0;
            final Date _tmpJoinDate;
            // The stored long is turned back into a Date by the same converter that wrote it.
            _tmpJoinDate = __dateConverter.fromTimestamp(_cursor.getLong(_cursorIndexOfJoinDate));
            final String _tmpNickname;
            // nickname and avatar come from the member row and may be NULL, so each is checked
            // before reading and kept as null.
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
            _item = new BookDetailMemberEntity();
            _item.setMemberId(_tmpMemberId);
            _item.setBookId(_tmpBookId);
            _item.setAppear(_tmpAppear);
            _item.setIncome(_tmpIncome);
            _item.setMaster(_tmpIsMaster);
            _item.setJoinDate(_tmpJoinDate);
            _item.setNickname(_tmpNickname);
            _item.setAvatar(_tmpAvatar);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing the cursor before releasing the query frees the cursor's resources first; both
          // run even when building an item throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertMemberBook(final MemberBook memberBook,
      final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns the SQLite rowid of the inserted or replacing row.
          final Long _result = __insertionAdapterOfMemberBook.insertAndReturnId(memberBook);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertMemberBooks(final List<? extends MemberBook> memberBooks,
      final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // One rowid per entity, in list order; the batch commits or rolls back as a whole.
          final List<Long> _result = __insertionAdapterOfMemberBook.insertAndReturnIdsList(memberBooks);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object updateMemberBook(final MemberBook memberBook,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          int _total = 0;
          // handle returns the rows changed, so the total is 0 when no row has the entity's member
          // and book ids.
          _total += __updateAdapterOfMemberBook.handle(memberBook);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteMemberBook(final MemberBook memberBook,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          int _total = 0;
          // The total is 0 when no row matches the entity's member and book ids, so nothing was
          // deleted.
          _total += __deletionAdapterOfMemberBook.handle(memberBook);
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
    // No converters come from outside; dates use this DAO's own DateConverter field.
    return Collections.emptyList();
  }
}
