/*
 * Shows the remaining count. Confirm runs onConfirm and leaves the dialog open. Close dismisses
 * and then runs onClose. Both callbacks are no-ops until setDialogListener is called.
 */
package com.branevan.game.commongamenew.drama.dialog

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.TextView
import com.branevan.game.commongamenew.R

/** Says how many more videos unlock the draw. */
class LotteryTipsDialog(activity: Activity, remainingTimes: Int) : Dialog(activity) {

    private var onConfirm: () -> Unit = {}
    private var onClose: () -> Unit = {}

    init {
        setContentView(R.layout.dialog_lottery_tips)
        findViewById<TextView>(R.id.tv_tips).text = activity.getString(R.string.lottery_tips, remainingTimes)
        // Confirm does not dismiss; the onConfirm callback must close the dialog if that is
        // wanted.
        findViewById<View>(R.id.btn_confirm).setOnClickListener { onConfirm() }
        findViewById<View>(R.id.btn_close).setOnClickListener {
            dismiss()
            onClose()
        }
    }

    fun setDialogListener(onConfirm: () -> Unit, onClose: () -> Unit) {
        this.onConfirm = onConfirm
        this.onClose = onClose
    }
}
