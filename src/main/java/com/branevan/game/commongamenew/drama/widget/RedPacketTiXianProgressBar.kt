/*
 * Draws a rounded horizontal progress bar whose filled length is value divided by target, with an
 * icon at its right end and a centered bold white label on top. setData stores the label and both
 * numbers and calls invalidate; onDraw then paints the bar, then the icon, then the text, so each
 * layer covers the one before. The paints and the icon bitmap are built once in init. Nothing is
 * drawn while the label is empty.
 */
package com.branevan.game.commongamenew.drama.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View

import com.branevan.game.commongamenew.R
import com.branevan.game.utils.util.DisplayUtil

import unnamed.StringDecoder

class RedPacketTiXianProgressBar : View {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet)

    private lateinit var mBitmap: Bitmap
    private lateinit var mBgPaint: Paint
    private lateinit var mProgressBarPaint: Paint
    private lateinit var mTextPaint: Paint
    private val mProgressBarHeight = DisplayUtil.dp2px(context, 18)
    /**
     * Half the bar height is used as the corner radius, which turns both ends of the bar into
     * semicircles.
     */
    private val mRound = mProgressBarHeight / 2
    private var mValue = 0
    private var mTargetValue = 0
    private var mBitmapSize = DisplayUtil.dp2px(context, 39)
    private var mText = ""

    init {
        initPaint()
    }

    private fun drawBitmap(canvas: Canvas) {
        // The icon is a square of mBitmapSize, flush with the right edge and centered vertically.
        // The full source bitmap is scaled into that square.
        val left = width - mBitmapSize
        val top = height / 2 - mBitmapSize / 2
        val src = Rect(0, 0, mBitmap.width, mBitmap.height)
        val dst = Rect(left, top, left + mBitmapSize, top + mBitmapSize)
        canvas.drawBitmap(mBitmap, src, dst, mProgressBarPaint)
    }

    private fun drawRound(canvas: Canvas) {
        // The bar ends under the icon, leaving part of the icon outside it
        val right = width.toFloat() - mBitmapSize * 0.7
        val top = height / 2 - mRound
        val bgRectF = RectF(0f, top.toFloat(), right.toFloat(), (top + mProgressBarHeight).toFloat())
        canvas.drawRoundRect(bgRectF,mRound.toFloat(),mRound.toFloat(),mBgPaint)
        // The gradient runs from 0 to the bar's right edge, so a partial fill shows only the left
        // part of the color range. The gradient is rebuilt on every draw, which is why onDraw
        // suppresses DrawAllocation.
        val shader = LinearGradient(0f,0f, right.toFloat(),0f,
        Color.parseColor(StringDecoder.decode("")),Color.parseColor(StringDecoder.decode("")), Shader.TileMode.CLAMP)
        mProgressBarPaint.shader = shader
        // The fill is full when value >= target. Otherwise it is value/target of the bar width.
        // For example, with right = 300, value 3 and target 10, the fill ends at 90. With value 0
        // and target 0 the first branch is taken, which avoids dividing by zero.
        val rectF = RectF(0f, top.toFloat(),right.toFloat() * (if (mValue >= mTargetValue) 1f else mValue.toFloat() / mTargetValue),(top+mProgressBarHeight).toFloat())
        canvas.drawRoundRect(rectF,mRound.toFloat(),mRound.toFloat(),mProgressBarPaint)
    }

    private fun drawText(canvas: Canvas) {
        val bounds = Rect()
        mTextPaint.getTextBounds(mText, 0, mText.length, bounds)
        val metrics = mTextPaint.fontMetricsInt
        // Offset from the vertical center to the baseline so the text is centered
        val baseline = (metrics.bottom-metrics.top) / 2 - metrics.bottom
        // The text is centered horizontally using its measured bounds width.
        val x = width / 2 - bounds.width() / 2
        val y = height/2 + baseline.toFloat()
        canvas.drawText(mText, x.toFloat(), y, mTextPaint)
    }

    private fun initPaint() {
        mBgPaint = Paint()
        mBgPaint.isAntiAlias = true
        mBgPaint.color = Color.parseColor(StringDecoder.decode(""))
        mBgPaint.style = Paint.Style.FILL
        mBgPaint.strokeWidth = mProgressBarHeight.toFloat()
        mProgressBarPaint = Paint()
        mProgressBarPaint.isAntiAlias = true
        mProgressBarPaint.style = Paint.Style.FILL
        mProgressBarPaint.strokeWidth = mProgressBarHeight.toFloat()
        mTextPaint = Paint()
        mTextPaint.isAntiAlias = true
        mTextPaint.setFakeBoldText(true)
        mTextPaint.color = Color.WHITE
        mTextPaint.textSize = DisplayUtil.sp2px(context, 17).toFloat()
        // The icon is decoded once at construction and reused on every draw.
        mBitmap = BitmapFactory.decodeResource(resources, R.mipmap.ic_red_packet_dialog_ti_xian)
    }

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas?) {
        // An empty label skips the bar and the icon too, so the view stays blank until setData
        // gives it text.
        if (mText.isEmpty()) return
        canvas?.let {
            drawRound(it)
            drawBitmap(it)
            drawText(it)
        }
    }

    /**
     * No inputs are checked. A value above the target simply draws a full bar.
     */
    fun setData(text: String, value: Int, targetValue: Int) {
        mText = text
        mValue = value
        mTargetValue = targetValue
        invalidate()
    }
}
