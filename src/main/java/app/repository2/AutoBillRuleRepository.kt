package app.repository2

import com.android.miaoa.achai.entity.autoBill.RuleData

/**
 * All reads go through getRuleDataSource(); this class keeps no state of its own.
 */
abstract class AutoBillRuleRepository :
    RepositoryBase() {
    suspend fun getRulesByKeyword(applyPackage: String):List<RuleData> = getRuleDataSource().getRuleDataByName(applyPackage)
    suspend fun getAllRules(): List<RuleData> = getRuleDataSource().getAllRuleData()
    suspend fun getEnabledRules(): List<RuleData> = getRuleDataSource().getRuleDataList()

}
