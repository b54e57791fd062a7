package app.animation;

import android.graphics.PathMeasure;

import runtime.LambdaBase;

import functions.Callback;

public final class PathMeasureProvider extends LambdaBase implements Callback {
    public final RaceTrack track;

    public PathMeasureProvider(RaceTrack raceTrack) {
        super(0);
        this.track = raceTrack;
    }

    @Override
    public final Object invoke() {
        // forceClosed is false, so the measured length follows the path as drawn, without a
        // closing segment.
        return new PathMeasure(track.path, false);
    }
}
