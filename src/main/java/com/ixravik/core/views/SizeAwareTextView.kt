/*
 * A text view that, after each normal draw, reports a change in text size and reports text wider
 * than the space between its paddings. Listeners hear only about what has actually been drawn.
 */
package com.ixravik.core.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class SizeAwareTextView(
    context: Context,
    set: AttributeSet?
) : AppCompatTextView(context, set, android.R.attr.textViewStyle) {

    private val textBounds = Rect()
    private var sizeChangedListener: OnTextSizeChangedListener? = null
    private var outOfBoundsListener: OnTextOutOfBoundsListener? = null
    private var lastTextSize: Float = 0f

    fun setOnTextOutOfBoundsListener(listener: OnTextOutOfBoundsListener?) {
        this.outOfBoundsListener = listener
    }

    fun setOnTextSizeChangedListener(listener: OnTextSizeChangedListener?) {
        this.sizeChangedListener = listener
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Logic to track text size changes
        if (lastTextSize != textSize) {
            lastTextSize = textSize
            sizeChangedListener?.onTextSizeChanged(textSize)
        }

        // Logic to detect out of bounds text
        outOfBoundsListener?.let {
            // This runs on every draw while a listener is set, so overflowing text fires the
            // callback on each redraw, not once.
            paint.getTextBounds(text.toString(), 0, text.length, textBounds)
            if (textBounds.width() > (width - paddingStart - paddingEnd)) {
                it.onTextOutOfBounds()
            }
        }
    }

    interface OnTextOutOfBoundsListener {
        fun onTextOutOfBounds()
    }

    interface OnTextSizeChangedListener {
        fun onTextSizeChanged(size: Float)
    }
}
