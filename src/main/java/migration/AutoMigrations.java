/*
 * Callback hook for Room auto-migrations that accepts a spec and database and changes nothing.
 */
package migration;

import androidx.room.migration.AutoMigrationSpec;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * 自动迁移回调，空实现
 */
public final class AutoMigrations {

    public static void migrate(AutoMigrationSpec autoMigrationSpec, SupportSQLiteDatabase database) {

    }
}
