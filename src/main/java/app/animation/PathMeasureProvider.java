/*
 * Builds a PathMeasure over the race track's path with forceClosed false; RaceTrack wraps it in a
 * lazy, so it runs once.
 */
package app.animation;

import android.graphics.PathMeasure;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class PathMeasureProvider extends Lambda implements Function0 {
    public final RaceTrack track;

    public PathMeasureProvider(RaceTrack raceTrack) {
        super(0);
        this.track = raceTrack;
    }

    @Override
    public final Object invoke() {
        return new PathMeasure(track.path, false);
    }
}
