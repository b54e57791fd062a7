/*
 * Collects the cacheId, documentType and isOffline field names as string constants.
 */
package com.ixravik.data.models

object CacheEntryFields {
  const val cacheId = "cacheId"
  const val documentType = "documentType"
  const val isOffline = "isOffline"
}
