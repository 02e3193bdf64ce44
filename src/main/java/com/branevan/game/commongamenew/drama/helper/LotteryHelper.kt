/*
 * Runs a lottery feature inside an Activity. A click shows either a tips dialog, which offers an
 * ad to unlock progress, or, once enough times are reached, the lottery dialog, whose result is
 * routed to a reward dialog. The class only reads progress from mLotteryProgressData, so the host
 * must set it before onLotteryClick does anything. Results go back to the host through
 * LotteryCallback: points and levels after rewards, video pause and resume around the lottery
 * dialog, and onClose when a dialog is closed. The ad path ends in receiveGold, which posts the
 * ad's ecpm and shows the point reward dialog with the returned amount.
 */
package com.branevan.game.commongamenew.drama.helper

import android.app.Activity
import com.google.gson.Gson
import com.branevan.game.commongamenew.data.LocalDataManager
import com.branevan.game.commongamenew.drama.ad.AdLoader
import com.branevan.game.commongamenew.drama.config.UserConfig
import com.branevan.game.commongamenew.drama.data.LotteryProgressDataBean
import com.branevan.game.commongamenew.drama.data.LotteryRewardDataBean
import com.branevan.game.commongamenew.drama.data.ReceiveRewardAgain
import com.branevan.game.commongamenew.drama.dialog.CommonRewardDialog
import com.branevan.game.commongamenew.drama.dialog.LotteryCashRewardDialog
import com.branevan.game.commongamenew.drama.dialog.LotteryDialog
import com.branevan.game.commongamenew.drama.dialog.LotteryTipsDialog
import com.branevan.game.commongamenew.drama.model.AdBaseViewModel
import com.branevan.game.data.net.RequestNetData
import org.json.JSONObject
import unnamed.StringDecoder

/**
 * source may be null; it is passed unchanged to every tracking call and to both lottery dialogs.
 */
class LotteryHelper(val activity: Activity, val lotteryCallback: LotteryCallback, val source: String? = null) {

    private val mAdViewModel = AdBaseViewModel()

    /**
     * While this is null, onLotteryClick returns at once and shows nothing.
     */
    var mLotteryProgressData: LotteryProgressDataBean.Data? = null

    private fun showLotteryRedRewardDialog(rewardPoint: Int) {
        SensorHelper.trackLottery(
            StringDecoder.decode(""),
            source,
            rewardType = StringDecoder.decode(""),
            rewardNum = rewardPoint
        )
        // addPoint and addLevel run from the dialog's callback, so the host is credited only when
        // that callback fires, not when the dialog appears.
        CommonRewardDialog(activity, rewardPoint) {
            lotteryCallback.addPoint(rewardPoint)
            lotteryCallback.addLevel()
        }.show()
    }

    private fun showLotteryCashRewardDialog(rewardPoint: Int, adTimes: Int, cashOutId: Long? = null) {
        val dialog = LotteryCashRewardDialog(activity, rewardPoint, adTimes, cashOutId, source)
        // The level advances on any dismissal of the cash dialog, however it is closed.
        dialog.setOnDismissListener {
            lotteryCallback.addLevel()
        }
        dialog.show()
    }

    fun onLotteryClick() {
        val lotteryProgressData = mLotteryProgressData ?: return

        // For example, currentTimes 3 and nextTargetTimes 5 show the tips dialog with 2 remaining;
        // at 5 or more the lottery dialog opens instead.
        if (lotteryProgressData.currentTimes < lotteryProgressData.nextTargetTimes) {
            val lotteryTipDialog =
                LotteryTipsDialog(activity, lotteryProgressData.nextTargetTimes - lotteryProgressData.currentTimes)
            lotteryTipDialog.setDialogListener({
                // When the ad reports its ecpm, the tips dialog is dismissed before receiveGold
                // posts that value.
                mAdViewModel.playUnlockDramaBidAd(
                    activity,
                    StringDecoder.decode(""),
                    unlockDramaBidCallback = { ecpm ->
                        lotteryTipDialog.dismiss()
                        receiveGold(ecpm)
                    }
                )
            }) {
                lotteryCallback.onClose()
            }
            lotteryTipDialog.show()

            SensorHelper.trackLottery(StringDecoder.decode(""), source, isActive = false)
        } else {
            SensorHelper.trackLottery(StringDecoder.decode(""), source, isActive = true)
            val lotteryDialog = LotteryDialog(activity, source)
            lotteryDialog.setLotteryListener(object : LotteryDialog.LotteryListener {
                override fun onLottery(data: LotteryRewardDataBean.Data?) {
                    data?:return
                    // The host refreshes its lottery data before the reward dialog is shown.
                    lotteryCallback.updateLotteryData()
                    // Type 2 goes to the point reward dialog; any other type goes to the cash
                    // dialog with nextTargetTimes minus currentTimes as its ad count, and bumps
                    // the stored cash count.
                    if (data.type == 2) {
                        showLotteryRedRewardDialog(data.point)
                    } else {
                        showLotteryCashRewardDialog(data.point, data.nextTargetTimes - data.currentTimes, data.cashOutId)
                        LocalDataManager.lotteryCashCount++
                    }
                    val rewardType =
                        StringDecoder.decode(if (data.type == 2) "" else "")
                    SensorHelper.trackLottery(
                        StringDecoder.decode(""),
                        source,
                        rewardType = rewardType,
                        rewardNum = data.point
                    )
                }
            })
            // Closing the lottery dialog loads an interaction ad first and then tells the host.
            lotteryDialog.setDialogListener {
                AdLoader.loadInteractionAd(activity, StringDecoder.decode(""))
                lotteryCallback.onClose()
            }
            // Pause on show and resume on dismiss keep the host's video stopped only while the
            // lottery dialog is up.
            lotteryDialog.setOnShowListener {
                lotteryCallback.pauseVideo()
            }
            lotteryDialog.setOnDismissListener {
                lotteryCallback.resumeVideo()
            }
            lotteryDialog.show()

        }
    }

    internal fun receiveGold(ecpm:Int) {
        val bodyMap = JSONObject()
        bodyMap.put(StringDecoder.decode(""),StringDecoder.decode(""))
        val dataMap = JSONObject()
        dataMap.put(StringDecoder.decode(""),3)
        dataMap.put(StringDecoder.decode(""),ecpm)
        dataMap.put(StringDecoder.decode(""),2)
        bodyMap.put(StringDecoder.decode(""), dataMap)

        RequestNetData.postRequest(bodyMap,object : com.branevan.game.data.callback.DataCallback {
            override fun callback(data: JSONObject) {

                val responseCode =
                    data.optInt(StringDecoder.decode(""))
                // Only 2xx codes count as sent; a code such as 404, or a missing one read as 0,
                // leaves the reward at 0.
                val isSend = responseCode in 200..299
                val result = data.optString(StringDecoder.decode(""),"")

                var rewardPoint = 0
                if(isSend && result.isNotBlank()){
                    // A null parse result or missing data leaves rewardPoint at 0 and moneyRemain
                    // unchanged.
                    val rewardInfo = Gson().fromJson(result, ReceiveRewardAgain::class.java)
                    val rewardData = rewardInfo?.data
                    if(rewardData != null){
                        // moneyRemain grows here, and the reward dialog's callback later passes
                        // the same amount to addPoint.
                        UserConfig.moneyRemain += rewardData.point
                        rewardPoint = rewardData.point
                    }

                }
                // Shown even when the request failed, with a reward of 0
                showLotteryRedRewardDialog(rewardPoint)
            }
        })
    }

    interface LotteryCallback {
        fun updateLotteryData()
        fun addLevel()
        fun addPoint(rewardPoint: Int)
        fun pauseVideo()
        fun resumeVideo()
        /**
         * The empty default lets implementers skip onClose.
         */
        fun onClose(){}
    }

}
