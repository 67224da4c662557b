/*
 * Room auto-migration step that, after the schema change, adds three more widget templates to
 * widget_base. It uses the same positional nine-value INSERT OR REPLACE form as the widget
 * creation step, so a clash on an existing key replaces that row instead of failing.
 */
package com.android.miaoa.achai.database.migration

import androidx.room.migration.AutoMigrationSpec
import androidx.sqlite.db.SupportSQLiteDatabase

class AutoBillMigrationSpec : AutoMigrationSpec {

    override fun onPostMigrate(db: SupportSQLiteDatabase) {
        //插入小组件模板数据
        db.execSQL("INSERT OR REPLACE INTO widget_base VALUES ('small_expenditure', '支出', 0, '收支结余', 0, 6000, '4ac2d3', 'ic_widget_small_expenditure', 'ic_widget_preview_small_expenditure');")
        db.execSQL("INSERT OR REPLACE INTO widget_base VALUES ('small_quick_bookkeeping_expenditure', '快捷记账', 0, '快捷记账', 1, 8000, '24c1a9', 'ic_widget_small_quick_bookkeeping_expenditure', 'ic_widget_preview_small_quick_bookkeeping_expenditure');")
        db.execSQL("INSERT OR REPLACE INTO widget_base VALUES ('small_budget_of_the_month', '本月预算', 0, '预算', 0, 8000, '4ac2d3', 'ic_widget_small_budget_of_the_month', 'ic_widget_preview_small_budget_of_the_month');")
    }

}
