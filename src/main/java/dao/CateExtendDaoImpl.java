/*
 * Stores each member's per-book settings for categories (sort position, hidden flag, status and
 * two timestamps) in the cate_extend table, and reads them back alone or joined onto the category
 * table. Each DAO method wraps its work in a Callable and hands it to CoroutinesRoom.execute, so
 * callers suspend until it finishes. The write methods pass true to execute and open their own
 * transaction; the read methods pass false and a cancellation signal. The constructor builds the
 * insert, update and delete adapters and three shared statements once, over one RoomDatabase. All
 * of them, and every read, share one DateConverter that maps Date values to and from long
 * timestamps.
 */
package dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.android.miaoa.achai.entity.cate.BookCate;
import com.android.miaoa.achai.entity.cate.CateExtend;

import app.bill.dao.CateExtendDao;
import com.android.miaoa.achai.database.DateConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Rows are identified by the triple member_cate_id, book_id and member_id, which is the WHERE
 * clause of both the entity delete and the entity update below.
 */
public final class CateExtendDaoImpl implements CateExtendDao {

    /**
     * These static accessors return the live private objects rather than copies. Any statement
     * acquired through them has to be released again, in the same way the methods below do.
     */
    public static DateConverter getConverter(CateExtendDaoImpl dao) {
        return dao.converter;
    }

    public static RoomDatabase getDatabase(CateExtendDaoImpl dao) {
        return dao.__db;
    }

    public static EntityInsertionAdapter getInsertAdapter(CateExtendDaoImpl dao) {
        return dao.__insertionAdapterOfCateExtend;
    }

    public static EntityDeletionOrUpdateAdapter getDeleteAdapter(CateExtendDaoImpl dao) {
        return dao.__deletionAdapterOfCateExtend;
    }

    public static EntityDeletionOrUpdateAdapter getUpdateAdapter(CateExtendDaoImpl dao) {
        return dao.__updateAdapterOfCateExtend;
    }

    /**
     * The accessor names differ from the field names. This one returns the statement that deletes
     * by category and member. The accessor for the visibility update is
     * getUpdateHiddenAndSortStatement.
     */
    public static SharedSQLiteStatement getDeleteByMemberCateStatement(CateExtendDaoImpl dao) {
        return dao.__preparedStmtOfDeleteByCateAndUser;
    }

    public static SharedSQLiteStatement getDeleteAllStatement(CateExtendDaoImpl dao) {
        return dao.__preparedStmtOfDeleteAllCateExtends;
    }

    public static SharedSQLiteStatement getUpdateHiddenAndSortStatement(CateExtendDaoImpl dao) {
        return dao.__preparedStmtOfUpdateVisibility;
    }

    /**
     * This is the database that every adapter and shared statement is bound to, and on which each
     * write opens and ends its transaction.
     */
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<CateExtend> __insertionAdapterOfCateExtend;

    /**
     * The converter is created together with the instance, so the binders below and every read
     * loop use this one object for Date and long conversion.
     */
    private final DateConverter converter = new DateConverter();

    private final EntityDeletionOrUpdateAdapter<CateExtend> __deletionAdapterOfCateExtend;

    private final EntityDeletionOrUpdateAdapter<CateExtend> __updateAdapterOfCateExtend;

    private final SharedSQLiteStatement __preparedStmtOfDeleteByCateAndUser;

    private final SharedSQLiteStatement __preparedStmtOfDeleteAllCateExtends;

    private final SharedSQLiteStatement __preparedStmtOfUpdateVisibility;

    /**
     * All SQL used by the write paths is set up here exactly once. The read queries are instead
     * built on each call, because their parameters change.
     */
    public CateExtendDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        __insertionAdapterOfCateExtend = new EntityInsertionAdapter<CateExtend>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE means that when the new row conflicts with an existing one under the
                // table's constraints, the old row is removed and this one is written. Inserting a
                // key that already exists therefore overwrites that row instead of failing.
                return "INSERT OR REPLACE INTO `cate_extend` (`member_id`,`book_id`,`member_cate_id`,`type`,`sort`,`hidden`,`status`,`create_date`,`update_date`) VALUES (?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, CateExtend value) {
                // The bind indexes 1 to 9 must follow the column list in the INSERT exactly.
                // Reordering either one alone would silently store values in the wrong columns.
                stmt.bindLong(1, value.getMemberId());
                stmt.bindLong(2, value.getBookId());
                stmt.bindLong(3, value.getMemberCateId());
                stmt.bindLong(4, value.getType());
                stmt.bindLong(5, value.getSort());
                final int _tmp;
                // SQLite has no boolean type, so hidden is stored as 1 for true and 0 for false.
                // The read paths turn any nonzero value back into true.
                _tmp = value.getHidden() ? 1 : 0;
                stmt.bindLong(6, _tmp);
                stmt.bindLong(7, value.getStatus());
                // Both dates go through converter.dateToTimestamp and are bound with bindLong, so
                // the stored column holds the converter's long form of each date.
                stmt.bindLong(8, converter.dateToTimestamp(value.getCreateDate()));
                stmt.bindLong(9, converter.dateToTimestamp(value.getUpdateDate()));
            }
        };
        __deletionAdapterOfCateExtend = new EntityDeletionOrUpdateAdapter<CateExtend>(__db) {
            @Override
            public String createQuery() {
                // Only the three key columns are matched. The other fields of the CateExtend
                // passed in play no part in which row is deleted.
                return "DELETE FROM `cate_extend` WHERE `member_cate_id` = ? AND `book_id` = ? AND `member_id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, CateExtend value) {
                // The binding order follows the WHERE clause (member_cate_id, book_id, member_id).
                // That is a different order from the insert's column list, so the two must not be
                // copied into each other.
                stmt.bindLong(1, value.getMemberCateId());
                stmt.bindLong(2, value.getBookId());
                stmt.bindLong(3, value.getMemberId());
            }
        };
        __updateAdapterOfCateExtend = new EntityDeletionOrUpdateAdapter<CateExtend>(__db) {
            @Override
            public String createQuery() {
                // All nine columns are rewritten from the entity, including the key columns.
                // Because the WHERE clause uses those same key values, the key never changes in
                // practice. An entity whose key has no row updates nothing. OR ABORT makes a
                // constraint violation abort the statement.
                return "UPDATE OR ABORT `cate_extend` SET `member_id` = ?,`book_id` = ?,`member_cate_id` = ?,`type` = ?,`sort` = ?,`hidden` = ?,`status` = ?,`create_date` = ?,`update_date` = ? WHERE `member_cate_id` = ? AND `book_id` = ? AND `member_id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, CateExtend value) {
                stmt.bindLong(1, value.getMemberId());
                stmt.bindLong(2, value.getBookId());
                stmt.bindLong(3, value.getMemberCateId());
                stmt.bindLong(4, value.getType());
                stmt.bindLong(5, value.getSort());
                final int _tmp;
                _tmp = value.getHidden() ? 1 : 0;
                stmt.bindLong(6, _tmp);
                stmt.bindLong(7, value.getStatus());
                stmt.bindLong(8, converter.dateToTimestamp(value.getCreateDate()));
                stmt.bindLong(9, converter.dateToTimestamp(value.getUpdateDate()));
                // Parameters 10 to 12 repeat the key in order to locate the row. The first nine
                // values are the new column contents.
                stmt.bindLong(10, value.getMemberCateId());
                stmt.bindLong(11, value.getBookId());
                stmt.bindLong(12, value.getMemberId());
            }
        };
        __preparedStmtOfDeleteByCateAndUser = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Unlike the entity delete, this statement does not match on book_id. It removes
                // the category's rows for the member in every book at once.
                final String _query = "DELETE FROM cate_extend WHERE member_cate_id = ? AND member_id = ?;";
                return _query;
            }
        };
        __preparedStmtOfDeleteAllCateExtends = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // No WHERE clause is given, so every member's rows are removed, not only one
                // member's.
                final String _query = "DELETE FROM cate_extend;";
                return _query;
            }
        };
        // Sets the hidden flag of one category and shifts the sort order of the book's other categories
        __preparedStmtOfUpdateVisibility = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // The update is scoped to one book, member and type. The target row
                // (member_cate_id = cateId) receives the new hidden value. When showing (hidden
                // 0), the target's sort becomes MAX(sort)+1 within the scope, which puts it last;
                // an empty scope gives 1. When hiding (hidden 1), the target's sort becomes 0, and
                // every other row with sort greater than the given sort moves down by one.
                // Example: A=1, B=2, C=3; hiding B with sort 2 gives B=0 and C=2, and A stays at
                // 1. Every row in the scope gets status 0 and the new update_date.
                final String _query = "UPDATE cate_extend SET hidden = CASE WHEN member_cate_id = ? THEN ? ELSE hidden END, sort = CASE WHEN 0 = ? AND member_cate_id = ? THEN (SELECT IFNULL(MAX(sort), 0) + 1 FROM cate_extend WHERE book_id = ? AND type = ? AND member_id = ?) WHEN 1 = ? AND member_cate_id = ? THEN 0 WHEN 1 = ? AND member_cate_id != ? AND sort > ? THEN sort - 1 ELSE sort END, status = 0, update_date = ? WHERE book_id = ? AND member_id = ? AND type = ?;";
                return _query;
            }
        };
    }

    /**
     * The list is empty because the only converter this class uses is the DateConverter it creates
     * itself.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public Object insertCateExtends(final List<CateExtend> cateExtends,
            Continuation<? super List<Long>>  continuation) {
        // The row ids come back in the same order as the input list, and an empty list gives an
        // empty result. Since all inserts share one transaction, an exception from any of them
        // rolls back the whole batch.
        return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
            @Override
            public List<Long> call() throws Exception {
                // If an exception skips setTransactionSuccessful, the endTransaction call in the
                // finally block rolls the work back. This begin, mark, end pattern is repeated in
                // every write method.
                __db.beginTransaction();
                try {
                    List<Long> _result = CateExtendDaoImpl.this.__insertionAdapterOfCateExtend.insertAndReturnIdsList(cateExtends);
                    __db.setTransactionSuccessful();
                    return _result;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteByCateAndUser(final long memberCateId, final long memberId,
            Continuation<? super Integer>  continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                // acquire hands out the shared compiled statement, and the values are bound to it
                // before the transaction begins. The release in the finally block returns the
                // statement for reuse, even when the delete throws.
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByCateAndUser.acquire();
                int _argIndex = 1;
                _stmt.bindLong(_argIndex, memberCateId);
                _argIndex = 2;
                _stmt.bindLong(_argIndex, memberId);
                __db.beginTransaction();
                try {
                    // The result is the number of rows removed, or 0 when the category has no rows
                    // for the member.
                    final Integer _result = _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return _result;
                } finally {
                    __db.endTransaction();
                    __preparedStmtOfDeleteByCateAndUser.release(_stmt);
                }
            }
        }, continuation);
    }

    @Override
    public Object updateCateExtends(final List<CateExtend> cateExtends,
            Continuation<? super Integer>  continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                __db.beginTransaction();
                try {
                    int _total = 0;
                    // handleMultiple adds up the rows affected for each entity. Entities without a
                    // matching row add nothing, so the total can be smaller than the list size.
                    _total += CateExtendDaoImpl.this.__updateAdapterOfCateExtend.handleMultiple(cateExtends);
                    __db.setTransactionSuccessful();
                    return _total;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteCateExtend(final CateExtend cateExtend,
            Continuation<? super Integer>  continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                __db.beginTransaction();
                try {
                    int _total = 0;
                    // The result is the number of rows the key matched, and 0 when no such row
                    // exists.
                    _total += CateExtendDaoImpl.this.__deletionAdapterOfCateExtend.handle(cateExtend);
                    __db.setTransactionSuccessful();
                    return _total;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object insertCateExtend(final CateExtend cateExtend,
            Continuation<? super Long>  continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                __db.beginTransaction();
                try {
                    // The returned id is the rowid of the written row. Under OR REPLACE, that is
                    // the row that replaced any conflicting one.
                    long _result = CateExtendDaoImpl.this.__insertionAdapterOfCateExtend.insertAndReturnId(cateExtend);
                    __db.setTransactionSuccessful();
                    return _result;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * The value of hidden selects the branch inside the SQL, so it is bound four times. cateId is
     * bound four times as well. sort should be the target's current position, because only the
     * hide branch reads it to close the gap. Changing the SQL requires renumbering every bind
     * below.
     */
    @Override
    public Object updateVisibility(final int cateType, final long bookId, final long memberId,
            final long cateId, final int sort, final int hidden, final long date,
            Continuation<? super Integer>  continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                // This uses the same acquire-and-release discipline as the delete by category. The
                // statement is given back in the finally block, after the transaction ends.
                final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateVisibility.acquire();
                int _argIndex = 1;
                // Parameters 1 and 2 feed the CASE on hidden. Parameters 3 to 7 feed the show
                // branch and its MAX subquery, which must cover the same book, type and member as
                // the outer WHERE.
                _stmt.bindLong(_argIndex, cateId);
                _argIndex = 2;
                _stmt.bindLong(_argIndex, hidden);
                _argIndex = 3;
                _stmt.bindLong(_argIndex, hidden);
                _argIndex = 4;
                _stmt.bindLong(_argIndex, cateId);
                _argIndex = 5;
                _stmt.bindLong(_argIndex, bookId);
                _argIndex = 6;
                _stmt.bindLong(_argIndex, cateType);
                _argIndex = 7;
                _stmt.bindLong(_argIndex, memberId);
                _argIndex = 8;
                // Parameters 8 and 9 select the hide branch for the target row, and parameters 10
                // to 12 shift the other rows that sit above the old position.
                _stmt.bindLong(_argIndex, hidden);
                _argIndex = 9;
                _stmt.bindLong(_argIndex, cateId);
                _argIndex = 10;
                _stmt.bindLong(_argIndex, hidden);
                _argIndex = 11;
                _stmt.bindLong(_argIndex, cateId);
                _argIndex = 12;
                _stmt.bindLong(_argIndex, sort);
                _argIndex = 13;
                // This date is written to every row in the scope, not only to the target row.
                _stmt.bindLong(_argIndex, date);
                _argIndex = 14;
                // Parameters 14 to 16 are the outer WHERE clause. They limit every change above to
                // a single book, member and type.
                _stmt.bindLong(_argIndex, bookId);
                _argIndex = 15;
                _stmt.bindLong(_argIndex, memberId);
                _argIndex = 16;
                _stmt.bindLong(_argIndex, cateType);
                __db.beginTransaction();
                try {
                    // The count covers every row in the scope, because status and update_date are
                    // set on all of them. It can therefore be larger than 1 even though only one
                    // category was toggled.
                    final Integer _result = _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return _result;
                } finally {
                    __db.endTransaction();
                    __preparedStmtOfUpdateVisibility.release(_stmt);
                }
            }
        }, continuation);
    }

    @Override
    public Object updateCateExtend(final CateExtend cateExtend,
            Continuation<? super Integer>  continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                __db.beginTransaction();
                try {
                    int _total = 0;
                    _total += CateExtendDaoImpl.this.__updateAdapterOfCateExtend.handle(cateExtend);
                    __db.setTransactionSuccessful();
                    return _total;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * The query returns every category of the given type that is global (member_id 0) or belongs
     * to the member, with this book's settings laid over it by a LEFT JOIN. Categories with no
     * cate_extend row get the member and book from the parameters, sort 999 and hidden 0, and null
     * dates. Ordering by hidden and then sort puts shown categories first, and places unconfigured
     * ones after configured ones that have lower sort values.
     */
    @Override
    public Object selectBookCates(final int type, final long bookId, final long memberId,
            Continuation<? super List<BookCate>>  continuation) {
        // Placeholder order: 1 memberId and 2 bookId are defaults for the IFNULLs, 3 memberId and
        // 4 bookId narrow the join, and 5 type and 6 memberId filter the categories.
        final String _sql = "SELECT a.id, a.cate_id, a.type, a.title, a.icon_id, a.base_icon, a.icon, a.is_custom, a.status, IFNULL(b.member_id, ?"
                + ") AS member_id, IFNULL(b.book_id, ?) AS book_id, IFNULL(b.sort, 999) AS sort, IFNULL(b.hidden, 0) AS hidden, b.create_date, b.update_date FROM category a LEFT JOIN cate_extend b ON a.id = b.member_cate_id AND a.type = b.type AND b.member_id = ?  AND b.book_id = ? WHERE a.type = ? AND a.member_id IN(0, ?) ORDER BY hidden, sort, a.id;";
        // The argument count given to acquire must equal the number of placeholders in the SQL.
        // The query object is released in the finally block further down.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 6);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, memberId);
        _argIndex = 2;
        _statement.bindLong(_argIndex, bookId);
        _argIndex = 3;
        _statement.bindLong(_argIndex, memberId);
        _argIndex = 4;
        _statement.bindLong(_argIndex, bookId);
        _argIndex = 5;
        _statement.bindLong(_argIndex, type);
        _argIndex = 6;
        _statement.bindLong(_argIndex, memberId);
        // The signal is created here so that cancelling the coroutine can stop a read that is
        // still running.
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        // false means no transaction is opened, because this call only reads.
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<BookCate>>() {
            @Override
            public List<BookCate> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Column positions follow the SELECT list above
                    final int _cursorBook_id = 10;
                    final int _cursorSort = 11;
                    final int _cursorHidden = 12;
                    final int _cursorCreate_date = 13;
                    final int _cursorUpdate_date = 14;
                    // The list is sized from the row count in advance, so adding rows does not
                    // grow it.
                    final List<BookCate> _result = new ArrayList<BookCate>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final BookCate _item;
                        final long _tmpBook_id;
                        _tmpBook_id = _cursor.getLong(_cursorBook_id);
                        final int _tmpSort;
                        _tmpSort = _cursor.getInt(_cursorSort);
                        final boolean _tmpHidden;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorHidden);
                        _tmpHidden = _tmp != 0;
                        final Date _tmpCreate_date;
                        final long _tmp_1;
                        _tmp_1 = _cursor.getLong(_cursorCreate_date);
                        // Both timestamps are turned back into Date objects by the same converter
                        // that wrote them.
                        _tmpCreate_date = converter.fromTimestamp(_tmp_1);
                        final Date _tmpUpdate_date;
                        final long _tmp_2;
                        _tmp_2 = _cursor.getLong(_cursorUpdate_date);
                        _tmpUpdate_date = converter.fromTimestamp(_tmp_2);
                        // The book-specific values go through the constructor. The category's own
                        // fields are then set one by one, using the fixed column positions 0 to 9.
                        final BookCate _result_1 = new BookCate(_tmpBook_id,_tmpHidden,_tmpSort,_tmpCreate_date,_tmpUpdate_date);
                        _result_1.setId(_cursor.getLong(0));
                        _result_1.setCateId(_cursor.getLong(1));
                        final int _tmp_3;
                        _tmp_3 = _cursor.getInt(2);
                        _result_1.setType(_tmp_3);
                        final String _tmpTitle;
                        // Title, base_icon and icon are checked for NULL first, so that a missing
                        // value becomes a Java null.
                        if (_cursor.isNull(3)) {
                            _tmpTitle = null;
                        } else {
                            _tmpTitle = _cursor.getString(3);
                        }
                        _result_1.setTitle(_tmpTitle);
                        final long _tmpIconId;
                        _tmpIconId = _cursor.getLong(4);
                        _result_1.setIconId(_tmpIconId);
                        final String _tmpBaseIcon;
                        if (_cursor.isNull(5)) {
                            _tmpBaseIcon = null;
                        } else {
                            _tmpBaseIcon = _cursor.getString(5);
                        }
                        _result_1.setBaseIcon(_tmpBaseIcon);
                        final String _tmpIcon;
                        if (_cursor.isNull(6)) {
                            _tmpIcon = null;
                        } else {
                            _tmpIcon = _cursor.getString(6);
                        }
                        _result_1.setIcon(_tmpIcon);
                        final boolean _tmpIs_custom;
                        final int _tmp_4;
                        _tmp_4 = _cursor.getInt(7);
                        // is_custom is stored as an integer, and any nonzero value counts as true.
                        _tmpIs_custom = _tmp_4 != 0;
                        _result_1.setCustom(_tmpIs_custom);
                        final int _tmp_5;
                        _tmp_5 = _cursor.getInt(8);
                        _result_1.setStatus(_tmp_5);
                        final long _tmp_6;
                        // Column 9 is IFNULL(b.member_id, ?), so it holds the member argument
                        // whenever no extension row joined. The category's own member_id is not
                        // selected by this query.
                        _tmp_6 = _cursor.getLong(9);
                        _result_1.setMemberId(_tmp_6);
                        _item = _result_1;
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // The cursor is closed and the query object released even when mapping throws.
                    // Otherwise the pooled RoomSQLiteQuery would not be returned.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    /**
     * Only shown categories are returned, plus the category cateId even when it is hidden. ORDER
     * BY b.hidden DESC puts hidden rows (1) first, then shown rows (0), and NULL last, because
     * SQLite treats NULL as the smallest value. Example: with cateId hidden, that category comes
     * first, then configured shown ones ordered by b.sort, then unconfigured ones ordered by id.
     */
    @Override
    public Object selectVisibleBookCates(final int cateType, final long bookId, final long cateId,
            final long memberId, Continuation<? super List<BookCate>> continuation) {
        // Placeholder order: 1 bookId is the IFNULL default, 2 memberId and 3 bookId narrow the
        // join, 4 cateType and 5 memberId filter the categories, and 6 cateId keeps that one
        // category even when it is hidden.
        final String _sql = "SELECT a.*, IFNULL(b.book_id, ?) AS book_id, IFNULL(b.sort, 999) AS sort, IFNULL(b.hidden, 0) AS hidden, b.create_date, b.update_date FROM category a LEFT JOIN cate_extend b ON a.id = b.member_cate_id AND a.type = b.type AND b.member_id = ? AND b.book_id = ? WHERE a.type = ? AND a.member_id IN(0, ?) AND (b.hidden = 0 OR b.hidden IS NULL OR a.id = ?) ORDER BY b.hidden DESC, b.sort, a.id;";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 6);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, bookId);
        _argIndex = 2;
        _statement.bindLong(_argIndex, memberId);
        _argIndex = 3;
        _statement.bindLong(_argIndex, bookId);
        _argIndex = 4;
        _statement.bindLong(_argIndex, cateType);
        _argIndex = 5;
        _statement.bindLong(_argIndex, memberId);
        _argIndex = 6;
        _statement.bindLong(_argIndex, cateId);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<BookCate>>() {
            @Override
            public List<BookCate> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Because the query selects a.*, columns are found by name instead of by fixed
                    // position. getColumnIndexOrThrow throws if a name is missing from the result.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfCateId = CursorUtil.getColumnIndexOrThrow(_cursor, "cate_id");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfIconId = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_id");
                    final int _cursorIndexOfBaseIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "base_icon");
                    final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
                    final int _cursorIndexOfIsCustom = CursorUtil.getColumnIndexOrThrow(_cursor, "is_custom");
                    final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                    final int _cursorIndexOfMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "member_id");
                    final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_id");
                    final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
                    final int _cursorIndexOfHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "hidden");
                    final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "create_date");
                    final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "update_date");
                    final List<BookCate> _result = new ArrayList<BookCate>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final BookCate _item;
                        final long _tmpBookId;
                        _tmpBookId = _cursor.getLong(_cursorIndexOfBookId);
                        final int _tmpSort;
                        _tmpSort = _cursor.getInt(_cursorIndexOfSort);
                        final boolean _tmpHidden;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfHidden);
                        _tmpHidden = _tmp != 0;
                        final Date _tmpCreateDate;
                        final long _tmp_1;
                        _tmp_1 = _cursor.getLong(_cursorIndexOfCreateDate);
                        _tmpCreateDate = converter.fromTimestamp(_tmp_1);
                        final Date _tmpUpdateDate;
                        final long _tmp_2;
                        _tmp_2 = _cursor.getLong(_cursorIndexOfUpdateDate);
                        _tmpUpdateDate = converter.fromTimestamp(_tmp_2);
                        final BookCate _result_1 = new BookCate(_tmpBookId,_tmpHidden,_tmpSort,_tmpCreateDate,_tmpUpdateDate);
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        _result_1.setId(_tmpId);
                        final long _tmpCateId;
                        _tmpCateId = _cursor.getLong(_cursorIndexOfCateId);
                        _result_1.setCateId(_tmpCateId);
                        final int _tmpType;
                        _tmpType = _cursor.getInt(_cursorIndexOfType);
                        _result_1.setType(_tmpType);
                        final String _tmpTitle;
                        if (_cursor.isNull(_cursorIndexOfTitle)) {
                            _tmpTitle = null;
                        } else {
                            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        }
                        _result_1.setTitle(_tmpTitle);
                        final long _tmpIconId;
                        _tmpIconId = _cursor.getLong(_cursorIndexOfIconId);
                        _result_1.setIconId(_tmpIconId);
                        final String _tmpBaseIcon;
                        if (_cursor.isNull(_cursorIndexOfBaseIcon)) {
                            _tmpBaseIcon = null;
                        } else {
                            _tmpBaseIcon = _cursor.getString(_cursorIndexOfBaseIcon);
                        }
                        _result_1.setBaseIcon(_tmpBaseIcon);
                        final String _tmpIcon;
                        if (_cursor.isNull(_cursorIndexOfIcon)) {
                            _tmpIcon = null;
                        } else {
                            _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
                        }
                        _result_1.setIcon(_tmpIcon);
                        final boolean _tmpIsCustom;
                        final int _tmp_3;
                        _tmp_3 = _cursor.getInt(_cursorIndexOfIsCustom);
                        _tmpIsCustom = _tmp_3 != 0;
                        _result_1.setCustom(_tmpIsCustom);
                        final int _tmpStatus;
                        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
                        _result_1.setStatus(_tmpStatus);
                        final long _tmpMemberId_1;
                        // member_id here comes from a.*, so it is the category's own owner (0 or
                        // the member). That differs from selectBookCates, which substitutes the
                        // member argument.
                        _tmpMemberId_1 = _cursor.getLong(_cursorIndexOfMemberId);
                        _result_1.setMemberId(_tmpMemberId_1);
                        _item = _result_1;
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
    public Object selectByUser(final long memberId,
            Continuation<? super List<CateExtend>> continuation) {
        // The query returns every row for the member, whatever its status, grouped by book and
        // type. Within each group the rows are ordered by status, with the most recently updated
        // rows first.
        final String _sql = "SELECT * FROM cate_extend WHERE member_id = ? ORDER BY book_id ASC, type ASC, status ASC, update_date DESC;";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, memberId);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CateExtend>>() {
            @Override
            public List<CateExtend> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "member_id");
                    final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_id");
                    final int _cursorIndexOfMemberCateId = CursorUtil.getColumnIndexOrThrow(_cursor, "member_cate_id");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
                    final int _cursorIndexOfHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "hidden");
                    final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                    final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "create_date");
                    final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "update_date");
                    final List<CateExtend> _result = new ArrayList<CateExtend>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final CateExtend _item;
                        final long _tmpMemberId;
                        _tmpMemberId = _cursor.getLong(_cursorIndexOfMemberId);
                        final long _tmpBookId;
                        _tmpBookId = _cursor.getLong(_cursorIndexOfBookId);
                        final long _tmpMemberCateId;
                        _tmpMemberCateId = _cursor.getLong(_cursorIndexOfMemberCateId);
                        final int _tmpType;
                        _tmpType = _cursor.getInt(_cursorIndexOfType);
                        final int _tmpSort;
                        _tmpSort = _cursor.getInt(_cursorIndexOfSort);
                        final boolean _tmpHidden;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfHidden);
                        _tmpHidden = _tmp != 0;
                        final int _tmpStatus;
                        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
                        final Date _tmpCreateDate;
                        final long _tmp_1;
                        _tmp_1 = _cursor.getLong(_cursorIndexOfCreateDate);
                        _tmpCreateDate = converter.fromTimestamp(_tmp_1);
                        final Date _tmpUpdateDate;
                        final long _tmp_2;
                        _tmp_2 = _cursor.getLong(_cursorIndexOfUpdateDate);
                        _tmpUpdateDate = converter.fromTimestamp(_tmp_2);
                        // The all-arguments constructor is called in the table's column order,
                        // with hidden converted from an int and both dates passed through the
                        // converter.
                        _item = new CateExtend(_tmpMemberId,_tmpBookId,_tmpMemberCateId,_tmpType,_tmpSort,_tmpHidden,_tmpStatus,_tmpCreateDate,_tmpUpdateDate);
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
    public Object deleteAllCateExtends(
            Continuation<? super Integer> continuation) {
        // This is the same shared-statement pattern as deleteByCateAndUser, but with nothing to
        // bind.
        return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllCateExtends.acquire();
                __db.beginTransaction();
                try {
                    // The result is the number of rows removed across every member.
                    final Integer _result = _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return _result;
                } finally {
                    __db.endTransaction();
                    __preparedStmtOfDeleteAllCateExtends.release(_stmt);
                }
            }
        }, continuation);
    }

    @Override
    public Object selectActiveByUser(final long memberId,
            Continuation<? super List<CateExtend>> continuation) {
        // Only rows with status 0 are returned, which is the status updateVisibility writes. They
        // are ordered per book with shown rows before hidden ones, then by sort, then by category
        // id.
        final String _sql = "SELECT * FROM cate_extend WHERE status = 0 AND member_id = ? ORDER BY book_id, hidden, sort, member_cate_id;";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, memberId);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CateExtend>>() {
            @Override
            public List<CateExtend> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "member_id");
                    final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_id");
                    final int _cursorIndexOfMemberCateId = CursorUtil.getColumnIndexOrThrow(_cursor, "member_cate_id");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
                    final int _cursorIndexOfHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "hidden");
                    final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                    final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "create_date");
                    final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "update_date");
                    final List<CateExtend> _result = new ArrayList<CateExtend>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final CateExtend _item;
                        final long _tmpMemberId;
                        _tmpMemberId = _cursor.getLong(_cursorIndexOfMemberId);
                        final long _tmpBookId;
                        _tmpBookId = _cursor.getLong(_cursorIndexOfBookId);
                        final long _tmpMemberCateId;
                        _tmpMemberCateId = _cursor.getLong(_cursorIndexOfMemberCateId);
                        final int _tmpType;
                        _tmpType = _cursor.getInt(_cursorIndexOfType);
                        final int _tmpSort;
                        _tmpSort = _cursor.getInt(_cursorIndexOfSort);
                        final boolean _tmpHidden;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfHidden);
                        _tmpHidden = _tmp != 0;
                        final int _tmpStatus;
                        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
                        final Date _tmpCreateDate;
                        final long _tmp_1;
                        _tmp_1 = _cursor.getLong(_cursorIndexOfCreateDate);
                        _tmpCreateDate = converter.fromTimestamp(_tmp_1);
                        final Date _tmpUpdateDate;
                        final long _tmp_2;
                        _tmp_2 = _cursor.getLong(_cursorIndexOfUpdateDate);
                        _tmpUpdateDate = converter.fromTimestamp(_tmp_2);
                        // Each row is mapped exactly as in selectByUser, with the same column
                        // lookups and conversions.
                        _item = new CateExtend(_tmpMemberId,_tmpBookId,_tmpMemberCateId,_tmpType,_tmpSort,_tmpHidden,_tmpStatus,_tmpCreateDate,_tmpUpdateDate);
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
}
