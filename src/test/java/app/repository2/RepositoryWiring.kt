/*
 * Builds one instance of each local data source, each bound to its DAO from the given database,
 * and hands them to repositories. bills() sets the server facade and the bill-side sources on a
 * BaseBillRepository. books() runs bills() first and then adds the book-side sources, so a
 * BaseBookRepository ends up with both sets. Every repository wired by one RepositoryWiring shares
 * these same source objects.
 */
package app.repository2

import app.repository.BillBookRepository
import app.repository.BillRemarkRepository
import app.repository.BillRepository
import app.repository.BillTagRepository
import app.repository.CateExtendRepository
import app.repository.CategoryDataSource
import app.repository.MemberBookRepository
import app.repository.MemberRepository
import app.repository.RuleRepository
import app.repository.TagRepository
import com.android.miaoa.achai.api.DataApiDataSource
import com.android.miaoa.achai.database.AchaiDatabase

/**
 * Fills a repository's data sources the way the checked-in Dagger factories do, from one database
 * and one server facade.
 */
class RepositoryWiring(db: AchaiDatabase, private val api: DataApiDataSource) {
    /**
     * Each source is created once per wiring, so all repositories passed to bills() or books()
     * read through the same instances and the same DAOs.
     */
    private val tag = TagRepository().apply { dao = db.tagDao() }
    private val bill = BillRepository().apply { dao = db.billDao() }
    private val billRemark = BillRemarkRepository().apply { dao = db.billRemarkDao() }
    private val billTag = BillTagRepository().apply { dao = db.billTagDao() }
    private val rule = RuleRepository().apply { dao = db.ruleDao() }
    private val category = CategoryDataSource().apply { dao = db.categoryDao2() }
    private val cateExtend = CateExtendRepository().apply { dao = db.cateExtendDao() }
    private val billBook = BillBookRepository().apply { dao = db.billBookDao() }
    private val member = MemberRepository().apply { dao = db.memberDao() }
    private val memberBook = MemberBookRepository().apply { dao = db.memberBookDao() }

    /**
     * The repository is returned as given, with its fields set, so the call can wrap a freshly
     * constructed repository in one expression.
     */
    fun <T : BaseBillRepository> bills(repository: T): T = repository.apply {
        dataApiDataSource = api
        tagDataSource = tag
        billDataSource = bill
        billRemarkDataSource = billRemark
        billTagDataSource = billTag
        ruleDataSource = rule
    }

    /**
     * bills() runs first, so the result also carries the server facade and the bill-side sources;
     * passing T to bills() compiles only because T's bound also satisfies BaseBillRepository.
     */
    fun <T : BaseBookRepository> books(repository: T): T = bills(repository).apply {
        categoryDataSource = category
        cateExtendDataSource = cateExtend
        billBookDataSource = billBook
        memberDataSource = member
        memberBookDataSource = memberBook
    }
}
