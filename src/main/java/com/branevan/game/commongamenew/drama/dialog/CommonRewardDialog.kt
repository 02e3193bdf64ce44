/*
 * Formats rewardPoint into R.string.reward_points. Only the close button runs onClose. A back
 * press still dismisses, since the Dialog stays cancelable by default, but then onClose does not
 * run.
 */
package com.branevan.game.commongamenew.drama.dialog

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.TextView
import com.branevan.game.commongamenew.R

/** Shows the points won; closing calls onClose. */
class CommonRewardDialog(activity: Activity, rewardPoint: Int, private val onClose: () -> Unit) : Dialog(activity) {

    init {
        setContentView(R.layout.dialog_common_reward)
        findViewById<TextView>(R.id.tv_reward).text = activity.getString(R.string.reward_points, rewardPoint)
        findViewById<View>(R.id.btn_close).setOnClickListener {
            // dismiss runs before onClose, so onClose sees this dialog already closed.
            dismiss()
            onClose()
        }
    }
}
