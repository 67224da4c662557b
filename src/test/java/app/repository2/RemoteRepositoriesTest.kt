/*
 * Tests repositories against the server that the ServerRule class rule serves, reached through the
 * Retrofit service and the database that ApplicationComponentModel provides. Before each test a
 * device login runs and its user is saved under the name 游客, so every test works signed in. The
 * tests create books, categories, tags and a bill with pictures, then read them back from the
 * server and from the local store.
 */
package app.repository2

import app.book.repository.BillBookRepository
import app.book.repository.BookRepository
import app.repository.CateExtendBatchWriter
import app.repository.cate.CateRepository
import app.util.AppPreferences
import com.android.miaoa.achai.api.DataApiDataSource
import com.android.miaoa.achai.database.AchaiDatabase
import com.android.miaoa.achai.di.ApplicationComponentModel
import com.android.miaoa.achai.entity.bill.Bill
import com.android.miaoa.achai.entity.bill.BillImg
import dialog.TouristLoginRepository
import java.io.File
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import com.android.miaoa.achai.ui.activity.JobScreens
import com.android.miaoa.achai.ui.activity.ServerRule
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import repository.TagRepository

/**
 * The server side of the repositories: the app's own Retrofit service (base URL pointed at the
 * server stand-in) and its own database.
 */
@RunWith(RobolectricTestRunner::class)
class RemoteRepositoriesTest {
    companion object {
        @JvmField
        @ClassRule
        val stub = ServerRule()
    }

    private lateinit var db: AchaiDatabase
    private lateinit var api: DataApiDataSource
    private lateinit var wiring: RepositoryWiring

    @Before
    fun signIn() = runBlocking {
        val module = ApplicationComponentModel()
        db = module.provideDatabase(RuntimeEnvironment.getApplication())
        // The service comes from the module, so calls go through the app's own Retrofit setup.
        api = DataApiDataSource().apply { service = module.provideAchaiService() }
        wiring = RepositoryWiring(db, api)
        // Login uses the same api object as the wiring, and the assertion below shows the server's
        // message if it fails.
        val login = TouristLoginRepository().apply { dataApiDataSource = api }
        val result = login.loginByDevice()
        assertTrue(result.msg, result.isSuccess)
        login.saveLoginUser(result.data!!, "游客")
    }

    @Test
    fun aCreatedBookShowsInTheBookList() = runBlocking {
        val created = wiring.books(BillBookRepository()).getBillsBookGroup(1, "旅行")
        assertTrue(created.msg, created.isSuccess)

        val books = wiring.books(BookRepository()).fetchBillBooks()

        // The check matches both id and name, so a book that merely shares the name cannot pass
        // it.
        assertTrue(books.any { it.id == created.data!!.billsBook.id && it.name == "旅行" })
    }

    @Test
    fun aBookNameWithAPlusSignReachesTheServerAsTyped() = runBlocking {
        val created = wiring.books(BillBookRepository()).getBillsBookGroup(1, "衣+食")

        assertTrue(created.msg, created.isSuccess)
        // The plus sign must survive request encoding intact, checked on the name the server
        // returns.
        assertEquals("衣+食", created.data!!.billsBook.name)
    }

    @Test
    // The screen's view model runs this on the IO dispatcher: Room refuses the main thread.
    fun aCreatedCategoryIsStoredLocally() = runBlocking(Dispatchers.IO) {
        wiring.books(BookRepository()).fetchBillBooks()
        val repository = wiring.books(CateRepository())
        // The batch writer gets this database's category dao, so getCategories can read back what
        // createCate wrote.
        repository.transactionDataSource = CateExtendBatchWriter().apply { dao = db.categoryDao() }

        val created = repository.createCate("宠物", 1, 3, 0)

        assertTrue(created.msg, created.isSuccess)
        assertTrue(repository.getCategories(1).any { it.id == created.data!!.id && it.title == "宠物" })
    }

    @Test
    fun aRefusedTagIsNotStoredLocally() = runBlocking {
        val bookId = wiring.books(BookRepository()).fetchBillBooks().first().id
        val tags = wiring.books(TagRepository())
        assertTrue(tags.createTag(bookId, "出差").isSuccess)

        // A second tag with the same name in the same book is refused, carrying the server's
        // message 标签已存在.
        val again = tags.createTag(bookId, "出差")

        assertFalse(again.isSuccess)
        assertEquals("标签已存在", again.msg)
        // Exactly one 出差 tag stays locally; the refusal added no row.
        assertEquals(1, tags.getTagsByParentId(bookId).count { it.name == "出差" })
    }

    @Test
    // Room refuses the main thread.
    fun aBillWithPicturesSendsThemOnceTheServerIsReachable() = runBlocking(Dispatchers.IO) {
        val repository = wiring.books(BookRepository())
        val dir = RuntimeEnvironment.getApplication().cacheDir
        val bytes = listOf(byteArrayOf(1, 2, 3), byteArrayOf(4, 5))
        // Two files in the cache dir, of three and two bytes, become the bill's images by path.
        val images = bytes.mapIndexed { i, b -> BillImg(File(dir, "pic$i.jpg").apply { writeBytes(b) }.path) }
        // Status 4 is the value the test expects to last until the pictures are sent; after the
        // upload and sync it becomes 1.
        repository.insertBill(Bill(clientId = "pics", money = 9.0, type = 1, bookId = repository.fetchBillBooks().first().id,
            day = 20240105000000, images = ArrayList(images), status = 4))
        // Nothing answers on port 1, so the upload fails and the bill waits for the next sync.
        val base = System.setProperty("achai.api.baseUrl", "http://127.0.0.1:1/api/")
        val offline = RepositoryWiring(db, JobScreens.api())
        System.setProperty("achai.api.baseUrl", base)
        offline.books(BookRepository()).uploadBillImages()
        // The failed upload leaves the bill at status 4.
        assertEquals(4, repository.getBillData("pics", AppPreferences.userId)!!.status)

        // Pictures go first, then the upload list, which the test expects to include this bill.
        repository.uploadBillImages()
        repository.uploadBillItems(repository.getUploadBillItems())

        val local = repository.getBillData("pics", AppPreferences.userId)!!
        // Status 1 is the value that LocalRepositoriesTest finds in neither sync list.
        assertEquals(1, local.status)
        val sent = repository.fetchBills(0).data!!.bills.single { it.clientId == "pics" }
        // The local images hold the same urls the server stored for the bill.
        assertEquals(local.images!!.map { it.url }, sent.images!!.map { it.url })
        // Each url serves the exact bytes written: 1, 2, 3 and 4, 5.
        assertEquals(bytes.map { it.toList() }, sent.images!!.map { URL(it.url).readBytes().toList() })
        // The server counts one bill with images, although that bill has two pictures.
        assertEquals(1, api.imageBillCount().data)
    }
}
