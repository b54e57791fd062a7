/*
 * A list view that measures itself as tall as all its rows and writes that height, with a
 * MATCH_PARENT width, into its own layout params instead of scrolling within a bounded height.
 */
package com.ixravik.featureworkout.common.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ExpandableListView

class AutoExpandableListView(context: Context, attrs: AttributeSet?) : ExpandableListView(context,
    attrs, 0
) {
    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Let the list grow to the full height of its content
        val newParams = View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE shr 2, View.MeasureSpec.AT_MOST)

        super.onMeasure(widthMeasureSpec, newParams)

        val layoutParams = layoutParams
        layoutParams.height = measuredHeight
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
    }
}
