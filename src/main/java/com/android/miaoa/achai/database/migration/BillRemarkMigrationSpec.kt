/*
 * Auto-migration step that copies each non-empty description of a type 1 or type 2 bill into
 * bill_remark, oldest day first.
 */
package com.android.miaoa.achai.database.migration

import androidx.room.migration.AutoMigrationSpec
import androidx.sqlite.db.SupportSQLiteDatabase

class BillRemarkMigrationSpec : AutoMigrationSpec {

    /**
     * The first 14 characters of day are read as a 4-digit year followed by a 2-digit month, day,
     * hour, minute and second. They are joined as 'YYYY-MM-DD HH:MM:SS' and turned into epoch
     * milliseconds, with the 'utc' modifier reading that text as local time; update_date is the
     * migration moment in milliseconds.
     */
    override fun onPostMigrate(db: SupportSQLiteDatabase) {
        //迁移账单备注到bill_remark表中
        db.execSQL("INSERT OR REPLACE INTO bill_remark(member_id, member_cate_id, type, remark, create_date, update_date) SELECT member_id, member_cate_id, type, `desc`, STRFTIME('%s', SUBSTR(day, 1, 4) || '-' || SUBSTR(day, 5, 2) || '-' || SUBSTR(day, 7, 2) || ' ' || SUBSTR(day, 9, 2) || ':' || SUBSTR(day, 11, 2) || ':' || SUBSTR(day, 13, 2), 'utc') * 1000 AS create_date, STRFTIME('%s','now') * 1000 AS update_date FROM bill WHERE type IN(1, 2) AND `desc` NOT NULL AND `desc` !='' ORDER BY day ASC;")
    }

}
