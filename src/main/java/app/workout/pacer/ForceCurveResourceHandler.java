/*
 * Handles each force-curve Resource delivered to the view model. It converts the stroke's points
 * into the unit system's units, adjusts the force and distance axis scales from the stroke's peak
 * force and last distance, pads the curve with zero-force points, and shifts it into the current,
 * previous and older curve LiveData. The streak counters live on the view model, so they carry
 * over from one invocation to the next. A Resource with null data changes nothing.
 */
package app.workout.pacer;

import com.ixravik.core.models.units.UnitDistance;
import com.ixravik.core.models.units.UnitExtentionsKt;
import com.ixravik.core.models.units.UnitForce;
import com.ixravik.domain.models.workout.data.ForceCurveData;
import com.ixravik.domain.models.wrappers.Resource;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ForceCurveResourceHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final ForceCurveViewModel viewModel;

    public ForceCurveResourceHandler(ForceCurveViewModel forceCurveViewModel) {
        super(1);
        this.viewModel = forceCurveViewModel;
    }

    @Override
    public final Object invoke(Object o) {
        ForceCurveData next;
        Resource dataResource = (Resource) o;
        // Only the data payload is read here.
        List<ForceCurveData> data = (List<ForceCurveData>) dataResource.getData();
        if (data != null) {
            ForceCurveViewModel viewModel = this.viewModel;
            ArrayList<ForceCurveData> arrayList = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(data, 10));
            for (ForceCurveData forceCurveData : data) {
                // Distances are converted from centimetres and forces from newtons into the unit
                // system's small distance unit and default force unit; the list keeps its input
                // order.
                arrayList.add(new ForceCurveData(UnitExtentionsKt.convert(UnitDistance.Centimeter, forceCurveData.getDistance(), UnitDistance.Companion.getSmallForUnitSystem(viewModel.unitSystem)), UnitExtentionsKt.convert(UnitForce.Newton, forceCurveData.getForce(), UnitForce.Companion.getDefaultForUnitSystem(viewModel.unitSystem))));
            }
            // Keeps the first point with the highest force; on a tie the earlier point stays,
            // because only a strictly greater force replaces it.
            Iterator<ForceCurveData> it = arrayList.iterator();
            if (!it.hasNext()) {
                next = null;
            } else {
                next = it.next();
                if (it.hasNext()) {
                    int force = next.getForce();
                    while (true) {
                        ForceCurveData candidate = it.next();
                        int candidateForce = candidate.getForce();
                        if (force < candidateForce) {
                            next = candidate;
                            force = candidateForce;
                        }
                        if (!it.hasNext()) {
                            break;
                        }
                    }
                }
            }
            ForceCurveData peak = next;
            // An empty list has no peak, so neither axis scale is touched.
            Integer peakForce = peak != null ? Integer.valueOf(peak.getForce()) : null;
            if (peakForce != null) {
                int peakForceValue = peakForce.intValue();
                // The distance tests use the last point's distance, not the largest one.
                ForceCurveData lastPoint = (ForceCurveData) kotlin.collections.CollectionsKt.lastOrNull(arrayList);
                Float lastDistance = lastPoint != null ? Float.valueOf(lastPoint.getDistance()) : null;
                if (lastDistance != null) {
                    float lastDistanceValue = lastDistance.floatValue();
                    Integer num = (Integer) viewModel.forceScaleLive.getValue();
                    // With no value yet, it falls back to the constructor's starting force scale:
                    // 100 imperial, 500 metric.
                    if (num == null) {
                        num = Integer.valueOf(viewModel.unitSystem.isImperial() ? 100 : 500);
                    }
                    int currentForceScale = num.intValue();
                    // The force axis grows at once and shrinks only after three weak strokes in a row.
                    if (peakForceValue > currentForceScale) {
                        // Growth is one step per stroke, 50 imperial or 250 metric, and it clears
                        // the weak streak; for example, metric scale 500 with a peak of 620
                        // becomes 750.
                        viewModel.forceDecreaseCount.set(0);
                        viewModel.forceScale.setValue(Integer.valueOf((viewModel.unitSystem.isImperial() ? 50 : 250) + currentForceScale));
                    } else if (peakForceValue < currentForceScale / 2) {
                        // A peak below half the scale counts as weak. For example, metric scale
                        // 750 with a peak of 300 (below 375) adds to the streak, and the third
                        // weak stroke in a row drops the scale to 500.
                        if (viewModel.forceDecreaseCount.incrementAndGet() >= 3) {
                            viewModel.forceDecreaseCount.set(0);
                            // The floor is one step, so a metric scale of 250 stays at 250: max(0,
                            // 250).
                            viewModel.forceScale.setValue(Integer.valueOf(Math.max(currentForceScale - (viewModel.unitSystem.isImperial() ? 50 : 250), viewModel.unitSystem.isImperial() ? 50 : 250)));
                        }
                    } else {
                        // A peak between half the scale and the full scale breaks the weak streak.
                        viewModel.forceDecreaseCount.set(0);
                    }
                    Float currentDistanceScale = (Float) viewModel.distanceScaleLive.getValue();
                    if (currentDistanceScale == null) {
                        // Falls back to the constructor's starting distance scale: 50 imperial,
                        // 120 metric.
                        currentDistanceScale = Float.valueOf(viewModel.unitSystem.isImperial() ? 50.0f : 120.0f);
                    }
                    // The distance axis switches between its normal and wide range after three strokes in a row.
                    if (lastDistanceValue > currentDistanceScale.floatValue()) {
                        // Going past the current scale clears the shrink streak; three such
                        // strokes in a row set the wide range, 70 imperial or 180 metric.
                        viewModel.distanceDecreaseCount.set(0);
                        if (viewModel.distanceIncreaseCount.incrementAndGet() >= 3) {
                            viewModel.distanceIncreaseCount.set(0);
                            viewModel.distanceScale.setValue(Float.valueOf(viewModel.unitSystem.isImperial() ? 70.0f : 180.0f));
                        }
                    } else if (lastDistanceValue < (viewModel.unitSystem.isImperial() ? 50.0f : 120.0f)) {
                        // The shrink test compares against the normal range, not the current
                        // scale. So with a metric scale of 180, a last distance of 150 takes the
                        // final branch and changes nothing.
                        viewModel.distanceIncreaseCount.set(0);
                        if (viewModel.distanceDecreaseCount.incrementAndGet() >= 3) {
                            viewModel.distanceDecreaseCount.set(0);
                            viewModel.distanceScale.setValue(Float.valueOf(viewModel.unitSystem.isImperial() ? 50.0f : 120.0f));
                        }
                    } else {
                        viewModel.distanceDecreaseCount.set(0);
                        viewModel.distanceIncreaseCount.set(0);
                    }
                }
            }
            // The first and last converted distances place the closing zero point; an empty list
            // gives 0 for both.
            ForceCurveData firstPoint = (ForceCurveData) kotlin.collections.CollectionsKt.firstOrNull(arrayList);
            float firstDistance;
            if (firstPoint != null) {
                firstDistance = firstPoint.getDistance();
            } else {
                firstDistance = 0.0f;
            }
            ForceCurveData endPoint = (ForceCurveData) kotlin.collections.CollectionsKt.lastOrNull(arrayList);
            float endDistance;
            if (endPoint != null) {
                endDistance = endPoint.getDistance();
            } else {
                endDistance = 0.0f;
            }
            // Pads a copy, so the list used for the scale decisions above is left as it was.
            ArrayList<ForceCurveData> mutableList = (java.util.ArrayList) kotlin.collections.CollectionsKt.toMutableList((java.util.Collection) arrayList);
            // Read after this stroke's own scale update, so a range switch made just above already
            // applies.
            Float scaleValue = viewModel.distanceScale.getValue();
            // A zero-force point at distance 0 anchors the start of the curve.
            mutableList.add(0, new ForceCurveData(0.0f, 0));
            // The closing zero-force point sits at the first distance plus the last, so 5 and 140
            // give 145.
            mutableList.add(new ForceCurveData(firstDistance + endDistance, 0));
            // When the axis is wider than the last distance, a third zero point at the scale value
            // extends the baseline; for example, scale 120 and last distance 100 add a point at
            // 120.
            if (scaleValue != null && scaleValue > endDistance) {
                mutableList.add(new ForceCurveData(scaleValue.floatValue(), 0));
            }
            // Order matters here: older takes previous before previous takes current, otherwise
            // two slots would hold the same curve.
            viewModel.olderForceCurve.setValue(viewModel.previousForceCurve.getValue());
            viewModel.previousForceCurve.setValue(viewModel.forceCurveData.getValue());
            // Setting this runs the peak, average and peak-location mappers on the padded list, so
            // their results include the added zero points.
            viewModel.forceCurveData.setValue(mutableList);
        }
        return kotlin.Unit.INSTANCE;
    }
}
