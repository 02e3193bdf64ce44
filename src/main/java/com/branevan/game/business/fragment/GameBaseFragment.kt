package com.branevan.game.business.fragment

import androidx.fragment.app.Fragment

/**
 * Base type for the fragment in game_container; the activity gives it the back press first and
 * finishes only when it returns false.
 */
open class GameBaseFragment : Fragment() {

    /** @return true when the game consumed the back press */
    open fun onBackPressed(): Boolean = false
}
