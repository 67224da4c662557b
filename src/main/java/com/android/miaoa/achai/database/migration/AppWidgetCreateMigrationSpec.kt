/*
 * Room auto-migration step that, once the schema change is applied, seeds widget_base with ten
 * widget template rows keyed by names such as small_quick_bookkeeping.
 */
package com.android.miaoa.achai.database.migration

import androidx.room.migration.AutoMigrationSpec
import androidx.sqlite.db.SupportSQLiteDatabase

class AppWidgetCreateMigrationSpec : AutoMigrationSpec {

    /**
     * onPostMigrate runs after Room has changed the tables, so widget_base already exists here.
     * Each statement gives nine values by position with no column names, so they must match the
     * table's column count and order. INSERT OR REPLACE replaces a row that clashes with an
     * existing unique key instead of failing the migration.
     */
    override fun onPostMigrate(db: SupportSQLiteDatabase) {
        //插入小组件模板数据
        db.execSQL("INSERT OR REPLACE INTO widget_base VALUES ('middle_quick_bookkeeping', '快捷记账', 1, '快捷记账', 1, 10000, '24c1a9', 'ic_widget_middle_quick_bookkeeping', 'ic_widget_preview_middle_quick_bookkeeping');")
        // Every row names its icons from its first value, as ic_widget_<name> and
        // ic_widget_preview_<name>, so a new template needs image resources with both names.
        db.execSQL("INSERT OR REPLACE INTO widget_base VALUES ('small_quick_bookkeeping', '记一笔', 0, '快捷记账', 0, 9000, '24c1a9', 'ic_widget_small_quick_bookkeeping', 'ic_widget_preview_small_quick_bookkeeping');")
        db.execSQL("INSERT OR REPLACE INTO widget_base VALUES ('large_calendar_view', '日历视图', 2, '收支结余', 1, 10000, '24c1a9', 'ic_widget_large_calendar_view', 'ic_widget_preview_large_calendar_view');")
        db.execSQL("INSERT OR REPLACE INTO widget_base VALUES ('large_expenditure_ranking', '支出排行', 2, '收支结余', 1, 9000, 'fedb73', 'ic_widget_large_expenditure_ranking', 'ic_widget_preview_large_expenditure_ranking');")
        db.execSQL("INSERT OR REPLACE INTO widget_base VALUES ('small_current_month_balance', '本月结余', 0, '收支结余', 0, 8000, 'ff96b9', 'ic_widget_small_current_month_balance', 'ic_widget_preview_small_current_month_balance');")
        db.execSQL("INSERT OR REPLACE INTO widget_base VALUES ('middle_current_month_budget', '本月预算', 1, '预算', 1, 10000, '24c1a9', 'ic_widget_middle_current_month_budget', 'ic_widget_preview_middle_current_month_budget');")
        db.execSQL("INSERT OR REPLACE INTO widget_base VALUES ('small_remaining_budget', '剩余预算', 0, '预算', 0, 9000, '24c1a9', 'ic_widget_small_remaining_budget', 'ic_widget_preview_small_remaining_budget');")
        db.execSQL("INSERT OR REPLACE INTO widget_base VALUES ('middle_assets', '资产', 1, '资产', 1, 10000, '24c1a9', 'ic_widget_middle_assets', 'ic_widget_preview_middle_assets');")
        db.execSQL("INSERT OR REPLACE INTO widget_base VALUES ('small_net_assets', '净资产', 0, '资产', 0, 9000, '4ac2d3', 'ic_widget_small_net_assets', 'ic_widget_preview_small_net_assets');")
        db.execSQL("INSERT OR REPLACE INTO widget_base VALUES ('small_ticket', '收支小票机', 0, '收支结余', 1, 7000, 'ff96b9', 'ic_widget_small_ticket', 'ic_widget_preview_small_ticket');")
    }

}
