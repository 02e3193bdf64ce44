/*
 * Each tap on draw posts the source to the game server through RequestNetData. The reply arrives
 * on the main thread, where a 2xx reply with a body is parsed with Gson. The listener receives the
 * data, or null otherwise. The dialog does not close after a draw; only the close button dismisses
 * it and then runs onClose.
 */
package com.branevan.game.commongamenew.drama.dialog

import android.app.Activity
import android.app.Dialog
import android.view.View
import com.branevan.game.commongamenew.R
import com.branevan.game.commongamenew.drama.data.LotteryRewardDataBean
import com.branevan.game.data.callback.DataCallback
import com.branevan.game.data.net.RequestNetData
import com.google.gson.Gson
import org.json.JSONObject

/** The draw: posts it to the game server and hands the parsed result (null on failure) to the listener. */
class LotteryDialog(activity: Activity, private val source: String?) : Dialog(activity) {

    interface LotteryListener {
        fun onLottery(data: LotteryRewardDataBean.Data?)
    }

    /**
     * Set after construction; while it is null, draw results are dropped.
     */
    private var lotteryListener: LotteryListener? = null
    /**
     * A no-op by default, so closing works even if setDialogListener is never called.
     */
    private var onClose: () -> Unit = {}

    init {
        setContentView(R.layout.dialog_lottery)
        findViewById<View>(R.id.btn_draw).setOnClickListener { draw() }
        findViewById<View>(R.id.btn_close).setOnClickListener {
            dismiss()
            onClose()
        }
    }

    fun setLotteryListener(listener: LotteryListener) {
        lotteryListener = listener
    }

    fun setDialogListener(onClose: () -> Unit) {
        this.onClose = onClose
    }

    private fun draw() {
        // A null source is sent as an empty string, so the "source" key is always present.
        val body = JSONObject().put("source", source ?: "")
        RequestNetData.postRequest(body, object : DataCallback {
            // Runs on the main thread, because RequestNetData posts through its main handler; the
            // listener may touch views.
            override fun callback(data: JSONObject) {
                val text = data.optString(RequestNetData.KEY_BODY, "")
                // Only a 2xx status with a non-blank body is parsed. CODE_FAILED (-1), a 404 or a
                // blank 200 all give null.
                val result = if (data.optInt(RequestNetData.KEY_CODE) in 200..299 && text.isNotBlank()) {
                    // A body such as {} parses to a bean whose data is null, so the listener still
                    // gets null.
                    Gson().fromJson(text, LotteryRewardDataBean::class.java)?.data
                } else null
                lotteryListener?.onLottery(result)
            }
        })
    }
}
