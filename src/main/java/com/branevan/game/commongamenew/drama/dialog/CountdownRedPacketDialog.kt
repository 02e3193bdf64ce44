/*
 * Counts down on the main looper. Each run of tick lowers remainingSec by one, redraws, may reveal
 * the close button, and then either reschedules itself or auto-confirms at zero. Open, close,
 * cancel and auto-confirm all go through answer, so callback fires at most once. Any dismissal
 * removes the pending tick.
 */
package com.branevan.game.commongamenew.drama.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.branevan.game.commongamenew.R
import com.branevan.game.commongamenew.drama.widget.RedPacketTiXianProgressBar

/**
 * A red packet that counts down from [countdownSec]. Open -> callback(true), close -> callback(false).
 * The close button shows after [closeDelaySec] when [showClose]; at zero the packet opens itself when [autoConfirm].
 */
class CountdownRedPacketDialog(
    activity: Activity,
    private val countdownSec: Int = 10,
    showClose: Boolean = true,
    closeDelaySec: Int = 0,
    private val autoConfirm: Boolean = false,
    cancelable: Boolean = true,
    canceledOnTouchOutside: Boolean = false,
    private val callback: (Boolean) -> Unit
) : Dialog(activity) {

    /**
     * Bound to the main looper, so tick always runs on the UI thread, where it may change views.
     */
    private val handler = Handler(Looper.getMainLooper())
    private var remainingSec = countdownSec
    /**
     * Set by the first answer; later answers return early.
     */
    private var answered = false
    private val tvCountdown: TextView
    private val btnClose: View

    private val tick = object : Runnable {
        override fun run() {
            remainingSec--
            showCountdown()
            // The elapsed time is countdownSec minus remainingSec. With countdownSec 10 and
            // closeDelaySec 3, the third tick leaves 7, the elapsed time is 3, and close appears.
            if (showClose && countdownSec - remainingSec >= closeDelaySec) btnClose.visibility = View.VISIBLE
            // At zero the tick stops rescheduling. Without autoConfirm, the dialog stays showing 0
            // until the user answers.
            if (remainingSec > 0) {
                handler.postDelayed(this, 1000)
            } else if (autoConfirm) {
                answer(true)
            }
        }
    }

    init {
        setContentView(R.layout.dialog_countdown_red_packet)
        setCancelable(cancelable)
        setCanceledOnTouchOutside(canceledOnTouchOutside)
        tvCountdown = findViewById(R.id.tv_countdown)
        btnClose = findViewById(R.id.btn_close)
        // A delay of 0 or less shows close at once. INVISIBLE keeps its layout space, so the
        // layout does not shift when it appears.
        btnClose.visibility = if (showClose && closeDelaySec <= 0) View.VISIBLE else View.INVISIBLE
        findViewById<View>(R.id.btn_open).setOnClickListener { answer(true) }
        btnClose.setOnClickListener { answer(false) }
        // A cancel, by back press or outside touch where allowed, counts as closing:
        // callback(false).
        setOnCancelListener { answer(false) }
        // Covers every path that ends the dialog, so no tick runs after it is gone.
        setOnDismissListener { handler.removeCallbacks(tick) }
        showCountdown()
        // The countdown starts at construction, not when show is called.
        handler.postDelayed(tick, 1000)
    }

    private fun showCountdown() {
        tvCountdown.text = context.getString(R.string.countdown_seconds, remainingSec)
    }

    private fun answer(confirmed: Boolean) {
        if (answered) return
        answered = true
        // The dialog is dismissed and the tick removed before callback runs.
        dismiss()
        callback(confirmed)
    }

    /** Shows the draw progress; the bar is made only here. */
    fun setProgress(current: Int, target: Int) {
        // Each call builds a new bar and adds it to progress_container.
        val bar = RedPacketTiXianProgressBar(context)
        findViewById<FrameLayout>(R.id.progress_container).addView(bar)
        // For example, setProgress(3, 5) passes the label "3/5" together with 3 and 5.
        bar.setData("$current/$target", current, target)
    }
}
