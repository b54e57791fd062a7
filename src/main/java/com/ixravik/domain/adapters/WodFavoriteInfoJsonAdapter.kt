/*
 * Serializes FavoriteWodInfo to a JSON string in which a "favorite_wod_info" field labels the
 * subtype as "synced" or "unsynced", so the sealed type can be rebuilt on read. Each call builds a
 * fresh Moshi that places the polymorphic factory ahead of the reflective Kotlin factory, then
 * asks it for the base-type adapter.
 */
package com.ixravik.domain.adapters

import com.ixravik.domain.models.favorites.FavoriteWodInfo
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.ToJson
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

object WodFavoriteInfoJsonAdapter {

    private fun createAdapter(): JsonAdapter<FavoriteWodInfo> {
        val polymorphicJsonAdapterFactory = PolymorphicJsonAdapterFactory
            .of(FavoriteWodInfo::class.java, "favorite_wod_info")
            .withSubtype(FavoriteWodInfo.SyncedFavoriteWodInfo::class.java, "synced")
            .withSubtype(FavoriteWodInfo.UnsyncedFavoriteWodInfo::class.java, "unsynced")

        val moshiBuilder = Moshi.Builder()
            .add(polymorphicJsonAdapterFactory)
            .addLast(KotlinJsonAdapterFactory())

        return moshiBuilder
            .build()
            .adapter(FavoriteWodInfo::class.java)
    }

    @ToJson
    fun toJson(info: FavoriteWodInfo): String {
        return createAdapter()
            .toJson(info)
    }

    @FromJson
    fun fromJson(wodFavoriteJson: String?): FavoriteWodInfo? {
        // A null input returns null without building an adapter.
        return wodFavoriteJson
            ?.let { createAdapter().fromJson(it) }
    }

}
