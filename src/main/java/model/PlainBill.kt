package model

import core.Bill

/**
 * 只有基本字段的账单：状态详情页、零钱通转入转出
 */
class PlainBill : Bill()
