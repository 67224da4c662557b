/*
 * Maps bill_book rows to and from BillBook objects and their two richer variants, running each DAO
 * call through CoroutinesRoom.execute so it suspends and completes on the given continuation.
 * Writes use three adapters built once in the constructor, and each write call is wrapped in a
 * transaction. Reads acquire a pooled query, bind arguments, map cursor columns, and release both
 * cursor and query in a finally block. The shared DateConverter turns create_date into a long on
 * write and back into a Date on read. Member-scoped reads join member_book on member_id, so a book
 * appears only for users linked to it.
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
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.android.miaoa.achai.entity.book.BillBook;
import com.android.miaoa.achai.entity.book.BillBookManagerEntity;
import com.android.miaoa.achai.entity.book.BookDetailEntity;
import com.android.miaoa.achai.database.DateConverter;
import java.util.Date;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.coroutines.Continuation;

/**
 * Room implementation of BillBookDao over bill_book, with member_book joined for the user's books.
 * A single-row read returns null when no row matches; isMaster is false then.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BillBookDaoImpl implements BillBookDao {
  // Database that every statement runs against; the adapters and queries take their connection and
  // transactions from it.
  private final RoomDatabase __db;

  // Insert adapter using INSERT OR REPLACE, so a book whose id already exists replaces that row
  // instead of raising a conflict.
  private final EntityInsertionAdapter<BillBook> __insertionAdapterOfBillBook;

  // Update adapter that matches on id; handle returns the number of changed rows.
  private final EntityDeletionOrUpdateAdapter<BillBook> __updateAdapterOfBillBook;

  // Delete adapter that needs only the entity's id.
  private final EntityDeletionOrUpdateAdapter<BillBook> __deletionAdapterOfBillBook;

  // One converter instance is shared by all adapters and reads, so writes and reads use the same
  // date conversion.
  private final DateConverter __dateConverter = new DateConverter();

  // Builds the three adapters once. Each takes its SQL from createQuery and its values from bind,
  // with placeholder positions counted from 1.
  public BillBookDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBillBook = new EntityInsertionAdapter<BillBook>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The six placeholders are filled by bind in column order. The id is bound as well, so the
        // caller's id is stored as given, including 0.
        return "INSERT OR REPLACE INTO `bill_book` (`id`,`name`,`icon_id`,`icon`,`tag`,`create_date`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final BillBook entity) {
        statement.bindLong(1, entity.getId());
        // Nullable text columns get an explicit NULL instead of a string; name, icon and tag all
        // follow this pattern.
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        statement.bindLong(3, entity.getIconId());
        if (entity.getIcon() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getIcon());
        }
        if (entity.getTag() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getTag());
        }
        // create_date is stored as the converter's long value in column 6.
        statement.bindLong(6, __dateConverter.dateToTimestamp(entity.getCreateDate()));
      }
    };
    this.__updateAdapterOfBillBook = new EntityDeletionOrUpdateAdapter<BillBook>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Position 1 rewrites id to the same value that position 7 uses to find the row, so the id
        // never changes. OR ABORT makes a constraint failure throw and undo only this statement.
        return "UPDATE OR ABORT `bill_book` SET `id` = ?,`name` = ?,`icon_id` = ?,`icon` = ?,`tag` = ?,`create_date` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final BillBook entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        statement.bindLong(3, entity.getIconId());
        if (entity.getIcon() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getIcon());
        }
        if (entity.getTag() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getTag());
        }
        statement.bindLong(6, __dateConverter.dateToTimestamp(entity.getCreateDate()));
        // The WHERE id comes from the same entity as the SET values, so updating a book under a
        // different id is not possible through this adapter.
        statement.bindLong(7, entity.getId());
      }
    };
    this.__deletionAdapterOfBillBook = new EntityDeletionOrUpdateAdapter<BillBook>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `bill_book` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final BillBook entity) {
        statement.bindLong(1, entity.getId());
      }
    };
  }

  // Inserts the whole list in one transaction, so an exception part way through leaves none of it
  // written. The returned row ids follow the list order, and an empty list commits with an empty
  // result.
  @Override
  public Object insertBillBooks(final List<? extends BillBook> books,
      final Continuation<? super List<Long>> $completion) {
    // true marks the callable as transactional for Room's dispatching.
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfBillBook.insertAndReturnIdsList(books);
          // Without this call, endTransaction in finally would roll the insert back. The call is
          // skipped when the adapter throws, and that is what makes the rollback happen.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Lists each book the user belongs to, with that user's is_master flag and the book's total
  // member count. Example: for a book with member_book rows for users 5, 7 and 9, userId 7 returns
  // one item with memberCount 3 and user 7's own is_master.
  @Override
  public Object getAllBooks(final long userId,
      final Continuation<? super List<BillBookManagerEntity>> $completion) {
    // The correlated subquery counts all member_book rows of the book, while the join's member_id
    // filter keeps only the caller's membership. If the same book and member pair appears twice in
    // member_book, the book is listed twice.
    final String _sql = "SELECT a.*, b.is_master as isMaster ,(SELECT COUNT(*) FROM member_book c WHERE c.book_id = a.id) AS memberCount  FROM bill_book a JOIN member_book b ON b.book_id = a.id WHERE b.member_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    // The cancellation signal lets Room stop the query when the coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<BillBookManagerEntity>>() {
      @Override
      public List<BillBookManagerEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once, before the loop. A missing column throws
          // instead of reading a wrong index.
          final int _cursorIndexOfMemberCount = CursorUtil.getColumnIndexOrThrow(_cursor, "memberCount");
          final int _cursorIndexOfIsMaster = CursorUtil.getColumnIndexOrThrow(_cursor, "isMaster");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfIconId = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_id");
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
          final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "create_date");
          // Presized with the row count. An empty cursor yields an empty list, not null.
          final List<BillBookManagerEntity> _result = new ArrayList<BillBookManagerEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final BillBookManagerEntity _item;
            final int _tmpMemberCount;
            _tmpMemberCount = _cursor.getInt(_cursorIndexOfMemberCount);
            final boolean _tmpIsMaster;
            final int _tmpIsMaster_1;
            _tmpIsMaster_1 = _cursor.getInt(_cursorIndexOfIsMaster);
            // SQLite has no boolean type, so is_master is read as an int and any non-zero value
            // counts as true.
            _tmpIsMaster = _tmpIsMaster_1 != 0;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final long _tmpIconId;
            _tmpIconId = _cursor.getLong(_cursorIndexOfIconId);
            final String _tmpIcon;
            if (_cursor.isNull(_cursorIndexOfIcon)) {
              _tmpIcon = null;
            } else {
              _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
            }
            final String _tmpTag;
            if (_cursor.isNull(_cursorIndexOfTag)) {
              _tmpTag = null;
            } else {
              _tmpTag = _cursor.getString(_cursorIndexOfTag);
            }
            final Date _tmpCreateDate;
            _tmpCreateDate = __dateConverter.fromTimestamp(_cursor.getLong(_cursorIndexOfCreateDate));
            // memberCount and isMaster go through the constructor; the inherited BillBook fields
            // are set afterwards through setters.
            _item = new BillBookManagerEntity(_tmpMemberCount,_tmpIsMaster);
            _item.setId(_tmpId);
            _item.setName(_tmpName);
            _item.setIconId(_tmpIconId);
            _item.setIcon(_tmpIcon);
            _item.setTag(_tmpTag);
            _item.setCreateDate(_tmpCreateDate);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the pooled statement both happen even when mapping
          // throws. After release the statement goes back to Room's pool and must not be used
          // again.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Reads one book as one user sees it: the book's columns, that user's is_master, and the number
  // of the book's bills whose status is not 3. Returns null when the book does not exist or the
  // user has no member_book row for it.
  @Override
  public Object getBookDetail(final long bookId, final long userId,
      final Continuation<? super BookDetailEntity> $completion) {
    // Example: a book with three bills whose statuses are 1, 3 and 2 gives billCount 2. The member
    // filter sits in the ON clause, so a non-member gets no row.
    final String _sql = "SELECT a.*, b.is_master as isMaster,(SELECT COUNT(*) FROM bill c WHERE c.book_id = a.id AND c.status!=3) AS billCount FROM bill_book a JOIN member_book b ON b.book_id = a.id AND b.member_id = ? WHERE a.id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // The member_id placeholder comes first in the SQL, in the ON clause, so userId binds at 1 and
    // bookId at 2. Swapping them would query the wrong pair.
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, bookId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<BookDetailEntity>() {
      @Override
      public BookDetailEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfIconId = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_id");
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
          final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "create_date");
          final int _cursorIndexOfIsMaster = CursorUtil.getColumnIndexOrThrow(_cursor, "isMaster");
          final int _cursorIndexOfBillCount = CursorUtil.getColumnIndexOrThrow(_cursor, "billCount");
          final BookDetailEntity _result;
          // Only the first row is mapped; any further rows are ignored.
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final long _tmpIconId;
            _tmpIconId = _cursor.getLong(_cursorIndexOfIconId);
            final String _tmpIcon;
            if (_cursor.isNull(_cursorIndexOfIcon)) {
              _tmpIcon = null;
            } else {
              _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
            }
            final String _tmpTag;
            if (_cursor.isNull(_cursorIndexOfTag)) {
              _tmpTag = null;
            } else {
              _tmpTag = _cursor.getString(_cursorIndexOfTag);
            }
            final Date _tmpCreateDate;
            _tmpCreateDate = __dateConverter.fromTimestamp(_cursor.getLong(_cursorIndexOfCreateDate));
            final boolean _tmpIsMaster;
            final int _tmpIsMaster_1;
            _tmpIsMaster_1 = _cursor.getInt(_cursorIndexOfIsMaster);
            _tmpIsMaster = _tmpIsMaster_1 != 0;
            final int _tmpBillCount;
            _tmpBillCount = _cursor.getInt(_cursorIndexOfBillCount);
            _result = new BookDetailEntity();
            _result.setId(_tmpId);
            _result.setName(_tmpName);
            _result.setIconId(_tmpIconId);
            _result.setIcon(_tmpIcon);
            _result.setTag(_tmpTag);
            _result.setCreateDate(_tmpCreateDate);
            // BookDetailEntity is built empty and filled through setters, unlike BillBook, which
            // takes all its fields in its constructor.
            _result.setMaster(_tmpIsMaster);
            _result.setBillCount(_tmpBillCount);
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

  // Returns plain BillBook rows for the user's books, without membership details. There is no
  // ORDER BY, so the row order is whatever SQLite returns.
  @Override
  public Object getMemberBooks(final long userId,
      final Continuation<? super List<? extends BillBook>> $completion) {
    final String _sql = "SELECT a.* FROM bill_book a JOIN member_book b ON b.book_id = a.id WHERE b.member_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<BillBook>>() {
      @Override
      public List<BillBook> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfIconId = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_id");
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
          final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "create_date");
          final List<BillBook> _result = new ArrayList<BillBook>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final BillBook _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final long _tmpIconId;
            _tmpIconId = _cursor.getLong(_cursorIndexOfIconId);
            final String _tmpIcon;
            if (_cursor.isNull(_cursorIndexOfIcon)) {
              _tmpIcon = null;
            } else {
              _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
            }
            final String _tmpTag;
            if (_cursor.isNull(_cursorIndexOfTag)) {
              _tmpTag = null;
            } else {
              _tmpTag = _cursor.getString(_cursorIndexOfTag);
            }
            final Date _tmpCreateDate;
            _tmpCreateDate = __dateConverter.fromTimestamp(_cursor.getLong(_cursorIndexOfCreateDate));
            // The six columns go into the constructor in table order: id, name, icon_id, icon,
            // tag, create_date.
            _item = new BillBook(_tmpId,_tmpName,_tmpIconId,_tmpIcon,_tmpTag,_tmpCreateDate);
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

  // Looks up a book by id alone, with no membership check, so it also finds books the user is not
  // linked to. Returns null when no row has that id.
  @Override
  public Object selectBookById(final long bookId,
      final Continuation<? super BillBook> $completion) {
    final String _sql = "SELECT * FROM bill_book WHERE id = ?;";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, bookId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<BillBook>() {
      @Override
      public BillBook call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfIconId = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_id");
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
          final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "create_date");
          final BillBook _result;
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final long _tmpIconId;
            _tmpIconId = _cursor.getLong(_cursorIndexOfIconId);
            final String _tmpIcon;
            if (_cursor.isNull(_cursorIndexOfIcon)) {
              _tmpIcon = null;
            } else {
              _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
            }
            final String _tmpTag;
            if (_cursor.isNull(_cursorIndexOfTag)) {
              _tmpTag = null;
            } else {
              _tmpTag = _cursor.getString(_cursorIndexOfTag);
            }
            final Date _tmpCreateDate;
            _tmpCreateDate = __dateConverter.fromTimestamp(_cursor.getLong(_cursorIndexOfCreateDate));
            _result = new BillBook(_tmpId,_tmpName,_tmpIconId,_tmpIcon,_tmpTag,_tmpCreateDate);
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

  // Returns 1 when a row with the entity's id was changed and 0 when none exists. A missing row is
  // not inserted.
  @Override
  public Object updateBook(final BillBook localBook,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          int _total = 0;
          // handle binds the entity, runs the UPDATE and returns the number of changed rows, which
          // is added to the total.
          _total += __updateAdapterOfBillBook.handle(localBook);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Unlike the other single-row reads, this returns false rather than null when no membership row
  // exists. Any non-zero is_master counts as true.
  @Override
  public Object isMaster(final long bookId, final long userId,
      final Continuation<? super Boolean> $completion) {
    // book_id binds first and member_id second, the reverse of the argument order used in
    // getBookDetail's SQL.
    final String _sql = "SELECT is_master FROM member_book WHERE book_id = ? AND member_id = ?;";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, bookId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, userId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Boolean>() {
      @Override
      public Boolean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Boolean _result;
          if (_cursor.moveToFirst()) {
            // The query selects a single column, so index 0 is is_master and no lookup by name is
            // needed.
            final int _tmp = _cursor.getInt(0);
            _result = _tmp != 0;
          } else {
            _result = false;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Picks the user's book with the lowest id. Example: memberships for books 4, 2 and 9 return
  // book 2; a user with no membership gets null.
  @Override
  public Object selectFirstBillBook(final long userId,
      final Continuation<? super BillBook> $completion) {
    final String _sql = "SELECT a.* FROM bill_book a INNER JOIN member_book b ON b.book_id = a.id WHERE b.member_id = ? ORDER BY a.id ASC LIMIT 1;";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<BillBook>() {
      @Override
      public BillBook call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfIconId = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_id");
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
          final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "create_date");
          final BillBook _result;
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final long _tmpIconId;
            _tmpIconId = _cursor.getLong(_cursorIndexOfIconId);
            final String _tmpIcon;
            if (_cursor.isNull(_cursorIndexOfIcon)) {
              _tmpIcon = null;
            } else {
              _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
            }
            final String _tmpTag;
            if (_cursor.isNull(_cursorIndexOfTag)) {
              _tmpTag = null;
            } else {
              _tmpTag = _cursor.getString(_cursorIndexOfTag);
            }
            final Date _tmpCreateDate;
            _tmpCreateDate = __dateConverter.fromTimestamp(_cursor.getLong(_cursorIndexOfCreateDate));
            _result = new BillBook(_tmpId,_tmpName,_tmpIconId,_tmpIcon,_tmpTag,_tmpCreateDate);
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

  // Returns the row id of the inserted row. Because of INSERT OR REPLACE, an existing row with the
  // same id is replaced instead of causing an error.
  @Override
  public Object insertBook(final BillBook localBook,
      final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfBillBook.insertAndReturnId(localBook);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Deletes by id only; the other fields of the argument are ignored. Returns 1 when the row
  // existed and 0 otherwise.
  @Override
  public Object deleteBook(final BillBook localBook,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          int _total = 0;
          _total += __deletionAdapterOfBillBook.handle(localBook);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Returns the same shape as getAllBooks, limited to one book. The result is null when the user
  // is not a member of that book.
  @Override
  public Object getBookById(final long bookId, final long userId,
      final Continuation<? super BillBookManagerEntity> $completion) {
    final String _sql = "SELECT a.*, b.is_master as isMaster ,(SELECT COUNT(*) FROM member_book c WHERE c.book_id = a.id) AS memberCount  FROM bill_book a JOIN member_book b ON b.book_id = a.id WHERE b.member_id = ? AND a.id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // userId fills the first placeholder (member_id) and bookId the second (a.id), matching their
    // order in the WHERE clause.
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, bookId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<BillBookManagerEntity>() {
      @Override
      public BillBookManagerEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfMemberCount = CursorUtil.getColumnIndexOrThrow(_cursor, "memberCount");
          final int _cursorIndexOfIsMaster = CursorUtil.getColumnIndexOrThrow(_cursor, "isMaster");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfIconId = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_id");
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
          final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "create_date");
          final BillBookManagerEntity _result;
          if (_cursor.moveToFirst()) {
            final int _tmpMemberCount;
            _tmpMemberCount = _cursor.getInt(_cursorIndexOfMemberCount);
            final boolean _tmpIsMaster;
            final int _tmpIsMaster_1;
            _tmpIsMaster_1 = _cursor.getInt(_cursorIndexOfIsMaster);
            _tmpIsMaster = _tmpIsMaster_1 != 0;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final long _tmpIconId;
            _tmpIconId = _cursor.getLong(_cursorIndexOfIconId);
            final String _tmpIcon;
            if (_cursor.isNull(_cursorIndexOfIcon)) {
              _tmpIcon = null;
            } else {
              _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
            }
            final String _tmpTag;
            if (_cursor.isNull(_cursorIndexOfTag)) {
              _tmpTag = null;
            } else {
              _tmpTag = _cursor.getString(_cursorIndexOfTag);
            }
            final Date _tmpCreateDate;
            _tmpCreateDate = __dateConverter.fromTimestamp(_cursor.getLong(_cursorIndexOfCreateDate));
            _result = new BillBookManagerEntity(_tmpMemberCount,_tmpIsMaster);
            _result.setId(_tmpId);
            _result.setName(_tmpName);
            _result.setIconId(_tmpIconId);
            _result.setIcon(_tmpIcon);
            _result.setTag(_tmpTag);
            _result.setCreateDate(_tmpCreateDate);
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

  // Lists no type converters to be supplied from outside; DateConverter is created directly in
  // this class.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
