/*
 * Base for the cache writers. It holds the Moshi instance they build adapters from, plus two
 * static helpers: one deletes a Couchbase document by id and one parses JSON without a checked
 * exception.
 */
package app.cache;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

import com.couchbase.lite.CouchbaseLiteException;
import com.couchbase.lite.Database;
import com.couchbase.lite.Document;

public abstract class CacheBase {
    public final Moshi moshi;

    public CacheBase(Moshi moshi) {
        this.moshi = moshi;
    }

    /**
     * If the id has no document, getDocument gives null and nothing happens. A delete failure is
     * only logged, so the caller cannot tell it failed.
     */
    public static void deleteDocument(Database database, String cacheId) {
        try {
            Document document  = database.getDocument(cacheId);
            if (document != null) {
                database.delete(document);
            }
        } catch (CouchbaseLiteException e) {
            logging.Logger.exception(e);
        }
    }

    /**
     * adapter.fromJson(json) for the batch writers, whose run() cannot declare IOException; a
     * failure is rethrown unchanged, as the Kotlin code throws it.
     */
    public static Object readJson(JsonAdapter adapter, String json) {
        try {
            return adapter.fromJson(json);
        } catch (IOException e) {
            throw CacheBase.<RuntimeException>rethrow(e);
        }
    }

    /**
     * The cast to T is erased at run time, so the original IOException leaves as itself. The
     * compiler treats the call as throwing an unchecked exception.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
