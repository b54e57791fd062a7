/*
 * Serializes a UserProfileApiModel through the delegate adapter with serializeNulls forced on, so
 * null properties come out as JSON null instead of being dropped.
 */
package com.ixravik.api.adapters

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson
import com.squareup.moshi.JsonAdapter

import com.ixravik.api.models.user.UserProfileApiModel

object UserProfileApiModelAdapter {
    @ToJson
    fun toJson(writer: JsonWriter, userProfile: UserProfileApiModel, delegate: JsonAdapter<UserProfileApiModel>) {
        val serializeNulls: Boolean = writer.serializeNulls
        writer.serializeNulls = true

        try {
            delegate.toJson(writer, userProfile)
        } finally {
            // Runs in finally, so the writer's earlier setting is restored even if the delegate
            // throws.
            writer.serializeNulls = serializeNulls
        }

    }
}
