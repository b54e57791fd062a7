/*
 * Converts between SolriTo and a JSON string for Moshi. Each call builds a plain Moshi, which
 * picks up the generated SavedSolriTo adapter. It decodes to SavedSolriTo, and before encoding it
 * copies any other SolriTo into that shape.
 */
package com.ixravik.data.adapters

import com.ixravik.data.models.SavedSolriTo
import com.ixravik.domain.models.SolriTo
import com.squareup.moshi.FromJson
import com.squareup.moshi.Moshi
import com.squareup.moshi.ToJson

/**
 * Converts SolriTo to and from a JSON string through the SavedSolriTo shape.
 */
internal object SolriToAdapter {
  @FromJson
  fun fromJson(json: String): SolriTo? {
    val moshi: Moshi = Moshi.Builder().build()
    val adapter = moshi.adapter(SavedSolriTo::class.java)
    return adapter.fromJson(json)
  }

  @ToJson
  fun toJson(device: SolriTo): String {
    val moshi: Moshi = Moshi.Builder().build()
    val adapter = moshi.adapter(SavedSolriTo::class.java)
    return adapter.toJson(
      device as? SavedSolriTo
        ?: SavedSolriTo(device.rssi, device.name, device.hwAddress, device.type, device.isSaved)
    )
  }
}
