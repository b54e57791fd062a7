package app.cache;

import app.json.JsonAdapters;

import bp.r_2;

import com.ixravik.domain.models.cache.CacheEntry;
import com.ixravik.domain.models.workout.data.WorkoutStrokeData;
import com.couchbase.lite.CouchbaseLiteException;
import com.couchbase.lite.Database;
import com.couchbase.lite.Document;
import com.couchbase.lite.MutableDocument;
import com.couchbase.lite.UnitOfWork;

import java.util.List;
import java.util.Map;

import yq.t_2;

import zq.a0_2;

/**
 * Stores each stroke cache entry as a Couchbase document whose id is the entry's cache id. It runs
 * as a UnitOfWork for Database.inBatch.
 */
public final class WorkoutStrokeCacheWriter<E extends Exception> implements UnitOfWork {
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
        Object strokeAdapter = base.moshi.a(WorkoutStrokeData.class);
        Object mapAdapter = JsonAdapters.mapAdapter(base.moshi);

        for (Object item : entries) {
            CacheEntry entry = (CacheEntry) item;
            String cacheId = entry.getCacheId();
            Document document = database.getDocument(cacheId);
            r_2 adapter = (r_2) strokeAdapter;
            String json = adapter.toJson(entry);
            // The entry goes through the WorkoutStrokeData adapter and is read back as a map, so
            // stored field names follow the JSON. documentType is added only when parsing gave a
            // map.
            Map<String, Object> jsonMap = (Map<String, Object>) ((r_2) mapAdapter).fromJson(json);

            String documentType;
            if (jsonMap != null) {
                documentType = entry.getDocumentType();
                jsonMap.put("documentType", documentType);
            }

            Map finalMap = jsonMap != null ? jsonMap : a0_2.n;
            // An empty or null map stops the whole run, so no later entry in the list is saved.
            if (!finalMap.isEmpty()) {
                t_2 saveResult = null;
                try {
                    // update the stored document, otherwise create a new one
                    if (document != null) {
                        MutableDocument mutableDocument = document.toMutable();
                        if (mutableDocument != null) {
                            database.save(mutableDocument.setData(finalMap));
                            saveResult = t_2.a;
                        }
                    }

                    // Falls back to a fresh document when none exists or toMutable gave null. Save
                    // failures are logged, and the loop goes on to the next entry.
                    if (saveResult == null) {
                        database.save(new MutableDocument(entry.getCacheId(), finalMap));
                    }
                } catch (CouchbaseLiteException e) {
                    cw.a_2.c(e);
                }
            } else {
                cw.a_2.e("Error creating a document to write");
                return;
            }
        }
    }
}
