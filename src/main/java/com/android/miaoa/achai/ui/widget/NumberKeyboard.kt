/*
 * Implements an on-screen keypad for typing an amount, with optional addition or subtraction of
 * two numbers. Digit, point and operator keys go through appendKey, which edits the text in
 * expression and keeps it to two decimals and within maxValue. The plus and minus keys call
 * calculate first, so an existing a+b is folded into one number before the new operator goes in.
 * Each edit is pushed to the OnChangeListener. Setting money shows a formatted value and sets
 * resetAtNextInput, so the next digit starts a new entry instead of extending it.
 */
package com.android.miaoa.achai.ui.widget

import android.content.Context
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import com.android.miaoa.achai.databinding.ViewNumberKeyboardBinding
import app.util.clickListenerOf
import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

class NumberKeyboard : RelativeLayout {
    private lateinit var binding: ViewNumberKeyboardBinding

    /**
     * When false, a leading minus cannot be typed into an empty entry, and after money is set an
     * operator key appends to the shown value instead of clearing it.
     */
    private var canMinus = false

    fun setCanMinus(canMinus: Boolean) {
        this.canMinus = canMinus
    }

    private val format = DecimalFormat("0.00", DecimalFormatSymbols(Locale.ROOT))

    /**
     * Compared with the truncated magnitude of the number being typed, so 10000000 itself is
     * accepted while 10000001 is refused.
     */
    private val maxValue = 10000000

    var money: Double
        get() {
            // Yields 0.0 while expression is null or still holds an operator, such as "12+3"
            // before calculate runs.
            return expression?.toDoubleOrNull() ?: 0.0
        }
        set(value) {
            resetAtNextInput = true
            // The "0.00" placeholder is dropped by appendKey on the first digit.
            expression = if (value == 0.0) "0.00" else format.format(value)
        }

    private var listener: OnChangeListener? = null
    private var expression: String? = null

    /**
     * Set only by the money setter and cleared by appendKey and backspace, so it affects just the
     * first key after a value is set in code.
     */
    private var resetAtNextInput: Boolean = false

    interface OnChangeListener {
        fun onChanged(s: String?)
    }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        binding = ViewNumberKeyboardBinding
            .inflate(LayoutInflater.from(getContext()), this, true)

        bindKeys()
    }

    /**
     * Folds any pending sum so the listener receives a single number when the view leaves the
     * window.
     */
    override fun onDetachedFromWindow() {
        calculate()
        super.onDetachedFromWindow()
    }

    fun setConfirmClickListener(listener: View.OnClickListener) {
        // calculate runs before the caller's listener, so that listener sees a folded value
        // through money.
        binding.btnComplete.setOnClickListener(clickListenerOf { v ->
            calculate()
            listener.onClick(v)
        })
    }

    fun setOnChangeListener(listener: OnChangeListener?) {
        this.listener = listener
    }

    private fun appendKey(key: String) {
        val isOper = key == "+" || key == "-"
        val isPoint = key == "."

        // With a reset pending, a digit, or an operator when canMinus is set, discards the shown
        // value; a point keeps it, so "12.50" then "." stays "12.50".
        val input = if ((canMinus && resetAtNextInput && !isPoint) || (resetAtNextInput && !isOper && !isPoint))
            "" else expression.orEmpty()

        val builder = SpannableStringBuilder(input)

        val endsWithOper = builder.endsWith("+") || builder.endsWith("-")

        // A second operator, or an operator right after a point, overwrites the last character:
        // "5." then "+" gives "5+".
        val replace =
            (endsWithOper && isOper) || (builder.endsWith(".") && isOper)

        when {
            // On an empty entry only "-" is accepted, and only with canMinus; "+" is ignored.
            builder.isEmpty() && isOper ->
                if (key == "-") {
                    if (canMinus) builder.append("-")
                }
            replace -> builder.replace(builder.length - 1, builder.length, key)
            else -> {
                val isNumber: Boolean = (key >= "0" && key <= "9")
                // A placeholder "0.00" or a lone "0" is dropped before a digit, so "0" then "7"
                // gives "7", not "07".
                if ("0.00" == builder.toString() && isNumber) {
                    builder.delete(0, 4)
                }
                if ("0" == builder.toString() && isNumber) {
                    builder.delete(0, 1)
                }
                // A point after an operator or on empty input gets a leading zero: "3+" then "."
                // gives "3+0.".
                if (isPoint && (endsWithOper || builder.isEmpty())) builder.append("0")
                val index: Int = builder.lastIndexOf(".")
                var isInsertKey = true

                if (index != -1 && index != 0 && key != "+" && key != "-") { // 含有小数点
                    val span: CharSequence = builder.subSequence(index, builder.length)

                    // span starts at the point, so a length above 2 means two decimals are already
                    // typed; an operator inside span means the point belongs to the first number,
                    // and the new number is not limited.
                    if (span.indexOf("+") != -1 || span.indexOf("-") != -1) {
                        // 带+- 号
                    } else {
                        // 只能一位或两位小数
                        if (span.length > 2 || isPoint) isInsertKey = false
                    }
                }

                // Checks the number being typed, including this key. "12+34" plus "5" parses as 12
                // and 345, so 345 is checked against maxValue. A negative number such as "-3" is
                // checked by its magnitude.
                val lastNumber = parseLastNumber("${if (!resetAtNextInput) expression else ""}", key)
                // Skipped right after an operator, so the first digit of a second number always
                // goes in.
                if (!endsWithOper && lastNumber.abs().toLong() > maxValue) isInsertKey = false

                when {
                    isInsertKey -> {
                        builder.append(key)
                    }
                }
            }
        }
        // A leading "+" is stripped unless it is the only character, so "+" then "5" gives "5".
        if (builder.length > 1 && builder.startsWith("+")) {
            expression = builder.removeRange(0, 1).toString()
        } else {
            expression = builder.toString()
        }

        notifyChange(expression)
        // Cleared after the listener runs, so a reset applies to one key only.
        resetAtNextInput = false
    }

    private fun calculate() {
        if (expression.isNullOrEmpty()) {
            notifyChange(expression)
            return
        }

        if (expression!!.contains("+") || expression!!.contains("-")) {
            // Each match keeps the minus before it, so "12-3.5" parses as 12 and -3.5 and sums to
            // 8.5; with one match, as in "12+", the operator is simply dropped.
            val numbers = parseNumbers(expression!!)

            if (numbers.size == 1) {
                // stripTrailingZeros with toPlainString turns 12.50 into "12.5" and 100 into "100"
                // rather than "1E+2".
                expression = numbers[0].stripTrailingZeros().toPlainString()
                notifyChange(expression)
            } else if (numbers.size == 2) {
                expression = numbers[0].add(numbers[1]).stripTrailingZeros().toPlainString()
                notifyChange(expression)
            }
        } else if ((expression?.length ?: 0) > 1 && expression!!.endsWith(".")) {
            // drop a trailing decimal point
            expression = expression!!.substring(0, expression!!.length - 1)
            notifyChange(expression)
        }
    }

    private fun notifyChange(it: String?) {
        listener?.onChanged(it)
    }

    private fun backspace() {
        resetAtNextInput = false

        if (expression.isNullOrEmpty()) {
            notifyChange(expression)
            return
        }

        // A single character left, such as "5" or "-", clears the entry to null rather than to an
        // empty string.
        if ((expression?.length ?: 0) <= 1) {// 只能1位或0位
            expression = null
            notifyChange(expression)
            return
        }

        expression = expression?.removeRange(expression?.length!! - 1, expression?.length!!)

        notifyChange(expression)
    }

    private fun parseLastNumber(expression: String, addKey: String): BigDecimal {
        val numbers = parseNumbers(expression + addKey)
        return if (numbers.size > 1) {
            numbers[1]
        } else if (numbers.size == 1) {
            numbers[0]
        } else {
            // No digits at all, as for a lone "-", gives zero, which passes the bound check.
            BigDecimal.ZERO
        }
    }

    private fun parseNumbers(numberString: String): MutableList<BigDecimal> {
        // A trailing point is not part of a match, so "5." parses as 5.
        return Regex("-?\\d+(\\.\\d+)?").findAll(numberString)
            .mapTo(mutableListOf()) { BigDecimal(it.value) }
    }

    private fun bindKeys() {
        binding.tvNumZero.setOnClickListener(clickListenerOf { appendKey("0") })
        binding.tvNumOne.setOnClickListener(clickListenerOf { appendKey("1") })
        binding.tvNumTwo.setOnClickListener(clickListenerOf { appendKey("2") })
        binding.tvNumThree.setOnClickListener(clickListenerOf { appendKey("3") })
        binding.tvNumFour.setOnClickListener(clickListenerOf { appendKey("4") })
        binding.tvNumFive.setOnClickListener(clickListenerOf { appendKey("5") })
        binding.tvNumSix.setOnClickListener(clickListenerOf { appendKey("6") })
        binding.tvNumSeven.setOnClickListener(clickListenerOf { appendKey("7") })
        binding.tvNumEight.setOnClickListener(clickListenerOf { appendKey("8") })
        binding.tvNumNine.setOnClickListener(clickListenerOf { appendKey("9") })
        binding.btnDelete.setOnClickListener(clickListenerOf { backspace() })
        binding.btnDecimalPoint.setOnClickListener(clickListenerOf { appendKey(".") })

        // "2+3" then "+" is folded to "5" by calculate and then becomes "5+".
        binding.btnPlus.setOnClickListener(clickListenerOf { calculate(); appendKey("+") })
        binding.btnSubtract.setOnClickListener(clickListenerOf { calculate(); appendKey("-") })

        binding.btnClear.setOnClickListener(clickListenerOf {
            expression = null
            notifyChange(expression)
        })
    }
}
