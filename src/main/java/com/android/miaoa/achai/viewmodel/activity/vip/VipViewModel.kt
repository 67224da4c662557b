/*
 * Backs a VIP purchase screen. It loads the recharge list and the user info, creates an order, and
 * then checks that order's status. Each request runs in viewModelScope on the IO dispatcher and
 * posts its outcome to a private MutableLiveData, which is exposed read-only. Order checking
 * depends on call order: checkCurrentOrder reads the orderId from the last value posted by
 * createOrder, so an order must have been created first, or a locally built result is posted
 * instead of a status check.
 */
package com.android.miaoa.achai.viewmodel.activity.vip

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dispatcher.DispatcherProvider
import com.android.miaoa.achai.base.viewmodel.BaseViewModel
import com.android.miaoa.achai.entity.OrderResult
import com.android.miaoa.achai.entity.Result
import com.android.miaoa.achai.entity.order.CreateOrderEntity
import com.android.miaoa.achai.entity.order.OrderConfigEntity
import com.android.miaoa.achai.entity.user.User
import di.OrderRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class VipViewModel @Inject constructor(
    val repository: OrderRepository,
    dispatcherProvider: DispatcherProvider
) : BaseViewModel(repository, dispatcherProvider)  {
    //充值列表
    private val _orderConfigLiveData = MutableLiveData<Result<OrderConfigEntity>>()
    val orderConfigLiveData: LiveData<Result<OrderConfigEntity>> = _orderConfigLiveData
    //用户信息
    private val _userLiveData = MutableLiveData<User>()
    val userLiveData: LiveData<User> = _userLiveData

    //创建订单数据
    private val _createOrderLiveData = MutableLiveData<Result<CreateOrderEntity>>()
    val createOrderLiveData: LiveData<Result<CreateOrderEntity>> = _createOrderLiveData

    //订单结果返回
    private val _orderResultLiveData = MutableLiveData<Result<OrderResult>>()
    val orderResultLiveData: LiveData<Result<OrderResult>> = _orderResultLiveData

    /**
     * 检测当前订单
     */
    fun checkCurrentOrder(){
        // value is read on the calling thread, and createOrder updates it through postValue, so an
        // order created a moment earlier may not be visible here until the main thread has applied
        // it.
        val orderId = _createOrderLiveData.value?.data?.orderId
        if (orderId.isNullOrEmpty()){
            // When the id is null or empty (no order yet, or creation returned no data), a result
            // with code 330 goes to the same LiveData a real check uses, so observers handle both
            // paths in one place.
            _orderResultLiveData.postValue(Result(330,"订单不存在"))
            return
        }
        checkOrderStatus(orderId)
    }

    /**
     * 检测订单状态
     */
    private fun checkOrderStatus(orderId: String){
        viewModelScope.launch(dispatcherProvider.io){
            val result = repository.checkOrderStatus(orderId)
            _orderResultLiveData.postValue(result)
        }
    }

    /**
     * 创建订单
     */
    fun createOrder(amount:Double, method:Int, goodsId:Int, coupons: String?, channelId: String?){
        viewModelScope.launch(dispatcherProvider.io) {
            val result = repository.createOrder(amount, method, goodsId, channelId, coupons)
            if (result.isSuccess){
                // The method argument is copied onto the returned entity so observers read it
                // along with the order; failed results are posted without it.
                result.data?.method = method
            }
            _createOrderLiveData.postValue(result)
        }
    }

    /**
     * 请求用户信息
     */
    fun getUserInfo(){
        viewModelScope.launch(dispatcherProvider.io) {
            val result = repository.getUserInfo()
            // Only successful responses reach userLiveData; failures are dropped, so observers
            // keep whatever user was posted last.
            if (result.isSuccess){
                _userLiveData.postValue(result.data)
            }
        }
    }

    /**
     * 获取充值列表
     */
    fun requestRechargeList() {
        viewModelScope.launch(dispatcherProvider.io) {
            val result = repository.requestRechargeList()
            // The whole Result is posted, failures included, leaving observers to inspect its
            // status.
            _orderConfigLiveData.postValue(result)
        }
    }
}
