/*
 * Builds a centred horizontal row with one ImageView per step. The view at index currentStep shows
 * the active drawable and all others show the inactive one. Setting stepCount recreates the row
 * and reapplies currentStep, while setting currentStep only swaps images.
 */
package com.ixravik.core.views

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.view.children
import com.ixravik.ergdata.R

class StepIndicator(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    private val activeResId: Int
    private val inactiveResId: Int
    private val halfMargin: Int
    private var stepCountValue: Int

    /** Current step. Updates automatically on change */
    var currentStep: Int = 0
        set(value) {
            field = value
            updateActiveStep(value)
        }
    /** Step count. Updates automatically on change */
    var stepCount: Int
        get() = stepCountValue
        set(value) {
            stepCountValue = value
            rebuildIndicators()
        }

    init {
        val styleAttrs = context.theme.obtainStyledAttributes(attrs, R.styleable.StepIndicator, 0, 0)
        stepCountValue = styleAttrs.getInt(3, 1)
        activeResId = styleAttrs.getResourceId(0, R.drawable.circle_shape)
        inactiveResId = styleAttrs.getResourceId(1, R.drawable.circle_shape)
        // Half the spacing goes on each side of every indicator. So 8 px gives 4 px margins, 8 px
        // between neighbours and 4 px at the ends, and integer division drops a pixel from odd
        // values.
        halfMargin = styleAttrs.getDimensionPixelSize(
            2,
            resources.getDimensionPixelSize(R.dimen.xxsmall_margin)
        ) / 2
        styleAttrs.recycle()
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        rebuildIndicators()
    }

    fun updateActiveStep(step: Int) {
        // Steps are 0-based. A step equal to stepCount leaves every indicator inactive, while a
        // larger one returns with the images unchanged. A direct call does not update currentStep,
        // so the next rebuild restores currentStep.
        if (step > stepCount) {
            return
        }

        children.forEachIndexed { index, view ->
            (view as ImageView?)?.apply {
                if (index == step) {
                    setImageResource(activeResId)
                } else {
                    setImageResource(inactiveResId)
                }
            }
        }
    }

    fun rebuildIndicators() {
        removeAllViews()
        (1..stepCount).forEach { _ ->
            val active = ImageView(context)
            active.layoutParams = LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            ).also {
                it.setMargins(halfMargin, 0, halfMargin, 0)
            }
            addView(active)
        }
        updateActiveStep(currentStep)
    }
}
