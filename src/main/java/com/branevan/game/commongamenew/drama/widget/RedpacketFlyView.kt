/*
 * Hosts the layout_redpacket_fly layout inside a FrameLayout and lets callers replace the text of
 * the tv_money label in it.
 */
package com.branevan.game.commongamenew.drama.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView

import com.branevan.game.commongamenew.R

class RedpacketFlyView : FrameLayout {

    constructor(context: Context) : super(context){
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context,attrs){
        init()
    }

    private lateinit var mTvMoney : TextView

    private fun init(){
        val view = LayoutInflater.from(context).inflate(R.layout.layout_redpacket_fly,null)
        addView(view)
        // Both constructors bind the label here, so setText is ready as soon as construction ends.
        mTvMoney = view.findViewById(R.id.tv_money)
    }

    fun setText(charSequence:CharSequence){
        mTvMoney.text = charSequence
    }
}
