/*
 * Keeps a window of recent float samples and their mean. addSample is the only shown code that
 * changes the list or the average.
 */
package workout.support;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.jvm.internal.Intrinsics;

public final class RollingAverage {
    public float average;
    public int sampleCount;
    public double lastSample;
    public final ArrayList samples = new ArrayList();

    // Adds a sample, keeps at most the last 50 and recomputes their average.
    public static void addSample(RollingAverage rollingAverage, float sample) {
        float sum = 0.0f;
        rollingAverage.samples.add(Float.valueOf(sample));
        // Only the oldest entry is removed, since each call adds just one sample. For example, the
        // 51st sample drops the first, and the mean then covers samples 2 to 51.
        if (rollingAverage.samples.size() > 50) {
            ArrayList samples = rollingAverage.samples;
            Intrinsics.checkNotNullParameter(samples, "<this>");
            if (samples.isEmpty()) {
                throw new NoSuchElementException("List is empty.");
            }
            samples.remove(0);
        }
        ArrayList samples2 = rollingAverage.samples;
        Intrinsics.checkNotNullParameter(samples2, "<this>");
        Iterator it = samples2.iterator();
        while (it.hasNext()) {
            sum += ((Number) it.next()).floatValue();
        }
        // The list holds at least one sample after the add, so this division never divides by
        // zero.
        rollingAverage.average = sum / rollingAverage.samples.size();
    }
}
