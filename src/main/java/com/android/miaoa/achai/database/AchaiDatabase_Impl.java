/*
 * Provides the app's SQLite store through Room. It declares eighteen tables, creates them in a new
 * file, checks an existing file's schema table by table before use, and hands out one lazily built
 * DAO for each data-access interface. Room takes the SQLite helper from createOpenHelper, whose
 * callback creates or migrates the tables, validates them and then runs onOpen, which stores the
 * open handle and starts the tracker built by createInvalidationTracker. The same table names
 * appear in clearAllTables, createInvalidationTracker, createAllTables, dropAllTables and
 * onValidateSchema, so a table change means editing all five together with the identity hash pair.
 * The DAO getters all lock on this instance and pass it to each DAO they build.
 */
package com.android.miaoa.achai.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.bill.dao.AssetsDao;
import app.bill.dao.BillBookDao;
import app.bill.dao.BillBookDaoImpl;
import app.bill.dao.BillDao;
import app.bill.dao.BillDaoImpl;
import app.bill.dao.BillRemarkDao;
import app.bill.dao.BillRemarkDaoImpl;
import app.bill.dao.BillTagDao;
import app.bill.dao.BillTagDaoImpl;
import app.bill.dao.BudgetDao;
import app.bill.dao.BudgetDaoImpl;
import app.bill.dao.CateBudgetDao;
import app.bill.dao.CateBudgetDaoImpl;
import app.bill.dao.CateExtendDao;
import app.bill.dao.CategoryDao;
import app.bill.dao.CategoryDao2;
import app.bill.dao.CategoryDao2Impl;
import app.bill.dao.CategoryDaoImpl;
import app.bill.dao.MemberAssetsDao;
import app.bill.dao.MemberAssetsDaoImpl;
import app.bill.dao.MemberBookDao;
import app.bill.dao.MemberBookDaoImpl;
import app.bill.dao.MemberDao;
import app.bill.dao.MemberDaoImpl;
import app.bill.dao.RuleDao;
import app.bill.dao.RuleDaoImpl;
import app.bill.dao.TagDao;
import app.bill.dao.TagDaoImpl;
import app.bill.dao.WidgetBaseDao;
import app.bill.dao.WidgetBaseDaoImpl;
import app.bill.dao.WidgetDao;
import app.bill.dao.WidgetHotDaoImpl;
import app.bill.dao.WidgetDesktopDao;
import app.bill.dao.WidgetDesktopDaoImpl;
import app.bill.dao.WidgetHotDao;
import app.bill.dao.WidgetUserDaoImpl;

import dao.AssetsDaoImpl;
import dao.CateExtendDaoImpl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete subclass of AchaiDatabase. App code reaches clearAllTables and the DAO getters through
 * AchaiDatabase, while the remaining overrides are hooks that the Room runtime calls while it sets
 * up and opens the database.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AchaiDatabase_Impl extends AchaiDatabase {
  // Each DAO field starts null and its getter sets it at most once, under this object's lock. The
  // field is volatile so that a thread reading it on the unlocked fast path never sees a partly
  // built DAO. This field is typed as the WidgetDao interface but holds the WidgetUserDaoImpl
  // created by widgetUserDao().
  private volatile WidgetDao _widgetUserDao;

  private volatile MemberDao _memberDao;

  private volatile BillBookDao _billBookDao;

  private volatile MemberAssetsDao _memberAssetsDao;

  // Filled by assetsDao() with AssetsDaoImpl, which is imported from the separate dao package
  // rather than app.bill.dao like most other implementations.
  private volatile AssetsDao _assetsDao;

  private volatile BillTagDao _billTagDao;

  private volatile CateBudgetDao _cateBudgetDao;

  // Filled by cateExtendDao() with CateExtendDaoImpl, which also comes from the dao package and
  // not from app.bill.dao.
  private volatile CateExtendDao _cateExtendDao;

  private volatile BudgetDao _budgetDao;

  private volatile BillDao _billDao;

  private volatile TagDao _tagDao;

  private volatile WidgetBaseDao _widgetBaseDao;

  private volatile CategoryDao _categoryDao;

  private volatile MemberBookDao _memberBookDao;

  private volatile WidgetDesktopDao _widgetDesktopDao;

  // Filled by categoryDao2() with its own CategoryDao2Impl, kept apart from the CategoryDao
  // instance held in _categoryDao.
  private volatile CategoryDao2 _categoryDao2;

  // Filled by widgetHotDao() with a WidgetHotDaoImpl and cached like every other DAO field.
  private volatile WidgetHotDao _widgetHotDao;

  private volatile RuleDao _ruleDao;

  private volatile BillRemarkDao _billRemarkDao;

  // Empties every entity table inside one transaction and then compacts the file. The DELETE
  // statements remove rows only, so tables, indices and room_master_table with its identity hash
  // all stay, and the next open still passes the schema check without a rebuild.
  @Override
  public void clearAllTables() {
    // Room's guard throws when this runs on the main thread unless the builder allowed main-thread
    // queries, because eighteen deletes plus a VACUUM can block for a long time.
    super.assertNotMainThread();
    // The writable handle is fetched before the transaction starts so the finally block can still
    // run the checkpoint and VACUUM on it after the transaction ends.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // If any DELETE below throws, setTransactionSuccessful is skipped and endTransaction rolls
      // every earlier DELETE back, so the tables are never left partly cleared.
      super.beginTransaction();
      // Tables are cleared in the same order as they are declared elsewhere. No table has foreign
      // keys (every expected foreign-key set in onValidateSchema is empty), so the order does not
      // affect whether a DELETE succeeds.
      _db.execSQL("DELETE FROM `bill`");
      _db.execSQL("DELETE FROM `bill_book`");
      _db.execSQL("DELETE FROM `member`");
      _db.execSQL("DELETE FROM `member_book`");
      _db.execSQL("DELETE FROM `category`");
      _db.execSQL("DELETE FROM `cate_extend`");
      _db.execSQL("DELETE FROM `budget`");
      _db.execSQL("DELETE FROM `cate_budget`");
      _db.execSQL("DELETE FROM `bill_tag`");
      _db.execSQL("DELETE FROM `tag`");
      _db.execSQL("DELETE FROM `assets`");
      _db.execSQL("DELETE FROM `member_assets`");
      _db.execSQL("DELETE FROM `bill_remark`");
      _db.execSQL("DELETE FROM `widget_base`");
      // DELETE does not reset widget_user's AUTOINCREMENT counter in sqlite_sequence, so new
      // widget_user rows keep numbering after the highest id ever used before the clear.
      _db.execSQL("DELETE FROM `widget_user`");
      _db.execSQL("DELETE FROM `widget_desktop`");
      _db.execSQL("DELETE FROM `widget_hot`");
      _db.execSQL("DELETE FROM `rule`");
      // Marks the batch for commit. Without this call endTransaction would undo every DELETE
      // above.
      super.setTransactionSuccessful();
    } finally {
      // Commits, or rolls back when an exception skipped the line above. The finally block also
      // runs on failure, so the checkpoint and VACUUM then act on the unchanged data before the
      // exception propagates to the caller.
      super.endTransaction();
      // A FULL write-ahead-log checkpoint copies committed pages back into the main file before
      // VACUUM rebuilds it. The returned cursor is closed at once because only the side effect is
      // wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite rejects VACUUM inside a transaction. If the caller already had an outer transaction
      // open, endTransaction above closed only the nested level and inTransaction() stays true, so
      // compaction is skipped. The rows are then deleted when the outer transaction commits.
      if (!_db.inTransaction()) {
        // Rebuilds the database file so the pages freed by the deletes are returned and the file
        // shrinks.
        _db.execSQL("VACUUM");
      }
    }
  }

  // Builds the tracker that records writes to the listed tables and notifies observing queries.
  // Both maps are empty because the schema has no FTS shadow tables and no views. A table missing
  // from the name list would never notify its observers, so the list must match the tables created
  // in createAllTables.
  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "bill","bill_book","member","member_book","category","cate_extend","budget","cate_budget","bill_tag","tag","assets","member_assets","bill_remark","widget_base","widget_user","widget_desktop","widget_hot","rule");
  }

  // Wraps the schema logic in a RoomOpenHelper callback and asks the configured factory for the
  // SQLite helper that uses it. When that helper opens the file, the callback calls the delegate
  // methods below to create or migrate the schema, validate it and finish opening.
  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // 8 is the schema version this code expects. An older file is migrated up to 8 using the
    // migrations from getAutoMigrations plus any given to the builder. When no path exists, Room
    // fails, or, if the builder allowed destructive fallback, it calls dropAllTables and then
    // createAllTables.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(8) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The key is the pair (member_id, client_id), so one client_id may appear once under each
        // member. Six columns carry DEFAULT clauses, and onValidateSchema expects exactly those
        // default strings, so changing one here without changing it there breaks validation.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `bill` (`client_id` TEXT NOT NULL, `money` REAL NOT NULL, `type` INTEGER NOT NULL, `exchange` REAL NOT NULL, `book_id` INTEGER NOT NULL, `member_cate_id` INTEGER NOT NULL, `currency` TEXT NOT NULL, `day` INTEGER NOT NULL, `desc` TEXT, `not_in_budget` INTEGER NOT NULL DEFAULT 0, `images` TEXT, `update_date` INTEGER NOT NULL, `member_id` INTEGER NOT NULL, `status` INTEGER NOT NULL, `to_assets_id` INTEGER NOT NULL DEFAULT 0, `from_assets_id` INTEGER NOT NULL DEFAULT 0, `interest` REAL NOT NULL DEFAULT 0, `interest_reckon_type` INTEGER NOT NULL DEFAULT 0, `tag_ids` TEXT, `source` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`member_id`, `client_id`))");
        // Each CREATE INDEX has a TableInfo.Index entry with the same name in onValidateSchema.
        // client_id is the second key column, so the primary key alone cannot serve lookups by
        // client_id, and this separate index covers them.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_bill_client_id` ON `bill` (`client_id`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_bill_member_id` ON `bill` (`member_id`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_bill_book_id` ON `bill` (`book_id`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_bill_type` ON `bill` (`type`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_bill_member_cate_id` ON `bill` (`member_cate_id`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_bill_day` ON `bill` (`day`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_bill_not_in_budget` ON `bill` (`not_in_budget`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_bill_images` ON `bill` (`images`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_bill_status` ON `bill` (`status`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_bill_to_assets_id` ON `bill` (`to_assets_id`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_bill_from_assets_id` ON `bill` (`from_assets_id`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_bill_interest` ON `bill` (`interest`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_bill_tag_ids` ON `bill` (`tag_ids`)");
        // id is the only key column and an INTEGER primary key, which SQLite uses as the rowid.
        // create_date is the only nullable column in bill_book.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `bill_book` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `icon_id` INTEGER NOT NULL, `icon` TEXT NOT NULL, `tag` TEXT NOT NULL, `create_date` INTEGER, PRIMARY KEY(`id`))");
        // id alone identifies a member row. nickname and avatar may be NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `member` (`id` INTEGER NOT NULL, `nickname` TEXT, `avatar` TEXT, PRIMARY KEY(`id`))");
        // The composite key allows only one row per member and book pair. A second insert for the
        // same pair fails unless the DAO uses a conflict strategy that replaces or ignores it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `member_book` (`member_id` INTEGER NOT NULL, `book_id` INTEGER NOT NULL, `appear` REAL NOT NULL, `income` REAL NOT NULL, `is_master` INTEGER NOT NULL, `join_date` INTEGER, PRIMARY KEY(`member_id`, `book_id`))");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_member_book_member_id` ON `member_book` (`member_id`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_member_book_book_id` ON `member_book` (`book_id`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_member_book_is_master` ON `member_book` (`is_master`)");
        // The key (id, member_id) lets the same id appear once per member. index_category_id
        // indexes the key's leading column on its own, and validation expects this index as well.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `category` (`id` INTEGER NOT NULL, `cate_id` INTEGER NOT NULL, `type` INTEGER NOT NULL, `title` TEXT NOT NULL, `icon_id` INTEGER NOT NULL, `base_icon` TEXT NOT NULL, `icon` TEXT NOT NULL, `is_custom` INTEGER NOT NULL, `status` INTEGER NOT NULL, `member_id` INTEGER NOT NULL, PRIMARY KEY(`id`, `member_id`))");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_category_id` ON `category` (`id`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_category_cate_id` ON `category` (`cate_id`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_category_type` ON `category` (`type`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_category_member_id` ON `category` (`member_id`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_category_is_custom` ON `category` (`is_custom`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_category_status` ON `category` (`status`)");
        // Key order is member_cate_id, book_id, member_id. onValidateSchema gives those columns
        // primary-key positions 1, 2 and 3 in that order.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `cate_extend` (`member_id` INTEGER NOT NULL, `book_id` INTEGER NOT NULL, `member_cate_id` INTEGER NOT NULL, `type` INTEGER NOT NULL, `sort` INTEGER NOT NULL, `hidden` INTEGER NOT NULL, `status` INTEGER NOT NULL, `create_date` INTEGER, `update_date` INTEGER, PRIMARY KEY(`member_cate_id`, `book_id`, `member_id`))");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_cate_extend_member_id` ON `cate_extend` (`member_id`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_cate_extend_book_id` ON `cate_extend` (`book_id`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_cate_extend_member_cate_id` ON `cate_extend` (`member_cate_id`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_cate_extend_type` ON `cate_extend` (`type`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_cate_extend_status` ON `cate_extend` (`status`)");
        // Allows at most one budget row per (book_id, day). All eight columns are NOT NULL with no
        // defaults, so every insert must set all of them.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `budget` (`book_id` INTEGER NOT NULL, `day` INTEGER NOT NULL, `money` REAL NOT NULL, `acf_money` REAL NOT NULL, `is_remind` INTEGER NOT NULL, `remind_rate` REAL NOT NULL, `carry_down` INTEGER NOT NULL, `is_copy` INTEGER NOT NULL, PRIMARY KEY(`book_id`, `day`))");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_budget_book_id` ON `budget` (`book_id`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_budget_day` ON `budget` (`day`)");
        // Adds member_cate_id to the budget key, which gives one row per category for each book
        // and day.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `cate_budget` (`book_id` INTEGER NOT NULL, `day` INTEGER NOT NULL, `member_cate_id` INTEGER NOT NULL, `money` REAL NOT NULL, `acf_money` REAL NOT NULL, PRIMARY KEY(`book_id`, `day`, `member_cate_id`))");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_cate_budget_book_id` ON `cate_budget` (`book_id`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_cate_budget_day` ON `cate_budget` (`day`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_cate_budget_member_cate_id` ON `cate_budget` (`member_cate_id`)");
        // Every column is part of the key, so each (client_id, member_id, tag_id) triple is stored
        // once and the table carries no other data.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `bill_tag` (`client_id` TEXT NOT NULL, `member_id` INTEGER NOT NULL, `tag_id` INTEGER NOT NULL, PRIMARY KEY(`client_id`, `member_id`, `tag_id`))");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_bill_tag_client_id` ON `bill_tag` (`client_id`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_bill_tag_member_id` ON `bill_tag` (`member_id`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_bill_tag_tag_id` ON `bill_tag` (`tag_id`)");
        // tag_id is the primary key and is also indexed separately as index_tag_tag_id. The
        // expected index set in validation lists that index too.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tag` (`tag_id` INTEGER NOT NULL, `book_id` INTEGER NOT NULL, `member_id` INTEGER NOT NULL, `name` TEXT NOT NULL, `sort` INTEGER NOT NULL, `create_date` INTEGER, `update_date` INTEGER, PRIMARY KEY(`tag_id`))");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_tag_tag_id` ON `tag` (`tag_id`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_tag_book_id` ON `tag` (`book_id`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_tag_member_id` ON `tag` (`member_id`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_tag_sort` ON `tag` (`sort`)");
        // Of its seventeen columns, only desc, create_date and update_date accept NULL. None of
        // the others has a default, so an insert must supply each of them.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `assets` (`id` INTEGER NOT NULL, `type_id` INTEGER NOT NULL, `type` INTEGER NOT NULL, `type_name` TEXT NOT NULL, `type_title` TEXT NOT NULL, `name` TEXT NOT NULL, `desc` TEXT, `icon` TEXT NOT NULL, `currency` TEXT NOT NULL, `create_date` INTEGER, `update_date` INTEGER, `credit_line` REAL NOT NULL, `repayment_date` INTEGER NOT NULL, `statement_date` INTEGER NOT NULL, `is_remind` INTEGER NOT NULL, `is_total_assets` INTEGER NOT NULL, `is_next_bills` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_assets_id` ON `assets` (`id`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_assets_type` ON `assets` (`type`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_assets_type_id` ON `assets` (`type_id`)");
        // Links members to assets with one row per (member_id, assets_id) pair, in the same shape
        // as member_book.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `member_assets` (`member_id` INTEGER NOT NULL, `assets_id` INTEGER NOT NULL, `is_master` INTEGER NOT NULL, `join_date` INTEGER, PRIMARY KEY(`member_id`, `assets_id`))");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_member_assets_member_id` ON `member_assets` (`member_id`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_member_assets_assets_id` ON `member_assets` (`assets_id`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_member_assets_is_master` ON `member_assets` (`is_master`)");
        // remark is the fourth key column and defaults to the empty string. A row inserted without
        // a remark is keyed with '', so a second such row for the same member, category and type
        // collides with the first.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `bill_remark` (`member_id` INTEGER NOT NULL, `member_cate_id` INTEGER NOT NULL, `type` INTEGER NOT NULL, `remark` TEXT NOT NULL DEFAULT '', `create_date` INTEGER, `update_date` INTEGER, PRIMARY KEY(`member_id`, `member_cate_id`, `type`, `remark`))");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_bill_remark_member_id` ON `bill_remark` (`member_id`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_bill_remark_member_cate_id` ON `bill_remark` (`member_cate_id`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_bill_remark_type` ON `bill_remark` (`type`)");
        // Keyed by a TEXT widget_id. Every other NOT NULL column has a default of '' or 0, so a
        // row can be inserted with only widget_id. default_color is the only nullable column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `widget_base` (`widget_id` TEXT NOT NULL, `name` TEXT NOT NULL DEFAULT '', `type` INTEGER NOT NULL DEFAULT 0, `category` TEXT NOT NULL DEFAULT '', `has_vip` INTEGER NOT NULL DEFAULT 0, `sort` INTEGER NOT NULL DEFAULT 0, `default_color` TEXT, `image` TEXT NOT NULL DEFAULT '', `preview` TEXT NOT NULL DEFAULT '', PRIMARY KEY(`widget_id`))");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_widget_base_type` ON `widget_base` (`type`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_widget_base_category` ON `widget_base` (`category`)");
        // AUTOINCREMENT makes SQLite assign ids that are never reused from deleted rows, and it
        // tracks the highest one in sqlite_sequence. alpha becomes 255 when an insert leaves it
        // out.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `widget_user` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `widget_base_id` TEXT NOT NULL, `user_id` INTEGER NOT NULL DEFAULT 0, `alpha` INTEGER NOT NULL DEFAULT 255, `color` TEXT, `style` TEXT)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_widget_user_user_id` ON `widget_user` (`user_id`)");
        // app_widget_id is the single key column and is also indexed separately. type has no
        // default and must be set on insert.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `widget_desktop` (`app_widget_id` INTEGER NOT NULL, `user_id` INTEGER NOT NULL DEFAULT 0, `user_widget_id` INTEGER NOT NULL DEFAULT 0, `type` INTEGER NOT NULL, PRIMARY KEY(`app_widget_id`))");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_widget_desktop_app_widget_id` ON `widget_desktop` (`app_widget_id`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_widget_desktop_user_id` ON `widget_desktop` (`user_id`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_widget_desktop_user_widget_id` ON `widget_desktop` (`user_widget_id`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_widget_desktop_type` ON `widget_desktop` (`type`)");
        // Only a key and a sort column, with no secondary index. This matches the empty index set
        // expected during validation.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `widget_hot` (`widget_id` TEXT NOT NULL, `sort` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`widget_id`))");
        // Six of the eleven columns carry defaults. type is NOT NULL with no default, so every
        // insert must set it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `rule` (`id` INTEGER NOT NULL, `key_word` TEXT NOT NULL DEFAULT '', `source` INTEGER NOT NULL DEFAULT 0, `member_id` INTEGER NOT NULL DEFAULT 0, `type` INTEGER NOT NULL, `book_id` INTEGER NOT NULL DEFAULT 0, `member_cate_id` INTEGER NOT NULL DEFAULT 0, `assets_id` INTEGER NOT NULL DEFAULT 0, `tag_ids` TEXT, `create_date` INTEGER, `update_date` INTEGER, PRIMARY KEY(`id`))");
        // Room's bookkeeping table is created here alongside the entity tables. clearAllTables and
        // dropAllTables both leave it in place.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores the schema identity under the fixed row id 42. The string must equal the first
        // hash argument passed to RoomOpenHelper at the end of createOpenHelper. On open, Room
        // reads this row and rejects the file if it matches neither that hash nor the second one.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4d7a5d904166fb40e8ced23494a707f0')");
      }

      // Used by Room's destructive fallback to drop every entity table and then let registered
      // callbacks react before createAllTables rebuilds the schema. All rows are lost.
      // room_master_table survives, and createAllTables overwrites its row with INSERT OR REPLACE.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `bill`");
        _db.execSQL("DROP TABLE IF EXISTS `bill_book`");
        _db.execSQL("DROP TABLE IF EXISTS `member`");
        _db.execSQL("DROP TABLE IF EXISTS `member_book`");
        _db.execSQL("DROP TABLE IF EXISTS `category`");
        _db.execSQL("DROP TABLE IF EXISTS `cate_extend`");
        _db.execSQL("DROP TABLE IF EXISTS `budget`");
        _db.execSQL("DROP TABLE IF EXISTS `cate_budget`");
        _db.execSQL("DROP TABLE IF EXISTS `bill_tag`");
        _db.execSQL("DROP TABLE IF EXISTS `tag`");
        _db.execSQL("DROP TABLE IF EXISTS `assets`");
        _db.execSQL("DROP TABLE IF EXISTS `member_assets`");
        _db.execSQL("DROP TABLE IF EXISTS `bill_remark`");
        _db.execSQL("DROP TABLE IF EXISTS `widget_base`");
        _db.execSQL("DROP TABLE IF EXISTS `widget_user`");
        _db.execSQL("DROP TABLE IF EXISTS `widget_desktop`");
        _db.execSQL("DROP TABLE IF EXISTS `widget_hot`");
        _db.execSQL("DROP TABLE IF EXISTS `rule`");
        // mCallbacks holds the callbacks given to the builder and is null when none were added.
        // The index loop visits them in registration order and tells each that its data has been
        // destroyed.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs after createAllTables on a brand-new file, so callbacks can seed rows into the
      // complete schema. Does nothing when no callbacks are registered.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open, after creation or migration and after validation has passed.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Publishes the open handle on the database object first, so the tracker set-up and the
        // callbacks that follow see a usable database.
        mDatabase = _db;
        // Prepares the invalidation tracker on this connection before the user callbacks run, so
        // the tracker is ready when they touch the data.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Before any migration runs, removes the triggers Room keeps for syncing FTS content tables
      // so migrations can alter tables freely. The schema has no FTS tables and onPostMigrate is
      // empty, so nothing needs to be recreated afterwards.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Compares the opened file with the expected schema table by table and stops at the first
      // mismatch. For each table it builds a TableInfo from literals, reads the real one with
      // TableInfo.read, and compares them with equals. A false result carries both descriptions
      // and makes Room refuse the database, so every literal here must stay in step with the
      // statements in createAllTables.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Column arguments are: name, declared type, NOT NULL flag, position in the primary key (0
        // when not in it), default value as SQL text, and origin. The initial capacity of 20
        // equals bill's column count but does not limit it.
        final HashMap<String, TableInfo.Column> _columnsBill = new HashMap<String, TableInfo.Column>(20);
        // client_id gets key position 2 and member_id gets position 1, matching PRIMARY
        // KEY(member_id, client_id). Swapping the two positions would fail validation even though
        // the same columns form the key.
        _columnsBill.put("client_id", new TableInfo.Column("client_id", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBill.put("money", new TableInfo.Column("money", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBill.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBill.put("exchange", new TableInfo.Column("exchange", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBill.put("book_id", new TableInfo.Column("book_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBill.put("member_cate_id", new TableInfo.Column("member_cate_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBill.put("currency", new TableInfo.Column("currency", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBill.put("day", new TableInfo.Column("day", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // desc is nullable TEXT, so its NOT NULL flag is false. Adding NOT NULL to the DDL alone
        // would make this check fail.
        _columnsBill.put("desc", new TableInfo.Column("desc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The default "0" mirrors DEFAULT 0 in the CREATE statement. Columns with no DEFAULT
        // clause get null here, as money and type above do.
        _columnsBill.put("not_in_budget", new TableInfo.Column("not_in_budget", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsBill.put("images", new TableInfo.Column("images", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBill.put("update_date", new TableInfo.Column("update_date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBill.put("member_id", new TableInfo.Column("member_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBill.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBill.put("to_assets_id", new TableInfo.Column("to_assets_id", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsBill.put("from_assets_id", new TableInfo.Column("from_assets_id", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsBill.put("interest", new TableInfo.Column("interest", "REAL", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsBill.put("interest_reckon_type", new TableInfo.Column("interest_reckon_type", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsBill.put("tag_ids", new TableInfo.Column("tag_ids", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBill.put("source", new TableInfo.Column("source", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        // No table has foreign keys, so every foreign-key set is empty. Adding a REFERENCES clause
        // to the DDL would need a matching TableInfo.ForeignKey entry in the set.
        final HashSet<TableInfo.ForeignKey> _foreignKeysBill = new HashSet<TableInfo.ForeignKey>(0);
        // The capacity of 13 matches the thirteen CREATE INDEX statements for bill.
        final HashSet<TableInfo.Index> _indicesBill = new HashSet<TableInfo.Index>(13);
        // Index arguments are: name, unique flag (false for every index here), column list and
        // sort orders. Each name must equal the one in the matching CREATE INDEX statement.
        _indicesBill.add(new TableInfo.Index("index_bill_client_id", false, Arrays.asList("client_id"), Arrays.asList("ASC")));
        _indicesBill.add(new TableInfo.Index("index_bill_member_id", false, Arrays.asList("member_id"), Arrays.asList("ASC")));
        _indicesBill.add(new TableInfo.Index("index_bill_book_id", false, Arrays.asList("book_id"), Arrays.asList("ASC")));
        _indicesBill.add(new TableInfo.Index("index_bill_type", false, Arrays.asList("type"), Arrays.asList("ASC")));
        _indicesBill.add(new TableInfo.Index("index_bill_member_cate_id", false, Arrays.asList("member_cate_id"), Arrays.asList("ASC")));
        _indicesBill.add(new TableInfo.Index("index_bill_day", false, Arrays.asList("day"), Arrays.asList("ASC")));
        _indicesBill.add(new TableInfo.Index("index_bill_not_in_budget", false, Arrays.asList("not_in_budget"), Arrays.asList("ASC")));
        _indicesBill.add(new TableInfo.Index("index_bill_images", false, Arrays.asList("images"), Arrays.asList("ASC")));
        _indicesBill.add(new TableInfo.Index("index_bill_status", false, Arrays.asList("status"), Arrays.asList("ASC")));
        _indicesBill.add(new TableInfo.Index("index_bill_to_assets_id", false, Arrays.asList("to_assets_id"), Arrays.asList("ASC")));
        _indicesBill.add(new TableInfo.Index("index_bill_from_assets_id", false, Arrays.asList("from_assets_id"), Arrays.asList("ASC")));
        _indicesBill.add(new TableInfo.Index("index_bill_interest", false, Arrays.asList("interest"), Arrays.asList("ASC")));
        _indicesBill.add(new TableInfo.Index("index_bill_tag_ids", false, Arrays.asList("tag_ids"), Arrays.asList("ASC")));
        final TableInfo _infoBill = new TableInfo("bill", _columnsBill, _foreignKeysBill, _indicesBill);
        // Reads the columns, foreign keys and indices of the table as it exists in the file. A
        // missing table yields an empty description that cannot equal the expected one.
        final TableInfo _existingBill = TableInfo.read(_db, "bill");
        // On mismatch the message names the table, its entity class, and the expected and found
        // descriptions. Room puts this text into the exception it throws.
        if (!_infoBill.equals(_existingBill)) {
          return new RoomOpenHelper.ValidationResult(false, "bill(com.android.miaoa.achai.entity.bill.Bill).\n"
                  + " Expected:\n" + _infoBill + "\n"
                  + " Found:\n" + _existingBill);
        }
        // bill_book has no index besides its primary key, so its expected index set is empty.
        final HashMap<String, TableInfo.Column> _columnsBillBook = new HashMap<String, TableInfo.Column>(6);
        _columnsBillBook.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBillBook.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBillBook.put("icon_id", new TableInfo.Column("icon_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBillBook.put("icon", new TableInfo.Column("icon", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBillBook.put("tag", new TableInfo.Column("tag", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBillBook.put("create_date", new TableInfo.Column("create_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBillBook = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBillBook = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBillBook = new TableInfo("bill_book", _columnsBillBook, _foreignKeysBillBook, _indicesBillBook);
        final TableInfo _existingBillBook = TableInfo.read(_db, "bill_book");
        if (!_infoBillBook.equals(_existingBillBook)) {
          return new RoomOpenHelper.ValidationResult(false, "bill_book(com.android.miaoa.achai.entity.book.BillBook).\n"
                  + " Expected:\n" + _infoBillBook + "\n"
                  + " Found:\n" + _existingBillBook);
        }
        // Only id is checked as NOT NULL. nickname and avatar are expected as nullable TEXT.
        final HashMap<String, TableInfo.Column> _columnsMember = new HashMap<String, TableInfo.Column>(3);
        _columnsMember.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMember.put("nickname", new TableInfo.Column("nickname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMember.put("avatar", new TableInfo.Column("avatar", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMember = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMember = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMember = new TableInfo("member", _columnsMember, _foreignKeysMember, _indicesMember);
        final TableInfo _existingMember = TableInfo.read(_db, "member");
        if (!_infoMember.equals(_existingMember)) {
          return new RoomOpenHelper.ValidationResult(false, "member(com.android.miaoa.achai.entity.user.Member).\n"
                  + " Expected:\n" + _infoMember + "\n"
                  + " Found:\n" + _existingMember);
        }
        // member_id is key column 1 and book_id key column 2, in the order of PRIMARY
        // KEY(member_id, book_id).
        final HashMap<String, TableInfo.Column> _columnsMemberBook = new HashMap<String, TableInfo.Column>(6);
        _columnsMemberBook.put("member_id", new TableInfo.Column("member_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMemberBook.put("book_id", new TableInfo.Column("book_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMemberBook.put("appear", new TableInfo.Column("appear", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMemberBook.put("income", new TableInfo.Column("income", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMemberBook.put("is_master", new TableInfo.Column("is_master", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMemberBook.put("join_date", new TableInfo.Column("join_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMemberBook = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMemberBook = new HashSet<TableInfo.Index>(3);
        _indicesMemberBook.add(new TableInfo.Index("index_member_book_member_id", false, Arrays.asList("member_id"), Arrays.asList("ASC")));
        _indicesMemberBook.add(new TableInfo.Index("index_member_book_book_id", false, Arrays.asList("book_id"), Arrays.asList("ASC")));
        _indicesMemberBook.add(new TableInfo.Index("index_member_book_is_master", false, Arrays.asList("is_master"), Arrays.asList("ASC")));
        final TableInfo _infoMemberBook = new TableInfo("member_book", _columnsMemberBook, _foreignKeysMemberBook, _indicesMemberBook);
        final TableInfo _existingMemberBook = TableInfo.read(_db, "member_book");
        if (!_infoMemberBook.equals(_existingMemberBook)) {
          return new RoomOpenHelper.ValidationResult(false, "member_book(com.android.miaoa.achai.entity.book.MemberBook).\n"
                  + " Expected:\n" + _infoMemberBook + "\n"
                  + " Found:\n" + _existingMemberBook);
        }
        // id takes key position 1 and member_id position 2 even though member_id is declared last.
        // Positions follow the PRIMARY KEY clause, not the order the columns are declared in.
        final HashMap<String, TableInfo.Column> _columnsCategory = new HashMap<String, TableInfo.Column>(10);
        _columnsCategory.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategory.put("cate_id", new TableInfo.Column("cate_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategory.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategory.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategory.put("icon_id", new TableInfo.Column("icon_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategory.put("base_icon", new TableInfo.Column("base_icon", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategory.put("icon", new TableInfo.Column("icon", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategory.put("is_custom", new TableInfo.Column("is_custom", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategory.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategory.put("member_id", new TableInfo.Column("member_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCategory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCategory = new HashSet<TableInfo.Index>(6);
        _indicesCategory.add(new TableInfo.Index("index_category_id", false, Arrays.asList("id"), Arrays.asList("ASC")));
        _indicesCategory.add(new TableInfo.Index("index_category_cate_id", false, Arrays.asList("cate_id"), Arrays.asList("ASC")));
        _indicesCategory.add(new TableInfo.Index("index_category_type", false, Arrays.asList("type"), Arrays.asList("ASC")));
        _indicesCategory.add(new TableInfo.Index("index_category_member_id", false, Arrays.asList("member_id"), Arrays.asList("ASC")));
        _indicesCategory.add(new TableInfo.Index("index_category_is_custom", false, Arrays.asList("is_custom"), Arrays.asList("ASC")));
        _indicesCategory.add(new TableInfo.Index("index_category_status", false, Arrays.asList("status"), Arrays.asList("ASC")));
        final TableInfo _infoCategory = new TableInfo("category", _columnsCategory, _foreignKeysCategory, _indicesCategory);
        final TableInfo _existingCategory = TableInfo.read(_db, "category");
        if (!_infoCategory.equals(_existingCategory)) {
          return new RoomOpenHelper.ValidationResult(false, "category(com.android.miaoa.achai.entity.cate.Category).\n"
                  + " Expected:\n" + _infoCategory + "\n"
                  + " Found:\n" + _existingCategory);
        }
        // Key positions run opposite to declaration order here: member_id 3, book_id 2,
        // member_cate_id 1, matching PRIMARY KEY(member_cate_id, book_id, member_id).
        final HashMap<String, TableInfo.Column> _columnsCateExtend = new HashMap<String, TableInfo.Column>(9);
        _columnsCateExtend.put("member_id", new TableInfo.Column("member_id", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCateExtend.put("book_id", new TableInfo.Column("book_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCateExtend.put("member_cate_id", new TableInfo.Column("member_cate_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCateExtend.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCateExtend.put("sort", new TableInfo.Column("sort", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCateExtend.put("hidden", new TableInfo.Column("hidden", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCateExtend.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCateExtend.put("create_date", new TableInfo.Column("create_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCateExtend.put("update_date", new TableInfo.Column("update_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCateExtend = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCateExtend = new HashSet<TableInfo.Index>(5);
        _indicesCateExtend.add(new TableInfo.Index("index_cate_extend_member_id", false, Arrays.asList("member_id"), Arrays.asList("ASC")));
        _indicesCateExtend.add(new TableInfo.Index("index_cate_extend_book_id", false, Arrays.asList("book_id"), Arrays.asList("ASC")));
        _indicesCateExtend.add(new TableInfo.Index("index_cate_extend_member_cate_id", false, Arrays.asList("member_cate_id"), Arrays.asList("ASC")));
        _indicesCateExtend.add(new TableInfo.Index("index_cate_extend_type", false, Arrays.asList("type"), Arrays.asList("ASC")));
        _indicesCateExtend.add(new TableInfo.Index("index_cate_extend_status", false, Arrays.asList("status"), Arrays.asList("ASC")));
        final TableInfo _infoCateExtend = new TableInfo("cate_extend", _columnsCateExtend, _foreignKeysCateExtend, _indicesCateExtend);
        final TableInfo _existingCateExtend = TableInfo.read(_db, "cate_extend");
        if (!_infoCateExtend.equals(_existingCateExtend)) {
          return new RoomOpenHelper.ValidationResult(false, "cate_extend(com.android.miaoa.achai.entity.cate.CateExtend).\n"
                  + " Expected:\n" + _infoCateExtend + "\n"
                  + " Found:\n" + _existingCateExtend);
        }
        // book_id and day are key columns 1 and 2. All eight columns are NOT NULL with a null
        // default, as in the DDL.
        final HashMap<String, TableInfo.Column> _columnsBudget = new HashMap<String, TableInfo.Column>(8);
        _columnsBudget.put("book_id", new TableInfo.Column("book_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBudget.put("day", new TableInfo.Column("day", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBudget.put("money", new TableInfo.Column("money", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBudget.put("acf_money", new TableInfo.Column("acf_money", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBudget.put("is_remind", new TableInfo.Column("is_remind", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBudget.put("remind_rate", new TableInfo.Column("remind_rate", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBudget.put("carry_down", new TableInfo.Column("carry_down", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBudget.put("is_copy", new TableInfo.Column("is_copy", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBudget = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBudget = new HashSet<TableInfo.Index>(2);
        _indicesBudget.add(new TableInfo.Index("index_budget_book_id", false, Arrays.asList("book_id"), Arrays.asList("ASC")));
        _indicesBudget.add(new TableInfo.Index("index_budget_day", false, Arrays.asList("day"), Arrays.asList("ASC")));
        final TableInfo _infoBudget = new TableInfo("budget", _columnsBudget, _foreignKeysBudget, _indicesBudget);
        final TableInfo _existingBudget = TableInfo.read(_db, "budget");
        if (!_infoBudget.equals(_existingBudget)) {
          return new RoomOpenHelper.ValidationResult(false, "budget(com.android.miaoa.achai.entity.budget.Budget).\n"
                  + " Expected:\n" + _infoBudget + "\n"
                  + " Found:\n" + _existingBudget);
        }
        // The three-column key book_id, day, member_cate_id takes positions 1 to 3. The two money
        // columns are outside the key.
        final HashMap<String, TableInfo.Column> _columnsCateBudget = new HashMap<String, TableInfo.Column>(5);
        _columnsCateBudget.put("book_id", new TableInfo.Column("book_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCateBudget.put("day", new TableInfo.Column("day", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCateBudget.put("member_cate_id", new TableInfo.Column("member_cate_id", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCateBudget.put("money", new TableInfo.Column("money", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCateBudget.put("acf_money", new TableInfo.Column("acf_money", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCateBudget = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCateBudget = new HashSet<TableInfo.Index>(3);
        _indicesCateBudget.add(new TableInfo.Index("index_cate_budget_book_id", false, Arrays.asList("book_id"), Arrays.asList("ASC")));
        _indicesCateBudget.add(new TableInfo.Index("index_cate_budget_day", false, Arrays.asList("day"), Arrays.asList("ASC")));
        _indicesCateBudget.add(new TableInfo.Index("index_cate_budget_member_cate_id", false, Arrays.asList("member_cate_id"), Arrays.asList("ASC")));
        final TableInfo _infoCateBudget = new TableInfo("cate_budget", _columnsCateBudget, _foreignKeysCateBudget, _indicesCateBudget);
        final TableInfo _existingCateBudget = TableInfo.read(_db, "cate_budget");
        if (!_infoCateBudget.equals(_existingCateBudget)) {
          return new RoomOpenHelper.ValidationResult(false, "cate_budget(com.android.miaoa.achai.entity.budget.CateBudget).\n"
                  + " Expected:\n" + _infoCateBudget + "\n"
                  + " Found:\n" + _existingCateBudget);
        }
        // All three columns hold key positions 1 to 3, so no bill_tag column has position 0.
        final HashMap<String, TableInfo.Column> _columnsBillTag = new HashMap<String, TableInfo.Column>(3);
        _columnsBillTag.put("client_id", new TableInfo.Column("client_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBillTag.put("member_id", new TableInfo.Column("member_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBillTag.put("tag_id", new TableInfo.Column("tag_id", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBillTag = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBillTag = new HashSet<TableInfo.Index>(3);
        _indicesBillTag.add(new TableInfo.Index("index_bill_tag_client_id", false, Arrays.asList("client_id"), Arrays.asList("ASC")));
        _indicesBillTag.add(new TableInfo.Index("index_bill_tag_member_id", false, Arrays.asList("member_id"), Arrays.asList("ASC")));
        _indicesBillTag.add(new TableInfo.Index("index_bill_tag_tag_id", false, Arrays.asList("tag_id"), Arrays.asList("ASC")));
        final TableInfo _infoBillTag = new TableInfo("bill_tag", _columnsBillTag, _foreignKeysBillTag, _indicesBillTag);
        final TableInfo _existingBillTag = TableInfo.read(_db, "bill_tag");
        if (!_infoBillTag.equals(_existingBillTag)) {
          return new RoomOpenHelper.ValidationResult(false, "bill_tag(com.android.miaoa.achai.entity.bill.BillTag).\n"
                  + " Expected:\n" + _infoBillTag + "\n"
                  + " Found:\n" + _existingBillTag);
        }
        // Only tag_id is in the key. create_date and update_date are the two columns expected to
        // be nullable.
        final HashMap<String, TableInfo.Column> _columnsTag = new HashMap<String, TableInfo.Column>(7);
        _columnsTag.put("tag_id", new TableInfo.Column("tag_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTag.put("book_id", new TableInfo.Column("book_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTag.put("member_id", new TableInfo.Column("member_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTag.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTag.put("sort", new TableInfo.Column("sort", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTag.put("create_date", new TableInfo.Column("create_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTag.put("update_date", new TableInfo.Column("update_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTag = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTag = new HashSet<TableInfo.Index>(4);
        _indicesTag.add(new TableInfo.Index("index_tag_tag_id", false, Arrays.asList("tag_id"), Arrays.asList("ASC")));
        _indicesTag.add(new TableInfo.Index("index_tag_book_id", false, Arrays.asList("book_id"), Arrays.asList("ASC")));
        _indicesTag.add(new TableInfo.Index("index_tag_member_id", false, Arrays.asList("member_id"), Arrays.asList("ASC")));
        _indicesTag.add(new TableInfo.Index("index_tag_sort", false, Arrays.asList("sort"), Arrays.asList("ASC")));
        final TableInfo _infoTag = new TableInfo("tag", _columnsTag, _foreignKeysTag, _indicesTag);
        final TableInfo _existingTag = TableInfo.read(_db, "tag");
        if (!_infoTag.equals(_existingTag)) {
          return new RoomOpenHelper.ValidationResult(false, "tag(com.android.miaoa.achai.entity.tag.Tag).\n"
                  + " Expected:\n" + _infoTag + "\n"
                  + " Found:\n" + _existingTag);
        }
        // All seventeen columns must be listed. An extra column in the file, or one missing from
        // it, also makes equals fail.
        final HashMap<String, TableInfo.Column> _columnsAssets = new HashMap<String, TableInfo.Column>(17);
        _columnsAssets.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssets.put("type_id", new TableInfo.Column("type_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssets.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssets.put("type_name", new TableInfo.Column("type_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssets.put("type_title", new TableInfo.Column("type_title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssets.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssets.put("desc", new TableInfo.Column("desc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssets.put("icon", new TableInfo.Column("icon", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssets.put("currency", new TableInfo.Column("currency", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssets.put("create_date", new TableInfo.Column("create_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssets.put("update_date", new TableInfo.Column("update_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssets.put("credit_line", new TableInfo.Column("credit_line", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssets.put("repayment_date", new TableInfo.Column("repayment_date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssets.put("statement_date", new TableInfo.Column("statement_date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssets.put("is_remind", new TableInfo.Column("is_remind", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssets.put("is_total_assets", new TableInfo.Column("is_total_assets", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssets.put("is_next_bills", new TableInfo.Column("is_next_bills", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAssets = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAssets = new HashSet<TableInfo.Index>(3);
        _indicesAssets.add(new TableInfo.Index("index_assets_id", false, Arrays.asList("id"), Arrays.asList("ASC")));
        _indicesAssets.add(new TableInfo.Index("index_assets_type", false, Arrays.asList("type"), Arrays.asList("ASC")));
        _indicesAssets.add(new TableInfo.Index("index_assets_type_id", false, Arrays.asList("type_id"), Arrays.asList("ASC")));
        final TableInfo _infoAssets = new TableInfo("assets", _columnsAssets, _foreignKeysAssets, _indicesAssets);
        final TableInfo _existingAssets = TableInfo.read(_db, "assets");
        if (!_infoAssets.equals(_existingAssets)) {
          return new RoomOpenHelper.ValidationResult(false, "assets(com.android.miaoa.achai.entity.assets.Assets).\n"
                  + " Expected:\n" + _infoAssets + "\n"
                  + " Found:\n" + _existingAssets);
        }
        // member_id and assets_id are key columns 1 and 2. join_date is the only nullable column.
        final HashMap<String, TableInfo.Column> _columnsMemberAssets = new HashMap<String, TableInfo.Column>(4);
        _columnsMemberAssets.put("member_id", new TableInfo.Column("member_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMemberAssets.put("assets_id", new TableInfo.Column("assets_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMemberAssets.put("is_master", new TableInfo.Column("is_master", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMemberAssets.put("join_date", new TableInfo.Column("join_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMemberAssets = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMemberAssets = new HashSet<TableInfo.Index>(3);
        _indicesMemberAssets.add(new TableInfo.Index("index_member_assets_member_id", false, Arrays.asList("member_id"), Arrays.asList("ASC")));
        _indicesMemberAssets.add(new TableInfo.Index("index_member_assets_assets_id", false, Arrays.asList("assets_id"), Arrays.asList("ASC")));
        _indicesMemberAssets.add(new TableInfo.Index("index_member_assets_is_master", false, Arrays.asList("is_master"), Arrays.asList("ASC")));
        final TableInfo _infoMemberAssets = new TableInfo("member_assets", _columnsMemberAssets, _foreignKeysMemberAssets, _indicesMemberAssets);
        final TableInfo _existingMemberAssets = TableInfo.read(_db, "member_assets");
        if (!_infoMemberAssets.equals(_existingMemberAssets)) {
          return new RoomOpenHelper.ValidationResult(false, "member_assets(com.android.miaoa.achai.entity.assets.MemberAssets).\n"
                  + " Expected:\n" + _infoMemberAssets + "\n"
                  + " Found:\n" + _existingMemberAssets);
        }
        // remark's default is given as "''", the SQL text of an empty string literal, matching
        // DEFAULT '' in the DDL. remark is key column 4.
        final HashMap<String, TableInfo.Column> _columnsBillRemark = new HashMap<String, TableInfo.Column>(6);
        _columnsBillRemark.put("member_id", new TableInfo.Column("member_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBillRemark.put("member_cate_id", new TableInfo.Column("member_cate_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBillRemark.put("type", new TableInfo.Column("type", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBillRemark.put("remark", new TableInfo.Column("remark", "TEXT", true, 4, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsBillRemark.put("create_date", new TableInfo.Column("create_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBillRemark.put("update_date", new TableInfo.Column("update_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBillRemark = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBillRemark = new HashSet<TableInfo.Index>(3);
        _indicesBillRemark.add(new TableInfo.Index("index_bill_remark_member_id", false, Arrays.asList("member_id"), Arrays.asList("ASC")));
        _indicesBillRemark.add(new TableInfo.Index("index_bill_remark_member_cate_id", false, Arrays.asList("member_cate_id"), Arrays.asList("ASC")));
        _indicesBillRemark.add(new TableInfo.Index("index_bill_remark_type", false, Arrays.asList("type"), Arrays.asList("ASC")));
        final TableInfo _infoBillRemark = new TableInfo("bill_remark", _columnsBillRemark, _foreignKeysBillRemark, _indicesBillRemark);
        final TableInfo _existingBillRemark = TableInfo.read(_db, "bill_remark");
        if (!_infoBillRemark.equals(_existingBillRemark)) {
          return new RoomOpenHelper.ValidationResult(false, "bill_remark(com.android.miaoa.achai.entity.bill.BillRemark).\n"
                  + " Expected:\n" + _infoBillRemark + "\n"
                  + " Found:\n" + _existingBillRemark);
        }
        // Text defaults appear as "''" and numeric ones as "0". default_color is the only column
        // with neither a default nor NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsWidgetBase = new HashMap<String, TableInfo.Column>(9);
        _columnsWidgetBase.put("widget_id", new TableInfo.Column("widget_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetBase.put("name", new TableInfo.Column("name", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetBase.put("type", new TableInfo.Column("type", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetBase.put("category", new TableInfo.Column("category", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetBase.put("has_vip", new TableInfo.Column("has_vip", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetBase.put("sort", new TableInfo.Column("sort", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetBase.put("default_color", new TableInfo.Column("default_color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetBase.put("image", new TableInfo.Column("image", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetBase.put("preview", new TableInfo.Column("preview", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWidgetBase = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWidgetBase = new HashSet<TableInfo.Index>(2);
        _indicesWidgetBase.add(new TableInfo.Index("index_widget_base_type", false, Arrays.asList("type"), Arrays.asList("ASC")));
        _indicesWidgetBase.add(new TableInfo.Index("index_widget_base_category", false, Arrays.asList("category"), Arrays.asList("ASC")));
        final TableInfo _infoWidgetBase = new TableInfo("widget_base", _columnsWidgetBase, _foreignKeysWidgetBase, _indicesWidgetBase);
        final TableInfo _existingWidgetBase = TableInfo.read(_db, "widget_base");
        if (!_infoWidgetBase.equals(_existingWidgetBase)) {
          return new RoomOpenHelper.ValidationResult(false, "widget_base(com.android.miaoa.achai.entity.appWidget.WidgetBase).\n"
                  + " Expected:\n" + _infoWidgetBase + "\n"
                  + " Found:\n" + _existingWidgetBase);
        }
        // id is checked as INTEGER key column 1. The AUTOINCREMENT keyword is not part of what
        // TableInfo compares, so it can differ without failing validation.
        final HashMap<String, TableInfo.Column> _columnsWidgetUser = new HashMap<String, TableInfo.Column>(6);
        _columnsWidgetUser.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetUser.put("widget_base_id", new TableInfo.Column("widget_base_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetUser.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetUser.put("alpha", new TableInfo.Column("alpha", "INTEGER", true, 0, "255", TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetUser.put("color", new TableInfo.Column("color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetUser.put("style", new TableInfo.Column("style", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWidgetUser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWidgetUser = new HashSet<TableInfo.Index>(1);
        _indicesWidgetUser.add(new TableInfo.Index("index_widget_user_user_id", false, Arrays.asList("user_id"), Arrays.asList("ASC")));
        final TableInfo _infoWidgetUser = new TableInfo("widget_user", _columnsWidgetUser, _foreignKeysWidgetUser, _indicesWidgetUser);
        final TableInfo _existingWidgetUser = TableInfo.read(_db, "widget_user");
        if (!_infoWidgetUser.equals(_existingWidgetUser)) {
          return new RoomOpenHelper.ValidationResult(false, "widget_user(com.android.miaoa.achai.entity.appWidget.WidgetUser).\n"
                  + " Expected:\n" + _infoWidgetUser + "\n"
                  + " Found:\n" + _existingWidgetUser);
        }
        // type is NOT NULL with no default, unlike user_id and user_widget_id, whose defaults are
        // "0".
        final HashMap<String, TableInfo.Column> _columnsWidgetDesktop = new HashMap<String, TableInfo.Column>(4);
        _columnsWidgetDesktop.put("app_widget_id", new TableInfo.Column("app_widget_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetDesktop.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetDesktop.put("user_widget_id", new TableInfo.Column("user_widget_id", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetDesktop.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWidgetDesktop = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWidgetDesktop = new HashSet<TableInfo.Index>(4);
        _indicesWidgetDesktop.add(new TableInfo.Index("index_widget_desktop_app_widget_id", false, Arrays.asList("app_widget_id"), Arrays.asList("ASC")));
        _indicesWidgetDesktop.add(new TableInfo.Index("index_widget_desktop_user_id", false, Arrays.asList("user_id"), Arrays.asList("ASC")));
        _indicesWidgetDesktop.add(new TableInfo.Index("index_widget_desktop_user_widget_id", false, Arrays.asList("user_widget_id"), Arrays.asList("ASC")));
        _indicesWidgetDesktop.add(new TableInfo.Index("index_widget_desktop_type", false, Arrays.asList("type"), Arrays.asList("ASC")));
        final TableInfo _infoWidgetDesktop = new TableInfo("widget_desktop", _columnsWidgetDesktop, _foreignKeysWidgetDesktop, _indicesWidgetDesktop);
        final TableInfo _existingWidgetDesktop = TableInfo.read(_db, "widget_desktop");
        if (!_infoWidgetDesktop.equals(_existingWidgetDesktop)) {
          return new RoomOpenHelper.ValidationResult(false, "widget_desktop(com.android.miaoa.achai.entity.appWidget.WidgetDesktop).\n"
                  + " Expected:\n" + _infoWidgetDesktop + "\n"
                  + " Found:\n" + _existingWidgetDesktop);
        }
        // widget_hot has only its primary key, so its expected index set is empty.
        final HashMap<String, TableInfo.Column> _columnsWidgetHot = new HashMap<String, TableInfo.Column>(2);
        _columnsWidgetHot.put("widget_id", new TableInfo.Column("widget_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetHot.put("sort", new TableInfo.Column("sort", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWidgetHot = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWidgetHot = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWidgetHot = new TableInfo("widget_hot", _columnsWidgetHot, _foreignKeysWidgetHot, _indicesWidgetHot);
        final TableInfo _existingWidgetHot = TableInfo.read(_db, "widget_hot");
        if (!_infoWidgetHot.equals(_existingWidgetHot)) {
          return new RoomOpenHelper.ValidationResult(false, "widget_hot(com.android.miaoa.achai.entity.appWidget.WidgetHot).\n"
                  + " Expected:\n" + _infoWidgetHot + "\n"
                  + " Found:\n" + _existingWidgetHot);
        }
        // rule has no secondary indices either, so its expected index set is empty as well.
        final HashMap<String, TableInfo.Column> _columnsRule = new HashMap<String, TableInfo.Column>(11);
        _columnsRule.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRule.put("key_word", new TableInfo.Column("key_word", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsRule.put("source", new TableInfo.Column("source", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsRule.put("member_id", new TableInfo.Column("member_id", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsRule.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRule.put("book_id", new TableInfo.Column("book_id", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsRule.put("member_cate_id", new TableInfo.Column("member_cate_id", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsRule.put("assets_id", new TableInfo.Column("assets_id", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsRule.put("tag_ids", new TableInfo.Column("tag_ids", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRule.put("create_date", new TableInfo.Column("create_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRule.put("update_date", new TableInfo.Column("update_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRule = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRule = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRule = new TableInfo("rule", _columnsRule, _foreignKeysRule, _indicesRule);
        final TableInfo _existingRule = TableInfo.read(_db, "rule");
        if (!_infoRule.equals(_existingRule)) {
          return new RoomOpenHelper.ValidationResult(false, "rule(com.android.miaoa.achai.entity.autoBill.Rule).\n"
                  + " Expected:\n" + _infoRule + "\n"
                  + " Found:\n" + _existingRule);
        }
        // Reached only after all eighteen tables have matched their expected descriptions.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "4d7a5d904166fb40e8ced23494a707f0", "1c65f704c1386fe72ebe65508ffb0e18");
    // configuration.name may be null, which asks for an in-memory database. The callback built
    // above receives this helper's create, upgrade and open events.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    // The factory comes from the builder, so the SQLite implementation actually used is chosen
    // there rather than in this method.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Double-checked lazy creation. The first unlocked read returns the cached DAO on the common
  // path. The first caller takes this object's lock, checks again so that two racing callers build
  // only one BillDaoImpl, and stores it. The DAO receives this database and is kept for the
  // database object's lifetime.
  @Override
  public BillDao billDao() {
    // Fast path without the lock. The volatile field ensures that any non-null value seen here
    // refers to a fully constructed DAO.
    if (_billDao != null) {
      return _billDao;
    } else {
      synchronized(this) {
        // Checked again inside the lock, because another thread may have built the DAO between the
        // first check and taking the lock.
        if(_billDao == null) {
          _billDao = new BillDaoImpl(this);
        }
        return _billDao;
      }
    }
  }

  // Same pattern as billDao, caching a BillBookDaoImpl. Every getter locks on the same object, so
  // first calls to different getters briefly wait on each other.
  @Override
  public BillBookDao billBookDao() {
    if (_billBookDao != null) {
      return _billBookDao;
    } else {
      synchronized(this) {
        if(_billBookDao == null) {
          _billBookDao = new BillBookDaoImpl(this);
        }
        return _billBookDao;
      }
    }
  }

  // Builds MemberDaoImpl once on the first call and returns the cached instance on every later
  // call.
  @Override
  public MemberDao memberDao() {
    if (_memberDao != null) {
      return _memberDao;
    } else {
      synchronized(this) {
        if(_memberDao == null) {
          _memberDao = new MemberDaoImpl(this);
        }
        return _memberDao;
      }
    }
  }

  // Caches a MemberBookDaoImpl in _memberBookDao using the same check, lock and check-again steps.
  @Override
  public MemberBookDao memberBookDao() {
    if (_memberBookDao != null) {
      return _memberBookDao;
    } else {
      synchronized(this) {
        if(_memberBookDao == null) {
          _memberBookDao = new MemberBookDaoImpl(this);
        }
        return _memberBookDao;
      }
    }
  }

  // Creates the CategoryDaoImpl on first use. Later calls skip the lock once the field is set.
  @Override
  public CategoryDao categoryDao() {
    if (_categoryDao != null) {
      return _categoryDao;
    } else {
      synchronized(this) {
        if(_categoryDao == null) {
          _categoryDao = new CategoryDaoImpl(this);
        }
        return _categoryDao;
      }
    }
  }

  // Uses the implementation from the dao package rather than app.bill.dao, cached in the same way
  // as the others.
  @Override
  public CateExtendDao cateExtendDao() {
    if (_cateExtendDao != null) {
      return _cateExtendDao;
    } else {
      synchronized(this) {
        if(_cateExtendDao == null) {
          _cateExtendDao = new CateExtendDaoImpl(this);
        }
        return _cateExtendDao;
      }
    }
  }

  // Caches a BudgetDaoImpl after the first call, following the same locking pattern as billDao.
  @Override
  public BudgetDao budgetDao() {
    if (_budgetDao != null) {
      return _budgetDao;
    } else {
      synchronized(this) {
        if(_budgetDao == null) {
          _budgetDao = new BudgetDaoImpl(this);
        }
        return _budgetDao;
      }
    }
  }

  // Caches a CateBudgetDaoImpl in _cateBudgetDao. Concurrent first calls still produce a single
  // instance.
  @Override
  public CateBudgetDao cateBudgetDao() {
    if (_cateBudgetDao != null) {
      return _cateBudgetDao;
    } else {
      synchronized(this) {
        if(_cateBudgetDao == null) {
          _cateBudgetDao = new CateBudgetDaoImpl(this);
        }
        return _cateBudgetDao;
      }
    }
  }

  // Caches a BillTagDaoImpl using the same double-checked pattern.
  @Override
  public BillTagDao billTagDao() {
    if (_billTagDao != null) {
      return _billTagDao;
    } else {
      synchronized(this) {
        if(_billTagDao == null) {
          _billTagDao = new BillTagDaoImpl(this);
        }
        return _billTagDao;
      }
    }
  }

  // Creates the TagDaoImpl once and returns that instance on every later call.
  @Override
  public TagDao tagDao() {
    if (_tagDao != null) {
      return _tagDao;
    } else {
      synchronized(this) {
        if(_tagDao == null) {
          _tagDao = new TagDaoImpl(this);
        }
        return _tagDao;
      }
    }
  }

  // Also backed by an implementation from the dao package. A single AssetsDaoImpl is built under
  // the lock and reused afterwards.
  @Override
  public AssetsDao assetsDao() {
    if (_assetsDao != null) {
      return _assetsDao;
    } else {
      synchronized(this) {
        if(_assetsDao == null) {
          _assetsDao = new AssetsDaoImpl(this);
        }
        return _assetsDao;
      }
    }
  }

  // Caches a MemberAssetsDaoImpl in _memberAssetsDao with the same check, lock and check-again
  // sequence.
  @Override
  public MemberAssetsDao memberAssetsDao() {
    if (_memberAssetsDao != null) {
      return _memberAssetsDao;
    } else {
      synchronized(this) {
        if(_memberAssetsDao == null) {
          _memberAssetsDao = new MemberAssetsDaoImpl(this);
        }
        return _memberAssetsDao;
      }
    }
  }

  // Builds the BillRemarkDaoImpl on first use and returns the cached instance afterwards.
  @Override
  public BillRemarkDao billRemarkDao() {
    if (_billRemarkDao != null) {
      return _billRemarkDao;
    } else {
      synchronized(this) {
        if(_billRemarkDao == null) {
          _billRemarkDao = new BillRemarkDaoImpl(this);
        }
        return _billRemarkDao;
      }
    }
  }

  // Caches a WidgetBaseDaoImpl using the same pattern as the other getters.
  @Override
  public WidgetBaseDao widgetBaseDao() {
    if (_widgetBaseDao != null) {
      return _widgetBaseDao;
    } else {
      synchronized(this) {
        if(_widgetBaseDao == null) {
          _widgetBaseDao = new WidgetBaseDaoImpl(this);
        }
        return _widgetBaseDao;
      }
    }
  }

  // Returns the WidgetDao interface backed by WidgetUserDaoImpl. The getter, field, interface and
  // implementation names differ, so follow WidgetUserDaoImpl when tracing this DAO.
  @Override
  public WidgetDao widgetUserDao() {
    if (_widgetUserDao != null) {
      return _widgetUserDao;
    } else {
      synchronized(this) {
        if(_widgetUserDao == null) {
          _widgetUserDao = new WidgetUserDaoImpl(this);
        }
        return _widgetUserDao;
      }
    }
  }

  // Caches a WidgetDesktopDaoImpl after the first call under this object's lock.
  @Override
  public WidgetDesktopDao widgetDesktopDao() {
    if (_widgetDesktopDao != null) {
      return _widgetDesktopDao;
    } else {
      synchronized(this) {
        if(_widgetDesktopDao == null) {
          _widgetDesktopDao = new WidgetDesktopDaoImpl(this);
        }
        return _widgetDesktopDao;
      }
    }
  }

  // Returns the single WidgetHotDaoImpl held in _widgetHotDao, creating it on first use.
  @Override
  public WidgetHotDao widgetHotDao() {
    if (_widgetHotDao != null) {
      return _widgetHotDao;
    } else {
      synchronized(this) {
        if(_widgetHotDao == null) {
          _widgetHotDao = new WidgetHotDaoImpl(this);
        }
        return _widgetHotDao;
      }
    }
  }

  // Creates the RuleDaoImpl once and reuses it on every later call.
  @Override
  public RuleDao ruleDao() {
    if (_ruleDao != null) {
      return _ruleDao;
    } else {
      synchronized(this) {
        if(_ruleDao == null) {
          _ruleDao = new RuleDaoImpl(this);
        }
        return _ruleDao;
      }
    }
  }

  // Independent of categoryDao(). It has its own field and its own CategoryDao2Impl instance,
  // built lazily in the same way.
  @Override
  public CategoryDao2 categoryDao2() {
    if (_categoryDao2 != null) {
      return _categoryDao2;
    } else {
      synchronized(this) {
        if(_categoryDao2 == null) {
          _categoryDao2 = new CategoryDao2Impl(this);
        }
        return _categoryDao2;
      }
    }
  }

  // Supplies four migration objects, newly created on each call. The spec map is ignored because
  // getRequiredAutoMigrationSpecs declares none. Room uses these, together with any migrations
  // given to the builder, to find a path from an older file's version to version 8.
  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return Arrays.asList(new Migration4To5(),new Migration5To6(),new Migration6To7(),new Migration7To8());
  }

  // Empty set: no migration here needs a spec instance from the builder, so Room's check that each
  // required spec was supplied passes with none given.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // Maps each DAO interface to the converter classes its implementation reports as required. Room
  // uses this during setup to pair those classes with converter instances given to the builder.
  // The key is the interface, so WidgetDao is paired with WidgetUserDaoImpl's list.
  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(CategoryDao.class, CategoryDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(BillDao.class, BillDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(BillBookDao.class, BillBookDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(MemberDao.class, MemberDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(MemberBookDao.class, MemberBookDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(CategoryDao2.class, CategoryDao2Impl.getRequiredConverters());
    _typeConvertersMap.put(CateExtendDao.class, CateExtendDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(BudgetDao.class, BudgetDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(CateBudgetDao.class, CateBudgetDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(AssetsDao.class, AssetsDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(MemberAssetsDao.class, MemberAssetsDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(TagDao.class, TagDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(BillTagDao.class, BillTagDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(BillRemarkDao.class, BillRemarkDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(WidgetBaseDao.class, WidgetBaseDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(WidgetDao.class, WidgetUserDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(WidgetDesktopDao.class, WidgetDesktopDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(WidgetHotDao.class, WidgetHotDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(RuleDao.class, RuleDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }
}
