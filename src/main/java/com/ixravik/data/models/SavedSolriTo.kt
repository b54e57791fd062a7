/*
 * Immutable SolriTo that Moshi serializes through its generated adapter. isSaved defaults to true,
 * and the two with-methods return copies that change only the save state or only the device type.
 */
package com.ixravik.data.models

import com.ixravik.domain.models.DeviceType
import com.ixravik.domain.models.SolriTo
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SavedSolriTo(
  override val rssi: Int,
  override val name: String,
  override val hwAddress: String,
  override val type: DeviceType?,
  override val isSaved: Boolean = true
) : SolriTo() {
  override fun withUpdatedSaveState(isSaved: Boolean): SolriTo {
    return copy(isSaved = isSaved)
  }

  override fun withUpdatedType(type: DeviceType?): SolriTo {
    return copy(type = type)
  }
}
