package injection

import app.repository2.AutoBillRuleRepository
import com.android.miaoa.achai.entity.Result
import com.android.miaoa.achai.entity.autoBill.Rule
import com.android.miaoa.achai.entity.autoBill.RuleResp
import javax.inject.Inject

/**
 * Creates, changes and deletes a matching rule on the server; the screen then keeps the local
 * copy in step through saveLocalRule and deleteLocalRule.
 */
class MatchingRulesSettingsRepository @Inject constructor() : AutoBillRuleRepository() {

    suspend fun createRule(rule: Rule): Result<RuleResp?> {
        val result = dataApiDataSource.createMatchingRules(rule)
        return result.toResult(result.data)
    }

    suspend fun updateRule(rule: Rule): Result<RuleResp?> {
        val result = dataApiDataSource.updateMatchingRules(rule)
        return result.toResult(result.data)
    }

    suspend fun deleteRule(id: Long): Result<Any?> {
        val result = dataApiDataSource.deleteMatchingRules(id)
        return result.toResult(result.data)
    }

    suspend fun saveLocalRule(rule: Rule): Long = ruleDataSource.insertRule(rule)

    suspend fun deleteLocalRule(id: Long): Int = ruleDataSource.deleteRuleById(id)
}
