/*
 * Provides a numeric keypad view for entering a transfer amount as a short expression of at most
 * two operands joined by + or -. It also holds the remark, date, book, tag, image and
 * budget-checkbox controls. Key clicks wired in bindKeys go to pressKey, backspace or evaluate,
 * which all edit the shared expression string and report it through OnChangeListener. The + and -
 * keys call evaluate first, so an existing sum collapses to one number before the new sign is
 * added; confirm and detaching also evaluate. setMoney seeds the expression and sets replaceNext,
 * so the next digit starts a fresh amount.
 */
package com.android.miaoa.achai.ui.widget

import android.app.Activity
import android.content.Context
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import app.util.AvatarTarget
import app.util.DateUtil
import app.util.clickListenerOf
import com.android.miaoa.achai.R
import com.android.miaoa.achai.databinding.ViewTransferKeyboardBinding
import com.android.miaoa.achai.entity.bill.BillImg
import com.android.miaoa.achai.utils.KeyboardUtils
import com.android.miaoa.achai.utils.loadUrl
import com.android.miaoa.achai.utils.resolveImageSource
import java.math.BigDecimal
import java.util.Date

class TransferKeyboard @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {
    /**
     * Current input text such as "12.5+3"; null or empty means nothing is entered.
     */
    private var expression: String? = null
    private var changeListener: OnChangeListener? = null
    private val binding = ViewTransferKeyboardBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Upper bound checked in pressKey against the whole-number part of the first operand; a key
     * that would push it above this value is not appended.
     */
    private val maxAmount = 10000000000

    /**
     * Reads and writes the remark field's text directly, with no separate backing state.
     */
    var desc: String?
        get() = binding.etRemark.text?.toString()
        set(value) {
            binding.etRemark.setText(value)
        }

    // 为 true 时，下一次输入数字会替换当前金额
    private var replaceNext = false

    init {
        bindKeys()
    }

    // 处理按键输入：小数最多两位，单个金额不超过上限
    private fun pressKey(s: String) {
        val equalsSign = s == "+" || s == "-"
        val dot = s == "."
        // A digit after setMoney starts from an empty buffer, while a sign or dot keeps building
        // on the preset amount, e.g. preset "12" then "+" gives "12+".
        val exp = SpannableStringBuilder(if (replaceNext && !equalsSign && !dot) "" else (expression ?: ""))
        val hasSign = exp.contains("+") || exp.contains("-")
        // ok decides whether s is appended: a sign on an empty buffer is dropped, a sign after a
        // sign is swapped in place, and any other key must pass the checks below.
        val ok =
            (exp.isNotEmpty() || !equalsSign)
                && (equalsSign && (exp.endsWith("+") || exp.endsWith("-"))).let { add ->
                    if (add) {
                        // "5+" followed by "-" becomes "5-"; returning false stops the key from
                        // being appended a second time.
                        exp.replace(exp.length - 1, exp.length, s)
                        false
                    } else {
                        // String range comparison; for the one-character keys used here it matches
                        // exactly the ten digits.
                        val isNumber = s in "0".."9"
                        // A digit typed onto the default "0.00" or onto a lone "0" replaces it, so
                        // "0" then "5" gives "5", not "05".
                        if ("0.00" == exp.toString() && isNumber) {
                            exp.delete(0, 4)
                        }
                        if ("0" == exp.toString() && isNumber) {
                            exp.delete(0, 1)
                        }
                        // A dot with no digit before it gets a leading zero, so "." on "3+" yields
                        // "3+0.".
                        if (dot && (exp.isEmpty() || exp.endsWith("+") || exp.endsWith("-"))) {
                            exp.append("0")
                        }
                        val dotIndex = exp.lastIndexOf(".")
                        var valid = true
                        // Looks at the text from the last dot on, while no sign follows it.
                        // "1.25" already has two decimals, so another digit is rejected, and a
                        // second dot is refused.
                        if (dotIndex != -1 && dotIndex != 0 && s != "+" && s != "-") {
                            val exps = exp.subSequence(dotIndex, exp.length)
                            val noSign = exps.indexOf("+") == -1 && exps.indexOf("-") == -1
                            if (noSign && (exps.length > 2 || dot)) {
                                valid = false
                            }
                        }
                        // The limit is only tested while no sign is present, using the original
                        // expression plus s; toLong drops the fraction, so "9999999999." followed
                        // by "9" still passes.
                        if (!hasSign) {
                            if (lastNumberOf(if (replaceNext) "" else (expression ?: ""), s).toLong() > maxAmount) {
                                valid = false
                            }
                        }
                        valid
                    }
                }
        if (ok) {
            exp.append(s)
        }
        // A leading "+" is removed once something follows it.
        expression = if (exp.length > 1 && exp.startsWith("+")) {
            exp.removeRange(0, 1).toString()
        } else {
            exp.toString()
        }
        // The listener is notified on every key press, rejected ones included, and replaceNext is
        // cleared so only the first key after setMoney can replace the amount.
        changeListener?.onChange(expression)
        replaceNext = false
    }

    // 计算表达式结果（最多两个数相加）
    private fun evaluate() {
        if (expression.isNullOrEmpty()) {
            changeListener?.onChange(expression)
            return
        }
        val exp = expression ?: ""
        if (exp.contains("+") || exp.contains("-")) {
            val nums = extractNumbers(exp)
            if (nums.size == 1) {
                val s = nums[0].stripTrailingZeros().toPlainString()
                expression = s
                changeListener?.onChange(s)
            } else if (nums.size == 2) {
                // stripTrailingZeros followed by toPlainString keeps 10 as "10" rather than
                // "1E+1".
                val s = nums[0].add(nums[1]).stripTrailingZeros().toPlainString()
                expression = s
                changeListener?.onChange(s)
            }
        } else {
            val end = exp.length
            // "12." becomes "12"; a lone "." is kept, because the length must exceed one.
            if (end > 1 && exp.endsWith(".")) {
                val s = exp.substring(0, end - 1)
                expression = s
                changeListener?.onChange(s)
            }
            return
        }

        hideKeyboard()
    }

    /**
     * Removes the last character, and a one-character expression becomes null. Clearing
     * replaceNext lets the user edit a preset amount instead of having the next digit wipe it.
     */
    private fun backspace() {
        replaceNext = false
        if (expression.isNullOrEmpty()) {
            changeListener?.onChange(expression)
        } else if (expression!!.length <= 1) {
            expression = null
            changeListener?.onChange(expression)
        } else {
            val exp: String = expression?.removeRange(expression!!.length - 1, expression!!.length).toString()
            expression = exp
            changeListener?.onChange(exp)
        }
    }

    /**
     * The view's context must be an Activity, because it is cast before asking KeyboardUtils
     * whether the soft input is shown.
     */
    private fun hideKeyboard() {
        if (KeyboardUtils.isSoftInputActive(context as Activity)) {
            KeyboardUtils.hideSoftInput(binding.etRemark)
        }
    }

    /**
     * Parses exp with s appended and returns the second number if there are two or more, else the
     * first, else zero; for example "12" with "3" gives 123.
     */
    private fun lastNumberOf(exp: String, s: String): BigDecimal {
        val values = extractNumbers(if (exp.isEmpty()) s else exp + s)
        if (values.size > 1) return values[1]
        if (values.size == 1) return values[0]
        return BigDecimal.ZERO
    }

    private fun extractNumbers(exp: String): List<BigDecimal> {
        val result = mutableListOf<BigDecimal>()
        // Matches integers or decimals with an optional leading minus, so a '-' operator is read
        // as the sign of the following number while '+' is skipped.
        val regex = Regex("-?\\d+(\\.\\d+)?")
        for (match in regex.findAll(exp)) {
            result.add(BigDecimal(match.value))
        }
        return result
    }

    /**
     * setAddClickListener, setMinusClickListener and setNotInBudgetOnClickListener replace the
     * handlers set here, and the sign keys keep the same evaluate-then-press order.
     */
    private fun bindKeys() {
        binding.tvNumZero.setOnClickListener(clickListenerOf { pressKey("0") })
        binding.tvNumOne.setOnClickListener(clickListenerOf { pressKey("1") })
        binding.tvNumTwo.setOnClickListener(clickListenerOf { pressKey("2") })
        binding.tvNumThree.setOnClickListener(clickListenerOf { pressKey("3") })
        binding.tvNumFour.setOnClickListener(clickListenerOf { pressKey("4") })
        binding.tvNumFive.setOnClickListener(clickListenerOf { pressKey("5") })
        binding.tvNumSix.setOnClickListener(clickListenerOf { pressKey("6") })
        binding.tvNumSeven.setOnClickListener(clickListenerOf { pressKey("7") })
        binding.tvNumEight.setOnClickListener(clickListenerOf { pressKey("8") })
        binding.tvNumNine.setOnClickListener(clickListenerOf { pressKey("9") })
        binding.tvNumDelete.setOnClickListener(clickListenerOf { backspace() })
        binding.tvNumPoint.setOnClickListener(clickListenerOf { pressKey(".") })
        binding.tvNumAdd.setOnClickListener(clickListenerOf {
            // Evaluating first keeps at most two operands: "5+3" then "+" becomes "8+".
            evaluate()
            pressKey("+")
        })
        binding.tvNumMinus.setOnClickListener(clickListenerOf {
            evaluate()
            pressKey("-")
        })
        // 不计入预算复选框：默认不做处理，可由 setNotInBudgetOnClickListener 替换
        binding.cbBudget.setOnClickListener(clickListenerOf {})
        // 清空
        binding.tvClear.setOnClickListener(clickListenerOf {
            expression = null
            changeListener?.onChange(expression)
        })
        // Stays hidden until setImages reports more than one image.
        binding.tvImageSelectedNum.visibility = View.GONE
    }

    fun setBookName(name: String?) {
        binding.tvBook.text = name
    }

    /**
     * A null date or today's date shows the "today" string; any other date is formatted as
     * year.month.day.
     */
    fun setDate(date: Date?) {
        if (null == date) {
            binding.tvDate.setText(R.string.string_today)
        } else {
            if (DateUtil.isToday(date)) {
                binding.tvDate.setText(R.string.string_today)
            } else {
                binding.tvDate.text = DateUtil.formatDate(date, "yyyy.MM.dd")
            }
        }
    }

    fun setDescClickListener(listener: OnClickListener) {
        binding.etRemark.setOnClickListener(listener)
    }

    fun setImageOnClickListener(listener: OnClickListener) {
        binding.ivCameraView.setOnClickListener(clickListenerOf {
            hideKeyboard()
            listener.onClick(it)
        })
    }

    /**
     * The count badge appears only for two or more images. With at least one image, the first is
     * loaded into the camera button, with the camera icon resource also passed to loadUrl. With
     * none, the button shows the camera icon and the divider is hidden.
     */
    fun setImages(images: ArrayList<BillImg>?) {
        val size = images?.size ?: 0
        binding.tvImageSelectedNum.text = size.toString()
        binding.tvImageSelectedNum.visibility = if (size <= 1) View.GONE else View.VISIBLE
        if (size > 0) {
            binding.ivCameraViewLine.visibility = View.VISIBLE
            val bImg = images?.firstOrNull()
            binding.ivCameraView.loadUrl(
                resolveImageSource(bImg),
                R.mipmap.ic_camera_pick,
                target = AvatarTarget(binding.ivCameraView)
            )
        } else {
            binding.ivCameraViewLine.visibility = View.GONE
            binding.ivCameraView.setImageResource(R.mipmap.ic_camera_pick)
        }
    }

    /**
     * Seeds the amount without notifying the listener; a null or empty value becomes "0.00", and
     * replaceNext makes the next digit overwrite it.
     */
    fun setMoney(money: String?) {
        replaceNext = true
        expression = money.takeUnless { it.isNullOrEmpty() } ?: "0.00"
    }

    fun setNotInBudgetOnClickListener(listener: OnClickListener) {
        binding.cbBudget.setOnClickListener(clickListenerOf { listener.onClick(it) })
    }

    fun setNotIncludeClickable(clickable: Boolean) {
        binding.cbBudget.isClickable = clickable
    }

    fun setNotIncludedBudget(checked: Boolean) {
        binding.cbBudget.isChecked = checked
    }

    fun isNotIncludedBudget(): Boolean = binding.cbBudget.isChecked

    fun setOnChangeListener(listener: OnChangeListener?) {
        changeListener = listener
    }

    fun setTagClickListener(listener: OnClickListener) {
        binding.tvTag.setOnClickListener(clickListenerOf {
            hideKeyboard()
            listener.onClick(it)
        })
    }

    /**
     * The badge shows the tag count and is hidden when there are no tags.
     */
    fun setTags(tags: MutableList<Long>?) {
        val size = tags?.size ?: 0
        binding.tvTagNum.text = size.toString()
        binding.tvTagNum.visibility = if (size <= 0) View.GONE else View.VISIBLE
    }

    fun setTimeClickListener(listener: OnClickListener) {
        binding.tvDate.setOnClickListener(clickListenerOf {
            hideKeyboard()
            listener.onClick(it)
        })
    }

    /**
     * The listener runs after the expression has been evaluated and the sign appended.
     */
    fun setAddClickListener(listener: OnClickListener) {
        binding.tvNumAdd.setOnClickListener(clickListenerOf {
            evaluate()
            pressKey("+")
            listener.onClick(it)
        })
    }

    fun setMinusClickListener(listener: OnClickListener) {
        binding.tvNumMinus.setOnClickListener(clickListenerOf {
            evaluate()
            pressKey("-")
            listener.onClick(it)
        })
    }

    fun setBookClickListener(listener: OnClickListener) {
        binding.tvBook.setOnClickListener(clickListenerOf {
            hideKeyboard()
            listener.onClick(it)
        })
    }

    /**
     * Evaluates before calling the listener, so the listener sees a single number where the
     * expression held a sum.
     */
    fun setConfirmClickListener(listener: OnClickListener) {
        binding.tvNumConfirm.setOnClickListener(clickListenerOf {
            evaluate()
            listener.onClick(it)
        })
    }

    override fun onDetachedFromWindow() {
        // Collapses any pending expression before detaching; this may call hideKeyboard, so it
        // also needs an Activity context.
        evaluate()
        super.onDetachedFromWindow()
    }

    interface OnChangeListener {

        /**
         * Receives the raw expression text, which may be null after a clear or backspace, or a
         * partial entry such as "3+".
         */
        fun onChange(value: String?)
    }
}
