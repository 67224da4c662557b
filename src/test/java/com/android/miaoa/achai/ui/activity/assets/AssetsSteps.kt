package com.android.miaoa.achai.ui.activity.assets

import android.os.Looper.getMainLooper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.android.miaoa.achai.R
import com.android.miaoa.achai.ui.activity.JobScreens.app
import com.android.miaoa.achai.ui.activity.JobScreens.follow
import com.android.miaoa.achai.ui.activity.JobScreens.host
import com.android.miaoa.achai.ui.activity.JobScreens.waitFor
import com.android.miaoa.achai.ui.dialog.AccountDateDialog
import com.android.miaoa.achai.ui.dialog.NumberKeyboardDialog
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** What the assets job tests share: the assets list, an account added as a user adds it, keys and rows. */
object AssetsSteps {
    private val digits = intArrayOf(R.id.tv_num_zero, R.id.tv_num_one, R.id.tv_num_two, R.id.tv_num_three,
        R.id.tv_num_four, R.id.tv_num_five, R.id.tv_num_six, R.id.tv_num_seven, R.id.tv_num_eight, R.id.tv_num_nine)

    /** Mine's "assets" entry. */
    fun openAssets(): ActivityController<AssetsActivity> {
        AssetsActivity.start(host(), 0)
        return follow(AssetsActivity::class.java)
    }

    /** Types a whole number on one of the app's number keyboards. */
    fun press(keyboard: View, number: String) = number.forEach { keyboard.findViewById<View>(digits[it - '0']).performClick() }

    /** Taps the list's row at the position. */
    fun tapRow(list: RecyclerView, position: Int) {
        list.scrollToPosition(position)
        waitFor("row $position") { list.findViewHolderForAdapterPosition(position) != null }
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    inline fun <reified T : Fragment> shown(activity: FragmentActivity): T {
        waitFor("${T::class.simpleName}") { activity.supportFragmentManager.fragments.any { it is T && it.view != null } }
        return activity.supportFragmentManager.fragments.first { it is T } as T
    }

    /**
     * Adds an account from the assets list's "new": its type, the first bank where the type lists banks,
     * the name, the amount as typed and the statement and repayment days.
     */
    fun addAccount(assets: AssetsActivity, typeName: String, name: String, amount: String, days: Pair<Int, Int>? = null) {
        assets.binding.newText.performClick()
        val add = follow(AccountAddActivity::class.java).get()
        waitFor("the account types") { add.getAdapter().data.isNotEmpty() }
        tapRow(add.binding.rlvAccountType, add.getAdapter().data.indexOfFirst { it.name == typeName })
        if (shadowOf(app).peekNextStartedActivity().component?.className == AccountDebitCardActivity::class.java.name) {
            tapRow(follow(AccountDebitCardActivity::class.java).get().binding.rlvBank, 0)
        }
        val edit = follow(AccountEditActivity::class.java).get()
        edit.binding.etName.setText(name)
        edit.binding.tvAmount.performClick()
        press(shown<NumberKeyboardDialog>(edit).requireView(), amount)
        if (days != null) {
            edit.binding.tvStatementDate.performClick()
            tapRow(shown<AccountDateDialog>(edit).requireView().findViewById(R.id.rlv_month), days.first - 1)
            edit.binding.tvRepaymentDate.performClick()
            tapRow(shown<AccountDateDialog>(edit).requireView().findViewById(R.id.rlv_month), days.second - 1)
        }
        edit.binding.btnSave.performClick()
        waitFor("$name saved") { edit.isFinishing }
        // Bills are timed to the second (the app's clock follows the server's and the looper's), and an
        // opening balance closes what came before it: a bill of the account comes a second later.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    /** Opens the detail of the listed account of that name, as a tap on its row does. */
    fun openDetail(assets: ActivityController<AssetsActivity>, name: String): ActivityController<AssetsDetailActivity> {
        assets.pause().resume()
        val list = assets.get()
        waitFor("$name listed") { list.viewModel.getAssetsData().value?.list?.any { it.name == name } == true }
        tapRow(list.binding.recyclerView, list.viewModel.getAssetsData().value!!.list!!.indexOfFirst { it.name == name })
        val detail = follow(AssetsDetailActivity::class.java)
        waitFor("$name shown") { detail.get().viewModel.getAssetsData().value != null }
        return detail
    }
}
