/*
 * A FrameLayout whose only child is the inflated layout_level_reward_fly. Both constructors run
 * the same inflation, so it works when built in code and when built from XML.
 */
package com.branevan.game.commongamenew.drama.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.branevan.game.commongamenew.R

class LevelRewardFlyView : FrameLayout {

    constructor(context: Context) : super(context){
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context,attrs){
        init()
    }

    private fun init(){
        // With a null root the XML root's layout params are dropped, and addView gives the child
        // FrameLayout's default MATCH_PARENT size.
        val view = LayoutInflater.from(context).inflate(R.layout.layout_level_reward_fly,null)
        addView(view)
    }
}
