/*
 * Reads all accounts and bills from BillRepository and lets MoneyFormatter.computeAssetsTotal
 * derive the totals and the account list. It then inserts a header row before each run of accounts
 * of one type, holding that run's summed money. The grouped list and the negative, positive and
 * net totals are posted as one AssetsList.
 */
package com.android.miaoa.achai.viewmodel.activity.assets

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dispatcher.DispatcherProvider
import app.factory.BillRepository
import com.android.miaoa.achai.base.viewmodel.BaseViewModel
import com.android.miaoa.achai.entity.assets.Assets
import com.android.miaoa.achai.entity.assets.AssetsList
import com.android.miaoa.achai.utils.MoneyFormatter
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class AssetsViewModel @Inject constructor(
    private val repository: BillRepository,
    dispatcherProvider: DispatcherProvider
) : BaseViewModel(repository, dispatcherProvider) {

    // 使用LiveData管理资产数据
    private val assetsData = MutableLiveData<AssetsList>()

    // 对外暴露的已获得的资产数据
    fun getAssetsData(): LiveData<AssetsList> = assetsData

    fun getRepository(): BillRepository = repository

    fun loadData() {
        viewModelScope.launch(dispatcherProvider.io()) {
            // 获取账户信息
            val assets = repository.getAllAssets()
            // 获取账单信息
            val bills = repository.getBills()

            // 计算资产汇总
            val summary = MoneyFormatter.computeAssetsTotal(bills, assets)

            val resultList = mutableListOf<Assets>()

            // Grouping compares each account only with the previous type, so it relies on
            // summary.list keeping accounts of one type together. Since currentType starts at 0,
            // leading accounts of type 0 get no header row.
            var currentType = 0
            var currentSummary: Assets? = null
            var currentSum = 0.0

            for (asset in summary.list ?: emptyList()) {
                // Example: types 1, 1, 2 with money 100, 50, 30 give header(150), 100, 50,
                // header(30), 30.
                if (asset.type != currentType) {
                    // 切换大类：先补上一个大类的总和
                    currentSummary?.money = currentSum

                    // 构建新的大类（type 行）
                    currentType = asset.type
                    currentSum = 0.0
                    currentSummary = Assets(
                        typeId = asset.typeId,
                        type = currentType,
                        typeTitle = asset.typeTitle
                    )
                    // The header is added now, and its money is filled in later through
                    // currentSummary, either when the next type starts or after the loop.
                    resultList.add(currentSummary)
                }

                // 累加当前项金额
                currentSum += asset.money

                // 添加到list
                resultList.add(asset)
            }

            // 最后一个大类的总和
            currentSummary?.money = currentSum

            // 最终结果
            // 负债 + 正资产 + 净资产 + 账户信息映射列表
            val result = AssetsList(
                summary.negative,
                summary.positive,
                summary.net,
                resultList
            )

            assetsData.postValue(result)
        }
    }
}
