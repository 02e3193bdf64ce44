/*
 * Builds one animator per view and plays them all together in the caller's AnimatorSet. Each
 * animator is either the one supplied at the view's index, retargeted, or a straight-line move of
 * X and Y from start to end. The views are shown before the flight and hidden when it ends, before
 * onEnd runs.
 */
package com.branevan.game.commongamenew.drama.helper

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.graphics.PointF
import android.view.View

object FlyAnimHelper {

    /**
     * Flies [views] from [start] to [end] together through [animatorSet]; a view's animator in [animators]
     * is used where given. [onStart] runs when the flight starts, [onEnd] when it ends.
     */
    fun playRewardAnim(
        onStart: () -> Unit,
        onEnd: () -> Unit,
        views: List<View>,
        animators: List<Animator?>,
        animatorSet: AnimatorSet,
        start: PointF,
        end: PointF,
        point: Int
    ) {
        val flights = views.mapIndexed { index, view ->
            view.visibility = View.VISIBLE
            // getOrNull lets animators be shorter than views. With three views and animators [a,
            // null], view 0 uses a, and views 1 and 2 get the default move.
            val animator = animators.getOrNull(index) ?: ObjectAnimator.ofPropertyValuesHolder(
                view,
                PropertyValuesHolder.ofFloat(View.X, start.x, end.x),
                PropertyValuesHolder.ofFloat(View.Y, start.y, end.y)
            )
            // Supplied animators are bound to the view at their index as well.
            animator.setTarget(view)
            animator
        }
        animatorSet.playTogether(flights)
        animatorSet.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) = onStart()
            // AnimatorSet also calls onAnimationEnd after a cancel, so the views are hidden and
            // onEnd runs in that case too.
            override fun onAnimationEnd(animation: Animator) {
                views.forEach { it.visibility = View.INVISIBLE }
                onEnd()
            }
        })
        animatorSet.start()
    }
}
