package app.cache;

import bp.f0_2;

import com.couchbase.lite.CouchbaseLiteException;
import com.couchbase.lite.Database;
import com.couchbase.lite.Document;

public abstract class CacheBase {
    public final f0_2 moshi;

    public CacheBase(f0_2 moshi) {
        this.moshi = moshi;
    }

    /**
     * Removes the document with this id if one exists, and does nothing when it is missing. A
     * Couchbase failure is logged, not thrown.
     */
    public static void deleteDocument(Database database, String cacheId) {
        try {
            Document document  = database.getDocument(cacheId);
            if (document != null) {
                database.delete(document);
            }
        } catch (CouchbaseLiteException e) {
            cw.a_2.c(e);
        }
    }
}
