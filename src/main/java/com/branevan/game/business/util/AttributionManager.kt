/*
 * Keeps a consent flag in the "privacy" preferences file. When the flag is stored,
 * startPrivacyCheck skips the dialog. Otherwise it shows a dialog that only its buttons can close.
 * Both consent paths end in agree, so the callbacks fire in the same order whether consent is
 * fresh or remembered. setPrivacyCallback must come before startPrivacyCheck, or the answers are
 * lost.
 */
package com.branevan.game.business.util

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import com.branevan.game.business.bridge.AgreePrivacyInterface
import com.branevan.game.commongamenew.R

/**
 * Asks for privacy consent once and remembers it; after consent the device is activated.
 */
class AttributionManager {

    /**
     * Every use goes through a safe call, so while this is null the consent answers are silently
     * dropped.
     */
    private var callback: AgreePrivacyInterface? = null

    fun setPrivacyCallback(callback: AgreePrivacyInterface) {
        this.callback = callback
    }

    fun startPrivacyCheck(activity: Activity) {
        val prefs = activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
        // A stored consent skips the dialog entirely, so a later launch goes straight to
        // agreePrivacy and channelOff.
        if (prefs.getBoolean(KEY_AGREED, false)) {
            agree(activity)
            return
        }
        // A refusal is never stored, so the dialog appears again on the next launch.
        AlertDialog.Builder(activity)
            .setTitle(R.string.privacy_title)
            .setMessage(R.string.privacy_message)
            .setCancelable(false)
            .setPositiveButton(R.string.privacy_agree) { _, _ ->
                prefs.edit().putBoolean(KEY_AGREED, true).apply()
                // apply writes the flag to disk asynchronously; the in-memory preferences already
                // read true before agree runs.
                agree(activity)
            }
            .setNegativeButton(R.string.privacy_disagree) { _, _ -> callback?.disagreePrivacy() }
            .show()
    }

    private fun agree(activity: Activity) {
        // agreePrivacy always fires before channelOff.
        callback?.agreePrivacy()
        // device activation: a user with no channel came to the app on its own
        callback?.channelOff(activity.getString(R.string.channel).isEmpty())
    }

    companion object {
        private const val PREFS = "privacy"
        private const val KEY_AGREED = "agreed"
    }
}
