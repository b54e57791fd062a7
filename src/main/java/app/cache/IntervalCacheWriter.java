package app.cache;

import app.json.JsonAdapters;

import bp.r_2;

import com.ixravik.domain.models.cache.CacheEntry;
import com.ixravik.domain.models.workout.data.IntervalData;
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
 * Writes each interval cache entry as a Couchbase document keyed by its cache id. It is a
 * UnitOfWork, the type Database.inBatch runs.
 */
public final class IntervalCacheWriter<E extends Exception> implements UnitOfWork {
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
        r_2 adapter = base.moshi.a(IntervalData.class);
        r_2 mapAdapter = JsonAdapters.mapAdapter(base.moshi);

        for (CacheEntry entry : (List<CacheEntry>) entries) {
            String docId = entry.getCacheId();
            Document document = database.getDocument(docId);
            String json = adapter.toJson(entry);
            // The entry is written with the IntervalData adapter and read back as a plain map, so
            // the document keeps the JSON field names. documentType is then added beside them.
            Map<String, Object> entryMap = ((Map<String, Object>) mapAdapter.fromJson(json));
            if (entryMap != null) {
                String docType = entry.getDocumentType();
                entryMap.put("documentType", docType);
            }
            
            Map map = entryMap != null
                        ? entryMap
                        : a0_2.n;
            // A null or empty map ends run() at once, so entries later in the list are not
            // written.
            if (!map.isEmpty()) {
                t_2 saveResult = null;
                try {
                    // update the stored document, otherwise create a new one
                    if (document != null) {
                        MutableDocument mutableDocument = document.toMutable();
                        if (mutableDocument != null) {
                            database.save(mutableDocument.setData(map));
                            saveResult = t_2.a;
                        }
                    }
        
                    // A new document is created when none is stored or toMutable gave null. A
                    // failed save is only logged, and the loop moves on to the next entry.
                    if (saveResult == null) {
                        database.save(new MutableDocument(entry.getCacheId(), map));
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
