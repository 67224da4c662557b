/*
 * Loads the matching rules found by a keyword and fills in each rule's referenced tags before
 * publishing them. On the IO dispatcher it queries the rules by the given string and reads a map
 * of tags keyed by ID. It then replaces each rule's tags with the tags resolved from its IDs and
 * posts the list through rules.
 */
package com.android.miaoa.achai.viewmodel.activity.autobill

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dispatcher.DispatcherProvider
import com.android.miaoa.achai.base.viewmodel.BaseViewModel
import com.android.miaoa.achai.entity.autoBill.RuleData
import dagger.hilt.android.lifecycle.HiltViewModel
import injection.MatchingRulesSearchRepository
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * 识别规则搜索 ViewModel
 * 负责按关键词加载匹配规则数据（关联标签）
 */
@HiltViewModel
class MatchingRulesSearchViewModel @Inject constructor(
    val repository: MatchingRulesSearchRepository,
    dispatcherProvider: DispatcherProvider
) : BaseViewModel(repository, dispatcherProvider) {

    private val rulesData = MutableLiveData<List<RuleData>>()
    val rules: LiveData<List<RuleData>> get() = rulesData

    /**
     * 按关键词拉取识别规则数据
     */
    fun getMatchingRulesList(str: String) {
        viewModelScope.launch(dispatcherProvider.IO) {
            // 通过关键词获取所有规则
            val allRules = repository.getRulesByKeyword(str)
            // 获取标签 ID 到标签的 Map，以便通过 ID 快速找到标签
            val tagDict = repository.getAllTagMap()

            // 为每个 Rule 填充 Tags
            allRules.forEach { rule ->
                val currentTagIds = rule.tagIds
                // A rule with no tag IDs keeps its existing tags. An ID absent from the map is
                // silently skipped, so the resolved list can be shorter than tagIds.
                if (!currentTagIds.isNullOrEmpty()) {
                    val vip = mutableListOf<com.android.miaoa.achai.entity.tag.Tag>()
                    currentTagIds.forEach { id ->
                        tagDict[id]?.let { vip.add(it) }
                    }
                    rule.tags = vip
                }
            }

            // Each search launches its own coroutine, so with quick successive keywords the last
            // posted list may belong to an earlier keyword.
            rulesData.postValue(allRules)
        }
    }
}
