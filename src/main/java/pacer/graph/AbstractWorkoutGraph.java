/*
 * Base for workout line graphs that reads its vertical offset and end margin once, in the
 * constructor, from dimension resources in pixels, and refuses to supply a data background paint.
 */
package pacer.graph;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;

import app.graph.view.LineGraphView;

import com.ixravik.ergdata.R;

import kotlin.jvm.internal.Intrinsics;

public abstract class AbstractWorkoutGraph extends LineGraphView {
    public final float graphEndMargin;
    public final float verticalGraphOffset;

    public AbstractWorkoutGraph(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        this.verticalGraphOffset = getResources().getDimension(R.dimen.offset_graph_vertical);
        this.graphEndMargin = getResources().getDimension(R.dimen.margin_graph_end);
    }

    @Override
    public Paint getDataBackgroundPaint() {
        // Any call to this getter throws, so neither the superclass nor subclasses may ask for a
        // data background on workout graphs.
        throw new IllegalStateException("Workout graphs do not draw data background");
    }

    public final float getGraphEndMargin() {
        return this.graphEndMargin;
    }

    @Override
    public float getVerticalGraphOffset() {
        return this.verticalGraphOffset;
    }
}
