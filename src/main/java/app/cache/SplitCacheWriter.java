/*
 * Writes each CacheEntry in the list as a Couchbase document keyed by its cache id. Each entry
 * goes through the SplitData adapter to JSON, is parsed back as a map, gains a documentType key,
 * and is saved. An existing document is overwritten; otherwise a new one is created.
 */
package app.cache;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Types;

import com.ixravik.domain.models.cache.CacheEntry;
import com.ixravik.domain.models.workout.data.SplitData;
import com.couchbase.lite.CouchbaseLiteException;
import com.couchbase.lite.Database;
import com.couchbase.lite.Document;
import com.couchbase.lite.MutableDocument;

import java.util.List;
import java.util.Map;

import kotlin.Unit;

import kotlin.collections.MapsKt;

import logging.Logger;

public final class SplitCacheWriter<E extends Exception> implements Runnable {
    public final List entries;
    public final Database database;

    /**
     * The given service is stored as the CacheBase whose Moshi instance run uses.
     */
    public SplitCacheWriter(CacheWorkoutsService base, List entries, Database database) {
        this.base = base;
        this.entries = entries;
        this.database = database;
    }

    @Override
    public final void run() {
        JsonAdapter adapter = base.moshi.adapter(SplitData.class);
        // Built once per run. The generic Map<String, Object> type lets the parsed JSON go
        // straight into a MutableDocument.
        JsonAdapter mapAdapter = base.moshi.adapter(Types.newParameterizedType(Map.class, String.class, Object.class));

        for (CacheEntry entry : (List<CacheEntry>) this.entries) {
            String docId = entry.getCacheId();
            Document document = database.getDocument(docId);
            String json = adapter.toJson(entry);
            // If parsing throws, readJson rethrows the IOException unchecked, so run stops at this
            // entry.
            Map<String, Object> entryMap = ((Map<String, Object>) CacheBase.readJson(mapAdapter, json));
            if (entryMap != null) {
                String docType = entry.getDocumentType();
                // Done after parsing, so this value wins over any same-named field from the JSON.
                entryMap.put("documentType", docType);
            }
            
            Map map = entryMap != null
                        ? entryMap
                        : MapsKt.emptyMap();
            // Empty only when the JSON parsed to null. The early return then leaves every later
            // entry unwritten, while entries already saved are kept.
            if (!map.isEmpty()) {
                Unit saveResult = null;
                try {
                    // update the stored document, otherwise create a new one
                    if (document != null) {
                        MutableDocument mutableDocument = document.toMutable();
                        if (mutableDocument != null) {
                            // setData replaces the stored content wholly; fields missing from the
                            // map are dropped.
                            database.save(mutableDocument.setData(map));
                            saveResult = Unit.INSTANCE;
                        }
                    }
        
                    if (saveResult == null) {
                        database.save(new MutableDocument(entry.getCacheId(), map));
                    }
                } catch (CouchbaseLiteException e) {
                    // Save errors are logged, not rethrown, and the next entry is still processed.
                    Logger.exception(e);
                }
            } else {
                Logger.error("Error creating a document to write");
                return;
            }
        }
    }

    /**
     * Set in the constructor; declaring it after run changes nothing in Java.
     */
    public final CacheBase base;
}
