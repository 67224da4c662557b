/*
 * Moves a Room database from version 5 to 6 by creating the bill_remark table with three indexes.
 * It then hands the connection to a BillRemarkMigrationSpec for its post-migration step.
 */
package com.android.miaoa.achai.database;

import androidx.annotation.NonNull;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.android.miaoa.achai.database.migration.BillRemarkMigrationSpec;

/**
 * 数据库迁移脚本：版本5 到 版本6
 *
 * <p>包含对表 bill_remark 的创建
 */
public class Migration5To6 extends Migration {
  private final AutoMigrationSpec migrationSpec = new BillRemarkMigrationSpec();

  public Migration5To6() {
    super(5, 6);
  }

  /**
   * remark is part of the primary key, so each (member_id, member_cate_id, type, remark)
   * combination is stored once.
   */
  @Override
  public void migrate(@NonNull SupportSQLiteDatabase database) {
    // 1. 创建 bill_remark 表
    database.execSQL("CREATE TABLE IF NOT EXISTS `bill_remark` (`member_id` INTEGER NOT NULL, `member_cate_id` INTEGER NOT NULL, `type` INTEGER NOT NULL, `remark` TEXT NOT NULL DEFAULT '', `create_date` INTEGER, `update_date` INTEGER, PRIMARY KEY(`member_id`, `member_cate_id`, `type`, `remark`))");

    // 为 bill_remark 表创建索引
    database.execSQL("CREATE INDEX IF NOT EXISTS `index_bill_remark_member_id` ON `bill_remark` (`member_id`)");
    database.execSQL("CREATE INDEX IF NOT EXISTS `index_bill_remark_member_cate_id` ON `bill_remark` (`member_cate_id`)");
    database.execSQL("CREATE INDEX IF NOT EXISTS `index_bill_remark_type` ON `bill_remark` (`type`)");

    // Runs last, so the spec sees the finished version 6 schema. Room does not call a spec itself
    // for a hand-written Migration.
    migrationSpec.onPostMigrate(database);
  }
}
