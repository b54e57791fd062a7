/*
 * Keeps the ten most recently saved workouts as one JSON list in its own preferences file, newest
 * first, and publishes it through a StateFlow that the change listener refreshes from the
 * inherited workouts.
 */
package com.ixravik.data.preferences

import android.content.Context
import android.content.SharedPreferences
import androidx.annotation.Keep
import androidx.core.content.edit
import com.ixravik.domain.models.workout.Workout
import com.squareup.moshi.Moshi
import app.core2.LocalWorkoutStore
import com.squareup.moshi.Types
import kotlinx.coroutines.flow.MutableStateFlow

class RecentSharedPreferences (appContext: Context, private val moshi: Moshi) : LocalWorkoutStore(moshi, "savedRecentWorkout"){
    private val preferences: SharedPreferences = appContext.getSharedPreferences("com.ixravik.ergdata.recentpreferences", Context.MODE_PRIVATE)

    override fun preferences(): SharedPreferences = preferences

    private val recentState = MutableStateFlow(workouts)
    @Keep // field needs to be kept for a weak reference inside the preferences object
    private val storedPreferencesListener = SharedPreferences.OnSharedPreferenceChangeListener { _, _ ->
        recentState.value = workouts
    } // listener for any changes on preferences

    /**
     * The read happens inside the edit block but before the block's changes are applied, so it
     * sees the list as last stored.
     */
    override fun onWorkoutSaved(workout: Workout) {
      preferences.edit {
            val savedValuesAdapter = moshi.adapter<List<Workout>>(Types.newParameterizedType(List::class.java, Workout::class.java))
            val keyedValue = preferences.getString("savedRecentWorkout", null)
            val values = keyedValue?.let{ value -> savedValuesAdapter.fromJson(value) as MutableList<Workout>? } ?: kotlin.run { mutableListOf() }
            // Trimming to at most 9 before the insert caps the stored list at 10: with 10 stored,
            // the oldest is dropped, the new workout goes to index 0, and 10 are written back.
            while ((values.size) >= 10){ values.removeLast() }

            values.add(0, workout)//add to the top instead of the bottom

            putString("savedRecentWorkout", savedValuesAdapter.toJson(values))

        }
    }

    init {
        preferences.registerOnSharedPreferenceChangeListener(storedPreferencesListener)
    }

    override fun observeWorkouts(): MutableStateFlow<List<Workout>> {
        return recentState
    }

}
