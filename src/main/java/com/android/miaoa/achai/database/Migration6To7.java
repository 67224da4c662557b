/*
 * Moves a Room database from version 6 to 7 by creating four tables, widget_hot, widget_user,
 * widget_desktop and widget_base, each followed by its indexes. It then passes the connection to
 * an AppWidgetCreateMigrationSpec for its post-migration step. Every CREATE uses IF NOT EXISTS, so
 * a table or index that already exists is kept as it is instead of causing an error.
 */
package com.android.miaoa.achai.database;

import androidx.annotation.NonNull;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.android.miaoa.achai.database.migration.AppWidgetCreateMigrationSpec;

/**
 * 数据库迁移脚本：版本6 到 版本7
 *
 * <p>包含对表 widget_hot, widget_user, widget_desktop, widget_base 的创建
 */
public class Migration6To7 extends Migration {
  private final AutoMigrationSpec migrationSpec = new AppWidgetCreateMigrationSpec();
  public Migration6To7() {
    super(6, 7);
  }

  /**
   * widget_user gets an AUTOINCREMENT id, so SQLite never reuses the id of a deleted row. When an
   * insert omits them, alpha defaults to 255 and user_id to 0.
   */
  @Override
  public void migrate(@NonNull SupportSQLiteDatabase database) {
    // 1. 创建 widget_hot 表
    database.execSQL("CREATE TABLE IF NOT EXISTS `widget_hot` (`widget_id` TEXT NOT NULL, `sort` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`widget_id`))");
    // 2. 创建 widget_user 表
    database.execSQL("CREATE TABLE IF NOT EXISTS `widget_user` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `widget_base_id` TEXT NOT NULL, `user_id` INTEGER NOT NULL DEFAULT 0, `alpha` INTEGER NOT NULL DEFAULT 255, `color` TEXT, `style` TEXT)");
    // 为 widget_user 表创建索引
    database.execSQL("CREATE INDEX IF NOT EXISTS `index_widget_user_user_id` ON `widget_user` (`user_id`)");
    // 3. 创建 widget_desktop 表
    database.execSQL("CREATE TABLE IF NOT EXISTS `widget_desktop` (`app_widget_id` INTEGER NOT NULL, `user_id` INTEGER NOT NULL DEFAULT 0, `user_widget_id` INTEGER NOT NULL DEFAULT 0, `type` INTEGER NOT NULL, PRIMARY KEY(`app_widget_id`))");

    // 为 widget_desktop 表创建索引
    database.execSQL("CREATE INDEX IF NOT EXISTS `index_widget_desktop_app_widget_id` ON `widget_desktop` (`app_widget_id`)");
    // widget_desktop holds one row per app_widget_id. user_id and user_widget_id default to 0 when
    // an insert leaves them out.
    database.execSQL("CREATE INDEX IF NOT EXISTS `index_widget_desktop_user_id` ON `widget_desktop` (`user_id`)");
    database.execSQL("CREATE INDEX IF NOT EXISTS `index_widget_desktop_user_widget_id` ON `widget_desktop` (`user_widget_id`)");
    database.execSQL("CREATE INDEX IF NOT EXISTS `index_widget_desktop_type` ON `widget_desktop` (`type`)");

    // 4. 创建 widget_base 表
    database.execSQL("CREATE TABLE IF NOT EXISTS `widget_base` (`widget_id` TEXT NOT NULL, `name` TEXT NOT NULL DEFAULT '', `type` INTEGER NOT NULL DEFAULT 0, `category` TEXT NOT NULL DEFAULT '', `has_vip` INTEGER NOT NULL DEFAULT 0, `sort` INTEGER NOT NULL DEFAULT 0, `default_color` TEXT, `image` TEXT NOT NULL DEFAULT '', `preview` TEXT NOT NULL DEFAULT '', PRIMARY KEY(`widget_id`))");

    // 为 widget_base 表创建索引
    database.execSQL("CREATE INDEX IF NOT EXISTS `index_widget_base_type` ON `widget_base` (`type`)");
    // Most widget_base text columns default to an empty string, so an insert that names only
    // widget_id still satisfies every NOT NULL column.
    database.execSQL("CREATE INDEX IF NOT EXISTS `index_widget_base_category` ON `widget_base` (`category`)");

    // Called after all four tables and their indexes exist, so the spec works on the complete
    // version 7 schema.
    migrationSpec.onPostMigrate(database);
  }
}
