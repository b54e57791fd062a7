/*
 * Copies a list of CacheEntry objects into Couchbase documents. It serializes each entry with the
 * IntervalData adapter and parses that JSON back as a plain map. It then tags the map with
 * documentType and saves it under the entry's cache id, updating a stored document or creating a
 * new one.
 */
package app.cache;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Types;

import com.ixravik.domain.models.cache.CacheEntry;
import com.ixravik.domain.models.workout.data.IntervalData;
import com.couchbase.lite.CouchbaseLiteException;
import com.couchbase.lite.Database;
import com.couchbase.lite.Document;
import com.couchbase.lite.MutableDocument;

import java.util.List;
import java.util.Map;

import kotlin.Unit;

import kotlin.collections.MapsKt;

import logging.Logger;

/**
 * Writes each interval cache entry as a Couchbase document keyed by its cache id. It is a
 * UnitOfWork, the type Database.inBatch runs (a Runnable).
 */
public final class IntervalCacheWriter<E extends Exception> implements Runnable {
    public final CacheBase base;
    public final List entries;
    public final Database database;

    public IntervalCacheWriter(CacheWorkoutsService base, List entries, Database database) {
        this.base = base;
        this.entries = entries;
        this.database = database;
    }

    @Override
    public final void run() {
        // Both adapters are built once per run and reused for every entry.
        JsonAdapter adapter = base.moshi.adapter(IntervalData.class);
        JsonAdapter mapAdapter = base.moshi.adapter(Types.newParameterizedType(Map.class, String.class, Object.class));

        for (CacheEntry entry : (List<CacheEntry>) entries) {
            String docId = entry.getCacheId();
            Document document = database.getDocument(docId);
            String json = adapter.toJson(entry);
            // The JSON round trip gives a Map<String, Object> that MutableDocument accepts. A
            // parse IOException escapes run unchecked through readJson and ends the loop.
            Map<String, Object> entryMap = ((Map<String, Object>) CacheBase.readJson(mapAdapter, json));
            if (entryMap != null) {
                String docType = entry.getDocumentType();
                // Put after parsing, so it overwrites any documentType key already in the JSON.
                entryMap.put("documentType", docType);
            }
            
            Map map = entryMap != null
                        ? entryMap
                        : MapsKt.emptyMap();
            // A parsed map always gains documentType, so the map is empty only when the JSON
            // parsed to null. That case logs and returns, skipping the remaining entries while
            // earlier saves stay.
            if (!map.isEmpty()) {
                // Acts as a flag: it is still null unless the update of an existing document ran,
                // which sends control to the create branch.
                Unit saveResult = null;
                try {
                    // update the stored document, otherwise create a new one
                    if (document != null) {
                        MutableDocument mutableDocument = document.toMutable();
                        if (mutableDocument != null) {
                            database.save(mutableDocument.setData(map));
                            saveResult = Unit.INSTANCE;
                        }
                    }
        
                    if (saveResult == null) {
                        database.save(new MutableDocument(entry.getCacheId(), map));
                    }
                } catch (CouchbaseLiteException e) {
                    // A failed save is logged and the loop goes on to the next entry.
                    Logger.exception(e);
                }
            } else {
                Logger.error("Error creating a document to write");
                return;
            }
        }
    }
}
