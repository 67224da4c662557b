package com.android.miaoa.achai.utils

import com.android.miaoa.achai.entity.TotalResult
import com.android.miaoa.achai.entity.bill.BillData
import java.math.BigDecimal

/*
 * The Kotlin call forms of MoneyFormatter that the screens use: amount.formatMoney() and the like.
 */

/**
 * Two decimals, rounded, without sign or currency: -1234.565 gives "1234.57".
 */
fun Double?.formatMoney(): String = MoneyFormatter.formatAmountPlain(this)

fun BigDecimal?.formatMoney(): String = MoneyFormatter.formatCurrencyDecimal(this, "")

@JvmName("formatMoneyOf")
fun formatMoney(amount: Double?): String = MoneyFormatter.formatAmountPlain(amount)

@JvmName("formatMoneyOfDecimal")
fun formatMoney(amount: BigDecimal?): String = MoneyFormatter.formatCurrencyDecimal(amount, "")

/**
 * Two decimals without sign, with the symbol in front ("¥ 12.00"); an empty symbol gives "12.00".
 */
fun formatAmount(amount: Double?, symbol: String): String = MoneyFormatter.formatCurrencyAmount(amount, symbol)

/**
 * A balance keeps its minus: -12.5 gives "- 12.50", 12.5 gives "12.50" (with the symbol after the
 * sign when one is given).
 */
fun Double?.formatBalance(symbol: String = ""): String = MoneyFormatter.formatRoundedSignedCurrency(this, symbol)

fun BigDecimal?.formatBalance(symbol: String = ""): String = MoneyFormatter.formatDecimalSignedCurrency(this, symbol)

/**
 * Plus or minus in front: 14.534 gives "+ 14.53", -3 gives "- 3.00", 0 gives "0.00".
 */
fun Double?.formatSigned(): String = MoneyFormatter.formatRoundedSignedPlain(this)

/**
 * Income and expense totals of the bills, with the expense and income lists.
 */
fun List<BillData>?.total(): TotalResult = MoneyFormatter.summarizeBills(this)

/**
 * The bills grouped by day, each day headed by a summary row.
 */
fun groupBills(list: List<BillData>?): TotalResult = MoneyFormatter.summarizeBillsWithDaily(list)

/**
 * A day's ticket: its income and expense totals, with the expense and income lists.
 */
fun calculateTotalResult(list: List<BillData>?): TotalResult = MoneyFormatter.summarizeBills(list)
