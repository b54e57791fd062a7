/*
 * Saves CacheEntry objects into Couchbase, one document per cache id. Each entry is serialized
 * with the VariableIntervalData adapter and reparsed as a map. The map is stamped with
 * documentType, then either replaces an existing document's data or becomes a new document.
 */
package app.cache;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Types;

import com.ixravik.domain.models.cache.CacheEntry;
import com.ixravik.domain.models.workout.data.VariableIntervalData;
import com.couchbase.lite.CouchbaseLiteException;
import com.couchbase.lite.Database;
import com.couchbase.lite.Document;
import com.couchbase.lite.MutableDocument;

import java.util.List;
import java.util.Map;

import kotlin.Unit;

import kotlin.collections.MapsKt;

import logging.Logger;

public final class VariableIntervalCacheWriter<E extends Exception> implements Runnable {
    public final List entries;
    public final Database database;

    /**
     * The service is kept as a CacheBase only for its moshi field.
     */
    public VariableIntervalCacheWriter(CacheWorkoutsService base, List entries, Database database) {
        this.base = base;
        this.entries = entries;
        this.database = database;
    }

    @Override
    public final void run() {
        JsonAdapter adapter = base.moshi.adapter(VariableIntervalData.class);
        // Adapters are created once per run, not per entry.
        JsonAdapter mapAdapter = base.moshi.adapter(Types.newParameterizedType(Map.class, String.class, Object.class));

        for (CacheEntry entry : (List<CacheEntry>) entries) {
            String docId = entry.getCacheId();
            Document document = database.getDocument(docId);
            String json = adapter.toJson(entry);
            // Turning the JSON back into a map is what lets the data be stored as document fields.
            // An IOException here propagates unchecked and ends the run.
            Map<String, Object> entryMap = ((Map<String, Object>) CacheBase.readJson(mapAdapter, json));
            if (entryMap != null) {
                String docType = entry.getDocumentType();
                // This key is added last, so it replaces a documentType field produced by the
                // JSON.
                entryMap.put("documentType", docType);
            }
            
            Map map = entryMap != null
                        ? entryMap
                        : MapsKt.emptyMap();
            // The map is non-empty whenever parsing gave a map, because documentType was just
            // added. A null parse logs an error and returns, so any entries after it are not
            // written.
            if (!map.isEmpty()) {
                // Stays null when there is no stored document or toMutable gave null; in both
                // cases a new document is created with the cache id.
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
                    // Only this entry's save is lost; the loop continues.
                    Logger.exception(e);
                }
            } else {
                Logger.error("Error creating a document to write");
                return;
            }
        }
    }

    public final CacheBase base;
}
