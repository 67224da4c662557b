package app.repository2

import com.android.miaoa.achai.entity.autoBill.RuleData

/**
 * All reads go through ruleDataSource; this class keeps no state of its own.
 */
abstract class AutoBillRuleRepository :
    BaseBillRepository() {
    suspend fun getRulesByKeyword(applyPackage: String):List<RuleData> = ruleDataSource.getRuleDataByName(applyPackage)
    suspend fun getAllRules(): List<RuleData> = ruleDataSource.getAllRuleData()
    suspend fun getEnabledRules(): List<RuleData> = ruleDataSource.getRuleDataList()

}
