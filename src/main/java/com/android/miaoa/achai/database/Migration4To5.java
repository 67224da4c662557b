/*
 * Brings a Room database from schema version 4 to 5 in one migrate call, as plain SQL statements
 * run in a fixed order. Four tables (assets, bill_tag, tag, member_assets) are created with their
 * indexes. Six existing tables (cate_extend, member_book, bill, category, cate_budget, budget) are
 * rebuilt with the primary keys given in their CREATE statements, using SQLite's create, copy,
 * drop and rename pattern. Each rebuild fills an underscore-prefixed copy from the old table,
 * drops the old table, renames the copy and then recreates the indexes on it.
 */
package com.android.miaoa.achai.database;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * 数据库迁移脚本：版本4 到 版本5
 *
 * <p>包含对表 assets, budget, bill, category 的修改
 */
public class Migration4To5 extends Migration {
    /**
     * Registers the version pair, so Room uses this migration only when the upgrade path steps
     * from version 4 to version 5. Longer jumps chain it with other migrations.
     */
    public Migration4To5() {
        super(4, 5);
    }

    /**
     * Runs each statement on the given connection in turn. A failing statement throws out of
     * migrate and skips every step after it. After migrate returns, Room checks the schema against
     * the version 5 entity definitions. Every table, column, nullability, default, primary key and
     * index name written here must match them exactly, or opening the database fails.
     */
    @Override
    public void migrate(@NonNull SupportSQLiteDatabase database) {
        // 1. 创建 assets 表
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS `assets` (" +
            "`id` INTEGER NOT NULL, " +
            "`type_id` INTEGER NOT NULL, " +
            "`type` INTEGER NOT NULL, " +
            "`type_name` TEXT NOT NULL, " +
            "`type_title` TEXT NOT NULL, " +
            "`name` TEXT NOT NULL, " +
            "`desc` TEXT, " +
            "`icon` TEXT NOT NULL, " +
            "`currency` TEXT NOT NULL, " +
            "`create_date` INTEGER, " +
            "`update_date` INTEGER, " +
            "`credit_line` REAL NOT NULL, " +
            "`repayment_date` INTEGER NOT NULL, " +
            "`statement_date` INTEGER NOT NULL, " +
            "`is_remind` INTEGER NOT NULL, " +
            "`is_total_assets` INTEGER NOT NULL, " +
            "`is_next_bills` INTEGER NOT NULL, " +
            "PRIMARY KEY(`id`))"
        );

        // 为 assets 表创建索引
        database.execSQL("CREATE INDEX IF NOT EXISTS `index_assets_id` ON `assets` (`id`)");
        // Index names follow the index_<table>_<column> form that Room derives for entity indices,
        // and the schema check compares them by name.
        database.execSQL("CREATE INDEX IF NOT EXISTS `index_assets_type` ON `assets` (`type`)");
        database.execSQL("CREATE INDEX IF NOT EXISTS `index_assets_type_id` ON `assets` (`type_id`)");

        // 2. 创建 bill_tag 表
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS `bill_tag` (" +
            "`client_id` TEXT NOT NULL, " +
            "`member_id` INTEGER NOT NULL, " +
            "`tag_id` INTEGER NOT NULL, " +
            "PRIMARY KEY(`client_id`, `member_id`, `tag_id`))"
        );

        // 为 bill_tag 表创建索引
        database.execSQL("CREATE INDEX IF NOT EXISTS `index_bill_tag_client_id` ON `bill_tag` (`client_id`)");
        // bill_tag rows are unique per (client_id, member_id, tag_id), so a tag_id appears once
        // for each client_id and member_id pair. These single-column indexes serve lookups on
        // member_id or tag_id alone.
        database.execSQL("CREATE INDEX IF NOT EXISTS `index_bill_tag_member_id` ON `bill_tag` (`member_id`)");
        database.execSQL("CREATE INDEX IF NOT EXISTS `index_bill_tag_tag_id` ON `bill_tag` (`tag_id`)");

        // 3. 创建 tag 表
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS `tag` (" +
            "`tag_id` INTEGER NOT NULL, " +
            "`book_id` INTEGER NOT NULL, " +
            "`member_id` INTEGER NOT NULL, " +
            "`name` TEXT NOT NULL, " +
            "`sort` INTEGER NOT NULL, " +
            "`create_date` INTEGER, " +
            "`update_date` INTEGER, " +
            "PRIMARY KEY(`tag_id`))"
        );

        // 为 tag 表创建索引
        database.execSQL("CREATE INDEX IF NOT EXISTS `index_tag_tag_id` ON `tag` (`tag_id`)");
        // tag is keyed on tag_id alone, so tag_id values must be unique across every book_id and
        // member_id.
        database.execSQL("CREATE INDEX IF NOT EXISTS `index_tag_book_id` ON `tag` (`book_id`)");
        database.execSQL("CREATE INDEX IF NOT EXISTS `index_tag_member_id` ON `tag` (`member_id`)");
        database.execSQL("CREATE INDEX IF NOT EXISTS `index_tag_sort` ON `tag` (`sort`)");

        // 4. 创建 member_assets 表
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS `member_assets` (" +
            "`member_id` INTEGER NOT NULL, " +
            "`assets_id` INTEGER NOT NULL, " +
            "`is_master` INTEGER NOT NULL, " +
            "`join_date` INTEGER, " +
            "PRIMARY KEY(`member_id`, `assets_id`))"
        );

        // 为 member_assets 表创建索引
        database.execSQL("CREATE INDEX IF NOT EXISTS `index_member_assets_member_id` ON `member_assets` (`member_id`)");
        // member_assets holds one row per (member_id, assets_id) pair. is_master is an INTEGER
        // because SQLite has no boolean column type.
        database.execSQL("CREATE INDEX IF NOT EXISTS `index_member_assets_assets_id` ON `member_assets` (`assets_id`)");
        database.execSQL("CREATE INDEX IF NOT EXISTS `index_member_assets_is_master` ON `member_assets` (`is_master`)");

        // 5. 重建 cate_extend 表（以 member_cate_id + book_id + member_id 为主键）
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS `_new_cate_extend` (" +
            "`member_id` INTEGER NOT NULL, " +
            "`book_id` INTEGER NOT NULL, " +
            "`member_cate_id` INTEGER NOT NULL, " +
            "`type` INTEGER NOT NULL, " +
            "`sort` INTEGER NOT NULL, " +
            "`hidden` INTEGER NOT NULL, " +
            "`status` INTEGER NOT NULL, " +
            "`create_date` INTEGER, " +
            "`update_date` INTEGER, " +
            "PRIMARY KEY(`member_cate_id`, `book_id`, `member_id`))"
        );
        // Copies every old cate_extend row. The two column lists name the same columns in the same
        // order, and SQLite matches them by position, so the unusual order is harmless. The insert
        // has no OR IGNORE, so the migration aborts if two old rows share member_cate_id, book_id
        // and member_id, or if any old value is NULL in a NOT NULL column.
        database.execSQL(
            "INSERT INTO `_new_cate_extend` (`member_id`,`hidden`,`member_cate_id`,`book_id`,`sort`,`type`,`create_date`,`update_date`,`status`) " +
            "SELECT `member_id`,`hidden`,`member_cate_id`,`book_id`,`sort`,`type`,`create_date`,`update_date`,`status` " +
            "FROM `cate_extend`"
        );
        // Dropping the old table also drops any indexes on it and frees their names. Without that,
        // an old index with the same name would make the CREATE INDEX IF NOT EXISTS calls below do
        // nothing.
        database.execSQL("DROP TABLE `cate_extend`");
        // The rename must follow the drop, because SQLite rejects renaming a table to a name that
        // is still in use.
        database.execSQL("ALTER TABLE `_new_cate_extend` RENAME TO `cate_extend`");

        // 为 cate_extend 表创建索引
        database.execSQL("CREATE INDEX IF NOT EXISTS `index_cate_extend_member_id` ON `cate_extend` (`member_id`)");
        // The indexes are built only after the rename, so they attach to the table now called
        // cate_extend.
        database.execSQL("CREATE INDEX IF NOT EXISTS `index_cate_extend_book_id` ON `cate_extend` (`book_id`)");
        database.execSQL("CREATE INDEX IF NOT EXISTS `index_cate_extend_member_cate_id` ON `cate_extend` (`member_cate_id`)");
        database.execSQL("CREATE INDEX IF NOT EXISTS `index_cate_extend_type` ON `cate_extend` (`type`)");
        database.execSQL("CREATE INDEX IF NOT EXISTS `index_cate_extend_status` ON `cate_extend` (`status`)");

        // 6. 重建 member_book 表（以 member_id + book_id 为主键）
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS `_new_member_book` (" +
            "`member_id` INTEGER NOT NULL, " +
            "`book_id` INTEGER NOT NULL, " +
            "`appear` REAL NOT NULL, " +
            "`income` REAL NOT NULL, " +
            "`is_master` INTEGER NOT NULL, " +
            "`join_date` INTEGER, " +
            "PRIMARY KEY(`member_id`, `book_id`))"
        );
        // Copies member_book with its columns matched by position. The insert fails, and the
        // migration with it, if two old rows share a (member_id, book_id) pair.
        database.execSQL(
            "INSERT INTO `_new_member_book` (`member_id`,`income`,`appear`,`is_master`,`join_date`,`book_id`) " +
            "SELECT `member_id`,`income`,`appear`,`is_master`,`join_date`,`book_id` " +
            "FROM `member_book`"
        );
        database.execSQL("DROP TABLE `member_book`");
        database.execSQL("ALTER TABLE `_new_member_book` RENAME TO `member_book`");

        // 为 member_book 表创建索引
        database.execSQL("CREATE INDEX IF NOT EXISTS `index_member_book_member_id` ON `member_book` (`member_id`)");
        database.execSQL("CREATE INDEX IF NOT EXISTS `index_member_book_book_id` ON `member_book` (`book_id`)");
        database.execSQL("CREATE INDEX IF NOT EXISTS `index_member_book_is_master` ON `member_book` (`is_master`)");

        // 7. 重建 bill 表（以 member_id + client_id 为主键，添加新字段）
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS `_new_bill` (" +
            "`client_id` TEXT NOT NULL, " +
            "`money` REAL NOT NULL, " +
            "`type` INTEGER NOT NULL, " +
            "`exchange` REAL NOT NULL, " +
            "`book_id` INTEGER NOT NULL, " +
            "`member_cate_id` INTEGER NOT NULL, " +
            "`currency` TEXT NOT NULL, " +
            "`day` INTEGER NOT NULL, " +
            "`desc` TEXT, " +
            "`not_in_budget` INTEGER NOT NULL DEFAULT 0, " +
            "`images` TEXT, " +
            "`update_date` INTEGER NOT NULL, " +
            "`member_id` INTEGER NOT NULL, " +
            "`status` INTEGER NOT NULL, " +
            "`to_assets_id` INTEGER NOT NULL DEFAULT 0, " +
            "`from_assets_id` INTEGER NOT NULL DEFAULT 0, " +
            "`interest` REAL NOT NULL DEFAULT 0, " +
            "`interest_reckon_type` INTEGER NOT NULL DEFAULT 0, " +
            "`tag_ids` TEXT, " +
            "PRIMARY KEY(`member_id`, `client_id`))"
        );
        // The copy leaves out to_assets_id, from_assets_id, interest and interest_reckon_type, so
        // each migrated row gets their DEFAULT 0. tag_ids has no default and becomes NULL. For
        // example, an old row with member_id 3, client_id "a1" and money 12.5 arrives with
        // to_assets_id 0, interest 0 and tag_ids NULL. not_in_budget is copied explicitly, so an
        // old NULL there fails the NOT NULL rule instead of taking the default. Old rows sharing a
        // (member_id, client_id) pair also make the insert fail.
        database.execSQL(
            "INSERT INTO `_new_bill` (`member_id`,`not_in_budget`,`images`,`book_id`,`type`,`client_id`,`update_date`,`money`,`member_cate_id`,`exchange`,`currency`,`day`,`desc`,`status`) " +
            "SELECT `member_id`,`not_in_budget`,`images`,`book_id`,`type`,`client_id`,`update_date`,`money`,`member_cate_id`,`exchange`,`currency`,`day`,`desc`,`status` " +
            "FROM `bill`"
        );
        database.execSQL("DROP TABLE `bill`");
        database.execSQL("ALTER TABLE `_new_bill` RENAME TO `bill`");

        // 为 bill 表创建索引
        database.execSQL("CREATE INDEX IF NOT EXISTS `index_bill_client_id` ON `bill` (`client_id`)");
        // Together with the client_id index above, thirteen single-column indexes are recreated,
        // one per listed column, including the columns new in this version.
        database.execSQL("CREATE INDEX IF NOT EXISTS `index_bill_member_id` ON `bill` (`member_id`)");
        database.execSQL("CREATE INDEX IF NOT EXISTS `index_bill_book_id` ON `bill` (`book_id`)");
        database.execSQL("CREATE INDEX IF NOT EXISTS `index_bill_type` ON `bill` (`type`)");
        database.execSQL("CREATE INDEX IF NOT EXISTS `index_bill_member_cate_id` ON `bill` (`member_cate_id`)");
        database.execSQL("CREATE INDEX IF NOT EXISTS `index_bill_day` ON `bill` (`day`)");
        database.execSQL("CREATE INDEX IF NOT EXISTS `index_bill_not_in_budget` ON `bill` (`not_in_budget`)");
        database.execSQL("CREATE INDEX IF NOT EXISTS `index_bill_images` ON `bill` (`images`)");
        database.execSQL("CREATE INDEX IF NOT EXISTS `index_bill_status` ON `bill` (`status`)");
        database.execSQL("CREATE INDEX IF NOT EXISTS `index_bill_to_assets_id` ON `bill` (`to_assets_id`)");
        database.execSQL("CREATE INDEX IF NOT EXISTS `index_bill_from_assets_id` ON `bill` (`from_assets_id`)");
        database.execSQL("CREATE INDEX IF NOT EXISTS `index_bill_interest` ON `bill` (`interest`)");
        database.execSQL("CREATE INDEX IF NOT EXISTS `index_bill_tag_ids` ON `bill` (`tag_ids`)");

        // 8. 重建 category 表（以 id + member_id 为主键）
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS `_new_category` (" +
            "`id` INTEGER NOT NULL, " +
            "`cate_id` INTEGER NOT NULL, " +
            "`type` INTEGER NOT NULL, " +
            "`title` TEXT NOT NULL, " +
            "`icon_id` INTEGER NOT NULL, " +
            "`base_icon` TEXT NOT NULL, " +
            "`icon` TEXT NOT NULL, " +
            "`is_custom` INTEGER NOT NULL, " +
            "`status` INTEGER NOT NULL, " +
            "`member_id` INTEGER NOT NULL, " +
            "PRIMARY KEY(`id`, `member_id`))"
        );
        // category is keyed on (id, member_id), so the same id may repeat for different member_id
        // values. Two old rows with the same pair make this insert fail.
        database.execSQL(
            "INSERT INTO `_new_category` (`member_id`,`base_icon`,`icon`,`is_custom`,`cate_id`,`id`,`type`,`title`,`icon_id`,`status`) " +
            "SELECT `member_id`,`base_icon`,`icon`,`is_custom`,`cate_id`,`id`,`type`,`title`,`icon_id`,`status` " +
            "FROM `category`"
        );
        database.execSQL("DROP TABLE `category`");
        database.execSQL("ALTER TABLE `_new_category` RENAME TO `category`");

        // 为 category 表创建索引
        database.execSQL("CREATE INDEX IF NOT EXISTS `index_category_id` ON `category` (`id`)");
        // Recreated only after the rename, for the same reason as the other rebuilt tables.
        database.execSQL("CREATE INDEX IF NOT EXISTS `index_category_cate_id` ON `category` (`cate_id`)");
        database.execSQL("CREATE INDEX IF NOT EXISTS `index_category_type` ON `category` (`type`)");
        database.execSQL("CREATE INDEX IF NOT EXISTS `index_category_member_id` ON `category` (`member_id`)");
        database.execSQL("CREATE INDEX IF NOT EXISTS `index_category_is_custom` ON `category` (`is_custom`)");
        database.execSQL("CREATE INDEX IF NOT EXISTS `index_category_status` ON `category` (`status`)");

        // 9. 重建 cate_budget 表（以 book_id + day + member_cate_id 为主键）
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS `_new_cate_budget` (" +
            "`book_id` INTEGER NOT NULL, " +
            "`day` INTEGER NOT NULL, " +
            "`member_cate_id` INTEGER NOT NULL, " +
            "`money` REAL NOT NULL, " +
            "`acf_money` REAL NOT NULL, " +
            "PRIMARY KEY(`book_id`, `day`, `member_cate_id`))"
        );
        // cate_budget holds one row per (book_id, day, member_cate_id). Old rows repeating that
        // triple, or holding NULL money or acf_money, stop the migration here.
        database.execSQL(
            "INSERT INTO `_new_cate_budget` (`money`,`member_cate_id`,`book_id`,`acf_money`,`day`) " +
            "SELECT `money`,`member_cate_id`,`book_id`,`acf_money`,`day` " +
            "FROM `cate_budget`"
        );
        database.execSQL("DROP TABLE `cate_budget`");
        database.execSQL("ALTER TABLE `_new_cate_budget` RENAME TO `cate_budget`");

        // 为 cate_budget 表创建索引
        database.execSQL("CREATE INDEX IF NOT EXISTS `index_cate_budget_book_id` ON `cate_budget` (`book_id`)");
        database.execSQL("CREATE INDEX IF NOT EXISTS `index_cate_budget_day` ON `cate_budget` (`day`)");
        database.execSQL("CREATE INDEX IF NOT EXISTS `index_cate_budget_member_cate_id` ON `cate_budget` (`member_cate_id`)");

        // 10. 重建 budget 表（以 book_id + day 为主键）
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS `_new_budget` (" +
            "`book_id` INTEGER NOT NULL, " +
            "`day` INTEGER NOT NULL, " +
            "`money` REAL NOT NULL, " +
            "`acf_money` REAL NOT NULL, " +
            "`is_remind` INTEGER NOT NULL, " +
            "`remind_rate` REAL NOT NULL, " +
            "`carry_down` INTEGER NOT NULL, " +
            "`is_copy` INTEGER NOT NULL, " +
            "PRIMARY KEY(`book_id`, `day`))"
        );
        // budget holds one row per (book_id, day). Every other column is NOT NULL without a
        // default, so each copied value must be present in the old rows.
        database.execSQL(
            "INSERT INTO `_new_budget` (`carry_down`,`money`,`is_remind`,`book_id`,`acf_money`,`remind_rate`,`day`,`is_copy`) " +
            "SELECT `carry_down`,`money`,`is_remind`,`book_id`,`acf_money`,`remind_rate`,`day`,`is_copy` " +
            "FROM `budget`"
        );
        database.execSQL("DROP TABLE `budget`");
        database.execSQL("ALTER TABLE `_new_budget` RENAME TO `budget`");

        // 为 budget 表创建索引
        database.execSQL("CREATE INDEX IF NOT EXISTS `index_budget_book_id` ON `budget` (`book_id`)");
        database.execSQL("CREATE INDEX IF NOT EXISTS `index_budget_day` ON `budget` (`day`)");
    }
}
