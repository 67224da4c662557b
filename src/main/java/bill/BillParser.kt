/*
 * Defines the parse contract and a shared helper that extracts the first numeric amount from a
 * text entry.
 */
package bill

import core.Bill
import java.util.regex.Pattern

/**
 * 账单解析
 */
interface BillParser {
    fun parse(): Bill

    fun parseAmount(text: String?): Double {
        if (text.isNullOrEmpty()) {
            return 0.0
        }
        // For example, "-1,234.50元" gives -1234.5, and text with no digits gives 0.0.
        val pattern2 = "-?\\d+((,\\d+)+)?(\\.\\d+)?"
        val pattern = Pattern.compile(pattern2)
        val matcher = pattern.matcher(text)
        if (matcher.find()) {
            val group = matcher.group()
            // 去掉千位分隔符再解析
            group.replace(",", "").toDoubleOrNull()?.let {
                return it
            }
        }
        return 0.0
    }
}
