/*
 * Loads every matching rule and fills in the tags that each rule references before publishing the
 * list. On the IO dispatcher it reads the rules and a map of tags keyed by ID, resolves each
 * rule's tagIds against that map, and posts the changed rules through rules.
 */
package com.android.miaoa.achai.viewmodel.activity.autobill

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dispatcher.DispatcherProvider
import com.android.miaoa.achai.base.viewmodel.BaseViewModel
import com.android.miaoa.achai.entity.autoBill.RuleData
import dagger.hilt.android.lifecycle.HiltViewModel
import injection.MatchingRulesRepository
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * 识别规则列表 ViewModel
 * 负责加载所有匹配规则数据（关联标签）
 */
@HiltViewModel
class MatchingRulesListViewModel @Inject constructor(
    val repository: MatchingRulesRepository,
    dispatcherProvider: DispatcherProvider
) : BaseViewModel(repository, dispatcherProvider) {

    private val rulesData = MutableLiveData<List<RuleData>>()
    val rules: LiveData<List<RuleData>> get() = rulesData

    /**
     * 拉取识别规则数据
     */
    fun getMatchingRulesList() {
        viewModelScope.launch(dispatcherProvider.IO) {
            // 获取所有规则
            val allRules = repository.getAllRules()
            // 获取标签 ID 到标签的 Map，以便通过 ID 快速找到标签
            val tagDict = repository.getAllTagMap()

            // 为每个 Rule 填充 Tags
            allRules.forEach { rule ->
                val currentTagIds = rule.tagIds
                // Rules whose tagIds is null or empty are skipped and keep whatever tags they
                // already had. IDs that are not in the map are dropped, so tagIds [1, 5] with only
                // 1 in the map yields a single tag.
                if (!currentTagIds.isNullOrEmpty()) {
                    val vip = mutableListOf<com.android.miaoa.achai.entity.tag.Tag>()
                    currentTagIds.forEach { id ->
                        tagDict[id]?.let { vip.add(it) }
                    }
                    rule.tags = vip
                }
            }

            rulesData.postValue(allRules)
        }
    }
}
