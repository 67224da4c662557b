/*
 * Turns the tvMoney text into a small calculator for entering a budget amount, with replaceNext as
 * the only other state. Digit and point keys go through inputKey, which keeps at most two decimals
 * and a 10,000,000 cap on the operand being typed. Plus and minus first call evaluate to collapse
 * any pending "a+b" or "a-b" before adding the new sign, so at most one operation is ever on
 * screen. Confirm and detaching also call evaluate, so getMoney, which parses the text as a
 * Double, sees a single number. setMoney formats a value and arms replaceNext so the next digit
 * starts a fresh amount.
 */
package com.android.miaoa.achai.ui.widget

import android.content.Context
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import com.android.miaoa.achai.databinding.ViewBudgetKeyboardBinding
import app.util.clickListenerOf
import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

// 自定义数字键盘，用于预算金额的输入。
class BudgetKeyboard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RelativeLayout(context, attrs, defStyle) {

    /**
     * Inflated in init with attachToParent true, so the keyboard layout becomes this
     * RelativeLayout's child; its tvMoney holds the amount text that every method reads and
     * writes.
     */
    private lateinit var binding: ViewBudgetKeyboardBinding

    // 标记下次按键时是否清空之前的金额（例如，刚通过 setMoney 设置完金额）。
    private var replaceNext = false

    // 将数值格式化为带两位小数的字符串。
    private val formatter = DecimalFormat("0.00", DecimalFormatSymbols(Locale.ROOT))

    // 设置金额的最大值，以防止输入过大的数字。
    private val maxAmount = 10_000_000

    // 初始化键盘视图并设置按键监听。
    init {
        val inflater = LayoutInflater.from(context)
        binding = ViewBudgetKeyboardBinding.inflate(inflater, this, true)

        setupKeys()
    }

    // 允许通过代码外部设置当前显示的金额。
    fun setMoney(d: Double) {
        // Only a digit key clears this value; a point or an operator continues from it, e.g.
        // setMoney(12.5) then "+" gives "12.50+".
        replaceNext = true
        // Zero is written as "0.00" explicitly.
        if (d == 0.0) {
            binding.tvMoney.text = "0.00"
        } else {
            // Locale.ROOT keeps "." as the decimal separator so getMoney can parse the text back;
            // 12.5 shows as "12.50".
            binding.tvMoney.text = formatter.format(d)
        }
    }

    // 将当前显示的金额作为 Double 类型返回。
    fun getMoney(): Double {
        val moneyStr = binding.tvMoney.text?.toString() ?: return 0.0
        // An expression such as "5+3" doesn't parse and yields 0.0, which is why confirm and
        // detaching call evaluate first.
        return moneyStr.toDoubleOrNull() ?: 0.0
    }

    /**
     * 处理单个按键的逻辑输入，包括数字、加号、减号和小数点。
     */
    private fun inputKey(key: String) {
        val isOperator = key == "+" || key == "-"
        val isPoint = key == "."

        // A digit typed right after setMoney starts from empty text; an operator or point keeps
        // the shown value.
        val source: SpannableStringBuilder = if (replaceNext && !isOperator && !isPoint) {
            SpannableStringBuilder()
        } else {
            SpannableStringBuilder(binding.tvMoney.text)
        }
        val endsWithOperator = source.endsWith("+") || source.endsWith("-")
        // A sign typed right after a sign or after a trailing point overwrites that last
        // character, so "5." then "+" becomes "5+", and "5-" then "+" becomes "5+".
        val isOperatorReplace =
            (endsWithOperator && isOperator) || (source.endsWith(".") && isOperator)

        // An operator on empty text is ignored, since there is no left operand.
        if (source.isNotEmpty() || !isOperator) {
            if (isOperatorReplace) {
                // replace operator sign
                source.replace(
                    source.length - 1,
                    source.length,
                    key
                )
            } else {
                // Digits replace the placeholder "0.00" or a lone "0", so "0" then "7" shows "7",
                // not "07".
                if (source.toString() == "0.00" && key >= "0" && key <= "9") {
                    // 0.00 -> x
                    source.delete(0, 4)
                }
                if (source.toString() == "0" && key >= "0" && key <= "9") {
                    // 0 -> x
                    source.delete(0, 1)
                }
                if (isPoint && (endsWithOperator || source.isEmpty())) {
                    // -. or . => -0. or 0.
                    source.append("0")
                }
                // The text from the last point onward counts as a fraction only if it holds no
                // sign; such a fraction may not already have two digits and may not take a second
                // point. "12.34" rejects "5", "12.3" accepts "4", and "1.5+2" accepts "." because
                // ".5+2" contains a sign.
                val pIndex = source.lastIndexOf(".")
                val isFractionValid: Boolean = if (pIndex == -1 || pIndex == 0 || isOperator) {
                    // Not yet point OR point is first OR is operator button
                    true
                } else {
                    val currentFractionStr = source.subSequence(pIndex, source.length)
                    val isCurrentFractionAll = !currentFractionStr.contains("+") &&
                            !currentFractionStr.contains("-")
                    !(
                            isCurrentFractionAll &&
                                    (currentFractionStr.length > 2 || isPoint)
                            )
                }
                // The cap is checked on the displayed text plus the key, not on the edited source;
                // parseAmount takes the operand after a sign, so "10000000" then "0" gives
                // 100000000 and is dropped, while in "5+1" only 1 is checked. Right after a sign
                // any digit passes.
                val curMoneyStr = if (!replaceNext) binding.tvMoney.text.toString() else ""
                val amount = parseAmount(curMoneyStr, key)
                // toLong drops the fraction, so "10000000.99" still passes the 10,000,000 cap. A
                // negative operand such as "-3" is checked by its magnitude.
                val isAmountValid = endsWithOperator || amount.abs().toLong() <= maxAmount.toLong()
                if (isFractionValid && isAmountValid) {
                    source.append(key)
                }
            }
        }
        // A leading "+" is stripped, so "+5" shows as "5".
        if (source.length > 1 && source.startsWith("+")) {
            binding.tvMoney.text = source.removeRange(0, 1)
        } else {
            binding.tvMoney.text = source
        }
        // Any key press ends replacement mode, even a key that was rejected.
        replaceNext = false
    }

    /**
     * 如果当前显示是一个算术表达式，则对其进行求值。
     */
    private fun evaluate() {
        val text = binding.tvMoney.text.toString()
        if (text.contains("+") || text.contains("-")) {
            // parseNumbers keeps "-" on its digits, so "5-3" gives [5, -3] and the sum 2, while
            // "5+" gives [5] and shows "5". stripTrailingZeros then toPlainString turns 4.00 into
            // "4" and shows 100 as "100", not "1E+2".
            val numbers = parseNumbers(text)
            if (numbers.size == 1) {
                binding.tvMoney.text = numbers[0].stripTrailingZeros().toPlainString()
            } else if (numbers.size == 2) {
                val result = numbers[0].add(numbers[1]);
                binding.tvMoney.text = result.stripTrailingZeros().toPlainString()
            }
        } else {
            if (text.length > 1 && text.endsWith(".")) {
                // 5. => 5
                binding.tvMoney.text = text.substring(0, text.length - 1)
            }
        }
    }

    // 处理退格键的点击事件，删除最后一个输入的字符。
    private fun backspace() {
        // Deleting ends replacement mode, so a digit typed next is appended instead of clearing
        // the text.
        replaceNext = false
        val currentAmount = binding.tvMoney.text?.toString() ?: ""
        // For a plain number, a value equal to zero, such as "0.0" or "0.", resets to "0.00"
        // instead of losing a character; text that doesn't parse counts as zero too.
        if (!currentAmount.contains("+") && !currentAmount.contains("-")) {
            val amount: Double = currentAmount.toDoubleOrNull() ?: 0.0
            if (amount == 0.toDouble()) {
                binding.tvMoney.text = "0.00"
                return
            }
        }
        // Text of one character, such as "5" or "-", resets to "0.00"; otherwise the last
        // character goes, so "12.5" becomes "12." and "5+3" becomes "5+".
        if (currentAmount.length <= 1) {
            binding.tvMoney.text = "0.00"
            return
        }
        binding.tvMoney.text = currentAmount.removeRange(
            currentAmount.length - 1,
            currentAmount.length
        )
    }

    // 将用户输入添加到当前金额后，尝试解析出最终的金额数值。

    private fun parseAmount(currentAmount: String, key: String): BigDecimal {
        // The key is appended to the displayed text; with two numbers the second one, the operand
        // being typed, is returned, and with none the result is zero.
        val tmp = currentAmount + key
        // +12 or -12
        val numbers = parseNumbers(tmp)
        if (numbers.size > 1) {
            return numbers[1]
        } else if (numbers.size == 1) {
            return numbers[0]
        }
        return BigDecimal.ZERO
    }

    /**
     * 使用正则表达式从字符串中解析出所有数字。
     */
    private fun parseNumbers(str: String): MutableList<BigDecimal> {
        val numbers = mutableListOf<BigDecimal>()
        // A "-" is captured as part of a number but "+" is not, and a trailing point is left out,
        // so "12." yields [12].
        Regex("-?\\d+(\\.\\d+)?").findAll(str).forEach { m ->
            numbers.add(BigDecimal(m.value))
        }
        return numbers
    }

    private fun setupKeys() {
        binding.tvNumZero.setOnClickListener(clickListenerOf { inputKey("0") })
        binding.tvNumOne.setOnClickListener(clickListenerOf { inputKey("1") })
        binding.tvNumTwo.setOnClickListener(clickListenerOf { inputKey("2") })
        binding.tvNumThree.setOnClickListener(clickListenerOf { inputKey("3") })
        binding.tvNumFour.setOnClickListener(clickListenerOf { inputKey("4") })
        binding.tvNumFive.setOnClickListener(clickListenerOf { inputKey("5") })
        binding.tvNumSix.setOnClickListener(clickListenerOf { inputKey("6") })
        binding.tvNumSeven.setOnClickListener(clickListenerOf { inputKey("7") })
        binding.tvNumEight.setOnClickListener(clickListenerOf { inputKey("8") })
        binding.tvNumNine.setOnClickListener(clickListenerOf { inputKey("9") })

        binding.tvNumDelete.setOnClickListener(clickListenerOf { backspace() })

        binding.tvNumPoint.setOnClickListener(clickListenerOf { inputKey(".") })

        // Evaluating before adding the sign keeps one operation at most: "5+3" then "-" becomes
        // "8-".
        binding.tvNumAdd.setOnClickListener(clickListenerOf {
            evaluate()
            inputKey("+")
        })
        binding.tvNumMinus.setOnClickListener(clickListenerOf {
            evaluate()
            inputKey("-")
        })

        // Clear writes the placeholder directly and leaves replaceNext as it is.
        binding.tvClear.setOnClickListener(clickListenerOf { binding.tvMoney.text = "0.00" })
    }

    // 在视图从窗口分离时执行一次计算（例如，当页面销毁时）。
    override fun onDetachedFromWindow() {
        // Collapses any pending expression so a later getMoney reads a number.
        evaluate()
        super.onDetachedFromWindow()
    }

    // 提供一个方法来设置“确认”按键的点击监听器。
    fun setConfirmClickListener(listener: View.OnClickListener) {
        // Evaluating first lets the caller's listener read the result through getMoney.
        binding.tvNumConfirm.setOnClickListener(clickListenerOf {
            evaluate() // 确认前先计算结果

            listener.onClick(it)
        })
    }
}
