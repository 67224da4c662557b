/*
 * Stores and queries auto-bill rules in the rule table. Single-rule and list writes go through
 * three adapters built in the constructor: insert-or-replace, update by id and delete by id. Bulk
 * changes keyed by book, category, asset or tag use shared statements that are acquired, bound,
 * run inside a transaction and then released. The three read methods join each rule with its book,
 * category and asset and fill a RuleData with the same mapping code. Tag ids are stored as a
 * string through LongListConverter and dates as integers through DateConverter, so the write and
 * read conversions must stay in step.
 */
package app.bill.dao;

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
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.android.miaoa.achai.database.LongListConverter;
import com.android.miaoa.achai.entity.autoBill.Rule;
import com.android.miaoa.achai.entity.autoBill.RuleData;
import com.android.miaoa.achai.database.DateConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Room DAO for the rule table. Every method hands its work to CoroutinesRoom.execute, so callers
 * suspend; the write methods pass true to run inside a transaction, the reads pass false.
 */
public final class RuleDaoImpl implements RuleDao {
   /**
    * One converter instance serves the bind code of both adapters and the cursor reads of all
    * queries.
    */
   private final DateConverter __dateConverter = new DateConverter();
   /**
    * The database every statement is compiled against. Each transaction in this class begins and
    * ends on it.
    */
   private final RoomDatabase __db;
   /**
    * Shared by insertRule and insertRules, so single and list inserts follow the same replace
    * behaviour.
    */
   private final EntityInsertionAdapter<Rule> __insertAdapterOfRule;
   /**
    * Removes a rule by id alone and is used by deleteRuleEntity.
    */
   private final EntityDeletionOrUpdateAdapter<Rule> __deleteAdapterOfRule;
   /**
    * Rewrites all eleven columns of the rule matched by id and is used by updateRule.
    */
   private final EntityDeletionOrUpdateAdapter<Rule> __updateAdapterOfRule;
   /**
    * The five shared statements below are each acquired once per call and released after that
    * call's transaction ends. A statement left unreleased stays held.
    */
   private final SharedSQLiteStatement __preparedStmtOfDeleteByIdStatement;
   private final SharedSQLiteStatement __preparedStmtOfDeleteByBookIdStatement;
   private final SharedSQLiteStatement __preparedStmtOfClearAssets;
   private final SharedSQLiteStatement __preparedStmtOfDeleteByCateIdStatement;
   private final SharedSQLiteStatement __preparedStmtOfRemoveTag;

   /**
    * Builds every adapter and shared statement once. The read queries and the NOT IN delete are
    * built per call instead, because their SQL or bindings change each time.
    */
   public RuleDaoImpl(RoomDatabase __db) {
      this.__db = __db;
      this.__insertAdapterOfRule = new EntityInsertionAdapter<Rule>(__db) {
         @Override
         public void bind(SupportSQLiteStatement statement, Rule entity) {
            statement.bindLong(1, entity.getId());
            // A null keyword is stored as NULL rather than passed to bindString.
            if (entity.getKeyWord() == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, entity.getKeyWord());
            }

            statement.bindLong(3, entity.getSource());
            statement.bindLong(4, entity.getMemberId());
            statement.bindLong(5, entity.getType());
            statement.bindLong(6, entity.getBookId());
            statement.bindLong(7, entity.getMemberCateId());
            statement.bindLong(8, entity.getAssetsId());
            // The converter's result decides between NULL and a string, so a null result stores
            // NULL in tag_ids.
            String __tmpListConv = LongListConverter.INSTANCE.toDatabaseString(entity.getTagIds());
            if (__tmpListConv == null) {
               statement.bindNull(9);
            } else {
               statement.bindString(9, __tmpListConv);
            }

            // Dates are stored as integers through the shared converter; the read side turns the
            // same integers back into dates.
            statement.bindLong(10, RuleDaoImpl.this.__dateConverter.dateToTimestamp(entity.getCreateDate()));
            statement.bindLong(11, RuleDaoImpl.this.__dateConverter.dateToTimestamp(entity.getUpdateDate()));
         }

         @Override
         public String createQuery() {
            // OR REPLACE means a rule whose id already exists has its whole row replaced instead
            // of failing. The bind order in bind() must follow this column list exactly, slot 1
            // being id and slot 11 update_date.
            return "INSERT OR REPLACE INTO `rule` (`id`,`key_word`,`source`,`member_id`,`type`,`book_id`,`member_cate_id`,`assets_id`,`tag_ids`,`create_date`,`update_date`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
         }
      };
      this.__deleteAdapterOfRule = new EntityDeletionOrUpdateAdapter<Rule>(__db) {
         @Override
         public void bind(SupportSQLiteStatement statement, Rule entity) {
            // Only the id is bound, so the delete matches by primary key and ignores every other
            // field of the entity.
            statement.bindLong(1, entity.getId());
         }

         @Override
         public String createQuery() {
            return "DELETE FROM `rule` WHERE `id` = ?";
         }
      };
      this.__updateAdapterOfRule = new EntityDeletionOrUpdateAdapter<Rule>(__db) {
         @Override
         public void bind(SupportSQLiteStatement statement, Rule entity) {
            // Binds slots 1 to 11 in the same order as the insert adapter. A change to one column
            // list or bind order has to be made in both adapters.
            statement.bindLong(1, entity.getId());
            if (entity.getKeyWord() == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, entity.getKeyWord());
            }

            statement.bindLong(3, entity.getSource());
            statement.bindLong(4, entity.getMemberId());
            statement.bindLong(5, entity.getType());
            statement.bindLong(6, entity.getBookId());
            statement.bindLong(7, entity.getMemberCateId());
            statement.bindLong(8, entity.getAssetsId());
            String __tmpListConv = LongListConverter.INSTANCE.toDatabaseString(entity.getTagIds());
            if (__tmpListConv == null) {
               statement.bindNull(9);
            } else {
               statement.bindString(9, __tmpListConv);
            }

            statement.bindLong(10, RuleDaoImpl.this.__dateConverter.dateToTimestamp(entity.getCreateDate()));
            statement.bindLong(11, RuleDaoImpl.this.__dateConverter.dateToTimestamp(entity.getUpdateDate()));
            // Slot 12 is the WHERE id, bound from the same getter as slot 1, so an update can
            // never move a rule to another id.
            statement.bindLong(12, entity.getId());
         }

         @Override
         public String createQuery() {
            // OR ABORT undoes this statement on a constraint conflict and reports it as an error.
            // A rule whose id is absent changes nothing and yields a count of 0.
            return "UPDATE OR ABORT `rule` SET `id` = ?,`key_word` = ?,`source` = ?,`member_id` = ?,`type` = ?,`book_id` = ?,`member_cate_id` = ?,`assets_id` = ?,`tag_ids` = ?,`create_date` = ?,`update_date` = ? WHERE `id` = ?";
         }
      };
      this.__preparedStmtOfDeleteByIdStatement = new SharedSQLiteStatement(__db) {
         @Override
         public String createQuery() {
            // Deletes by primary key through a shared statement, so it needs only the id and not a
            // whole entity.
            return "DELETE FROM rule WHERE id = ?;";
         }
      };
      this.__preparedStmtOfDeleteByBookIdStatement = new SharedSQLiteStatement(__db) {
         @Override
         public String createQuery() {
            // Every rule of the book is deleted.
            return "DELETE FROM rule WHERE book_id = ?;";
         }
      };
      this.__preparedStmtOfClearAssets = new SharedSQLiteStatement(__db) {
         @Override
         public String createQuery() {
            // Rules pointing at the asset are kept and only their asset reference is set to 0,
            // unlike the category and book paths, which delete the rules.
            return "UPDATE rule SET assets_id = 0 WHERE assets_id = ?;";
         }
      };
      this.__preparedStmtOfDeleteByCateIdStatement = new SharedSQLiteStatement(__db) {
         @Override
         public String createQuery() {
            // Every rule tied to the category is deleted, not just detached from it.
            return "DELETE FROM rule WHERE member_cate_id = ?;";
         }
      };
      // Removes the tag id from the comma-separated tag list of every rule holding it
      this.__preparedStmtOfRemoveTag = new SharedSQLiteStatement(__db) {
         @Override
         public String createQuery() {
            // The list is matched only where the id has a comma on both sides, so a stored value
            // like ",3,7,9," with tag 7 becomes ",3,9,", while ",3,17," is left alone because
            // ",7," does not occur in it. An id that is not wrapped by commas on both sides is
            // never matched by either the WHERE or the replace.
            return "UPDATE rule SET tag_ids = replace(tag_ids,','||?||',',',') WHERE tag_ids LIKE '%,'||?||',%';";
         }
      };
   }

   /**
    * No converters are supplied from outside; this DAO calls its date and list converters itself.
    */
   public static List<Class<?>> getRequiredConverters() {
      return Collections.emptyList();
   }

   @Override
   public Object insertRules(final List<Rule> entity, final Continuation<? super List<Long>> continuation) {
      // All rules go in one transaction, so a failure rolls back the whole list. The returned ids
      // follow the input order.
      return CoroutinesRoom.execute(this.__db, true, new Callable<List<Long>>() {
         @Override
         public List<Long> call() throws Exception {
            // The transaction is opened inside the callable, on whatever thread
            // CoroutinesRoom.execute runs it.
            __db.beginTransaction();

            List<Long> result;
            try {
               result = __insertAdapterOfRule.insertAndReturnIdsList(entity);
               __db.setTransactionSuccessful();
            } finally {
               __db.endTransaction();
            }

            // result is read only after endTransaction. If the insert throws, the exception passes
            // through the finally block and this line is never reached.
            return result;
         }
      }, continuation);
   }

   @Override
   public Object deleteRuleById(final long ruleId, final Continuation<? super Integer> continuation) {
      return CoroutinesRoom.execute(this.__db, true, new Callable<Integer>() {
         @Override
         public Integer call() throws Exception {
            // The shared statement is acquired and bound before the transaction starts and
            // released only after it ends, so a later call can reuse it even if this one throws.
            SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByIdStatement.acquire();
            _stmt.bindLong(1, ruleId);
            // setTransactionSuccessful is reached only when the delete returns normally; an
            // exception skips it and endTransaction rolls back.
            __db.beginTransaction();

            Integer result;
            try {
               // The number of rows deleted, 1 when the id exists and 0 otherwise.
               result = _stmt.executeUpdateDelete();
               __db.setTransactionSuccessful();
            } finally {
               __db.endTransaction();
               // The release sits in the same finally block as endTransaction, so the statement is
               // returned even when the delete fails.
               __preparedStmtOfDeleteByIdStatement.release(_stmt);
            }

            return result;
         }
      }, continuation);
   }

   @Override
   public Object deleteByMemberCateId(final long memberCateId, final Continuation<? super Integer> continuation) {
      return CoroutinesRoom.execute(this.__db, true, new Callable<Integer>() {
         @Override
         public Integer call() throws Exception {
            // Uses the same acquire, bind, transaction and release order as deleteRuleById, with
            // the category id in the single slot.
            SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByCateIdStatement.acquire();
            _stmt.bindLong(1, memberCateId);
            __db.beginTransaction();

            Integer result;
            try {
               // Counts the rules removed. For example, a category referenced by four rules yields
               // 4.
               result = _stmt.executeUpdateDelete();
               __db.setTransactionSuccessful();
            } finally {
               __db.endTransaction();
               __preparedStmtOfDeleteByCateIdStatement.release(_stmt);
            }

            return result;
         }
      }, continuation);
   }

   @Override
   public Object deleteByBookId(final long bookId, final Continuation<? super Integer> continuation) {
      return CoroutinesRoom.execute(this.__db, true, new Callable<Integer>() {
         @Override
         public Integer call() throws Exception {
            // Binds the book id into the single slot of the book-wide delete, then runs it under
            // the same transaction pattern.
            SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByBookIdStatement.acquire();
            _stmt.bindLong(1, bookId);
            __db.beginTransaction();

            Integer result;
            try {
               // Counts every rule of the book that was removed, 0 when the book has none.
               result = _stmt.executeUpdateDelete();
               __db.setTransactionSuccessful();
            } finally {
               __db.endTransaction();
               __preparedStmtOfDeleteByBookIdStatement.release(_stmt);
            }

            return result;
         }
      }, continuation);
   }

   @Override
   public Object selectCustomRules(final long memberId, final Continuation<? super List<RuleData>> continuation) {
      // Only source 1 rules of the given member are listed, newest first. The category and asset
      // "type" columns are aliased so that the lookup of "type" below resolves to the rule's own
      // column, not a joined one; renaming any alias here breaks the matching
      // getColumnIndexOrThrow call with an exception.
      final String _sql = "SELECT a.*, b.name AS bookName, b.icon AS bookIcon, b.tag AS bookTag, c.cate_id, c.type AS cateType, c.title AS cateTitle, c.base_icon AS cateBaseIcon, c.icon AS cateIcon, IFNULL(c.is_custom, 0) AS isCateCustom, d.type_id AS assetsTypeId, d.type AS assetsType, d.type_name AS assetsTypeName, d.type_title AS assetsTypeTitle, d.name AS assetsName, d.icon AS assetsIcon FROM rule a LEFT JOIN bill_book b ON b.id = a.book_id LEFT JOIN category c ON c.id = a.member_cate_id LEFT JOIN assets d ON d.id = a.assets_id WHERE a.source = 1 AND a.member_id = ? ORDER BY a.create_date DESC;";
      // The query object is acquired before the callable runs and released in its finally block,
      // so it is returned to Room's pool even when reading throws.
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
      int _argIndex = 1;
      _statement.bindLong(_argIndex, memberId);
      // The signal lets a cancelled coroutine abort the running query.
      CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
      return CoroutinesRoom.execute(this.__db, false, _cancellationSignal, new Callable<List<RuleData>>() {
         @Override
         public List<RuleData> call() throws Exception {
            // The cursor is closed and the query released in the finally block, whether or not the
            // mapping succeeds.
            Cursor _cursor = DBUtil.query(__db, _statement, false, null);

            List result;
            try {
               // All column indexes are looked up once, before the loop, so each row reads by
               // position instead of by name.
               int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
               int _cursorIndexOfKeyWord = CursorUtil.getColumnIndexOrThrow(_cursor, "key_word");
               int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
               int _cursorIndexOfMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "member_id");
               int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
               int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_id");
               int _cursorIndexOfMemberCateId = CursorUtil.getColumnIndexOrThrow(_cursor, "member_cate_id");
               int _cursorIndexOfAssetsId = CursorUtil.getColumnIndexOrThrow(_cursor, "assets_id");
               int _cursorIndexOfTagIds = CursorUtil.getColumnIndexOrThrow(_cursor, "tag_ids");
               int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "create_date");
               int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "update_date");
               int _cursorIndexOfBookName = CursorUtil.getColumnIndexOrThrow(_cursor, "bookName");
               int _cursorIndexOfBookIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "bookIcon");
               int _cursorIndexOfBookTag = CursorUtil.getColumnIndexOrThrow(_cursor, "bookTag");
               int _cursorIndexOfCateId = CursorUtil.getColumnIndexOrThrow(_cursor, "cate_id");
               int _cursorIndexOfCateType = CursorUtil.getColumnIndexOrThrow(_cursor, "cateType");
               int _cursorIndexOfCateTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "cateTitle");
               int _cursorIndexOfCateBaseIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "cateBaseIcon");
               int _cursorIndexOfCateIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "cateIcon");
               int _cursorIndexOfIsCateCustom = CursorUtil.getColumnIndexOrThrow(_cursor, "isCateCustom");
               int _cursorIndexOfAssetsTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "assetsTypeId");
               int _cursorIndexOfAssetsType = CursorUtil.getColumnIndexOrThrow(_cursor, "assetsType");
               int _cursorIndexOfAssetsTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "assetsTypeName");
               int _cursorIndexOfAssetsTypeTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "assetsTypeTitle");
               int _cursorIndexOfAssetsName = CursorUtil.getColumnIndexOrThrow(_cursor, "assetsName");
               int _cursorIndexOfAssetsIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "assetsIcon");
               // The cursor's row count is used only as the initial capacity, so the list is not
               // resized while rows are added.
               List _result = new ArrayList(_cursor.getCount());

               // Produces one RuleData per row in the query's order. An empty cursor yields an
               // empty list.
               while(_cursor.moveToNext()) {
                  // Book fields come from the LEFT JOIN and are NULL when no book matches, so each
                  // one is checked with isNull.
                  String _tmpBookName;
                  if (_cursor.isNull(_cursorIndexOfBookName)) {
                     _tmpBookName = null;
                  } else {
                     _tmpBookName = _cursor.getString(_cursorIndexOfBookName);
                  }

                  String _tmpBookIcon;
                  if (_cursor.isNull(_cursorIndexOfBookIcon)) {
                     _tmpBookIcon = null;
                  } else {
                     _tmpBookIcon = _cursor.getString(_cursorIndexOfBookIcon);
                  }

                  String _tmpBookTag;
                  if (_cursor.isNull(_cursorIndexOfBookTag)) {
                     _tmpBookTag = null;
                  } else {
                     _tmpBookTag = _cursor.getString(_cursorIndexOfBookTag);
                  }

                  // These joined numeric columns are read without a null check. When the LEFT JOIN
                  // finds no category or asset they are NULL, and the Android cursor returns 0 for
                  // them.
                  long _tmpCateId = _cursor.getLong(_cursorIndexOfCateId);
                  int _tmpCateType = _cursor.getInt(_cursorIndexOfCateType);
                  String _tmpCateTitle;
                  if (_cursor.isNull(_cursorIndexOfCateTitle)) {
                     _tmpCateTitle = null;
                  } else {
                     _tmpCateTitle = _cursor.getString(_cursorIndexOfCateTitle);
                  }

                  String _tmpCateBaseIcon;
                  if (_cursor.isNull(_cursorIndexOfCateBaseIcon)) {
                     _tmpCateBaseIcon = null;
                  } else {
                     _tmpCateBaseIcon = _cursor.getString(_cursorIndexOfCateBaseIcon);
                  }

                  String _tmpCateIcon;
                  if (_cursor.isNull(_cursorIndexOfCateIcon)) {
                     _tmpCateIcon = null;
                  } else {
                     _tmpCateIcon = _cursor.getString(_cursorIndexOfCateIcon);
                  }

                  // The query wraps is_custom in IFNULL, so a rule without a matching category
                  // reads as not custom instead of reaching getInt with NULL.
                  boolean isCateCustom = false;
                  if (_cursor.getInt(_cursorIndexOfIsCateCustom) != 0) {
                     isCateCustom = true;
                  }

                  boolean _tmpIsCateCustom = isCateCustom;
                  int _tmpAssetsTypeId = _cursor.getInt(_cursorIndexOfAssetsTypeId);
                  int _tmpAssetsType = _cursor.getInt(_cursorIndexOfAssetsType);
                  String _tmpAssetsTypeName;
                  if (_cursor.isNull(_cursorIndexOfAssetsTypeName)) {
                     _tmpAssetsTypeName = null;
                  } else {
                     _tmpAssetsTypeName = _cursor.getString(_cursorIndexOfAssetsTypeName);
                  }

                  String _tmpAssetsTypeTitle;
                  if (_cursor.isNull(_cursorIndexOfAssetsTypeTitle)) {
                     _tmpAssetsTypeTitle = null;
                  } else {
                     _tmpAssetsTypeTitle = _cursor.getString(_cursorIndexOfAssetsTypeTitle);
                  }

                  String _tmpAssetsName;
                  if (_cursor.isNull(_cursorIndexOfAssetsName)) {
                     _tmpAssetsName = null;
                  } else {
                     _tmpAssetsName = _cursor.getString(_cursorIndexOfAssetsName);
                  }

                  String _tmpAssetsIcon;
                  if (_cursor.isNull(_cursorIndexOfAssetsIcon)) {
                     _tmpAssetsIcon = null;
                  } else {
                     _tmpAssetsIcon = _cursor.getString(_cursorIndexOfAssetsIcon);
                  }

                  // The joined fields go through the RuleData constructor, and the rule's own
                  // columns are set afterwards through setters; a new rule column needs both the
                  // query and a setter call here.
                  Rule _item = new RuleData(_tmpBookName, _tmpBookIcon, _tmpBookTag, _tmpCateId, _tmpCateType, _tmpCateTitle, _tmpCateBaseIcon, _tmpCateIcon, _tmpIsCateCustom, _tmpAssetsTypeId, _tmpAssetsType, _tmpAssetsTypeName, _tmpAssetsTypeTitle, _tmpAssetsName, _tmpAssetsIcon);
                  // The rule's own id, read from a.*, not from any joined table.
                  _item.setId(_cursor.getLong(_cursorIndexOfId));
                  String _tmpValue;
                  if (_cursor.isNull(_cursorIndexOfKeyWord)) {
                     _tmpValue = null;
                  } else {
                     _tmpValue = _cursor.getString(_cursorIndexOfKeyWord);
                  }

                  _item.setKeyWord(_tmpValue);
                  // This is always 1 here, because the WHERE clause keeps only source 1 rules.
                  _item.setSource(_cursor.getInt(_cursorIndexOfSource));
                  _item.setMemberId(_cursor.getLong(_cursorIndexOfMemberId));
                  _item.setType(_cursor.getInt(_cursorIndexOfType));
                  _item.setBookId(_cursor.getLong(_cursorIndexOfBookId));
                  _item.setMemberCateId(_cursor.getLong(_cursorIndexOfMemberCateId));
                  _item.setAssetsId(_cursor.getLong(_cursorIndexOfAssetsId));
                  // The same temporary is reused for tag_ids after key_word has been stored, so
                  // key_word must be set before this point.
                  if (_cursor.isNull(_cursorIndexOfTagIds)) {
                     _tmpValue = null;
                  } else {
                     _tmpValue = _cursor.getString(_cursorIndexOfTagIds);
                  }

                  _item.setTagIds(LongListConverter.INSTANCE.fromDatabaseString(_tmpValue));
                  // A NULL date column reads as 0 through getLong before it reaches the converter.
                  _item.setCreateDate(RuleDaoImpl.this.__dateConverter.fromTimestamp(_cursor.getLong(_cursorIndexOfCreateDate)));
                  _item.setUpdateDate(RuleDaoImpl.this.__dateConverter.fromTimestamp(_cursor.getLong(_cursorIndexOfUpdateDate)));
                  _result.add(_item);
               }

               // The list is handed out only after the loop finishes. A thrown mapping error
               // leaves result unassigned and propagates.
               result = _result;
            } finally {
               _cursor.close();
               _statement.release();
            }

            return result;
         }
      }, continuation);
   }

   @Override
   public Object selectByLike(final String keyWord, final long memberId, final Continuation<? super List<RuleData>> continuation) {
      // The keyword is wrapped in % on both ends, so "tea" matches "milk tea" and "teacup". Any %
      // or _ inside the keyword also acts as a wildcard, since it is not escaped. Only source 1
      // rules of the member are searched.
      final String _sql = "SELECT a.*, b.name AS bookName, b.icon AS bookIcon, b.tag AS bookTag, c.cate_id, c.type AS cateType, c.title AS cateTitle, c.base_icon AS cateBaseIcon, c.icon AS cateIcon, IFNULL(c.is_custom, 0) AS isCateCustom, d.type_id AS assetsTypeId, d.type AS assetsType, d.type_name AS assetsTypeName, d.type_title AS assetsTypeTitle, d.name AS assetsName, d.icon AS assetsIcon FROM rule a LEFT JOIN bill_book b ON b.id = a.book_id LEFT JOIN category c ON c.id = a.member_cate_id LEFT JOIN assets d ON d.id = a.assets_id WHERE a.source = 1 AND a.member_id = ? AND a.key_word LIKE '%' || ? ||'%' ORDER BY a.create_date DESC;";
      // There are two slots in placeholder order: memberId comes first and the keyword second.
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
      int _argIndex = 1;
      _statement.bindLong(_argIndex, memberId);
      _argIndex = 2;
      // A null keyword makes the LIKE compare against NULL, so the query returns an empty list
      // rather than every rule.
      if (keyWord == null) {
         _statement.bindNull(_argIndex);
      } else {
         _statement.bindString(_argIndex, keyWord);
      }

      CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
      return CoroutinesRoom.execute(this.__db, false, _cancellationSignal, new Callable<List<RuleData>>() {
         @Override
         public List<RuleData> call() throws Exception {
            // From here the cursor mapping is the same as in selectCustomRules. A change to the
            // selected columns needs the same change in all three read methods.
            Cursor _cursor = DBUtil.query(__db, _statement, false, null);

            List result;
            try {
               int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
               int _cursorIndexOfKeyWord = CursorUtil.getColumnIndexOrThrow(_cursor, "key_word");
               int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
               int _cursorIndexOfMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "member_id");
               int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
               int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_id");
               int _cursorIndexOfMemberCateId = CursorUtil.getColumnIndexOrThrow(_cursor, "member_cate_id");
               int _cursorIndexOfAssetsId = CursorUtil.getColumnIndexOrThrow(_cursor, "assets_id");
               int _cursorIndexOfTagIds = CursorUtil.getColumnIndexOrThrow(_cursor, "tag_ids");
               int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "create_date");
               int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "update_date");
               int _cursorIndexOfBookName = CursorUtil.getColumnIndexOrThrow(_cursor, "bookName");
               int _cursorIndexOfBookIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "bookIcon");
               int _cursorIndexOfBookTag = CursorUtil.getColumnIndexOrThrow(_cursor, "bookTag");
               int _cursorIndexOfCateId = CursorUtil.getColumnIndexOrThrow(_cursor, "cate_id");
               int _cursorIndexOfCateType = CursorUtil.getColumnIndexOrThrow(_cursor, "cateType");
               int _cursorIndexOfCateTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "cateTitle");
               int _cursorIndexOfCateBaseIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "cateBaseIcon");
               int _cursorIndexOfCateIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "cateIcon");
               int _cursorIndexOfIsCateCustom = CursorUtil.getColumnIndexOrThrow(_cursor, "isCateCustom");
               int _cursorIndexOfAssetsTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "assetsTypeId");
               int _cursorIndexOfAssetsType = CursorUtil.getColumnIndexOrThrow(_cursor, "assetsType");
               int _cursorIndexOfAssetsTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "assetsTypeName");
               int _cursorIndexOfAssetsTypeTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "assetsTypeTitle");
               int _cursorIndexOfAssetsName = CursorUtil.getColumnIndexOrThrow(_cursor, "assetsName");
               int _cursorIndexOfAssetsIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "assetsIcon");
               List _result = new ArrayList(_cursor.getCount());

               // Each matching row becomes a RuleData, newest first. When no keyword matches, the
               // list is empty.
               while(_cursor.moveToNext()) {
                  String _tmpBookName;
                  if (_cursor.isNull(_cursorIndexOfBookName)) {
                     _tmpBookName = null;
                  } else {
                     _tmpBookName = _cursor.getString(_cursorIndexOfBookName);
                  }

                  String _tmpBookIcon;
                  if (_cursor.isNull(_cursorIndexOfBookIcon)) {
                     _tmpBookIcon = null;
                  } else {
                     _tmpBookIcon = _cursor.getString(_cursorIndexOfBookIcon);
                  }

                  String _tmpBookTag;
                  if (_cursor.isNull(_cursorIndexOfBookTag)) {
                     _tmpBookTag = null;
                  } else {
                     _tmpBookTag = _cursor.getString(_cursorIndexOfBookTag);
                  }

                  long _tmpCateId = _cursor.getLong(_cursorIndexOfCateId);
                  int _tmpCateType = _cursor.getInt(_cursorIndexOfCateType);
                  String _tmpCateTitle;
                  if (_cursor.isNull(_cursorIndexOfCateTitle)) {
                     _tmpCateTitle = null;
                  } else {
                     _tmpCateTitle = _cursor.getString(_cursorIndexOfCateTitle);
                  }

                  String _tmpCateBaseIcon;
                  if (_cursor.isNull(_cursorIndexOfCateBaseIcon)) {
                     _tmpCateBaseIcon = null;
                  } else {
                     _tmpCateBaseIcon = _cursor.getString(_cursorIndexOfCateBaseIcon);
                  }

                  String _tmpCateIcon;
                  if (_cursor.isNull(_cursorIndexOfCateIcon)) {
                     _tmpCateIcon = null;
                  } else {
                     _tmpCateIcon = _cursor.getString(_cursorIndexOfCateIcon);
                  }

                  boolean isCateCustom = false;
                  if (_cursor.getInt(_cursorIndexOfIsCateCustom) != 0) {
                     isCateCustom = true;
                  }

                  boolean _tmpIsCateCustom = isCateCustom;
                  int _tmpAssetsTypeId = _cursor.getInt(_cursorIndexOfAssetsTypeId);
                  int _tmpAssetsType = _cursor.getInt(_cursorIndexOfAssetsType);
                  String _tmpAssetsTypeName;
                  if (_cursor.isNull(_cursorIndexOfAssetsTypeName)) {
                     _tmpAssetsTypeName = null;
                  } else {
                     _tmpAssetsTypeName = _cursor.getString(_cursorIndexOfAssetsTypeName);
                  }

                  String _tmpAssetsTypeTitle;
                  if (_cursor.isNull(_cursorIndexOfAssetsTypeTitle)) {
                     _tmpAssetsTypeTitle = null;
                  } else {
                     _tmpAssetsTypeTitle = _cursor.getString(_cursorIndexOfAssetsTypeTitle);
                  }

                  String _tmpAssetsName;
                  if (_cursor.isNull(_cursorIndexOfAssetsName)) {
                     _tmpAssetsName = null;
                  } else {
                     _tmpAssetsName = _cursor.getString(_cursorIndexOfAssetsName);
                  }

                  String _tmpAssetsIcon;
                  if (_cursor.isNull(_cursorIndexOfAssetsIcon)) {
                     _tmpAssetsIcon = null;
                  } else {
                     _tmpAssetsIcon = _cursor.getString(_cursorIndexOfAssetsIcon);
                  }

                  Rule _item = new RuleData(_tmpBookName, _tmpBookIcon, _tmpBookTag, _tmpCateId, _tmpCateType, _tmpCateTitle, _tmpCateBaseIcon, _tmpCateIcon, _tmpIsCateCustom, _tmpAssetsTypeId, _tmpAssetsType, _tmpAssetsTypeName, _tmpAssetsTypeTitle, _tmpAssetsName, _tmpAssetsIcon);
                  _item.setId(_cursor.getLong(_cursorIndexOfId));
                  String _tmpValue;
                  if (_cursor.isNull(_cursorIndexOfKeyWord)) {
                     _tmpValue = null;
                  } else {
                     _tmpValue = _cursor.getString(_cursorIndexOfKeyWord);
                  }

                  _item.setKeyWord(_tmpValue);
                  _item.setSource(_cursor.getInt(_cursorIndexOfSource));
                  _item.setMemberId(_cursor.getLong(_cursorIndexOfMemberId));
                  _item.setType(_cursor.getInt(_cursorIndexOfType));
                  _item.setBookId(_cursor.getLong(_cursorIndexOfBookId));
                  _item.setMemberCateId(_cursor.getLong(_cursorIndexOfMemberCateId));
                  // The ids of the rule's own category and asset are kept separately from the
                  // joined fields. They keep their stored value even when the join found nothing.
                  _item.setAssetsId(_cursor.getLong(_cursorIndexOfAssetsId));
                  if (_cursor.isNull(_cursorIndexOfTagIds)) {
                     _tmpValue = null;
                  } else {
                     _tmpValue = _cursor.getString(_cursorIndexOfTagIds);
                  }

                  // The stored tag string goes back through the same converter that wrote it,
                  // including the null case.
                  _item.setTagIds(LongListConverter.INSTANCE.fromDatabaseString(_tmpValue));
                  _item.setCreateDate(RuleDaoImpl.this.__dateConverter.fromTimestamp(_cursor.getLong(_cursorIndexOfCreateDate)));
                  _item.setUpdateDate(RuleDaoImpl.this.__dateConverter.fromTimestamp(_cursor.getLong(_cursorIndexOfUpdateDate)));
                  _result.add(_item);
               }

               result = _result;
            } finally {
               _cursor.close();
               _statement.release();
            }

            return result;
         }
      }, continuation);
   }

   @Override
   public Object selectRuleAll(final long memberId, final Continuation<? super List<RuleData>> continuation) {
      // Rules with source 0 are returned for every member regardless of member_id, while source 1
      // rules only for the given member. Sorting by source descending puts the member's own rules
      // first, each group newest first.
      final String _sql = "SELECT a.*, b.name AS bookName, b.icon AS bookIcon, b.tag AS bookTag, c.cate_id, c.type AS cateType, c.title AS cateTitle, c.base_icon AS cateBaseIcon, c.icon AS cateIcon, IFNULL(c.is_custom, 0) AS isCateCustom, d.type_id AS assetsTypeId, d.type AS assetsType, d.type_name AS assetsTypeName, d.type_title AS assetsTypeTitle, d.name AS assetsName, d.icon AS assetsIcon FROM rule a LEFT JOIN bill_book b ON b.id = a.book_id LEFT JOIN category c ON c.id = a.member_cate_id LEFT JOIN assets d ON d.id = a.assets_id WHERE a.source = 0 OR (a.source = 1 AND a.member_id = ?) ORDER BY a.source DESC, a.create_date DESC;";
      // Only one slot is needed, because memberId appears only inside the parenthesised condition.
      // For example, with memberId 7, a source 0 rule owned by member 3 is returned, but a source
      // 1 rule of member 3 is not.
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
      int _argIndex = 1;
      _statement.bindLong(_argIndex, memberId);
      CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
      return CoroutinesRoom.execute(this.__db, false, _cancellationSignal, new Callable<List<RuleData>>() {
         @Override
         public List<RuleData> call() throws Exception {
            Cursor _cursor = DBUtil.query(__db, _statement, false, null);

            // As in the other reads, result is set only once every row has mapped.
            List result;
            try {
               int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
               int _cursorIndexOfKeyWord = CursorUtil.getColumnIndexOrThrow(_cursor, "key_word");
               int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
               int _cursorIndexOfMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "member_id");
               int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
               int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_id");
               int _cursorIndexOfMemberCateId = CursorUtil.getColumnIndexOrThrow(_cursor, "member_cate_id");
               int _cursorIndexOfAssetsId = CursorUtil.getColumnIndexOrThrow(_cursor, "assets_id");
               int _cursorIndexOfTagIds = CursorUtil.getColumnIndexOrThrow(_cursor, "tag_ids");
               int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "create_date");
               int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "update_date");
               int _cursorIndexOfBookName = CursorUtil.getColumnIndexOrThrow(_cursor, "bookName");
               int _cursorIndexOfBookIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "bookIcon");
               int _cursorIndexOfBookTag = CursorUtil.getColumnIndexOrThrow(_cursor, "bookTag");
               int _cursorIndexOfCateId = CursorUtil.getColumnIndexOrThrow(_cursor, "cate_id");
               int _cursorIndexOfCateType = CursorUtil.getColumnIndexOrThrow(_cursor, "cateType");
               int _cursorIndexOfCateTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "cateTitle");
               int _cursorIndexOfCateBaseIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "cateBaseIcon");
               int _cursorIndexOfCateIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "cateIcon");
               int _cursorIndexOfIsCateCustom = CursorUtil.getColumnIndexOrThrow(_cursor, "isCateCustom");
               int _cursorIndexOfAssetsTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "assetsTypeId");
               int _cursorIndexOfAssetsType = CursorUtil.getColumnIndexOrThrow(_cursor, "assetsType");
               int _cursorIndexOfAssetsTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "assetsTypeName");
               int _cursorIndexOfAssetsTypeTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "assetsTypeTitle");
               int _cursorIndexOfAssetsName = CursorUtil.getColumnIndexOrThrow(_cursor, "assetsName");
               int _cursorIndexOfAssetsIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "assetsIcon");
               List _result = new ArrayList(_cursor.getCount());

               // Rows arrive with source 1 rules first, so the list keeps the member's own rules
               // ahead of the shared ones.
               while(_cursor.moveToNext()) {
                  String _tmpBookName;
                  if (_cursor.isNull(_cursorIndexOfBookName)) {
                     _tmpBookName = null;
                  } else {
                     _tmpBookName = _cursor.getString(_cursorIndexOfBookName);
                  }

                  String _tmpBookIcon;
                  if (_cursor.isNull(_cursorIndexOfBookIcon)) {
                     _tmpBookIcon = null;
                  } else {
                     _tmpBookIcon = _cursor.getString(_cursorIndexOfBookIcon);
                  }

                  String _tmpBookTag;
                  if (_cursor.isNull(_cursorIndexOfBookTag)) {
                     _tmpBookTag = null;
                  } else {
                     _tmpBookTag = _cursor.getString(_cursorIndexOfBookTag);
                  }

                  long _tmpCateId = _cursor.getLong(_cursorIndexOfCateId);
                  int _tmpCateType = _cursor.getInt(_cursorIndexOfCateType);
                  String _tmpCateTitle;
                  if (_cursor.isNull(_cursorIndexOfCateTitle)) {
                     _tmpCateTitle = null;
                  } else {
                     _tmpCateTitle = _cursor.getString(_cursorIndexOfCateTitle);
                  }

                  String _tmpCateBaseIcon;
                  if (_cursor.isNull(_cursorIndexOfCateBaseIcon)) {
                     _tmpCateBaseIcon = null;
                  } else {
                     _tmpCateBaseIcon = _cursor.getString(_cursorIndexOfCateBaseIcon);
                  }

                  String _tmpCateIcon;
                  if (_cursor.isNull(_cursorIndexOfCateIcon)) {
                     _tmpCateIcon = null;
                  } else {
                     _tmpCateIcon = _cursor.getString(_cursorIndexOfCateIcon);
                  }

                  boolean isCateCustom = false;
                  if (_cursor.getInt(_cursorIndexOfIsCateCustom) != 0) {
                     isCateCustom = true;
                  }

                  boolean _tmpIsCateCustom = isCateCustom;
                  int _tmpAssetsTypeId = _cursor.getInt(_cursorIndexOfAssetsTypeId);
                  int _tmpAssetsType = _cursor.getInt(_cursorIndexOfAssetsType);
                  String _tmpAssetsTypeName;
                  if (_cursor.isNull(_cursorIndexOfAssetsTypeName)) {
                     _tmpAssetsTypeName = null;
                  } else {
                     _tmpAssetsTypeName = _cursor.getString(_cursorIndexOfAssetsTypeName);
                  }

                  String _tmpAssetsTypeTitle;
                  if (_cursor.isNull(_cursorIndexOfAssetsTypeTitle)) {
                     _tmpAssetsTypeTitle = null;
                  } else {
                     _tmpAssetsTypeTitle = _cursor.getString(_cursorIndexOfAssetsTypeTitle);
                  }

                  String _tmpAssetsName;
                  if (_cursor.isNull(_cursorIndexOfAssetsName)) {
                     _tmpAssetsName = null;
                  } else {
                     _tmpAssetsName = _cursor.getString(_cursorIndexOfAssetsName);
                  }

                  String _tmpAssetsIcon;
                  if (_cursor.isNull(_cursorIndexOfAssetsIcon)) {
                     _tmpAssetsIcon = null;
                  } else {
                     _tmpAssetsIcon = _cursor.getString(_cursorIndexOfAssetsIcon);
                  }

                  Rule _item = new RuleData(_tmpBookName, _tmpBookIcon, _tmpBookTag, _tmpCateId, _tmpCateType, _tmpCateTitle, _tmpCateBaseIcon, _tmpCateIcon, _tmpIsCateCustom, _tmpAssetsTypeId, _tmpAssetsType, _tmpAssetsTypeName, _tmpAssetsTypeTitle, _tmpAssetsName, _tmpAssetsIcon);
                  _item.setId(_cursor.getLong(_cursorIndexOfId));
                  String _tmpValue;
                  if (_cursor.isNull(_cursorIndexOfKeyWord)) {
                     _tmpValue = null;
                  } else {
                     _tmpValue = _cursor.getString(_cursorIndexOfKeyWord);
                  }

                  _item.setKeyWord(_tmpValue);
                  // The source is read back so that callers can tell the member's own rules from
                  // the shared ones in the combined list.
                  _item.setSource(_cursor.getInt(_cursorIndexOfSource));
                  _item.setMemberId(_cursor.getLong(_cursorIndexOfMemberId));
                  _item.setType(_cursor.getInt(_cursorIndexOfType));
                  _item.setBookId(_cursor.getLong(_cursorIndexOfBookId));
                  _item.setMemberCateId(_cursor.getLong(_cursorIndexOfMemberCateId));
                  _item.setAssetsId(_cursor.getLong(_cursorIndexOfAssetsId));
                  if (_cursor.isNull(_cursorIndexOfTagIds)) {
                     _tmpValue = null;
                  } else {
                     _tmpValue = _cursor.getString(_cursorIndexOfTagIds);
                  }

                  // A null tag_ids column is passed to the converter as null.
                  _item.setTagIds(LongListConverter.INSTANCE.fromDatabaseString(_tmpValue));
                  _item.setCreateDate(RuleDaoImpl.this.__dateConverter.fromTimestamp(_cursor.getLong(_cursorIndexOfCreateDate)));
                  _item.setUpdateDate(RuleDaoImpl.this.__dateConverter.fromTimestamp(_cursor.getLong(_cursorIndexOfUpdateDate)));
                  _result.add(_item);
               }

               result = _result;
            } finally {
               _cursor.close();
               _statement.release();
            }

            return result;
         }
      }, continuation);
   }

   @Override
   public Object removeTagId(final long tagId, final Continuation<? super Integer> continuation) {
      return CoroutinesRoom.execute(this.__db, true, new Callable<Integer>() {
         @Override
         public Integer call() throws Exception {
            // Like the other shared statements, it is acquired before binding and released in the
            // finally block after the transaction.
            SupportSQLiteStatement _stmt = __preparedStmtOfRemoveTag.acquire();
            // The statement has two placeholders, one in replace() and one in the LIKE pattern, so
            // the same tag id is bound to both; binding only slot 1 would leave the LIKE comparing
            // against NULL and no row would change.
            _stmt.bindLong(1, tagId);
            _stmt.bindLong(2, tagId);
            __db.beginTransaction();

            Integer result;
            try {
               // Counts the rules whose tag list held the id. For example, two rules containing
               // ",7," give 2 when tag 7 is removed.
               result = _stmt.executeUpdateDelete();
               __db.setTransactionSuccessful();
            } finally {
               __db.endTransaction();
               __preparedStmtOfRemoveTag.release(_stmt);
            }

            return result;
         }
      }, continuation);
   }

   @Override
   public Object deleteNotInRules(final List<Long> ids, final long memberId, final Continuation<? super Integer> continuation) {
      return CoroutinesRoom.execute(this.__db, true, new Callable<Integer>() {
         @Override
         public Integer call() throws Exception {
            // The delete is scoped by member_id, so rules of other members are never touched. For
            // example, memberId 4 with ids [2, 5] builds "DELETE FROM rule WHERE member_id = ? AND
            // id NOT IN(?,?);" binding 4, 2 and 5. It removes every rule of member 4 except 2 and
            // 5.
            StringBuilder _stringBuilder = StringUtil.newStringBuilder();
            _stringBuilder.append("DELETE FROM rule WHERE member_id = ");
            _stringBuilder.append("?");
            _stringBuilder.append(" AND id NOT IN(");
            // The placeholder count follows the list size, so the SQL differs per call and is
            // compiled fresh instead of coming from a shared statement. An empty list yields "NOT
            // IN()", which SQLite accepts as always true, so every rule of the member is deleted.
            // A list longer than SQLite's host-parameter limit fails to compile.
            StringUtil.appendPlaceholders(_stringBuilder, ids.size());
            _stringBuilder.append(");");
            String _sql = _stringBuilder.toString();
            SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
            _stmt.bindLong(1, memberId);
            int _argIndex = 2;
            // Slot 1 holds memberId, so list elements start at slot 2. A null element makes NOT IN
            // evaluate to NULL for every id not otherwise listed, and then no row is deleted.
            for (Long _item : ids) {
               if (_item == null) {
                  _stmt.bindNull(_argIndex);
               } else {
                  _stmt.bindLong(_argIndex, _item);
               }

               ++_argIndex;
            }

            // The statement is compiled outside the transaction but executed inside it, so a
            // failure rolls the delete back.
            __db.beginTransaction();

            Integer result;
            try {
               result = _stmt.executeUpdateDelete();
               __db.setTransactionSuccessful();
            } finally {
               __db.endTransaction();
            }

            // Counts the rules deleted. In the example above, it is all of member 4's rules except
            // the kept ones.
            return result;
         }
      }, continuation);
   }

   @Override
   public Object deleteRuleEntity(final Rule entity, final Continuation<? super Integer> continuation) {
      return CoroutinesRoom.execute(this.__db, true, new Callable<Integer>() {
         @Override
         public Integer call() throws Exception {
            // The adapter compiles and runs its DELETE inside this transaction, and endTransaction
            // rolls it back if handle throws.
            __db.beginTransaction();

            Integer result;
            try {
               int _total = 0;
               // handle returns the number of rows deleted, so the result is 0 when no rule has
               // this id and 1 otherwise.
               _total += __deleteAdapterOfRule.handle(entity);
               __db.setTransactionSuccessful();
               result = _total;
            } finally {
               __db.endTransaction();
            }

            // result is returned only after the transaction has ended.
            return result;
         }
      }, continuation);
   }

   @Override
   public Object clearAssets(final long assetsId, final Continuation<? super Integer> continuation) {
      return CoroutinesRoom.execute(this.__db, true, new Callable<Integer>() {
         @Override
         public Integer call() throws Exception {
            // Binds the asset id into the WHERE slot. The new value 0 is fixed in the SQL and
            // needs no binding.
            SupportSQLiteStatement _stmt = __preparedStmtOfClearAssets.acquire();
            _stmt.bindLong(1, assetsId);
            __db.beginTransaction();

            Integer result;
            try {
               // Counts rules detached from the asset. For example, asset 12 referenced by three
               // rules gives 3, and each of those rules now has assets_id 0.
               result = _stmt.executeUpdateDelete();
               __db.setTransactionSuccessful();
            } finally {
               __db.endTransaction();
               __preparedStmtOfClearAssets.release(_stmt);
            }

            return result;
         }
      }, continuation);
   }

   @Override
   public Object updateRule(final Rule entity, final Continuation<? super Integer> continuation) {
      return CoroutinesRoom.execute(this.__db, true, new Callable<Integer>() {
         @Override
         public Integer call() throws Exception {
            // The update rewrites every column from the entity, so fields the caller left unset
            // overwrite the stored values.
            __db.beginTransaction();

            Integer result;
            try {
               int _total = 0;
               // The result counts updated rows, 0 when no stored rule has this id.
               _total += __updateAdapterOfRule.handle(entity);
               __db.setTransactionSuccessful();
               result = _total;
            } finally {
               __db.endTransaction();
            }

            return result;
         }
      }, continuation);
   }

   @Override
   public Object insertRule(final Rule entity, final Continuation<? super Long> continuation) {
      return CoroutinesRoom.execute(this.__db, true, new Callable<Long>() {
         @Override
         public Long call() throws Exception {
            // Because the adapter uses OR REPLACE, passing a rule whose id already exists replaces
            // that stored row.
            __db.beginTransaction();

            Long result;
            try {
               // The returned value is the row id of the inserted or replacing row.
               long _id = __insertAdapterOfRule.insertAndReturnId(entity);
               __db.setTransactionSuccessful();
               result = _id;
            } finally {
               __db.endTransaction();
            }

            // The boxed id is returned only after the transaction commits. A failure propagates
            // instead.
            return result;
         }
      }, continuation);
   }
}
