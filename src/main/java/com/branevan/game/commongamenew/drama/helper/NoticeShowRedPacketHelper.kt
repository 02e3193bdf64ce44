/*
 * Shows countdown red-packet dialogs and turns the user's choice into status codes for the caller.
 * On confirm, the status is reported first; then a bid ad plays and its eCPM is posted to the
 * server. A successful response adds the awarded points to UserConfig.moneyRemain and starts the
 * reward fly animation with a coin sound. Each dialog reports back through a single callback
 * taking the STATUS_ constants, and the fly views, animators and points are passed in by the
 * caller. checkShowRedPacket separately uses the launch Intent to decide whether a notification
 * launch shows the packet, at most once per calendar day.
 */
package com.branevan.game.commongamenew.drama.helper

import android.animation.Animator
import android.animation.AnimatorSet
import android.content.Intent
import android.graphics.PointF
import android.media.MediaPlayer

import androidx.fragment.app.FragmentActivity

import com.google.gson.Gson
import com.branevan.game.commongamenew.R
import com.branevan.game.commongamenew.data.LocalDataManager
import com.branevan.game.commongamenew.data.RewardDataBean
import com.branevan.game.commongamenew.drama.ad.AdLoader
import com.branevan.game.commongamenew.drama.config.NotificationConfig
import com.branevan.game.commongamenew.drama.config.UserConfig
import com.branevan.game.commongamenew.drama.data.LotteryProgressDataBean
import com.branevan.game.commongamenew.drama.dialog.CountdownRedPacketDialog
import com.branevan.game.commongamenew.drama.model.AdBaseViewModel
import com.branevan.game.commongamenew.drama.widget.LevelRewardFlyView
import com.branevan.game.commongamenew.drama.widget.RedRewardFlyView
import com.branevan.game.data.callback.DataCallback
import com.branevan.game.data.net.RequestNetData
import com.branevan.game.utils.util.DateTimeUtil

import unnamed.StringDecoder

import org.json.JSONObject

object NoticeShowRedPacketHelper {
    /**
     * Status codes sent through the callbacks. In the confirm flow, CONFIRM comes before the ad
     * plays. DISMISS follows each reward response, and REFRESH_MONEY is handed to the reward
     * animation rather than invoked directly.
     */
    const val STATUS_CONFIRM = 1
    const val STATUS_CANCEL = 2
    const val STATUS_REFRESH_LEVEL = 3
    const val STATUS_REFRESH_MONEY = 4
    const val STATUS_DISMISS = 5

    /**
     * 点击弹窗处理
     */
    private fun handleDialogResult(
        activity: FragmentActivity,
        confirmed: Boolean, // 是否确认
        adBaseViewModel: AdBaseViewModel,
        levelFlyViewList: List<LevelRewardFlyView>,
        levelFlyAnimList: List<Animator?>,
        levelAnimatorSet: AnimatorSet,
        levelAnimStartPoint: PointF,
        levelAnimEndPoint: PointF,
        rewardFlyViewList: List<RedRewardFlyView>,
        rewardFlyAnimList: List<Animator?>,
        rewardAnimatorSet: AnimatorSet,
        rewardAnimStartPoint: PointF,
        rewardAnimEndPoint: PointF,
        type: Int,
        callback: (status: Int) -> Unit
    ) {
        // CONFIRM is reported before the ad starts, so the caller can react while the ad is still
        // showing. The reward request is sent only from the ad callback, using that ad's eCPM.
        if (confirmed) {
            callback.invoke(STATUS_CONFIRM)
            adBaseViewModel.playUnlockDramaBidAd(activity, StringDecoder.decode("")) { adEcpm ->
                receivePopReward(
                    adEcpm,
                    activity,
                    rewardFlyViewList,
                    rewardFlyAnimList,
                    rewardAnimatorSet,
                    rewardAnimStartPoint,
                    rewardAnimEndPoint,
                    type,
                    callback
                )
            }
        } else {
            // A cancel reports only CANCEL: no ad, no request and no DISMISS from this path.
            callback.invoke(STATUS_CANCEL)
        }
    }

    private fun isRunning(activity: FragmentActivity): Boolean {
        // Counts as running only while the activity is neither finishing nor destroyed, so no
        // sound is created for a screen that is closing.
        return !(activity.isFinishing || activity.isDestroyed)
    }

    private fun playCoinSound(activity: FragmentActivity) {
        if (!isRunning(activity)) return
        // MediaPlayer.create returns null when the player cannot be prepared, so the safe call
        // simply skips the sound. Each call makes its own player and releases it when playback
        // completes.
        MediaPlayer.create(activity, R.raw.coin)?.apply {
            setOnCompletionListener { it.release() }
            start()
        }
    }

    private fun receivePopReward(
        adEcpm: Int?,
        activity: FragmentActivity,
        mRewardFlyViewList: List<RedRewardFlyView>,
        mRewardFlyAnimList: List<Animator?>,
        mRewardAnimatorSet: AnimatorSet,
        mRewardAnimStartPoint: PointF,
        mRewardAnimEndPoint: PointF,
        type: Int,
        callback: (Int) -> Unit
    ) {
        // Builds a nested request body. A null eCPM is sent as 0, and the type passed in by the
        // caller goes in the inner object.
        val json = JSONObject().apply {
            put(StringDecoder.decode(""), StringDecoder.decode(""))
            put(StringDecoder.decode(""), JSONObject().apply {
                put(StringDecoder.decode(""), adEcpm ?: 0)
                put(StringDecoder.decode(""), 1)
                put(StringDecoder.decode(""), type)
            })
        }
        RequestNetData.postRequest(json, object : DataCallback {
            override fun callback(data: JSONObject) {
                val code = data.optInt(StringDecoder.decode(""))
                // Any 2xx code counts as success; for example, 200 or 204 passes, while 404 skips
                // the reward but still ends with DISMISS.
                val isSuccessful = code in 200..299
                val body = data.optString(StringDecoder.decode(""), "")
                // Points are credited only when the body is non-blank and parses to a bean with
                // non-null data. A null bean or null data credits nothing and plays no animation.
                if (isSuccessful && body.isNotBlank()) {
                    val bean = Gson().fromJson(body, RewardDataBean::class.java)
                    bean?.data?.let { rewardData ->
                        UserConfig.moneyRemain += rewardData.point
                        // Coin sound and REFRESH_MONEY are passed in as actions for the animation
                        // helper to run, and the awarded point count is handed over as well.
                        FlyAnimHelper.playRewardAnim(
                            { playCoinSound(activity) },
                            { callback.invoke(STATUS_REFRESH_MONEY) },
                            mRewardFlyViewList,
                            mRewardFlyAnimList,
                            mRewardAnimatorSet,
                            mRewardAnimStartPoint,
                            mRewardAnimEndPoint,
                            rewardData.point
                        )
                    }
                }
                // Sent after every response, whether or not a reward was granted, so the caller
                // can always close its dialog state.
                callback.invoke(STATUS_DISMISS)
            }
        })
    }

    /**
     * 老用户领红包弹窗
     */
    fun showOldUserReadPacketDialog(
        activity: FragmentActivity,
        countdownSec: Int,
        adBaseViewModel: AdBaseViewModel,
        levelFlyViewList: List<LevelRewardFlyView>,
        levelFlyAnimList: List<Animator?>,
        levelAnimatorSet: AnimatorSet,
        levelAnimStartPoint: PointF,
        levelAnimEndPoint: PointF,
        rewardFlyViewList: List<RedRewardFlyView>,
        rewardFlyAnimList: List<Animator?>,
        rewardAnimatorSet: AnimatorSet,
        rewardAnimStartPoint: PointF,
        rewardAnimEndPoint: PointF,
        showProgress: Boolean,
        lotteryProgressData: LotteryProgressDataBean.Data?,
        callback: (status: Int) -> Unit
    ): CountdownRedPacketDialog {
        // A positive countdownSec is used as given and also switches on the countdown flag. Zero
        // or a negative value falls back to 10 with that flag off.
        val dialog = CountdownRedPacketDialog(
            activity,
            if (countdownSec > 0) countdownSec else 10,
            true, 5,
            countdownSec > 0,
            true, true,
            { confirmed: Boolean ->
                handleDialogResult(
                    activity,
                    confirmed,
                    adBaseViewModel,
                    levelFlyViewList,
                    levelFlyAnimList,
                    levelAnimatorSet,
                    levelAnimStartPoint,
                    levelAnimEndPoint,
                    rewardFlyViewList,
                    rewardFlyAnimList,
                    rewardAnimatorSet,
                    rewardAnimStartPoint,
                    rewardAnimEndPoint,
                    13,
                    callback
                )
                // On cancel, the caller first receives CANCEL through handleDialogResult, then an
                // interaction ad is loaded.
                if (!confirmed) {
                    AdLoader.loadInteractionAd(activity, StringDecoder.decode(""))
                }
            }
        )
        dialog.show()
        // 是否显示进度
        if (showProgress && lotteryProgressData != null) {
            // Progress is set only after show(), and only when showProgress is true and data is
            // present. Otherwise the dialog appears without progress.
            dialog.setProgress(lotteryProgressData.currentTimes, lotteryProgressData.nextTargetTimes)
        }
        return dialog
    }

    /**
     * 展示领红包弹窗
     */
    fun showReadPacketDialog(
        activity: FragmentActivity,
        adPosition: String,
        levelFlyViewList: List<LevelRewardFlyView>,
        levelFlyAnimList: List<Animator?>,
        levelAnimatorSet: AnimatorSet,
        levelAnimStartPoint: PointF,
        levelAnimEndPoint: PointF,
        rewardFlyViewList: List<RedRewardFlyView>,
        rewardFlyAnimList: List<Animator?>,
        rewardAnimatorSet: AnimatorSet,
        rewardAnimStartPoint: PointF,
        rewardAnimEndPoint: PointF,
        callback: (status: Int) -> Unit
    ): CountdownRedPacketDialog {
        // Only the dialog result is used here: confirm maps to CONFIRM and cancel to CANCEL, with
        // no ad or reward request started.
        val dialog = CountdownRedPacketDialog(activity) { confirmed: Boolean ->
            callback.invoke(if (confirmed) STATUS_CONFIRM else STATUS_CANCEL)
        }
        dialog.show()
        return dialog
    }

    /**
     * 唤醒时弹窗
     */
    fun showWakePopWindowDialog(
        activity: FragmentActivity,
        adBaseViewModel: AdBaseViewModel,
        levelFlyViewList: List<LevelRewardFlyView>,
        levelFlyAnimList: List<Animator?>,
        levelAnimatorSet: AnimatorSet,
        levelAnimStartPoint: PointF,
        levelAnimEndPoint: PointF,
        rewardFlyViewList: List<RedRewardFlyView>,
        rewardFlyAnimList: List<Animator?>,
        rewardAnimatorSet: AnimatorSet,
        rewardAnimStartPoint: PointF,
        rewardAnimEndPoint: PointF,
        callback: (status: Int) -> Unit
    ): CountdownRedPacketDialog {
        // Same confirm and cancel flow as the old-user dialog, but a cancel loads no interaction
        // ad.
        val dialog = CountdownRedPacketDialog(activity) { confirmed: Boolean ->
            handleDialogResult(
                activity,
                confirmed,
                adBaseViewModel,
                levelFlyViewList,
                levelFlyAnimList,
                levelAnimatorSet,
                levelAnimStartPoint,
                levelAnimEndPoint,
                rewardFlyViewList,
                rewardFlyAnimList,
                rewardAnimatorSet,
                rewardAnimStartPoint,
                rewardAnimEndPoint,
                13,
                callback
            )
        }
        // The tracking event is sent after show(), so it is recorded only once the dialog is on
        // screen.
        dialog.show()
        // 埋点
        SensorHelper.trackPush(StringDecoder.decode(""), StringDecoder.decode(""))
        return dialog
    }

    /**
     * 检查是否从通知启动，今日首次启动时回调展示领红包
     * @return 是否从通知启动
     */
    fun checkShowRedPacket(intent: Intent, callback: (Boolean) -> Unit): Boolean {
        // A launch counts as coming from a notification only when the Intent extra equals
        // NotificationHelper.launchFrom. A missing extra yields null, which does not match.
        val isFrom = intent.getStringExtra(StringDecoder.decode("")) == NotificationHelper.launchFrom
        if (isFrom) {
            // When the config flag is off, the callback receives false straight away. When it is
            // on, the callback fires only on the day's first notification launch.
            if (NotificationConfig.CLICK_NOTICE_SHOW_RED_PACKET_VALUE) {
                val todayFirstStartDate = LocalDataManager.getTodayFirstStartDate()
                // Compares the formatted day of the stored first-start time with today's. If the
                // stored time is from yesterday, the strings differ and the packet is shown; a
                // second notification launch on the same day matches and skips the callback.
                if (!DateTimeUtil.formatTime(todayFirstStartDate, DateTimeUtil.FormatTimeType.yyyyMMdd_en).equals(
                        DateTimeUtil.formatTime(System.currentTimeMillis(), DateTimeUtil.FormatTimeType.yyyyMMdd_en)
                    )
                ) {
                    // The callback runs before the stored date is updated through
                    // setTodayFirstStartDate, and the tracking event is sent afterwards.
                    callback.invoke(true)
                    LocalDataManager.setTodayFirstStartDate()
                    // 埋点
                    SensorHelper.trackPush(StringDecoder.decode(""), "")
                }
            } else {
                callback(false)
            }
        }
        // The return value reports only whether the launch came from a notification, independent
        // of whether the callback fired.
        return isFrom
    }
}
