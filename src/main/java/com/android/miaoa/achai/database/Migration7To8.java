/*
 * Moves a Room database from version 7 to 8 by adding a source column to bill and creating the
 * rule table. It then runs an AutoBillMigrationSpec's post-migration step on the connection.
 */
package com.android.miaoa.achai.database;

import androidx.annotation.NonNull;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.android.miaoa.achai.database.migration.AutoBillMigrationSpec;

/**
 * 数据库迁移脚本：版本7 到 版本8
 *
 * <p>包含对表 bill 的修改, rule 的创建
 */
public class Migration7To8 extends Migration {
  private final AutoMigrationSpec migrationSpec = new AutoBillMigrationSpec();
  public Migration7To8() {
    super(7, 8);
  }

  /**
   * SQLite refuses to add a NOT NULL column without a non-null default, so source carries DEFAULT
   * 0, which every existing bill row takes. Unlike the CREATE IF NOT EXISTS that follows, this
   * ALTER fails if source already exists.
   */
  @Override
  public void migrate(@NonNull SupportSQLiteDatabase database) {
    // 1. 为 bill 表新增 source 列
    database.execSQL("ALTER TABLE `bill` ADD COLUMN `source` INTEGER NOT NULL DEFAULT 0");
    // 2. 创建 rule 表
    database.execSQL("CREATE TABLE IF NOT EXISTS `rule` (`id` INTEGER NOT NULL, `key_word` TEXT NOT NULL DEFAULT '', `source` INTEGER NOT NULL DEFAULT 0, `member_id` INTEGER NOT NULL DEFAULT 0, `type` INTEGER NOT NULL, `book_id` INTEGER NOT NULL DEFAULT 0, `member_cate_id` INTEGER NOT NULL DEFAULT 0, `assets_id` INTEGER NOT NULL DEFAULT 0, `tag_ids` TEXT, `create_date` INTEGER, `update_date` INTEGER, PRIMARY KEY(`id`))");
    migrationSpec.onPostMigrate(database);
  }
}
