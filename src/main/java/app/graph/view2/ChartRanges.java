package app.graph.view2;

import kotlin.ranges.IntRange;

/**
 * Inclusive first to last bounds read by BaseChartView.drawBackground. 1 to 3 gives three interior lines
 * each way.
 */
public final class ChartRanges {
    public static final IntRange xRange = new IntRange(1, 3);
    public static final IntRange yRange = new IntRange(1, 3);
}
