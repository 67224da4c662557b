/*
 * A RelativeLayout that serves as the amount keypad for editing a bill. Digit, point, plus and
 * minus keys build a short money expression in tvMoney, and each amount change these methods make
 * is reported to an AmountChangeListener. handleKey checks and appends each key.
 * evaluateExpression folds a pending "a+b" or "a-b" into one number before the next operator or a
 * confirm or save click, and deleteLastDigit trims back to the "0.00" placeholder. The
 * shouldResetInput flag, set when money is assigned from outside, makes the next digit replace the
 * shown value instead of extending it. The view also holds a remark field with a horizontal
 * history list whose edit mode is reported through RemarkActionListener, and setters for date,
 * account, book, tags, images and budget state.
 */
package com.android.miaoa.achai.ui.widget

import android.app.Activity
import android.content.Context
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.util.AvatarTarget
import app.util.DateUtil
import app.util.clickListenerOf
import com.android.miaoa.achai.R
import com.android.miaoa.achai.adapter.BillRemarkAdapter
import com.android.miaoa.achai.databinding.ViewBillEditKeyboardBinding
import com.android.miaoa.achai.entity.bill.BillImg
import com.android.miaoa.achai.entity.bill.BillRemark
import com.android.miaoa.achai.utils.KeyboardUtils
import com.android.miaoa.achai.utils.formatMoney
import com.android.miaoa.achai.utils.loadUrl
import com.android.miaoa.achai.utils.resolveImageSource
import com.evretec.library.recyclerview.decoration.LinearItemDecoration
import com.evretec.library.recyclerview.viewholder.ViewHolder
import recyclerview.callback.ItemBinder
import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Date
import java.util.Locale

class BillEditKeyboard : RelativeLayout {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0)
    /**
     * Kotlin runs the property initializers below after the super call and before this body, so
     * remarkAdapter already exists here. binding must be assigned before bindKeys, which reads it.
     */
    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : super(context, attributeSet, defStyleAttr) {
        binding = ViewBillEditKeyboardBinding.inflate(LayoutInflater.from(context), this, true)

        bindKeys()
    }

    private val moneyFormat = DecimalFormat("0.00", DecimalFormatSymbols(Locale.ROOT))
    /**
     * Limit on the integer part of the number being typed. handleKey compares it with the absolute
     * value of the last number after the pressed key is appended.
     */
    private val maxAmount = 10000000000L
    /**
     * Set by the money setter and cleared at the end of handleKey and in deleteLastDigit, so only
     * the first key after an external assignment is affected.
     */
    private var shouldResetInput = false
    private lateinit var binding: ViewBillEditKeyboardBinding
    private val remarkAdapter = BillRemarkAdapter()
    private var changeListener: AmountChangeListener? = null
    private var actionListener: RemarkActionListener? = null
    private fun notifyAmountChanged(chars: CharSequence?) {
        changeListener?.onAmountChanged(chars?.toString())
    }
    /**
     * Set when a history chip is tapped. Only resetRemarkSelected clears it again.
     */
    private var remarkSelected = false

    interface AmountChangeListener {
        fun onAmountChanged(input: String?)
    }

    interface RemarkActionListener {
        fun onRemarkClick(remark: BillRemark)
        fun onRemarkLongPress()
        fun onRemarksEmpty()
    }

    /**
     * Example: with "12.3" shown, pressing "4" gives decimalPart ".3", length 2, so it becomes
     * "12.34". Pressing "5" next gives ".34", length 3, and the key is rejected. The text is
     * rewritten and reported even when nothing is appended.
     */
    private fun handleKey(value: String) {
        val isOperator = value == "+" || value == "-"
        val isDot = value == "."
        val isNumber = value in "0".."9"

        // Only a digit starts from empty after a reset. An operator or a dot extends the assigned
        // value: money = 12.5 shows "12.50", and "+" then gives "12.50+".
        val builder = SpannableStringBuilder(
            if (shouldResetInput && !isOperator && !isDot) "" else binding.tvMoney.text
        )

        val endsWithOperator = builder.endsWith("+") || builder.endsWith("-")
        // An operator after a trailing operator or dot replaces that character: "12+" then "-"
        // gives "12-", and "12." then "+" gives "12+".
        val shouldReplaceOperator = (endsWithOperator && isOperator) || (builder.endsWith(".") && isOperator)

        // An operator pressed on an empty display is dropped, so the text never starts with one
        // from this path.
        if (builder.isNotEmpty() || !isOperator) {
            if (shouldReplaceOperator) {
                builder.replace(builder.length - 1, builder.length, value)
            } else {
                // Remove default placeholder
                if ("0.00" == builder.toString() && isNumber) builder.delete(0, 4)
                // A lone "0" is cleared as well, so "0" followed by "7" becomes "7" rather than
                // "07".
                if ("0" == builder.toString() && isNumber) builder.delete(0, 1)

                // Append "0" before "." if empty or ending with an operator
                if (value == "." && (endsWithOperator || builder.isEmpty())) {
                    builder.append("0")
                }

                var allowAppend = true

                // Validate input format and precision
                val decimalIndex = builder.lastIndexOf(".")
                // Operators skip this check, so "+" or "-" is always accepted after a number with
                // two decimals.
                if (decimalIndex != -1 && decimalIndex != 0 && value != "+" && value != "-") {
                    val decimalPart = builder.subSequence(decimalIndex, builder.length)
                    // An operator after the last dot means the dot belongs to an earlier number.
                    // For "1.25+3", pressing "4" is allowed, and so is "." because the current
                    // number has no dot yet. For "1.5", a second "." is rejected.
                    val noOperator = !decimalPart.contains("+") && !decimalPart.contains("-")
                    allowAppend = !(noOperator && (decimalPart.length > 2 || value == "."))
                }

                // Validate max input
                val currentInput = if (shouldResetInput) "" else binding.tvMoney.text.toString()
                // The check uses the display text before placeholder removal, with the key
                // appended. toLong drops decimals. Example: "9999999999" plus "9" gives
                // 99999999999 > 10000000000, so the key is refused.
                val currentNumber = parseLastNumber(currentInput, value).abs().toLong()

                // Skipped when the text ended with an operator. There the pressed key starts a
                // fresh number of one digit.
                if (!endsWithOperator && currentNumber > maxAmount) {
                    allowAppend = false
                }

                if (allowAppend) {
                    builder.append(value)
                }
            }
        }

        // Drop a leading "+"
        if (builder.length > 1 && builder.startsWith("+")) {
            val trimmed = builder.removeRange(0, 1)
            binding.tvMoney.setText(trimmed)
            notifyAmountChanged(trimmed)
        } else {
            binding.tvMoney.setText(builder)
            notifyAmountChanged(builder)
        }

        // Cleared after every key, so a later digit extends the text normally.
        shouldResetInput = false
    }

    /**
     * The regex keeps a minus sign on its number, so "12.5-3" parses to [12.5, -3], and adding
     * them gives 9.5. "12.50+" parses to [12.50] and becomes "12.5". Any other count of numbers
     * leaves the text as is. The keyboard is hidden in every operator case.
     */
    private fun evaluateExpression() {
        val expression = binding.tvMoney.text.toString()

        if (expression.contains("+") || expression.contains("-")) {
            val numbers = parseNumbers(expression)

            when (numbers.size) {
                // toPlainString avoids exponent form: 100 stripped of trailing zeros is 1E+2, and
                // it prints as "100".
                1 -> numbers[0].stripTrailingZeros().toPlainString().let {
                    binding.tvMoney.setText(it)
                    notifyAmountChanged(it)
                }

                2 -> numbers[0].add(numbers[1]).stripTrailingZeros().toPlainString().let {
                    binding.tvMoney.setText(it)
                    notifyAmountChanged(it)
                }
            }
            hideKeyboard()
        } else {
            // Without an operator, only a trailing dot is removed: "12." becomes "12". A lone "."
            // is kept by the length check.
            if (expression.length > 1 && expression.endsWith(".")) {
                val truncated = expression.substring(0, expression.length - 1)
                binding.tvMoney.setText(truncated)
                notifyAmountChanged(truncated)
            }
        }
    }

    /**
     * Any deletion cancels the pending reset, so the next digit extends the remaining text.
     */
    private fun deleteLastDigit() {
        shouldResetInput = false
        val text = binding.tvMoney.text?.toString() ?: ""

        when {
            (!text.contains("+") && !text.contains("-")) && text.toDoubleOrNull() ?: 0.0 == 0.0 -> {
                binding.tvMoney.setText("0.00")
                notifyAmountChanged("0.00")
            }

            // A single remaining character, such as "5", also falls back to the placeholder rather
            // than an empty display.
            text.length <= 1 -> {
                binding.tvMoney.setText("0.00")
                notifyAmountChanged("0.00")
            }

            else -> {
                // Otherwise one character is removed, so "12+3" becomes "12+".
                val remaining = text.substring(0, text.length - 1)
                binding.tvMoney.setText(remaining)
                notifyAmountChanged(remaining)
            }
        }
    }

    /**
     * With two numbers the second one is the number being typed: "12+34" plus "5" gives [12, 345],
     * so 345 is returned. With no digits at all, such as "" plus ".", it returns zero.
     */
    private fun parseLastNumber(current: String, appending: String): BigDecimal {
        val numbers = parseNumbers(current + appending)
        return when {
            numbers.size > 1 -> numbers[1]
            numbers.size == 1 -> numbers[0]
            else -> BigDecimal.ZERO
        }
    }

    private fun parseNumbers(expression: String): List<BigDecimal> {
        // A trailing dot is not matched, because a fraction needs at least one digit: "12." yields
        // 12. "3-2" yields "3" and "-2".
        val pattern = Regex("-?\\d+(\\.\\d+)?")
        return pattern.findAll(expression).map { BigDecimal(it.value) }.toList()
    }

    private fun bindKeys() {
        binding.tvNumZero.setOnClickListener(clickListenerOf { handleKey("0") })
        binding.tvNumOne.setOnClickListener(clickListenerOf { handleKey("1") })
        binding.tvNumTwo.setOnClickListener(clickListenerOf { handleKey("2") })
        binding.tvNumThree.setOnClickListener(clickListenerOf { handleKey("3") })
        binding.tvNumFour.setOnClickListener(clickListenerOf { handleKey("4") })
        binding.tvNumFive.setOnClickListener(clickListenerOf { handleKey("5") })
        binding.tvNumSix.setOnClickListener(clickListenerOf { handleKey("6") })
        binding.tvNumSeven.setOnClickListener(clickListenerOf { handleKey("7") })
        binding.tvNumEight.setOnClickListener(clickListenerOf { handleKey("8") })
        binding.tvNumNine.setOnClickListener(clickListenerOf { handleKey("9") })
        binding.tvNumDelete.setOnClickListener(clickListenerOf { deleteLastDigit() })
        binding.tvNumPoint.setOnClickListener(clickListenerOf { handleKey(".") })
        // Evaluating first keeps at most one operator pending: "2+3" followed by "+" becomes "5+".
        binding.tvNumAdd.setOnClickListener(clickListenerOf {
            evaluateExpression()
            handleKey("+")
        })
        binding.tvNumMinus.setOnClickListener(clickListenerOf {
            evaluateExpression()
            handleKey("-")
        })
        // Placeholder handler that setNotInBudgetOnClickListener replaces.
        binding.cbBudget.setOnClickListener(clickListenerOf { })
        // A tap on a chip copies its remark into etRemark with the cursor at the end, and is
        // ignored in edit mode. The delete icon passes the item to onRemarkClick. The first long
        // press enters edit mode, reports it, and rebinds all rows. Returning true consumes the
        // long click.
        remarkAdapter.setUseEmpty(false).setConvertListener(object : ItemBinder<BillRemark>(){
            override fun onBindItem(holder: ViewHolder, item: BillRemark?, position: Int) {
                item?:return
                holder.setOnClickListener(R.id.tv_remark){
                    if(remarkAdapter.editMode) return@setOnClickListener
                    remarkSelected = true
                    val remark = item.remark
                    binding.etRemark.setText(remark)
                    binding.etRemark.setSelection(remark.length)
                }
                    .setOnClickListener(R.id.iv_delete) {
                        actionListener?.onRemarkClick(item)
                    }
                    .setOnLongClickListener(R.id.tv_remark) {
                        if(remarkAdapter.editMode)return@setOnLongClickListener true
                        remarkAdapter.editMode = true
                        actionListener?.onRemarkLongPress()
                        remarkAdapter.notifyDataSetChanged()
                        return@setOnLongClickListener true
                    }
            }
        })
        binding.rvRemarkHistory.apply {
            layoutManager =
                LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            addItemDecoration(
                LinearItemDecoration(context).setHorizontalSpacingDp(13f).setDividerSizeDp(3f)
            )
            adapter = remarkAdapter
        }
        // Both start hidden. updateRemarkVisibility and setImages show them when there is content.
        binding.rvRemarkHistory.visibility = GONE
        binding.tvImageSelectedNum.visibility = GONE
    }

    val assetsView: View get() = binding.tvAssets

    val bookView: View get() = binding.tvBook

    var desc: String?
        get() = binding.etRemark.text?.toString()
        set(value) = binding.etRemark.setText(value)

    var money: Double
        get() = binding.tvMoney.text?.toString()?.toDoubleOrNull() ?: 0.0
        set(value) {
            // After money is set to 12.5, pressing "3" shows "3", not "12.503".
            shouldResetInput = true
            // Zero gets the "0.00" placeholder. A non-zero value like 12.5 is shown as
            // "12.50".
            if (value == 0.0) {
                binding.tvMoney.setText("0.00")
                notifyAmountChanged("0.00")
            } else {
                val formatted = moneyFormat.format(value)
                binding.tvMoney.setText(formatted)
                notifyAmountChanged(formatted)
            }
        }

    /**
     * Leaves edit mode and calls onRemarksEmpty even when the list still has items, then rebinds
     * the rows.
     */
    fun resetRemarks() {
        remarkAdapter.editMode = false
        actionListener?.onRemarksEmpty()
        remarkAdapter.notifyDataSetChanged()
    }

    fun hideKeyboard() {
        // The view's context must be an Activity for this cast. The remark field's input is hidden
        // only when the soft keyboard is showing.
        if (KeyboardUtils.isSoftInputVisible(context as Activity)) {
            KeyboardUtils.hideSoftInput(binding.etRemark)
        }
    }

    /**
     * The counterpart of hideKeyboard: focuses the remark field and asks for the soft keyboard.
     */
    fun showKeyboard() {
        binding.etRemark.requestFocus()
        context.getSystemService(android.view.inputmethod.InputMethodManager::class.java)
            ?.showSoftInput(binding.etRemark, 0)
    }

    fun isRemarkSelected() = remarkSelected

    /**
     * Type stored by setType, which lays out 1, 2 and 3. Only type 2 changes the answer of
     * isIncludedInBudget.
     */
    private var type = 1

    /**
     * Type 2 always counts toward the budget, and setType hides the checkbox for that type. The
     * checkbox is "not in budget", as setNotIncludedBudget sets it.
     */
    fun isIncludedInBudget() = if (type == 2) true else !binding.cbBudget.isChecked

    /**
     * Folds any pending expression so the last reported amount is a single number. The action
     * listener is dropped, but the change listener is kept.
     */
    override fun onDetachedFromWindow() {
        evaluateExpression()
        actionListener = null
        super.onDetachedFromWindow()
    }

    fun resetRemarkSelected() {
        remarkSelected = false
    }

    /**
     * Replaces the default add handler from bindKeys. The text is evaluated and "+" appended
     * before the caller's listener runs.
     */
    fun setAddClickListener(listener: OnClickListener) {
        binding.tvNumAdd.setOnClickListener(clickListenerOf {
            evaluateExpression()
            handleKey("+")
            listener.onClick(it)
        })
    }

    /**
     * A null or empty name shows the not_included_in_account string.
     */
    fun setAssets(name: String?) {
        if (name.isNullOrEmpty()) {
            binding.tvAssets.setText(R.string.not_included_in_account)
        } else {
            binding.tvAssets.text = name
        }
    }

    fun setAssetsClickListener(listener: OnClickListener) {
        binding.tvAssets.setOnClickListener(clickListenerOf {
            hideKeyboard()
            listener.onClick(it)
        })
    }

    fun setBillBookName(name: String) {
        binding.tvBook.text = name
    }

    fun setBookClickListener(listener: OnClickListener) {
        binding.tvBook.setOnClickListener(clickListenerOf {
            hideKeyboard()
            listener.onClick(it)
        })
    }

    /**
     * Evaluating first means the listener reads a final amount: "12+3" becomes "15", so money
     * returns 15.0.
     */
    fun setConfirmClickListener(listener: OnClickListener) {
        binding.tvNumConfirm.setOnClickListener(clickListenerOf {
            evaluateExpression()
            listener.onClick(it)
        })
    }

    /**
     * A null date and today's date both show string_today. Other dates use the yyyy.MM.dd pattern.
     */
    fun setDate(date: Date?) {
        if (date == null) {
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
     * The count badge appears only for two or more images. The first image is drawn with the
     * camera icon as placeholder, and a null or empty list restores the icon and hides the line.
     */
    fun setImages(list: ArrayList<BillImg>?) {
        val num = list?.size ?: 0
        binding.tvImageSelectedNum.text = "$num"
        binding.tvImageSelectedNum.visibility = if (num <= 1) GONE else VISIBLE

        if (num > 0) {
            binding.ivCameraViewLine.visibility = View.VISIBLE
            val item = list?.firstOrNull()
            val url = resolveImageSource(item)
            binding.ivCameraView.loadUrl(
                url,
                placeholder = R.mipmap.ic_camera_pick,
                target = AvatarTarget(binding.ivCameraView)
            )
        } else {
            binding.ivCameraViewLine.visibility = View.GONE
            binding.ivCameraView.setImageResource(R.mipmap.ic_camera_pick)
        }
    }

    /**
     * Zero or negative amounts show the service_charge label instead of a number.
     */
    fun setInterest(money: Double) {
        if (money <= 0.0) {
            binding.tvInterest.setText(R.string.service_charge)
        } else {
            binding.tvInterest.text = money.formatMoney()
        }
    }

    fun setInterestOnClickListener(listener: OnClickListener) {
        binding.tvInterest.setOnClickListener(clickListenerOf { listener.onClick(it) })
    }

    /**
     * Mirrors setAddClickListener for the minus key.
     */
    fun setMinusClickListener(listener: OnClickListener) {
        binding.tvNumMinus.setOnClickListener(clickListenerOf {
            evaluateExpression()
            handleKey("-")
            listener.onClick(it)
        })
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

    fun setOnChangeListener(listener: AmountChangeListener?) {
        changeListener = listener
    }

    /**
     * Like confirm, it evaluates before the listener runs.
     */
    fun setRecollectClickListener(listener: OnClickListener) {
        binding.tvNumSave.setOnClickListener(clickListenerOf {
            evaluateExpression()
            listener.onClick(it)
        })
    }

    /**
     * Switches both the click state and the yellow or grey look, so the key's appearance matches
     * whether it responds.
     */
    fun setRecollectClickable(clickable: Boolean) {
        binding.tvNumSave.setClickable(clickable)
        if (clickable) {
            binding.tvNumSave.setBackgroundResource(R.mipmap.ic_bill_edit_key_yellow)
            binding.tvNumSave.setTextColor(ContextCompat.getColor(context, R.color.color_2))
        } else {
            binding.tvNumSave.setBackgroundResource(R.mipmap.ic_bill_edit_key_grey)
            binding.tvNumSave.setTextColor(ContextCompat.getColor(context, R.color.color_989898))
        }
    }

    fun setTagClickListener(listener: OnClickListener) {
        binding.tvTag.setOnClickListener(clickListenerOf {
            hideKeyboard()
            listener.onClick(it)
        })
    }

    /**
     * The badge shows for one or more tags and is hidden for null or empty.
     */
    fun setTags(list: List<Long>?) {
        val num = list?.size ?: 0
        binding.tvTagNum.text = "$num"
        binding.tvTagNum.visibility = if (num > 0) VISIBLE else GONE
    }

    fun setTimeClickListener(listener: OnClickListener) {
        binding.tvDate.setOnClickListener(clickListenerOf {
            hideKeyboard()
            listener.onClick(it)
        })
    }

    /**
     * An empty list leaves edit mode and reports onRemarksEmpty before the data is replaced.
     */
    fun setTxtRemarks(remarks: MutableList<BillRemark>) {
        if (remarks.isEmpty()) {
            remarkAdapter.editMode = false
            actionListener?.onRemarksEmpty()
        }
        remarkAdapter.replaceData(remarks)
        remarkAdapter.notifyDataSetChanged()
    }

    /**
     * Type 1 shows assets and the budget checkbox, type 2 shows assets only, and type 3 shows
     * interest and the checkbox. Any other value is stored but leaves visibility unchanged.
     */
    fun setType(type: Int) {
        this.type = type
        if (type == 1) {
            binding.tvAssets.visibility = VISIBLE
            binding.tvInterest.visibility = GONE
            binding.cbBudget.visibility = VISIBLE
        } else if (type == 2) {
            binding.tvAssets.visibility = VISIBLE
            binding.tvInterest.visibility = GONE
            binding.cbBudget.visibility = GONE
        } else if (type == 3) {
            binding.tvAssets.visibility = GONE
            binding.tvInterest.visibility = VISIBLE
            binding.cbBudget.visibility = VISIBLE
        }
    }

    /**
     * Returns this so the call can be chained.
     */
    fun setActionListener(listener: RemarkActionListener): BillEditKeyboard {
        actionListener = listener
        return this
    }

    /**
     * The history is shown only while focused and when the adapter has items. Every other case
     * also runs resetRemarks, leaving edit mode and reporting onRemarksEmpty.
     */
    fun updateRemarkVisibility(hasFocus: Boolean) {
        if (remarkAdapter.dataSize > 0 && hasFocus) {
            binding.rvRemarkHistory.visibility = VISIBLE
        } else {
            resetRemarks()
            binding.rvRemarkHistory.visibility = GONE
        }
    }
}
