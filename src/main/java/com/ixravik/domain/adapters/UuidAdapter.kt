/*
 * Converts UUIDs to and from their standard string form, so Moshi reads and writes them as JSON
 * strings.
 */
package com.ixravik.domain.adapters

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.util.UUID

internal object UuidAdapter {

    @ToJson
    fun toJson(uuid: UUID): String {
        return uuid.toString()
    }

    @FromJson
    fun fromJson(s: String): UUID {
        return UUID.fromString(s)
    }
}
