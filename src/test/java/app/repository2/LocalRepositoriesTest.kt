/*
 * Tests the local bill store of a repository built by RepositoryWiring over an in-memory Room
 * database. Each test starts from an empty database with user 7 in preferences and inserts bills
 * with chosen status values. It then checks which lists the sync reads, what deleting does, and
 * how saveBills merges bills from the server with local ones.
 */
package app.repository2

import android.app.Application
import androidx.room.Room
import app.util.AppPreferences
import com.android.miaoa.achai.api.DataApiDataSource
import com.android.miaoa.achai.database.AchaiDatabase
import com.android.miaoa.achai.entity.bill.Bill
import com.android.miaoa.achai.entity.bill.BillResp
import com.android.miaoa.achai.entity.user.User
import com.tencent.mmkv.MMKV
import factories.SummaryRepository
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The local side of the bill repositories, over a real Room database.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LocalRepositoriesTest {
    private lateinit var db: AchaiDatabase
    private lateinit var repository: SummaryRepository

    @Before
    fun setUp() {
        val context = RuntimeEnvironment.getApplication()
        MMKV.initialize(context)
        // User 7 matches the memberId of every test bill and the id passed to getBillData.
        AppPreferences.user = User(id = 7)
        // In memory, so every test starts empty; main-thread queries are allowed because
        // runBlocking runs the tests on the test thread.
        db = Room.inMemoryDatabaseBuilder(context, AchaiDatabase::class.java).allowMainThreadQueries().build()
        repository = RepositoryWiring(db, DataApiDataSource()).bills(SummaryRepository())
    }

    @After
    fun tearDown() = db.close()

    /**
     * Every test bill shares type, book, day and member; only clientId, status and money vary.
     */
    private fun bill(clientId: String, status: Int, money: Double = 10.0) =
        Bill(clientId = clientId, money = money, type = 1, bookId = 1, day = 20240105000000, memberId = 7, status = status)

    @Test
    fun recordedBillsAreListedForTheSyncByStatus() = runBlocking {
        repository.insertBill(bill("new", 0))
        repository.insertBill(bill("synced", 1))
        repository.insertBill(bill("changed", 2))

        // Status 0 appears only in the upload list and status 2 only in the replace list; status 1
        // is in neither.
        assertEquals(listOf("new"), repository.getUploadBillItems().map { it.clientId })
        assertEquals(listOf("changed"), repository.getReplaceBillItems().map { it.clientId })
        assertTrue(repository.getDeleteBillInfos().isEmpty())
    }

    @Test
    fun deletingKeepsOnlyBillsTheServerHasUntilTheirDeletionIsSent() = runBlocking {
        val never = bill("never-sent", 0).apply { tagIds = listOf(3L) }
        val sent = bill("sent", 1)
        repository.insertBill(never)
        repository.insertBill(sent)

        // deleteBill reports 1 for each bill deleted.
        assertEquals(1, repository.deleteBill(never))
        assertEquals(1, repository.deleteBill(sent))

        // Only the status 1 bill stays as a delete entry, while the status 0 bill leaves no trace
        // in any list.
        assertEquals(listOf("sent"), repository.getDeleteBillInfos().map { it.clientId })
        assertTrue(repository.getUploadBillItems().isEmpty())
        // Its tag goes with it, so the tag counts no bill.
        assertEquals(0, db.billTagDao().getBillCountSelf(3))
    }

    @Test
    fun serverBillsDoNotOverwriteLocalChangesNotYetSent() = runBlocking {
        repository.insertBill(bill("edited", 2, money = 12.0))
        val fromServer = listOf(
            BillResp(clientId = "edited", money = 5.0, type = 1, billsBookId = 1, memberId = 7, updateDate = 300),
            BillResp(clientId = "other", money = 8.0, type = 1, billsBookId = 1, memberId = 7, updateDate = 500)
        )

        repository.saveBills(fromServer, 0, 0)

        // The local status 2 bill keeps 12.0 although the server sends 5.0; the bill unknown
        // locally is added with 8.0.
        assertEquals(12.0, repository.getBillData("edited", 7)!!.money, 0.0)
        assertEquals(8.0, repository.getBillData("other", 7)!!.money, 0.0)
        // 500 is the larger of the two updateDate values (300 and 500), so the stored time follows
        // the newest server change.
        assertEquals(500L, AppPreferences.lastUpdateTime)
    }
}
