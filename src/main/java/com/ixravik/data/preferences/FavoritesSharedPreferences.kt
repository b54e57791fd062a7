/*
 * Keeps favorite workouts as one JSON list in a private preferences file, newest first, and
 * exposes it as a StateFlow. The base store gets the same key that onWorkoutSaved writes, and the
 * listener re-reads the inherited workouts on any change to the file, so both saves and clearLocal
 * reach observeWorkouts.
 */
package com.ixravik.data.preferences

import android.content.Context
import android.content.SharedPreferences
import androidx.annotation.Keep
import androidx.core.content.edit
import com.ixravik.domain.models.workout.Workout
import com.squareup.moshi.Moshi
import app.core2.LocalWorkoutStore
import app.data.LocalWorkoutRepository
import com.squareup.moshi.Types
import kotlinx.coroutines.flow.MutableStateFlow

class FavoritesSharedPreferences(appContext : Context, private val moshi : Moshi) : LocalWorkoutStore(moshi, "savedFavoriteWorkout"),
    LocalWorkoutRepository {
    private val preferences: SharedPreferences = appContext.getSharedPreferences("com.ixravik.ergdata.favoritespreferences", Context.MODE_PRIVATE)

    override fun preferences(): SharedPreferences = preferences

    private val favoritesState = MutableStateFlow(workouts)
    @Keep // field needs to be kept for a weak reference inside the preferences object
    private val storedPreferencesListener = SharedPreferences.OnSharedPreferenceChangeListener { _, _ ->
        favoritesState.value = workouts
    } // listener for any changes on preferences

    init {
        preferences.registerOnSharedPreferenceChangeListener(storedPreferencesListener)
    }

    override fun observeWorkouts(): MutableStateFlow<List<Workout>> {
        return favoritesState
    }

    /**
     * Decodes the stored list, or starts empty when the key is absent, puts the workout at index 0
     * and writes the whole list back. There is no size cap and no duplicate check, so saving the
     * same workout twice stores it twice.
     */
    override fun onWorkoutSaved(workout: Workout) {
        preferences.edit {
            val savedValuesAdapter = moshi.adapter<List<Workout>>(Types.newParameterizedType(List::class.java, Workout::class.java))
            val keyedValue = preferences.getString("savedFavoriteWorkout", null)
            val values = keyedValue?.let{ value -> savedValuesAdapter.fromJson(value) as MutableList<Workout>? } ?: mutableListOf()
            values.add(0, workout)//favorites, add to the top instead of the bottom

            putString("savedFavoriteWorkout", savedValuesAdapter.toJson(values))//store the most recent values first

        }
    }

    override fun clearLocal() {
        preferences.edit {
            remove("savedFavoriteWorkout")
        }
    }

    override fun isEmpty(): Boolean {
        return preferences.contains("savedFavoriteWorkout")
    }

}
