package injection

import app.repository2.AutoBillRuleRepository
import javax.inject.Inject

/**
 * The matching rule list; getAllRules and getAllTagMap come from the bases.
 */
class MatchingRulesRepository @Inject constructor() : AutoBillRuleRepository()
