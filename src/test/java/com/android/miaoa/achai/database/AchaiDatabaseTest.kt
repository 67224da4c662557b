/*
 * Opens the database through the app's own provider, against a file deleted before each test, and
 * checks three things. Rows written through the DAOs come back through the repositories with the
 * book, category, asset and tag names joined in. A hand-built version-one file upgrades and keeps
 * its bill. The widget query sums the month and the day apart. setUp initializes MMKV and stores
 * user 7 before any test opens the database, and open() records the instance so that tearDown can
 * close it.
 */
package com.android.miaoa.achai.database

import android.app.Application
import android.database.sqlite.SQLiteDatabase
import app.repository.AssetsRepository
import app.repository.BillRemarkRepository
import app.repository.BillRepository
import app.repository.BudgetRepository
import app.repository.CategoryDataSource
import app.repository.TagRepository
import app.util.AppPreferences
import com.android.miaoa.achai.di.ApplicationComponentModel
import com.android.miaoa.achai.entity.assets.Assets
import com.android.miaoa.achai.entity.assets.MemberAssets
import com.android.miaoa.achai.entity.bill.Bill
import com.android.miaoa.achai.entity.bill.BillTag
import com.android.miaoa.achai.entity.book.BillBook
import com.android.miaoa.achai.entity.book.MemberBook
import com.android.miaoa.achai.entity.budget.Budget
import com.android.miaoa.achai.entity.cate.Category
import com.android.miaoa.achai.entity.tag.Tag
import com.android.miaoa.achai.entity.user.User
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The database file as the app opens it: ApplicationComponentModel's provider, with its manual
 * migrations, the auto-migrations of AchaiDatabase_Impl and the widget_base seed.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AchaiDatabaseTest {
    private val context: Application = RuntimeEnvironment.getApplication()
    /**
     * This field stays null when a test fails before open(), so tearDown then has nothing to
     * close.
     */
    private var db: AchaiDatabase? = null

    @Before
    fun setUp() {
        MMKV.initialize(context)
        // Member id 7 matches the memberId of every bill built by bill() and the membership rows
        // inserted below.
        AppPreferences.user = User(id = 7)
        // Each test starts with no file; the migration test then writes its own version-one file
        // at this path before opening.
        context.deleteDatabase("achai.db")
    }

    @After
    fun tearDown() {
        db?.close()
    }

    /**
     * The provider is called directly, so the same migrations and seed as in the app apply, and
     * the result is kept in db for tearDown.
     */
    private fun open(): AchaiDatabase = ApplicationComponentModel().provideDatabase(context).also { db = it }

    /**
     * COUNT(*) yields one row with one column, read after moveToFirst; use closes the cursor.
     */
    private fun count(db: AchaiDatabase, table: String): Int =
        db.openHelper.readableDatabase.query("SELECT COUNT(*) FROM $table").use { it.moveToFirst(); it.getInt(0) }

    /**
     * Every test bill has type 1, lies in book 1 and category 101, and belongs to member 7, so
     * only the money, day and client id differ between them.
     */
    private fun bill(clientId: String, money: Double, day: Long) =
        Bill(clientId = clientId, money = money, type = 1, bookId = 1, memberCateId = 101, day = day, memberId = 7)

    @Test
    fun billsCategoriesTagsAssetsAndBudgetsAreStoredAndReadBack() = runBlocking {
        val db = open()
        // A new file already holds 13 widget_base rows from the seed.
        assertEquals(13, count(db, "widget_base"))

        // The book, membership, category, tag and asset rows come first, so the bill read below
        // can pick up their names.
        db.billBookDao().insertBook(BillBook(id = 1, name = "日常"))
        db.memberBookDao().insertMemberBook(MemberBook(memberId = 7, bookId = 1, isMaster = true))
        db.categoryDao2().insertCategory(Category(id = 101, cateId = 1, type = 1, title = "餐饮"))
        db.tagDao().insertTag(Tag(tagId = 5, bookId = 1, memberId = 7, name = "旅行"))
        db.assetsDao().insertAsset(Assets(id = 3, typeId = 1, type = 1, name = "现金"))
        db.memberAssetsDao().insertMemberAsset(MemberAssets(memberId = 7, assetsId = 3, isMaster = true))
        // The bill stores its tagIds itself, while the BillTag row on the next line feeds
        // listBillTags; both are checked below.
        db.billDao().insertBill(bill("b1", 25.5, 20240105120000).apply { fromAssetsId = 3; tagIds = listOf(5L) })
        db.billTagDao().insertBillTag(BillTag("b1", 7, 5))
        // A budget day is a yyyyMM number (202401), unlike the fourteen-digit bill days.
        db.budgetDao().insertBudget(Budget(bookId = 1, day = 202401, money = 1000.0))

        val bills = BillRepository().apply { dao = db.billDao() }
        // The range spans all of January 2024, and 20240105120000 falls inside it; single() fails
        // unless exactly one bill comes back.
        val read = bills.listBillsByMembersAndRange(listOf(1L), 20240101000000, 20240131235959).single()
        assertEquals("b1", read.clientId)
        assertEquals(25.5, read.money, 0.0)
        assertEquals("餐饮", read.title)
        assertEquals("日常", read.bookName)
        assertEquals("现金", read.fromAssetsName)
        assertEquals(listOf(5L), read.tagIds)
        assertEquals(listOf("旅行"), bills.listBillTags().single().tags.map { it.name })

        assertEquals(listOf("餐饮"), CategoryDataSource().apply { dao = db.categoryDao2() }.findByType(1).map { it.title })
        val tag = TagRepository().apply { dao = db.tagDao() }.getTagMap().getValue(5)
        assertEquals("旅行", tag.name)
        // The tag was inserted without a createDate, so it reads back as null.
        assertNull(tag.createDate)
        assertEquals(listOf("现金"), AssetsRepository().apply { dao = db.assetsDao() }.getAllAssets().map { it.name })
        assertEquals(1000.0, BudgetRepository().apply { dao = db.budgetDao() }.findBudget(1, 202401)!!.money, 0.0)
    }

    @Test
    fun aVersionOneFileOpensThroughTheMigrations() = runBlocking {
        val file = context.getDatabasePath("achai.db")
        file.parentFile!!.mkdirs()
        // use closes the hand-built file before open() reopens the same path, and setting version
        // 1 makes the provider upgrade it from version one.
        SQLiteDatabase.openOrCreateDatabase(file, null).use { old ->
            old.execSQL("CREATE TABLE bill (client_id TEXT NOT NULL, money REAL NOT NULL, type INTEGER NOT NULL, exchange REAL NOT NULL, book_id INTEGER NOT NULL, member_cate_id INTEGER NOT NULL, currency TEXT NOT NULL, day INTEGER NOT NULL, `desc` TEXT, images TEXT, update_date INTEGER NOT NULL, member_id INTEGER NOT NULL, status INTEGER NOT NULL, img_status INTEGER NOT NULL DEFAULT 0, PRIMARY KEY (member_id, client_id))")
            old.execSQL("CREATE INDEX index_bill_book_id_member_cate_id_day ON bill (book_id, member_cate_id, day)")
            old.execSQL("CREATE TABLE bill_book (id INTEGER NOT NULL, name TEXT NOT NULL, icon_id INTEGER NOT NULL, icon TEXT NOT NULL, tag TEXT NOT NULL, create_date INTEGER, PRIMARY KEY(id))")
            old.execSQL("CREATE TABLE member (id INTEGER NOT NULL, nickname TEXT, avatar TEXT, PRIMARY KEY(id))")
            old.execSQL("CREATE TABLE member_book (member_id INTEGER NOT NULL, book_id INTEGER NOT NULL, appear REAL NOT NULL, income REAL NOT NULL, is_master INTEGER NOT NULL, join_date INTEGER, PRIMARY KEY(book_id, member_id))")
            old.execSQL("CREATE TABLE category (id INTEGER NOT NULL, cate_id INTEGER NOT NULL, type INTEGER NOT NULL, title TEXT NOT NULL, icon_id INTEGER NOT NULL, base_icon TEXT NOT NULL, icon TEXT NOT NULL, is_custom INTEGER NOT NULL, status INTEGER NOT NULL, member_id INTEGER NOT NULL, PRIMARY KEY(id))")
            old.execSQL("CREATE TABLE cate_extend (member_id INTEGER NOT NULL, book_id INTEGER NOT NULL, member_cate_id INTEGER NOT NULL, type INTEGER NOT NULL, sort INTEGER NOT NULL, hidden INTEGER NOT NULL, status INTEGER NOT NULL, create_date INTEGER, update_date INTEGER, PRIMARY KEY(book_id, member_cate_id))")
            old.execSQL("CREATE TABLE budget (book_id INTEGER NOT NULL, money REAL NOT NULL, PRIMARY KEY(book_id))")
            old.execSQL("CREATE TABLE cate_budget (book_id INTEGER NOT NULL, member_cate_id INTEGER NOT NULL, money REAL NOT NULL, PRIMARY KEY(book_id, member_cate_id))")
            // The old row keeps its note in the desc column; after the upgrade it is read back as
            // a remark under member_cate_id 101 and book_id 1.
            old.execSQL("INSERT INTO bill VALUES ('old', 12.0, 1, 1.0, 1, 101, 'CNY', 20220301083000, 'lunch', NULL, 1646123400000, 7, 1, 0)")
            old.version = 1
        }

        val db = open()
        val read = BillRepository().apply { dao = db.billDao() }
            .listBillsByMembersAndRange(listOf(1L), 20220301000000, 20220331235959).single()
        assertEquals("old", read.clientId)
        // The version-one bill table has no source column, so the 0 here is what the upgraded
        // column holds for the old row.
        assertEquals(0, read.source)
        val remark = BillRemarkRepository().apply { dao = db.billRemarkDao() }.getBillRemarks(101, 1).single()
        assertEquals("lunch", remark.remark)
        // The seed is present after an upgrade as well, with the same 13 rows as a new file.
        assertEquals(13, count(db, "widget_base"))
    }

    @Test
    fun widgetExpenditureSumsTheMonthAndTheDayApart() = runBlocking {
        val db = open()
        // Bills fall on January 5 (10.0) and twice on January 20 (20.0 and 40.0).
        db.billDao().insertBills(listOf(
            bill("a", 10.0, 20240105090000), bill("b", 20.0, 20240120090000), bill("c", 40.0, 20240120100000)))
        val bills = BillRepository().apply { dao = db.billDao() }

        // app.repository2.BillRepository passes books, day start, day end, month start, month end.
        val expenditure = bills.getWidgetExpenditure(mutableListOf(1L), 20240120000000, 20240120235959, 20240101000000, 20240131235959)!!
        // The month sum covers all three bills: 10 + 20 + 40 = 70.
        assertEquals(70.0, expenditure.monthExpend!!, 0.0)
        // Only the two bills on January 20 count for the day: 20 + 40 = 60. The 10.0 bill on the
        // 5th is left out.
        assertEquals(60.0, expenditure.dayExpend!!, 0.0)
    }
}
