/*
 * Writes stroke cache entries to Couchbase. Each entry is serialized with the WorkoutStrokeData
 * adapter, parsed back into a Map<String, Object>, and given a documentType key. It is then saved
 * under its cache id, replacing a stored document's data or creating a new document.
 */
package app.cache;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Types;

import com.ixravik.domain.models.cache.CacheEntry;
import com.ixravik.domain.models.workout.data.WorkoutStrokeData;
import com.couchbase.lite.CouchbaseLiteException;
import com.couchbase.lite.Database;
import com.couchbase.lite.Document;
import com.couchbase.lite.MutableDocument;

import java.util.List;
import java.util.Map;

import kotlin.Unit;

import kotlin.collections.MapsKt;

import logging.Logger;

public final class WorkoutStrokeCacheWriter<E extends Exception> implements Runnable {
    public final CacheBase base;
    public final List entries;
    public final Database database;

    public WorkoutStrokeCacheWriter(CacheBase base, List entries, Database database) {
        this.base = base;
        this.entries = entries;
        this.database = database;
    }

    @Override
    public final void run() {
        Object strokeAdapter = base.moshi.adapter(WorkoutStrokeData.class);
        // Both adapters are held as Object and cast back to JsonAdapter on each iteration; they
        // are still created only once per run.
        Object mapAdapter = base.moshi.adapter(Types.newParameterizedType(Map.class, String.class, Object.class));

        for (Object item : entries) {
            CacheEntry entry = (CacheEntry) item;
            String cacheId = entry.getCacheId();
            Document document = database.getDocument(cacheId);
            JsonAdapter adapter = (JsonAdapter) strokeAdapter;
            String json = adapter.toJson(entry);
            // The JSON-to-map round trip yields plain fields for the document. A parse failure
            // surfaces unchecked through readJson and stops the loop.
            Map<String, Object> jsonMap = (Map<String, Object>) CacheBase.readJson((JsonAdapter) mapAdapter, json);

            String documentType;
            if (jsonMap != null) {
                documentType = entry.getDocumentType();
                // Written after parsing, so it overrides any documentType field in the JSON.
                jsonMap.put("documentType", documentType);
            }

            Map finalMap = jsonMap != null ? jsonMap : MapsKt.emptyMap();
            // Empty only if the JSON parsed to null; then the method logs and returns without
            // writing any later entry.
            if (!finalMap.isEmpty()) {
                // Non-null only after the stored document was updated; otherwise the create branch
                // runs.
                Unit saveResult = null;
                try {
                    // update the stored document, otherwise create a new one
                    if (document != null) {
                        MutableDocument mutableDocument = document.toMutable();
                        if (mutableDocument != null) {
                            database.save(mutableDocument.setData(finalMap));
                            saveResult = Unit.INSTANCE;
                        }
                    }

                    if (saveResult == null) {
                        database.save(new MutableDocument(entry.getCacheId(), finalMap));
                    }
                } catch (CouchbaseLiteException e) {
                    // Logged per entry; the next entry is still attempted.
                    Logger.exception(e);
                }
            } else {
                Logger.error("Error creating a document to write");
                return;
            }
        }
    }
}
