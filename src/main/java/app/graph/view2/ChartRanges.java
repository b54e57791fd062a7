package app.graph.view2;

import qr.g_2;

/**
 * Inclusive n to w bounds read by BaseChartView.drawBackground. 1 to 3 gives three interior lines
 * each way.
 */
public final class ChartRanges {
    public static final g_2 xRange = new g_2(1, 3);
    public static final g_2 yRange = new g_2(1, 3);
}
