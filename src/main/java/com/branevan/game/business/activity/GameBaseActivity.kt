/*
 * Hosts a game screen that, once created, runs the subclass setup and layout and then either asks
 * for a permission first or goes straight to the privacy check. Both routes end in the privacy
 * check, however the permission request turns out. The privacy check reports through an
 * AgreePrivacyInterface: channelOff calls afterDeviceActivate and then the signature, logout and
 * privacy-change checks in order, while agree and disagree only call the subclass hooks.
 * Separately, showSplash loads a splash ad into a container and races it against a coroutine
 * timeout, with mSplashAdHolder acting as the shared "still active" flag.
 */
package com.branevan.game.business.activity

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.ju.lang.ad.JuLangAdSdk
import com.ju.lang.ad.constants.JuLangAdState
import com.branevan.game.business.api.GameBusinessSdk
import com.branevan.game.business.bridge.AgreePrivacyInterface
import com.branevan.game.business.fragment.GameBaseFragment
import com.branevan.game.business.util.AttributionManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.AdInfo
import unnamed.Analytics
import unnamed.StringDecoder
import unnamed.EventTracker
import unnamed.Logger
import unnamed.PermissionCallback
import unnamed.PermissionHelper
import unnamed.SignatureChecker
import unnamed.SplashAdHolder
import unnamed.SplashAdListener
import unnamed.SplashCallback

/**
 * 游戏主页容器
 */
abstract class GameBaseActivity(private val contentLayoutId: Int) : AppCompatActivity() {

    /**
     * Created anew in checkPrivacy, which runs once for each onCreate.
     */
    private var attributionManager: AttributionManager? = null
    //开屏对象
    private var mSplashAdHolder: SplashAdHolder? = null
    //倒计时
    private var mJobCountDown: Job? = null

    /**
     * Main-thread scope used only for the splash timeout; only mJobCountDown is cancelled, in
     * onDestroy.
     */
    private val appScope = CoroutineScope(Dispatchers.Main)

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        beforeContentView()
        setContentView(contentLayoutId)
        initView()


        // permissionFirst only decides whether a permission request runs before checkPrivacy; both
        // branches reach checkPrivacy.
        if (GameBusinessSdk.permissionFirst) {
            //设置权限统一申请
            preRequestPermission()
        } else {
            checkPrivacy()
        }
    }


    override fun onBackPressed() {
        // A safe call on a null fragment yields null, which is not true, so a missing fragment or
        // a false result both fall through to the default back handling.
        if (getGameFragment()?.onBackPressed() != true) {
            super.onBackPressed()
        }
    }


    open fun beforeContentView() {}


    abstract fun initView()


    abstract fun getGameFragment(): GameBaseFragment?

    /**
     * 设备注册后的回调
     */
    abstract fun afterDeviceActivate()


    /**
     * 同意隐私合规的回调
     */
    abstract fun afterAgreePrivacy()


    /**
     * 不同意隐私合规的回调
     */
    abstract fun afterDisagreePrivacy()


    /**
     * 权限申请结束后，进行隐私合规的调用
     */
    private fun preRequestPermission() {
        val permsList: List<String> = listOf(StringDecoder.decode(""))
        requestPermission(
            permsList.toTypedArray(),
            object : PermissionCallback {
                // A denial shows a toast and still goes on to the privacy check, so refusing does
                // not stop startup.
                override fun onFailure() {
                    Toast.makeText(
                        this@GameBaseActivity,
                        StringDecoder.decode(""),
                        Toast.LENGTH_SHORT
                    ).show()
                    checkPrivacy()
                }

                override fun onSuccess() {
                    checkPrivacy()
                }
            }
        )
    }

    /**
     * 权限请求
     */
    open fun requestPermission(
        permsList: Array<String>,
        callback: PermissionCallback?
    ) {
        // The callback is nullable; when it is null, only the tracking and logging run on either
        // outcome.
        PermissionHelper.Manager
            .request(permsList.asList())
            .withListener(object : PermissionHelper.Listener {
                override fun onGranted() {
                    Analytics.track(StringDecoder.decode(""))
                    Logger.log(StringDecoder.decode(""))
                    callback?.onSuccess()
                }

                override fun onDenied() {
                    Analytics.track(StringDecoder.decode(""))
                    Logger.log(StringDecoder.decode(""))
                    callback?.onFailure()
                }
            })
            .start(this)
    }


    private fun checkPrivacy() {
        attributionManager = AttributionManager()
        attributionManager?.setPrivacyCallback(object : AgreePrivacyInterface {
            // Only this branch leads to afterDeviceActivate and the user-state checks.
            override fun channelOff(isNatureUser: Boolean) {
                Analytics.track(StringDecoder.decode(""))
                afterDeviceActivate()
                checkUserState()
            }

            override fun agreePrivacy() {
                Analytics.track(StringDecoder.decode(""))
                afterAgreePrivacy()
            }

            override fun disagreePrivacy() {
                Analytics.track(StringDecoder.decode(""))
                afterDisagreePrivacy()
            }
        })
        attributionManager?.startPrivacyCheck(this)
    }


    /**
     * 注册后需判断用户是否合法
     */
    private fun checkUserState() {
        // The signature is checked first, then the logout state.
        checkSignature()
        checkLogout()
    }

    /**
     * 校验签名
     */
    private fun checkSignature() {
        JuLangAdSdk.huojian.huren()
            .kaituozhe(SignatureChecker.compute(GameBusinessSdk.K.l()))
    }

    /**
     * 是否注销
     */
    private fun checkLogout() {
        JuLangAdSdk.huojian.huren().juejin(this) {
            // checkPrivacyChange runs only when the callback receives false.
            if (!it) {
                checkPrivacyChange()
            }
        }
    }

    /**
     * 是否隐私合规发生变更
     */
    private fun checkPrivacyChange() {
        JuLangAdSdk.huojian.huren().yongshi(this)
    }


    /**
     * 展示开屏
     */
    open fun showSplash(
        posId: String,
        container: ViewGroup,
        skipTime: Long,
        callback: SplashCallback? = null
    ) {
        // The holder is assigned before loadAd, so the listener's non-null checks pass for this
        // load.
        mSplashAdHolder =
            JuLangAdSdk.huojian.huren().machi()
                .leiting(this, container)
        mSplashAdHolder?.loadAd(posId, object : SplashAdListener {
            override fun onAdStateChanged(adInfo: AdInfo) {
                when (adInfo.state()) {
                    JuLangAdState.AD_LOADED -> {
                        // Every branch checks the holder first, so once closeSplash has nulled it
                        // (after a failure, a close or the timeout), any later events for this ad
                        // do nothing.
                        if (mSplashAdHolder != null) {
                            // Once the ad has loaded, the timeout is cancelled, so showing it is
                            // no longer cut short by skipTime.
                            mJobCountDown?.cancel()
                            container.visibility = View.VISIBLE
                            mSplashAdHolder?.show(this@GameBaseActivity)
                            callback?.onAdLoaded(adInfo)
                            EventTracker.record("${StringDecoder.decode("")}$posId${StringDecoder.decode("")}")
                        }
                    }
                    JuLangAdState.AD_LOAD_FAIL -> {
                        if (mSplashAdHolder != null) {
                            closeSplash(container)
                            callback?.onAdFailed()
                        }
                    }
                    JuLangAdState.AD_SHOWED -> {
                        if (mSplashAdHolder != null) {
                            callback?.onAdShow()
                            EventTracker.record("${StringDecoder.decode("")}$posId${StringDecoder.decode("")}")
                        }
                    }
                    JuLangAdState.AD_SHOW_FAIL -> {
                        if (mSplashAdHolder != null) {
                            closeSplash(container)
                            callback?.onAdFailed()
                        }
                    }
                    JuLangAdState.AD_CLOSED -> {
                        if (mSplashAdHolder != null) {
                            closeSplash(container)
                            callback?.onAdClosed()
                        }
                    }
                    // Skip and video-finish call onAdClosed before closing, whereas AD_CLOSED
                    // closes first; here the callback still runs while the holder is set.
                    JuLangAdState.SKIPPED_VIDEO -> {
                        if (mSplashAdHolder != null) {
                            callback?.onAdClosed()
                            closeSplash(container)
                        }
                    }
                    JuLangAdState.VIDEO_FINISH -> {
                        if (mSplashAdHolder != null) {
                            callback?.onAdClosed()
                            closeSplash(container)
                        }
                    }
                }
            }
        })

        //启动定时器，设置超时时长
        mJobCountDown?.cancel()
        // Any earlier timer is cancelled first, so only the latest call can time out. For example,
        // with skipTime 3000, if AD_LOADED does not arrive within 3 s, the container is cleared
        // and onAdFailed fires. A load that arrives later is then ignored because the holder is
        // null.
        mJobCountDown = appScope.launch {
            delay(skipTime)
            if (mSplashAdHolder != null) {
                closeSplash(container)
                callback?.onAdFailed()
            }
        }

        EventTracker.record("${StringDecoder.decode("")}$posId${StringDecoder.decode("")}")

    }

    public override fun onDestroy() {
        super.onDestroy()
        // This stops a pending timeout from calling closeSplash and the callback after the
        // activity is destroyed.
        mJobCountDown?.cancel()
    }

    /**
     * 关闭开屏页
     */
    private fun closeSplash(container: ViewGroup) {
        // Nulling the holder at the end is what makes the listener branches and the timeout no-ops
        // afterwards; calling this again only clears an already-empty container.
        container.removeAllViews()
        container.visibility = View.GONE
        mSplashAdHolder?.destroy()
        mSplashAdHolder = null
    }
}
