/*
 * Thin repository over BaseBookRepository's sources. Creating a book, listing icons and editing a
 * book are server calls on dataApiDataSource, and their Result is returned unchanged. The local
 * calls go to billBookDataSource or to the inherited saveBillBookInfo.
 */
package app.book.repository

import app.repository2.BaseBookRepository
import com.android.miaoa.achai.entity.Result
import com.android.miaoa.achai.entity.book.BillBook
import com.android.miaoa.achai.entity.book.BillBookManagerEntity
import com.android.miaoa.achai.entity.book.BillBookIconEntity
import com.android.miaoa.achai.entity.book.BillBookResp
import com.android.miaoa.achai.entity.book.BillsBookGroupResp
import javax.inject.Inject

/**
 * @Description: 账本
 */
class BillBookRepository @Inject constructor() :
    BaseBookRepository() {

    /**
     * 创建分组
     */
    suspend fun getBillsBookGroup(id: Long,name:String): Result<BillsBookGroupResp> {
        // The data source takes the name first and the id second, the reverse of this method's
        // parameters.
        return dataApiDataSource.createBillBook(name,id)
    }

    /**
     * 获取配置
     */
    suspend fun getBillBookIcons(): Result<List<BillBookIconEntity>> {
        return dataApiDataSource.getBookIcon()
    }

    /**
     * 修改账本
     */
    suspend fun getBillBook(bookId:Long,name:String,iconId: Long): Result<BillBookResp> {
        return dataApiDataSource.updateBillBook(bookId, name, iconId)
    }


    suspend fun saveBillBook(billBook: BillBook): Int {
        return billBookDataSource.deleteBillBook(billBook)
    }

    /**
     * A null response is passed straight through; what happens to it rests with saveBillBookInfo.
     */
    suspend fun saveBillsBook(billsBook: BillBookResp?) = saveBillBookInfo(billsBook)

    suspend fun getBookManagerEntity(bookId: Long): BillBookManagerEntity? =
        billBookDataSource.getBillBookManager(bookId)


}
