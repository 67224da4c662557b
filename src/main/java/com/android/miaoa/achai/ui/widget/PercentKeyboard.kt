/*
 * A percentage keypad view whose digit, point and delete keys edit the number shown in tvMoney,
 * with each key press reporting the parsed value to an optional OnPercentChangeListener.
 * setPercent writes a value into the display and arms replaceInput so that the next digit starts a
 * fresh number. appendInput rejects a key that would add a second point, a third decimal place or
 * an operand above maxValue, checking the operand through nextOperand and parseNumbers. backspace
 * trims one character or falls back to the 0.00 placeholder, and evaluateExpression tidies the
 * text on detach without notifying the listener.
 */
package com.android.miaoa.achai.ui.widget

import android.content.Context
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.android.miaoa.achai.databinding.ViewPercentKeyboardBinding
import app.util.clickListenerOf
import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

class PercentKeyboard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    interface OnPercentChangeListener {
        /**
         * Receives the display text parsed as a float, or 0 when the text does not parse.
         */
        fun onValueChanged(value: Float)
    }

    private val binding: ViewPercentKeyboardBinding = ViewPercentKeyboardBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    private var listener: OnPercentChangeListener? = null
    /**
     * Set only by setPercent and cleared after any key press, so only the first digit typed after
     * setPercent discards the shown value.
     */
    private var replaceInput = false
    /**
     * Locale.ROOT keeps the decimal separator a dot, which the point checks and the regex in
     * parseNumbers rely on.
     */
    private val format = DecimalFormat("0.00", DecimalFormatSymbols(Locale.ROOT))
    /**
     * Upper bound on the operand being typed; a value equal to it is still accepted.
     */
    private val maxValue = 100

    init {
        setupKeyListeners()
    }

    private fun setupKeyListeners() {
        binding.tvNumOne.setOnClickListener(clickListenerOf { pressKey("1") })
        binding.tvNumTwo.setOnClickListener(clickListenerOf { pressKey("2") })
        binding.tvNumThree.setOnClickListener(clickListenerOf { pressKey("3") })
        binding.tvNumFour.setOnClickListener(clickListenerOf { pressKey("4") })
        binding.tvNumFive.setOnClickListener(clickListenerOf { pressKey("5") })
        binding.tvNumSix.setOnClickListener(clickListenerOf { pressKey("6") })
        binding.tvNumSeven.setOnClickListener(clickListenerOf { pressKey("7") })
        binding.tvNumEight.setOnClickListener(clickListenerOf { pressKey("8") })
        binding.tvNumNine.setOnClickListener(clickListenerOf { pressKey("9") })
        binding.tvNumDelete.setOnClickListener(clickListenerOf { pressBackspace() })
        binding.tvNumZero.setOnClickListener(clickListenerOf { pressKey("0") })
        binding.tvNumPoint.setOnClickListener(clickListenerOf { pressKey(".") })
    }

    private fun pressKey(key: String) {
        appendInput(key)
    }

    private fun pressBackspace() {
        backspace()
    }

    fun setOnChangeListener(listener: OnPercentChangeListener?) {
        this.listener = listener
    }

    /**
     * Takes a fraction and shows it times 100, for example 0.25f shows 25.00. The listener is not
     * called here.
     */
    fun setPercent(percent: Float) {
        replaceInput = true

        if (percent == 0f) {
            binding.tvMoney.text = "0.00"
        } else {
            binding.tvMoney.text = format.format((percent * 100).toDouble())
        }
    }

    private fun appendInput(key: String) {
        val isSymbol = key == "+" || key == "-"
        val isPoint = key == "."
        // A point after setPercent keeps the shown text, so pressing it on 25.00 is refused by the
        // two-decimal rule and 25.00 stays.
        val inputText = if (replaceInput && !isSymbol && !isPoint) {
            ""
        } else {
            binding.tvMoney.text
        }
        val sb = SpannableStringBuilder(inputText)
        val endsWithSymbol = sb.endsWith("+") || sb.endsWith("-")
        val endsWithPoint = sb.endsWith(".")
        // A new operator replaces a trailing operator or point
        val replaceHead = endsWithSymbol && isSymbol || endsWithPoint && isSymbol

        if (sb.isNotEmpty() || !isSymbol) {
            if (replaceHead) {
                sb.replace(sb.length - 1, sb.length, key)
            } else {
                // The 0.00 placeholder and a lone 0 are dropped before a digit, so typing 5 over
                // 0.00 gives 5 rather than 0.005.
                if ("0.00" == sb.toString() && key >= "0" && key <= "9") {
                    sb.delete(0, 4)
                }

                if ("0" == sb.toString() && key >= "0" && key <= "9") {
                    sb.delete(0, 1)
                }

                // A point on an empty display becomes 0., never a bare point.
                if (isPoint && (endsWithSymbol || sb.isEmpty())) {
                    sb.append("0")
                }

                // At most two decimal places after the point
                var isValid = true
                // With 12.3 shown, the key 4 is accepted because .3 has two characters, but the
                // next digit sees .34 and is refused. Any point key is refused once a point
                // exists.
                val pointIndex = sb.indexOf(".")
                if (pointIndex != -1 && pointIndex != 0 && !isSymbol) {
                    val afterPoint = sb.subSequence(pointIndex, sb.length)
                    if (!afterPoint.contains("+") && !afterPoint.contains("-")) {
                        if (afterPoint.length <= 2) {
                            if (isPoint) {
                                isValid = false
                            }
                        } else {
                            isValid = false
                        }
                    }
                }

                if (!endsWithSymbol) {
                    // Uses the display before the key is added, so 10 followed by 0 checks 100 and
                    // is accepted, while 99 followed by 9 checks 999 and is refused.
                    val currentText = if (replaceInput) "" else binding.tvMoney.text.toString()
                    if (nextOperand(currentText, key) > BigDecimal.valueOf(maxValue.toLong())) {
                        isValid = false
                    }
                }

                if (isValid) {
                    sb.append(key)
                }
            }
        }

        if (sb.length > 1 && sb.startsWith("+")) {
            // Drop the leading plus sign
            val value = sb.removeRange(0, 1)
            binding.tvMoney.text = value
            listener?.onValueChanged(value.toString().toFloatOrNull() ?: 0f)
        } else {
            binding.tvMoney.text = sb
            listener?.onValueChanged(sb.toString().toFloatOrNull() ?: 0f)
        }

        replaceInput = false
    }

    /**
     * With no sign present, only a trailing point is cut, so 12. becomes 12. Otherwise the numbers
     * are summed, so 12-3 parses as 12 and -3 and shows 9.
     */
    private fun evaluateExpression() {
        val input = binding.tvMoney.text.toString()
        if (!input.contains("+") && !input.contains("-")) {
            if (input.length > 1 && input.endsWith(".")) {
                binding.tvMoney.text = input.substring(0, input.length - 1)
            }
            return
        }

        val numbers = parseNumbers(input)
        if (numbers.size == 1) {
            binding.tvMoney.text = numbers[0].stripTrailingZeros().toPlainString()
        } else if (numbers.size == 2) {
            val result = numbers[0].add(numbers[1])
            binding.tvMoney.text = result.stripTrailingZeros().toPlainString()
        }
    }

    private fun backspace() {
        replaceInput = false
        val source = binding.tvMoney.text?.toString().orEmpty()
        // Any text reading as zero, such as 0. or 0.0, resets to the placeholder at once instead
        // of losing one character at a time.
        if ((source.toFloatOrNull() ?: 0f) == 0f) {
            binding.tvMoney.text = "0.00"
            listener?.onValueChanged(0f)
            return
        }

        if (source.length <= 1) {
            binding.tvMoney.text = "0.00"
            listener?.onValueChanged(0f)
            return
        }

        // For example 0.5 becomes 0. and reports 0, and the next press then resets it to 0.00.
        val displayText = source.removeRange(source.length - 1, source.length)
        binding.tvMoney.text = displayText
        val currentValue = displayText.toFloatOrNull() ?: 0f
        listener?.onValueChanged(currentValue)
    }

    override fun onDetachedFromWindow() {
        // Runs before the superclass detach so the final text is settled first.
        evaluateExpression()
        super.onDetachedFromWindow()
    }

    // The operand being typed: the second number if there are two, else the first
    private fun nextOperand(source: String, key: String): BigDecimal {
        // The key is appended so that the check sees the value as it would read after the press.
        val numbers = parseNumbers(source + key)
        return when {
            numbers.size > 1 -> numbers[1]
            numbers.size == 1 -> numbers[0]
            else -> BigDecimal.ZERO
        }
    }

    private fun parseNumbers(source: String): List<BigDecimal> {
        // Matches whole numbers with an optional fraction and keeps a leading minus as the sign,
        // so a trailing point is ignored and 100. yields 100.
        return Regex("-?\\d+(\\.\\d+)?")
            .findAll(source)
            .map { matchResult -> BigDecimal(matchResult.value) }
            .toMutableList()
    }
}
