/*
 * Runs show and hide effects with the android.view.animation framework. getTranslateAnimation
 * turns an AnimationState into a slide by a given height or width, or null for plain STATE_SHOW
 * and STATE_HIDE. showOrHideAnimation sets the view's visibility at once, then plays a fade
 * together with that slide. showOrHideMarginAnimation slides one view by the size of another and
 * reports that height to a callback when the slide ends. Both read measuredHeight and
 * measuredWidth, so the views must already be measured or the slide distance is 0.
 */
package com.ixvafen.safetrain.utils

import android.view.View
import android.view.animation.Animation
import android.view.animation.AlphaAnimation
import android.view.animation.AnimationSet
import android.view.animation.LinearInterpolator
import android.view.animation.TranslateAnimation

object AnimationUtils {

    /**
     * Offsets are relative to the view's own place: SHOW states go from an offset to 0, and HIDE
     * states from 0 to an offset. Negative y is up and negative x is left. With viewHeight 250,
     * STATE_SHOW_UP starts 250 px below and ends in place.
     */
    private fun getTranslateAnimation(
        state: AnimationState,
        viewHeight: Float,
        viewWidth: Float
    ): TranslateAnimation? {
        return when (state) {
            AnimationState.STATE_SHOW_UP -> {//从下显示
                TranslateAnimation(0f, 0f, viewHeight, 0f)
            }

            AnimationState.STATE_SHOW_DOWN -> {//从上显示
                TranslateAnimation(0f, 0f, -viewHeight, 0f)
            }

            AnimationState.STATE_SHOW_LEFT -> {//从左显示
                TranslateAnimation(-viewWidth, 0f, 0f, 0f)
            }

            AnimationState.STATE_SHOW_RIGHT -> {//从右显示
                TranslateAnimation(viewWidth, 0f, 0f, 0f)
            }

            AnimationState.STATE_HIDE_UP -> {//从上隐藏
                TranslateAnimation(0f, 0f, 0f, -viewHeight)
            }

            AnimationState.STATE_HIDE_DOWN -> {//从下隐藏
                TranslateAnimation(0f, 0f, 0f, viewHeight)
            }

            AnimationState.STATE_HIDE_LEFT -> {//向左退出
                TranslateAnimation(0f, -viewWidth, 0f, 0f)
            }

            AnimationState.STATE_HIDE_RIGHT -> { //向右退出
                TranslateAnimation(0f, viewWidth, 0f, 0f)
            }

            else -> {
                // STATE_SHOW and STATE_HIDE get no slide, so callers must handle null.
                null
            }
        }
    }

    //显示隐藏动画效果
    fun showOrHideAnimation(
        view: View,
        state: AnimationState,
        duration: Long,
    ) {
        // The extra 50 px carries the slide past the view's own edge; a view 200 px tall slides
        // 250 px.
        val viewHeight = view.measuredHeight + 50
        val viewWidth = view.measuredWidth + 50
        var fromAlpha = 1f
        var toAlpha = 0f

        // All five SHOW states make the view visible and fade from 0 to 1. Every other state sets
        // GONE and keeps the 1-to-0 defaults.
        when (state) {
            AnimationState.STATE_SHOW,
            AnimationState.STATE_SHOW_UP,
            AnimationState.STATE_SHOW_DOWN,
            AnimationState.STATE_SHOW_LEFT,
            AnimationState.STATE_SHOW_RIGHT,
            -> {
                view.visibility = View.VISIBLE
                fromAlpha = 0f
                toAlpha = 1f
            }
            else -> {
                view.visibility = View.GONE
            }
        }

        //借助AnimationSet同时支持平移和透明度变化
        val animationSet = AnimationSet(true)
        //设置透明度变化的动画
        val alphaAnimation = AlphaAnimation(fromAlpha, toAlpha)
        alphaAnimation.duration = duration
        //动画结束后保持最终状态
        alphaAnimation.fillAfter = true
        // The set was built with shareInterpolator true, so the LinearInterpolator assigned below
        // drives both the fade and the slide.
        animationSet.addAnimation(alphaAnimation)
        //编辑动画效果
        val translateAnimation =
            getTranslateAnimation(state, viewHeight.toFloat(), viewWidth.toFloat())

        // With no slide, the set holds only the fade.
        if (translateAnimation != null) {
            translateAnimation.duration = duration
            animationSet.addAnimation(translateAnimation)
        }
        //匀速变化
        animationSet.interpolator = LinearInterpolator()
        animationSet.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {

            }

            override fun onAnimationEnd(animation: Animation?) {

            }

            override fun onAnimationRepeat(animation: Animation?) {
                //重置动画
                view.clearAnimation()
            }
        })
        // Assigning attaches the set to the view, and start() makes it begin on the view's next
        // drawn frame.
        view.animation = animationSet
        animationSet.start()
    }

    /**
     * measureView supplies the distance and moveView is the one animated. For STATE_SHOW or
     * STATE_HIDE nothing runs and callBack is never called.
     */
    fun showOrHideMarginAnimation(
        measureView: View,
        moveView: View,
        state: AnimationState,
        duration: Long,
        callBack: ((viewHeight: Int) -> Unit)? = null
    ) {
        // Unlike showOrHideAnimation, no 50 px is added. A measureView 300 px tall with
        // STATE_HIDE_DOWN moves moveView down 300 px.
        val viewHeight = measureView.measuredHeight
        val viewWidth = measureView.measuredWidth
        //创建动画效果
        val translateAnimation = getTranslateAnimation(
            state, viewHeight.toFloat(), viewWidth.toFloat()
        )
        if (translateAnimation != null) {
            moveView.animation = translateAnimation
            translateAnimation.duration = duration
            translateAnimation.interpolator = LinearInterpolator()
            translateAnimation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {

                }

                override fun onAnimationEnd(animation: Animation?) {
                    //用一个不移动的平移动画复位视图
                    val tempAnimation = TranslateAnimation(0f, 0f, 0f, 0f)
                    // One millisecond, so the zero-offset reset finishes almost at once.
                    tempAnimation.duration = 1
                    moveView.startAnimation(tempAnimation)
                    // Passes the height captured before the slide began, not a fresh measurement.
                    callBack?.invoke(viewHeight)
                }

                override fun onAnimationRepeat(animation: Animation?) {}
            })
            // The animation was attached to moveView above, so it begins on that view's next drawn
            // frame.
            translateAnimation.start()
        }
    }
}
