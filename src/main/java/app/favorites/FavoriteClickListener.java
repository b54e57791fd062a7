/*
 * Forwards a tap on one favorite's card to the adapter's onWorkoutClick callback, passing the
 * favorite captured when the row was bound. The adapter builds a new listener on each bind, so the
 * reported favorite follows whatever item that row currently shows.
 */
package app.favorites;

import android.view.View;

import com.ixravik.domain.models.workout.FavoriteWorkout;

import kotlin.jvm.internal.Intrinsics;

public final class FavoriteClickListener implements View.OnClickListener {
    public final FavoriteWorkoutAdapter adapter;
    public final FavoriteWorkout favorite;

    public FavoriteClickListener(FavoriteWorkoutAdapter favoriteWorkoutAdapter, FavoriteWorkout favoriteWorkout) {
        this.adapter = favoriteWorkoutAdapter;
        this.favorite = favoriteWorkout;
    }

    @Override
    public final void onClick(View view) {
        FavoriteWorkoutAdapter favoriteWorkoutAdapter = this.adapter;
        FavoriteWorkout favoriteWorkout = this.favorite;
        Intrinsics.checkNotNullParameter(favoriteWorkoutAdapter, "this$0");
        Intrinsics.checkNotNullParameter(favoriteWorkout, "$favorite");
        favoriteWorkoutAdapter.onWorkoutClick.invoke(favoriteWorkout);
    }
}
