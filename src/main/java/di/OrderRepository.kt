/*
 * Forwards the VIP screen's order calls to dataApiDataSource from BaseRepository, each with its
 * arguments unchanged: the recharge options, creating an order, and checking an order's status by
 * id.
 */
package di

import app.repository3.BaseRepository
import com.android.miaoa.achai.entity.OrderResult
import com.android.miaoa.achai.entity.Result
import com.android.miaoa.achai.entity.order.CreateOrderEntity
import com.android.miaoa.achai.entity.order.OrderConfigEntity
import javax.inject.Inject

/**
 * The VIP screen's orders. The server alone decides whether an order is paid.
 */
class OrderRepository @Inject constructor() : BaseRepository() {

    suspend fun requestRechargeList(): Result<OrderConfigEntity> = dataApiDataSource.getOrderConfig()

    /**
     * All five values go to the server as given; channelId and coupons may be null.
     */
    suspend fun createOrder(
        amount: Double,
        method: Int,
        goodsId: Int,
        channelId: String?,
        coupons: String?
    ): Result<CreateOrderEntity> = dataApiDataSource.createOrder(amount, method, goodsId, channelId, coupons)

    suspend fun checkOrderStatus(orderId: String): Result<OrderResult> = dataApiDataSource.checkOrderStatus(orderId)
}
