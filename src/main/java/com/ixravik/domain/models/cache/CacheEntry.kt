/*
 * Contract for cached items: an identifier, a document type and an offline flag.
 */
package com.ixravik.domain.models.cache

interface CacheEntry {
    val cacheId: String
    val documentType: String
    val isOffline: Boolean
}
