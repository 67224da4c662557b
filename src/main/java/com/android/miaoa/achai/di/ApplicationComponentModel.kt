/*
 * Supplies app-wide singletons to Hilt's SingletonComponent: the Room database with its upgrade
 * chain and first-run seed rows, one DAO per database accessor, a Retrofit BillingApi, coroutine
 * dispatchers and a shared AppWidgetViewModel. The migrations are private fields handed to the
 * database builder, and createHttpClient is called only while building the Retrofit service. Every
 * DAO provider takes the database as a parameter, so the first DAO injection builds the database,
 * and all DAOs come from that one instance.
 */
package com.android.miaoa.achai.di

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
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
import app.api.BillingApi
import app.api.ApiConverterFactory
import dispatcher.DispatcherProvider
import network.HeaderInterceptor
import network.MessageInterceptor
import network.NetworkErrorInterceptor
import app.repository2.BillRepository
import app.widget.viewmodel.AppWidgetViewModel
import com.android.miaoa.achai.api.BillRespTypeAdapter
import com.android.miaoa.achai.api.CateExtendRespTypeAdapter
import com.android.miaoa.achai.database.AchaiDatabase
import com.android.miaoa.achai.entity.bill.BillResp
import com.android.miaoa.achai.entity.cate.CateExtendResp
import com.google.gson.GsonBuilder
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import okhttp3.OkHttpClient
import retrofit2.Retrofit

@Module
@InstallIn(dagger.hilt.components.SingletonComponent::class)
class ApplicationComponentModel {

    /**
     * Moves the schema from version 3 to 4. It adds not_in_budget to bill, with 0 for existing
     * rows, then drops and recreates budget and cate_budget, so any rows those tables held before
     * are gone afterwards. The DEFAULT 0 is needed because SQLite will not add a NOT NULL column
     * without a default. The new tables' columns, types and composite keys must match the entities
     * exactly, because Room checks the schema after migrating and throws on any difference.
     */
    private val MIGRATION_3_4 = object : Migration(3, 4) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL(
                "ALTER TABLE bill ADD COLUMN not_in_budget INTEGER NOT NULL DEFAULT 0;"
            )
            database.execSQL(
                "DROP TABLE IF EXISTS budget;"
            )
            database.execSQL(
                """CREATE TABLE budget (
  book_id INTEGER NOT NULL,
  day INTEGER NOT NULL,
  money REAL NOT NULL,
  acf_money REAL NOT NULL,
  is_remind INTEGER NOT NULL,
  remind_rate REAL NOT NULL,
  carry_down INTEGER NOT NULL,
  is_copy INTEGER NOT NULL,
  PRIMARY KEY (book_id, day)
);"""
            )
            database.execSQL(
                "DROP TABLE IF EXISTS cate_budget;"
            )
            database.execSQL(
                """CREATE TABLE cate_budget (
  book_id INTEGER NOT NULL,
  day INTEGER NOT NULL,
  member_cate_id INTEGER NOT NULL,
  money REAL NOT NULL,
  acf_money REAL NOT NULL,
  PRIMARY KEY (book_id, day, member_cate_id)
);"""
            )
        }
    }

    /**
     * Rebuilds bill for version 3 by renaming, copying and dropping, since SQLite's ALTER TABLE
     * cannot change a primary key this way. The old table is renamed aside. Its index stays
     * attached to the renamed table under the same name, so it is dropped to free that name for
     * the new index. The new table has no img_status column, so that value is not carried over.
     */
    private val MIGRATION_2_3 = object : Migration(2, 3) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL(
                "ALTER TABLE bill RENAME TO _bill_old_20220220;"
            )
            database.execSQL(
                "DROP INDEX IF EXISTS index_bill_book_id_member_cate_id_day;"
            )
            // After the rename no table is named bill, so on a normal upgrade this drop finds
            // nothing.
            database.execSQL(
                "DROP TABLE IF EXISTS bill;"
            )
            database.execSQL(
                """CREATE TABLE bill (
  client_id TEXT NOT NULL,
  money REAL NOT NULL,
  type INTEGER NOT NULL,
  exchange REAL NOT NULL,
  book_id INTEGER NOT NULL,
  member_cate_id INTEGER NOT NULL,
  currency TEXT NOT NULL,
  day INTEGER NOT NULL,
  `desc` TEXT,
  images TEXT,
  update_date INTEGER NOT NULL,
  member_id INTEGER NOT NULL,
  status INTEGER NOT NULL,
  PRIMARY KEY (member_id, client_id)
);"""
            )
            database.execSQL(
                """CREATE INDEX index_bill_book_id_member_cate_id_day
ON bill (
  book_id ASC,
  member_cate_id ASC,
  day ASC
);"""
            )
            // With INSERT OR REPLACE, old rows that share member_id and client_id collapse into
            // one row, and the row copied last wins. A key conflict does not fail the migration.
            database.execSQL(
                "INSERT OR REPLACE INTO bill(client_id, money, type, exchange, book_id, member_cate_id, currency, day, `desc`, images, update_date, member_id, status) SELECT client_id, money, type, exchange, book_id, member_cate_id, currency, day, `desc`, images, update_date, member_id, status FROM _bill_old_20220220;"
            )
            database.execSQL(
                "DROP TABLE IF EXISTS _bill_old_20220220;"
            )
        }
    }

    /**
     * Same rebuild for version 1 to 2, except the new table keeps img_status with a default of 0.
     * The copy reads img_status from the renamed table, so the version 1 bill table must already
     * have that column, or the SELECT fails and the upgrade aborts.
     */
    private val MIGRATION_1_2 = object : Migration(1, 2) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL(
                "ALTER TABLE bill RENAME TO _bill_old_20211217;"
            )
            database.execSQL(
                "DROP INDEX IF EXISTS index_bill_book_id_member_cate_id_day;"
            )
            database.execSQL(
                "DROP TABLE IF EXISTS bill;"
            )
            database.execSQL(
                """CREATE TABLE bill (
  client_id TEXT NOT NULL,
  money REAL NOT NULL,
  type INTEGER NOT NULL,
  exchange REAL NOT NULL,
  book_id INTEGER NOT NULL,
  member_cate_id INTEGER NOT NULL,
  currency TEXT NOT NULL,
  day INTEGER NOT NULL,
  `desc` TEXT,
  images TEXT,
  update_date INTEGER NOT NULL,
  member_id INTEGER NOT NULL,
  status INTEGER NOT NULL,
  img_status INTEGER NOT NULL DEFAULT 0,
  PRIMARY KEY (member_id, client_id)
);"""
            )
            database.execSQL(
                """CREATE INDEX index_bill_book_id_member_cate_id_day
ON bill (
  book_id ASC,
  member_cate_id ASC,
  day ASC
);"""
            )
            database.execSQL(
                "INSERT OR REPLACE INTO bill(client_id, money, type, exchange, book_id, member_cate_id, currency, day, `desc`, images, update_date, member_id, status, img_status) SELECT client_id, money, type, exchange, book_id, member_cate_id, currency, day, `desc`, images, update_date, member_id, status, img_status FROM _bill_old_20211217;"
            )
            database.execSQL(
                "DROP TABLE IF EXISTS _bill_old_20211217;"
            )
        }
    }

    /**
     * Builds the client behind every BillingApi call. connectTimeout bounds the connect step, and
     * the read and write timeouts bound each socket read or write. callTimeout caps a whole call
     * at 120s, redirects and retries included. pingInterval sends a ping every 5s on HTTP/2 and
     * web socket connections. Application interceptors run in the order added, so
     * NetworkErrorInterceptor wraps HeaderInterceptor, which wraps MessageInterceptor, and each
     * sees the response of the ones after it.
     */
    private fun createHttpClient(): OkHttpClient {
        return OkHttpClient().newBuilder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .callTimeout(120, TimeUnit.SECONDS)
            .pingInterval(5, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .addInterceptor(NetworkErrorInterceptor())
            .addInterceptor(HeaderInterceptor.getInstance())
            .addInterceptor(MessageInterceptor())
            .followSslRedirects(true)
            .build()
    }

    @Provides
    @Singleton
    fun provideDatabase(@ApplicationContext context: Context): AchaiDatabase {
        // Room chains the migrations by version, so a version 1 file runs 1 to 2, 2 to 3 and 3 to
        // 4 in that order when it is opened. If a file's version has no path to the entity
        // version, Room throws instead of opening it, since no destructive fallback is set.
        return Room.databaseBuilder(context, AchaiDatabase::class.java, "achai.db")
            .addCallback(object : RoomDatabase.Callback() {
                // Seeds the widget catalogue when the database is first created.
                override fun onCreate(db: SupportSQLiteDatabase) {
                    // Runs only when the database file is first created, so a database reached
                    // through the migrations never gets these rows here. Each VALUES list gives
                    // nine values by position, so it must follow widget_base's column order
                    // exactly; reordering the entity's columns would put values in the wrong place
                    // or fail the insert. INSERT OR REPLACE overwrites a row whose key already
                    // exists instead of aborting creation.
                    db.execSQL(
                        "INSERT OR REPLACE INTO widget_base VALUES ('middle_quick_bookkeeping', " +
                                "'快捷记账', 1, '快捷记账', 1, 10000, '24c1a9', 'ic_widget_middle_quick_bookkeeping', " +
                                "'ic_widget_preview_middle_quick_bookkeeping');"
                    )
                    db.execSQL(
                        "INSERT OR REPLACE INTO widget_base VALUES ('small_quick_bookkeeping', " +
                                "'记一笔', 0, '快捷记账', 0, 9000, '24c1a9', 'ic_widget_small_quick_bookkeeping', " +
                                "'ic_widget_preview_small_quick_bookkeeping');"
                    )
                    db.execSQL(
                        "INSERT OR REPLACE INTO widget_base VALUES ('large_calendar_view', " +
                                "'日历视图', 2, '收支结余', 1, 10000, '24c1a9', 'ic_widget_large_calendar_view', " +
                                "'ic_widget_preview_large_calendar_view');"
                    )
                    db.execSQL(
                        "INSERT OR REPLACE INTO widget_base VALUES ('large_expenditure_ranking', " +
                                "'支出排行', 2, '收支结余', 1, 9000, 'fedb73', 'ic_widget_large_expenditure_ranking', " +
                                "'ic_widget_preview_large_expenditure_ranking');"
                    )
                    db.execSQL(
                        "INSERT OR REPLACE INTO widget_base VALUES ('small_current_month_balance', " +
                                "'本月结余', 0, '收支结余', 0, 8000, 'ff96b9', 'ic_widget_small_current_month_balance', " +
                                "'ic_widget_preview_small_current_month_balance');"
                    )
                    db.execSQL(
                        "INSERT OR REPLACE INTO widget_base VALUES ('middle_current_month_budget'," +
                                " '本月预算', 1, '预算', 1, 10000, '24c1a9', 'ic_widget_middle_current_month_budget', " +
                                "'ic_widget_preview_middle_current_month_budget');"
                    )
                    db.execSQL(
                        "INSERT OR REPLACE INTO widget_base VALUES ('small_remaining_budget', " +
                                "'剩余预算', 0, '预算', 0, 9000, '24c1a9', 'ic_widget_small_remaining_budget', " +
                                "'ic_widget_preview_small_remaining_budget');"
                    )
                    db.execSQL(
                        "INSERT OR REPLACE INTO widget_base VALUES ('middle_assets', '资产', 1, '资产', 1, 10000, " +
                                "'24c1a9', 'ic_widget_middle_assets', 'ic_widget_preview_middle_assets');"
                    )
                    db.execSQL(
                        "INSERT OR REPLACE INTO widget_base VALUES ('small_net_assets', '净资产', 0, '资产', 0, 9000, " +
                                "'4ac2d3', 'ic_widget_small_net_assets', 'ic_widget_preview_small_net_assets');"
                    )
                    db.execSQL(
                        "INSERT OR REPLACE INTO widget_base VALUES ('small_ticket', '收支小票机', 0, '收支结余', 1, 7000, " +
                                "'ff96b9', 'ic_widget_small_ticket', 'ic_widget_preview_small_ticket');"
                    )
                    db.execSQL(
                        "INSERT OR REPLACE INTO widget_base VALUES ('small_expenditure', '支出', 0, '收支结余', 0, 6000, " +
                                "'4ac2d3', 'ic_widget_small_expenditure', 'ic_widget_preview_small_expenditure');"
                    )
                    db.execSQL(
                        "INSERT OR REPLACE INTO widget_base VALUES ('small_quick_bookkeeping_expenditure', '快捷记账', 0, '快捷记账', 1, 8000, " +
                                "'24c1a9', 'ic_widget_small_quick_bookkeeping_expenditure', 'ic_widget_preview_small_quick_bookkeeping_expenditure');"
                    )
                    db.execSQL(
                        "INSERT OR REPLACE INTO widget_base VALUES ('small_budget_of_the_month', '本月预算', 0, '预算', 0, 8000, " +
                                "'4ac2d3', 'ic_widget_small_budget_of_the_month', 'ic_widget_preview_small_budget_of_the_month');"
                    )
                }
            })
            .addMigrations(
                MIGRATION_1_2, MIGRATION_2_3, MIGRATION_3_4
            )
            .build()
    }

    /**
     * Each DAO provider forwards to the matching accessor of the single database, so all DAOs work
     * against the same instance. The accessor behind WidgetDao is widgetUserDao.
     */
    @Provides
    @Singleton
    fun provideWidgetDao(database: AchaiDatabase): WidgetDao = database.widgetUserDao()

    @Provides
    @Singleton
    fun provideAssetsDao(database: AchaiDatabase): AssetsDao = database.assetsDao()

    @Provides
    @Singleton
    fun provideBillBookDao(database: AchaiDatabase): BillBookDao = database.billBookDao()

    @Provides
    @Singleton
    fun provideBillDao(database: AchaiDatabase): BillDao = database.billDao()

    @Provides
    @Singleton
    fun provideCateExtendDao(database: AchaiDatabase): CateExtendDao = database.cateExtendDao()

    @Provides
    @Singleton
    fun provideMemberDao(database: AchaiDatabase): MemberDao = database.memberDao()

    @Provides
    @Singleton
    fun provideRuleDao(database: AchaiDatabase): RuleDao = database.ruleDao()

    @Provides
    @Singleton
    fun provideWidgetBaseDao(database: AchaiDatabase): WidgetBaseDao = database.widgetBaseDao()

    @Provides
    @Singleton
    fun provideWidgetDesktopDao(database: AchaiDatabase): WidgetDesktopDao = database.widgetDesktopDao()

    @Provides
    @Singleton
    fun provideWidgetHotDao(database: AchaiDatabase): WidgetHotDao = database.widgetHotDao()

    @Provides
    @Singleton
    fun provideBillRemarkDao(database: AchaiDatabase): BillRemarkDao = database.billRemarkDao()

    @Provides
    @Singleton
    fun provideBillTagDao(database: AchaiDatabase): BillTagDao = database.billTagDao()

    @Provides
    @Singleton
    fun provideTagDao(database: AchaiDatabase): TagDao = database.tagDao()

    @Provides
    @Singleton
    fun provideMemberAssetsDao(database: AchaiDatabase): MemberAssetsDao = database.memberAssetsDao()

    @Provides
    @Singleton
    fun provideMemberBookDao(database: AchaiDatabase): MemberBookDao = database.memberBookDao()

    @Provides
    @Singleton
    fun provideCateBudgetDao(database: AchaiDatabase): CateBudgetDao = database.cateBudgetDao()

    @Provides
    @Singleton
    fun provideBudgetDao(database: AchaiDatabase): BudgetDao = database.budgetDao()

    @Provides
    @Singleton
    fun provideCategoryDao2(database: AchaiDatabase): CategoryDao2 = database.categoryDao2()

    @Provides
    @Singleton
    fun provideCategoryDao(database: AchaiDatabase): CategoryDao = database.categoryDao()

    /**
     * Retrofit builds the BillingApi implementation once. callFactory hands it the client from
     * createHttpClient, so every call gets those timeouts and interceptors. Gson reads dates only
     * in the yyyy-MM-dd HH:mm:ss pattern. BillResp and CateExtendResp are handled by their
     * registered type adapters instead of default reflection.
     */
    @Provides
    @Singleton
    fun provideAchaiService(): BillingApi {
        // The base URL ends with "/", which Retrofit requires. Endpoint paths without a leading
        // slash resolve under its path segment. The system property achai.api.baseUrl replaces it
        // (tests and the start command point it at the server stand-in on this machine).
        return Retrofit.Builder()
            .baseUrl(System.getProperty("achai.api.baseUrl", "https://api.example/api/"))
            .callFactory(createHttpClient())
            .addConverterFactory(
                ApiConverterFactory.create(
                    GsonBuilder()
                        .setDateFormat("yyyy-MM-dd HH:mm:ss")
                        .registerTypeAdapter(
                            BillResp::class.java,
                            BillRespTypeAdapter()
                        )
                        .registerTypeAdapter(
                            CateExtendResp::class.java,
                            CateExtendRespTypeAdapter()
                        )
                        .create()
                )
            )
            .build().create(BillingApi::class.java)
    }

    @Provides
    @Singleton
    fun provideDispatcherProvider(): DispatcherProvider {
        // The arguments are positional, so their order must match DispatcherProvider's
        // constructor: IO, then Main, then Default.
        return DispatcherProvider(
            Dispatchers.IO,
            Dispatchers.Main,
            Dispatchers.Default
        )
    }

    /**
     * Singleton scope means one AppWidgetViewModel is shared by every injection site for the
     * whole process lifetime, not one per screen.
     */
    @Provides
    @Singleton
    fun provideUseCase(
        repository: BillRepository,
        dispatcherProvider: DispatcherProvider
    ): AppWidgetViewModel {
        // Both dependencies come from the graph: BillRepository must itself be injectable, and
        // dispatcherProvider is the singleton provided above.
        return AppWidgetViewModel(repository, dispatcherProvider)
    }
}
