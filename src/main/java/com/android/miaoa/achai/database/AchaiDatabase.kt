/*
 * Defines the app's Room database: eighteen entity tables, schema version 8, the column
 * converters, and one abstract accessor per DAO, whose implementations Room generates at build
 * time. Upgrades from version 4 to 8 run as a chain of four auto migrations, applied one step at a
 * time in order. Three of the steps name a spec class that Room uses for that step. Auto
 * migrations compare exported schema files, so exportSchema must stay true and each version in the
 * chain needs its schema file. Changing an entity or the entity list needs a version bump and a
 * new migration step in this list.
 */
package com.android.miaoa.achai.database

import androidx.room.AutoMigration
import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

import app.bill.dao.AssetsDao
import app.bill.dao.BillBookDao
import app.bill.dao.BillDao
import app.bill.dao.BillRemarkDao
import app.bill.dao.BillTagDao
import app.bill.dao.BudgetDao
import app.bill.dao.CateBudgetDao
import app.bill.dao.CateExtendDao
import app.bill.dao.CategoryDao
import app.bill.dao.CategoryDao2
import app.bill.dao.MemberAssetsDao
import app.bill.dao.MemberBookDao
import app.bill.dao.MemberDao
import app.bill.dao.RuleDao
import app.bill.dao.TagDao
import app.bill.dao.WidgetBaseDao
import app.bill.dao.WidgetDao
import app.bill.dao.WidgetDesktopDao
import app.bill.dao.WidgetHotDao

import com.android.miaoa.achai.database.migration.AppWidgetCreateMigrationSpec
import com.android.miaoa.achai.database.migration.AutoBillMigrationSpec
import com.android.miaoa.achai.database.migration.BillRemarkMigrationSpec
import com.android.miaoa.achai.entity.appWidget.WidgetBase
import com.android.miaoa.achai.entity.appWidget.WidgetDesktop
import com.android.miaoa.achai.entity.appWidget.WidgetHot
import com.android.miaoa.achai.entity.appWidget.WidgetUser
import com.android.miaoa.achai.entity.assets.Assets
import com.android.miaoa.achai.entity.assets.MemberAssets
import com.android.miaoa.achai.entity.autoBill.Rule
import com.android.miaoa.achai.entity.bill.Bill
import com.android.miaoa.achai.entity.bill.BillRemark
import com.android.miaoa.achai.entity.bill.BillTag
import com.android.miaoa.achai.entity.book.BillBook
import com.android.miaoa.achai.entity.book.MemberBook
import com.android.miaoa.achai.entity.budget.Budget
import com.android.miaoa.achai.entity.budget.CateBudget
import com.android.miaoa.achai.entity.cate.CateExtend
import com.android.miaoa.achai.entity.cate.Category
import com.android.miaoa.achai.entity.tag.Tag
import com.android.miaoa.achai.entity.user.Member

//版本号
@Database(
    entities = [Bill::class, BillBook::class, Member::class,
        MemberBook::class, Category::class, CateExtend::class, Budget::class, CateBudget::class, BillTag::class, Tag::class, Assets::class, MemberAssets::class, BillRemark::class
    ,WidgetBase::class,WidgetUser::class,  WidgetDesktop::class, WidgetHot::class,Rule::class
    ],
    version = 8,
    exportSchema = true,
    autoMigrations = [
        AutoMigration(from = 4, to = 5),
        AutoMigration(from = 5, to = 6, spec = BillRemarkMigrationSpec::class),
        AutoMigration(from = 6, to = 7, spec = AppWidgetCreateMigrationSpec::class),
        AutoMigration(from = 7, to = 8, spec = AutoBillMigrationSpec::class)
    ]
)
/**
 * These converter classes are in scope for every entity and DAO of this database. Any field type
 * that Room cannot store directly must be handled by one of them, or the build fails.
 */
@TypeConverters(ExtraConverter::class,IntegerListConverter::class, DateConverter::class, ImageConverter::class, LongListConverter::class)
abstract class AchaiDatabase : RoomDatabase() {

    //账单
    abstract fun billDao(): BillDao

    //账本
    abstract fun billBookDao(): BillBookDao

    //用户
    abstract fun memberDao(): MemberDao

    //账本与用户
    abstract fun memberBookDao(): MemberBookDao

    //分类
    abstract fun categoryDao(): CategoryDao

    //分类拓展
    abstract fun cateExtendDao(): CateExtendDao

    //预算
    abstract fun budgetDao(): BudgetDao

    //分类预算
    abstract fun cateBudgetDao(): CateBudgetDao

    //账单与标签
    abstract fun billTagDao(): BillTagDao

    //标签
    abstract fun tagDao(): TagDao

    //资产
    abstract fun assetsDao(): AssetsDao

    //账户组员资产
    abstract fun memberAssetsDao(): MemberAssetsDao

    //备注
    abstract fun billRemarkDao(): BillRemarkDao

    //桌面小部件底部信息
    abstract fun widgetBaseDao(): WidgetBaseDao

    //桌面小部件用户自定义信息
    abstract fun widgetUserDao(): WidgetDao

    //桌面小部件设置信息
    abstract fun widgetDesktopDao(): WidgetDesktopDao

    //桌面迷你小部件设置信息
    abstract fun widgetHotDao(): WidgetHotDao

    //自动规则
    abstract fun ruleDao(): RuleDao

    /**
     * Room generates this accessor like the others. Queries in the returned DAO may only use
     * tables from the entity list above, because Room checks queries against that schema at
     * compile time.
     */
    abstract fun categoryDao2(): CategoryDao2
}
