/*
 * Puts the game fragment into game_container at start. When the base activity reports device
 * activation, it shows the splash in splash_container, using the position and timeout set in
 * resources. A refused privacy consent finishes the activity.
 */
package com.branevan.game.business.activity

import android.view.ViewGroup
import com.branevan.game.business.fragment.GameBaseFragment
import com.branevan.game.commongamenew.R

/**
 * The launcher: the game screen, with the splash shown over it after device activation.
 */
class GameHomeActivity : GameBaseActivity(R.layout.activity_game_home) {

    override fun initView() {
        // An attached fragment, such as one the fragment manager restored, is kept rather than a
        // second one being added; commitNow makes it findable by getGameFragment at once.
        if (getGameFragment() == null) {
            supportFragmentManager.beginTransaction().add(R.id.game_container, GameBaseFragment()).commitNow()
        }
    }

    /**
     * The safe cast gives null both when the container is empty and when it holds a fragment of
     * another type.
     */
    override fun getGameFragment(): GameBaseFragment? =
        supportFragmentManager.findFragmentById(R.id.game_container) as? GameBaseFragment

    override fun afterDeviceActivate() {
        showSplash(
            getString(R.string.splash_position),
            findViewById<ViewGroup>(R.id.splash_container),
            resources.getInteger(R.integer.splash_timeout_ms).toLong()
        )
    }

    override fun afterAgreePrivacy() {
        // the game screen needs nothing more until the device is activated
    }

    override fun afterDisagreePrivacy() {
        finish()
    }
}
