/*
 * Holds a single favorite workout-of-the-day record as Moshi JSON under one key and publishes it
 * through a StateFlow. addFavorite overwrites any earlier record, clearFavorites removes it, and
 * the listener re-reads getFavorite after either, so observers see the new value or null.
 */
package com.ixravik.data.preferences

import android.content.Context
import android.content.SharedPreferences
import androidx.annotation.Keep
import androidx.core.content.edit
import com.ixravik.domain.models.favorites.FavoriteWodInfo
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import app.data.FavoriteWodStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

class WODFavoriteInfoSharedPreferences(appContext : Context, moshi: Moshi) : FavoriteWodStore {

    override fun observeFavorites(): Flow<FavoriteWodInfo?> {
        return favoriteInfoState
    }

    private val favoriteInfoAdapter: JsonAdapter<FavoriteWodInfo> = moshi.adapter(FavoriteWodInfo::class.java)
    private val preferences: SharedPreferences = appContext.getSharedPreferences("wodFavoriteInfoPrefs", Context.MODE_PRIVATE)
    @Keep // field needs to be kept for a weak reference inside the preferences object
    private val preferencesChangeListener = SharedPreferences.OnSharedPreferenceChangeListener { _, _ ->
        favoriteInfoState.value = getFavorite()
    }
    /**
     * Must stay below favoriteInfoAdapter and preferences, because initializers run in declaration
     * order and getFavorite uses both.
     */
    private val favoriteInfoState = MutableStateFlow(getFavorite())

    init {
        preferences.registerOnSharedPreferenceChangeListener(preferencesChangeListener)
    }

    override fun addFavorite(favorite: FavoriteWodInfo?) {
        preferences.edit {
            this.putString("wodFavoriteInfo", favoriteInfoAdapter.toJson(favorite))
        }
    }

    override fun clearFavorites() {
        preferences.edit {
            remove("wodFavoriteInfo")
        }
    }

    override fun getFavorite(): FavoriteWodInfo?
        {
            val stored = preferences.getString("wodFavoriteInfo", null)
            // An absent key returns null without calling the adapter.
            return stored?.let { value -> favoriteInfoAdapter.fromJson(value) }
        }

}
