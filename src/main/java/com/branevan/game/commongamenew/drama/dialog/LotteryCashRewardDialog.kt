/*
 * Shows rewardPoint through R.string.reward_cash and adTimes through R.string.lottery_tips. The
 * close button only dismisses, so the caller learns of closing only through Dialog's own dismiss
 * listener.
 */
package com.branevan.game.commongamenew.drama.dialog

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.TextView
import com.branevan.game.commongamenew.R

/** Shows the cash won and how many ad views are left before the next draw. */
class LotteryCashRewardDialog(
    activity: Activity,
    rewardPoint: Int,
    adTimes: Int,
    cashOutId: Long?,
    source: String?
) : Dialog(activity) {

    init {
        setContentView(R.layout.dialog_lottery_cash_reward)
        findViewById<TextView>(R.id.tv_reward).text = activity.getString(R.string.reward_cash, rewardPoint)
        // Uses the same lottery_tips text as LotteryTipsDialog, so both show the count the same
        // way.
        findViewById<TextView>(R.id.tv_ad_times).text = activity.getString(R.string.lottery_tips, adTimes)
        findViewById<View>(R.id.btn_close).setOnClickListener { dismiss() }
    }
}
