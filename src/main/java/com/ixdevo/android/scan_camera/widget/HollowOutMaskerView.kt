/*
 * Draws a scan overlay over a camera preview: a translucent dark fill with a rounded hole at
 * maskRect, an outline around the hole, a guide shape for the card side and, while scanning, a
 * gradient band. The band animates itself, since each onDraw moves it down by scanSpeed, wraps it
 * to the top and requests the next frame until scanning stops or the view is frozen. maskRect is
 * recomputed from the view size, the explicit mask size and the accumulated offset whenever any of
 * them changes, and that also returns the band to the top.
 */
package com.ixdevo.android.scan_camera.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import com.ixdevo.android.scan_camera.ScanLauncher

/**
 * 扫描遮罩：挖空的取景框外为半透明黑色，框上画边线与四角，框内有上下移动的扫描线，
 * 并按证件类型画出人像或国徽的位置。冻结时扫描线停止移动。
 */
class HollowOutMaskerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    /**
     * 取景框在本视图中的位置
     */
    val maskRect = RectF()

    /**
     * 0 means the width is derived from the view width in updateMaskRect.
     */
    private var maskWidth = 0
    /**
     * 0 means the height is derived from the mask width.
     */
    private var maskHeight = 0
    /**
     * Offsets add up across offsetMask calls and are kept when the mask size changes.
     */
    private var offsetX = 0
    private var offsetY = 0
    private var maskRadius = 0f
    private var scanning = false
    private var frozen = false
    private var scanSpeed = 6
    /**
     * Height of the scan band; the band wraps before its bottom would pass the mask bottom.
     */
    private var gradientSpread = 20
    private var scanLineStart = Color.TRANSPARENT
    private var scanLineEnd = Color.WHITE
    /**
     * Chooses the guide shape in drawCoverGuide; a value that matches none of the listed types
     * draws no guide.
     */
    private var coverType = -1
    /**
     * Top of the scan band, advanced in onDraw and reset to maskRect.top whenever the mask rect is
     * updated.
     */
    private var scanLineY = 0f

    /**
     * An alpha of 0x99 is about 60% opaque black over the preview.
     */
    private val maskPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = 0x99000000.toInt() }
    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        style = Paint.Style.STROKE
        strokeWidth = 2f
    }
    private val guidePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        // Half-transparent white, so the guide stays fainter than the outline.
        color = 0x80FFFFFF.toInt()
        style = Paint.Style.STROKE
        strokeWidth = 2f
    }
    private val scanPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val maskPath = Path()

    /**
     * Turning scanning on starts the animation through this invalidate, and onDraw keeps it going.
     */
    fun setScanning(scanning: Boolean) {
        this.scanning = scanning
        invalidate()
    }

    /**
     * While frozen the band is still drawn in place; unfreezing resumes the animation on the next
     * draw.
     */
    fun setFrozen(frozen: Boolean) {
        this.frozen = frozen
        invalidate()
    }

    fun setScanLineColors(start: Int, end: Int) {
        scanLineStart = start
        scanLineEnd = end
        invalidate()
    }

    fun setMaskRadius(radius: Int) {
        maskRadius = radius.toFloat()
        invalidate()
    }

    /**
     * One width is used for both the outline and the guide.
     */
    fun setMaskLineWidth(width: Int) {
        linePaint.strokeWidth = width.toFloat()
        guidePaint.strokeWidth = width.toFloat()
        invalidate()
    }

    /**
     * @param speed 每帧移动的像素
     */
    fun setScanSpeed(speed: Int) {
        // There is no invalidate here; the new speed takes effect on the next animation frame.
        scanSpeed = speed
    }

    /**
     * @param spread 扫描线渐变的高度（像素）
     */
    fun setScanGradientSpread(spread: Int) {
        gradientSpread = spread
        invalidate()
    }

    /**
     * 取景框保持居中并加上已有的偏移
     */
    fun setMaskSize(width: Int, height: Int) {
        maskWidth = width
        maskHeight = height
        updateMaskRect()
    }

    /**
     * Offsets accumulate: offsetMask(0, -50) called twice moves the frame 100 px up from centre.
     */
    fun offsetMask(dx: Int, dy: Int) {
        offsetX += dx
        offsetY += dy
        updateMaskRect()
    }

    /**
     * @param type ScanLauncher 的扫描类型，决定框内画出的证件位置提示
     */
    fun setCoverType(type: Int) {
        coverType = type
        invalidate()
    }

    /**
     * Recomputes the mask rect against the new view size.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        updateMaskRect()
    }

    /**
     * The default frame is 85% of the view width, with a height of 0.646 times that, centred and
     * then offset; e.g. a 1080x1920 view gives w 918, h 593, left 81 and top 663.5.
     */
    private fun updateMaskRect() {
        val w = if (maskWidth > 0) maskWidth else width * 85 / 100
        val h = if (maskHeight > 0) maskHeight else (w * 0.646f).toInt()
        val left = (width - w) / 2f + offsetX
        val top = (height - h) / 2f + offsetY
        maskRect.set(left, top, left + w, top + h)
        // Each update restarts the band at the top, so it never sits outside a moved or shrunk
        // frame.
        scanLineY = maskRect.top
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Nothing is drawn, not even the dark fill, until the mask rect is non-empty.
        if (maskRect.isEmpty) return

        maskPath.reset()
        // EVEN_ODD makes the rounded rect a hole in the full-view rect, so only the area outside
        // the frame is darkened.
        maskPath.fillType = Path.FillType.EVEN_ODD
        maskPath.addRect(0f, 0f, width.toFloat(), height.toFloat(), Path.Direction.CW)
        maskPath.addRoundRect(maskRect, maskRadius, maskRadius, Path.Direction.CW)
        canvas.drawPath(maskPath, maskPaint)
        canvas.drawRoundRect(maskRect, maskRadius, maskRadius, linePaint)

        drawCoverGuide(canvas)

        if (scanning) {
            // The band is clipped at the mask bottom, and its gradient runs from scanLineStart at
            // the top to scanLineEnd at the bottom.
            val bottom = (scanLineY + gradientSpread).coerceAtMost(maskRect.bottom)
            scanPaint.shader = LinearGradient(
                0f, scanLineY, 0f, bottom, scanLineStart, scanLineEnd, Shader.TileMode.CLAMP
            )
            canvas.drawRect(maskRect.left, scanLineY, maskRect.right, bottom, scanPaint)
            // While frozen no new frame is requested, so the band stops where it was.
            if (!frozen) {
                scanLineY += scanSpeed
                // Wraps early: with mask top 100, bottom 400 and spread 20, the band restarts once
                // its top passes 380.
                if (scanLineY + gradientSpread > maskRect.bottom) {
                    scanLineY = maskRect.top
                }
                // Requests the next frame, so drawing goes on while scanning is on and the view is
                // not frozen.
                postInvalidateOnAnimation()
            }
        }
    }

    /**
     * Guide positions are fractions of the mask rect, so they scale with any frame size.
     */
    private fun drawCoverGuide(canvas: Canvas) {
        val w = maskRect.width()
        val h = maskRect.height()
        when (coverType) {
            ScanLauncher.idCardFrontFirst(), ScanLauncher.idCardFrontSecond() -> {
                // Portrait on the right third of the card.
                canvas.drawRect(
                    maskRect.left + w * 0.62f, maskRect.top + h * 0.15f,
                    maskRect.left + w * 0.92f, maskRect.top + h * 0.72f, guidePaint
                )
            }
            ScanLauncher.idCardBackFirst(), ScanLauncher.idCardBackSecond() -> {
                // National emblem at the top left.
                canvas.drawCircle(maskRect.left + w * 0.17f, maskRect.top + h * 0.25f, h * 0.15f, guidePaint)
            }
        }
    }
}
