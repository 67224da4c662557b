package di

import app.repository.RuleRepository
import app.repository3.BaseRepository
import com.android.miaoa.achai.entity.Result
import com.android.miaoa.achai.entity.UpdateEntity
import com.android.miaoa.achai.entity.autoBill.Rule
import com.android.miaoa.achai.entity.autoBill.RuleResp
import com.android.miaoa.achai.entity.operate.OperateInfo
import com.android.miaoa.achai.entity.user.DiscountConfig
import javax.inject.Inject

/**
 * The main screen's server checks (update, operation dialog, discount, image bill count) and the
 * sync of the keyword matching rules into the local store.
 */
class MainRepository @Inject constructor() : BaseRepository() {
    @Inject
    lateinit var ruleDataSource: RuleRepository

    suspend fun getUpdateInfo(): Result<UpdateEntity> = dataApiDataSource.getUpdateInfo()

    suspend fun getOperateInfo(): Result<OperateInfo> = dataApiDataSource.getOperationDialog()

    suspend fun getDiscountConfig(): Result<DiscountConfig> = dataApiDataSource.getDiscountConfig()

    suspend fun getImageBillCount(): Result<Int> = dataApiDataSource.imageBillCount()

    suspend fun getMatchingRules(): Result<List<RuleResp>> = dataApiDataSource.getMatchingRulesList()

    /**
     * Removes the stored rules whose ids are not in the list (the rules the server no longer has).
     */
    suspend fun deleteRulesByIds(ids: List<Long>): Int = ruleDataSource.deleteRules(ids)

    suspend fun saveRules(rules: List<Rule>): List<Long> = ruleDataSource.insertRules(rules)
}
