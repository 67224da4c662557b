package injection

import app.repository2.AutoBillRuleRepository
import javax.inject.Inject

/**
 * The matching rule search; getRulesByKeyword and getAllTagMap come from the bases.
 */
class MatchingRulesSearchRepository @Inject constructor() : AutoBillRuleRepository()
