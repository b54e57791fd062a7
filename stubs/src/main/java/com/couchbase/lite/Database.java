// Stand-in for Couchbase Lite, written for this app: the registry serves only Couchbase Lite 2.1.2,
// whose API differs from the 3.x API the app calls and whose native core does not load under
// Robolectric. Only the classes and members the app calls are here.
package com.couchbase.lite;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A named document store, kept on disk as one SQLite file ("NAME.cblite2.sqlite") in the configured
 * directory, so its documents survive a restart. Each document is stored as a JSON object with an
 * optional expiration time; an expired document is purged and no longer read or queried.
 */
public final class Database {
    private final String name;
    private final File file;
    private SQLiteDatabase db;

    public Database(String name, DatabaseConfiguration config) throws CouchbaseLiteException {
        if (name == null || name.isEmpty()) {
            throw new IllegalArgumentException("name must not be empty");
        }
        this.name = name;
        File directory = new File(config.getDirectory());
        if (!directory.isDirectory() && !directory.mkdirs()) {
            throw new CouchbaseLiteException("Cannot create directory " + directory);
        }
        this.file = new File(directory, name + ".cblite2.sqlite");
        try {
            db = SQLiteDatabase.openOrCreateDatabase(file, null);
            db.execSQL("CREATE TABLE IF NOT EXISTS documents ("
                    + "seq INTEGER PRIMARY KEY AUTOINCREMENT, "
                    + "id TEXT NOT NULL UNIQUE, "
                    + "body TEXT NOT NULL, "
                    + "expiration INTEGER)");
        } catch (SQLException e) {
            throw new CouchbaseLiteException("Cannot open database " + name, e);
        }
    }

    /** The document with this id, or null when there is none (or it has expired). */
    public synchronized Document getDocument(String id) {
        SQLiteDatabase open = open();
        purgeExpired(open);
        Cursor cursor = open.rawQuery("SELECT body FROM documents WHERE id = ?", new String[] {id});
        try {
            if (!cursor.moveToFirst()) {
                return null;
            }
            return new Document(id, parse(cursor.getString(0)));
        } finally {
            cursor.close();
        }
    }

    /** Stores the document under its id, replacing a stored one (its expiration stays). */
    public synchronized void save(MutableDocument document) throws CouchbaseLiteException {
        SQLiteDatabase open = open();
        String body = serialize(document.data);
        try {
            purgeExpired(open);
            ContentValues values = new ContentValues();
            values.put("body", body);
            if (open.update("documents", values, "id = ?", new String[] {document.id}) == 0) {
                values.put("id", document.id);
                open.insertOrThrow("documents", null, values);
            }
        } catch (SQLException e) {
            throw new CouchbaseLiteException("Cannot save document " + document.id, e);
        }
    }

    /** Removes the stored document with this document's id. */
    public synchronized void delete(Document document) throws CouchbaseLiteException {
        SQLiteDatabase open = open();
        int deleted;
        try {
            deleted = open.delete("documents", "id = ?", new String[] {document.id});
        } catch (SQLException e) {
            throw new CouchbaseLiteException("Cannot delete document " + document.id, e);
        }
        if (deleted == 0) {
            throw new CouchbaseLiteException("Document not found: " + document.id);
        }
    }

    /** Closes this database and deletes its file with all documents. */
    public synchronized void delete() throws CouchbaseLiteException {
        SQLiteDatabase open = open();
        open.close();
        db = null;
        if (!SQLiteDatabase.deleteDatabase(file) && file.exists()) {
            throw new CouchbaseLiteException("Cannot delete database " + name);
        }
    }

    /**
     * Runs the work in one transaction: its writes are kept together when it returns and undone
     * when it throws.
     */
    public void inBatch(Runnable work) throws CouchbaseLiteException {
        synchronized (this) {
            SQLiteDatabase open = open();
            try {
                open.beginTransaction();
            } catch (SQLException e) {
                throw new CouchbaseLiteException("Cannot begin a batch", e);
            }
            try {
                work.run();
                open.setTransactionSuccessful();
            } finally {
                open.endTransaction();
            }
        }
    }

    /**
     * Sets when the document with this id expires (null: never). From then on it is purged and is
     * no longer read or returned by queries.
     */
    public synchronized void setDocumentExpiration(String id, Date expiration) throws CouchbaseLiteException {
        SQLiteDatabase open = open();
        int updated;
        try {
            purgeExpired(open);
            ContentValues values = new ContentValues();
            if (expiration == null) {
                values.putNull("expiration");
            } else {
                values.put("expiration", expiration.getTime());
            }
            updated = open.update("documents", values, "id = ?", new String[] {id});
        } catch (SQLException e) {
            throw new CouchbaseLiteException("Cannot set the expiration of " + id, e);
        }
        if (updated == 0) {
            throw new CouchbaseLiteException("Document not found: " + id);
        }
    }

    /** The properties of every unexpired document, in the order they were first saved. */
    synchronized List<Map<String, Object>> allDocuments() throws CouchbaseLiteException {
        SQLiteDatabase open = open();
        List<Map<String, Object>> documents = new ArrayList<>();
        try {
            purgeExpired(open);
            Cursor cursor = open.rawQuery("SELECT body FROM documents ORDER BY seq", null);
            try {
                while (cursor.moveToNext()) {
                    documents.add(parse(cursor.getString(0)));
                }
            } finally {
                cursor.close();
            }
        } catch (SQLException e) {
            throw new CouchbaseLiteException("Cannot read database " + name, e);
        }
        return documents;
    }

    private SQLiteDatabase open() {
        if (db == null) {
            throw new IllegalStateException("Database " + name + " is closed");
        }
        return db;
    }

    private static void purgeExpired(SQLiteDatabase open) {
        open.delete("documents", "expiration IS NOT NULL AND expiration <= ?",
                new String[] {Long.toString(System.currentTimeMillis())});
    }

    private static String serialize(Map<String, Object> data) throws CouchbaseLiteException {
        String json;
        try {
            json = new JSONObject(data).toString();
        } catch (RuntimeException e) {
            throw new CouchbaseLiteException("Document data cannot be stored", e);
        }
        if (json == null) {
            // JSONObject.toString gives null for values JSON cannot hold (NaN, infinities).
            throw new CouchbaseLiteException("Document data cannot be stored as JSON");
        }
        return json;
    }

    private static Map<String, Object> parse(String json) {
        try {
            return toMap(new JSONObject(json));
        } catch (JSONException e) {
            throw new IllegalStateException("Stored document is not valid JSON", e);
        }
    }

    private static Map<String, Object> toMap(JSONObject object) throws JSONException {
        Map<String, Object> map = new LinkedHashMap<>();
        Iterator<String> keys = object.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            map.put(key, fromJson(object.get(key)));
        }
        return map;
    }

    private static Object fromJson(Object value) throws JSONException {
        if (value == JSONObject.NULL) {
            return null;
        }
        if (value instanceof JSONObject) {
            return toMap((JSONObject) value);
        }
        if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            List<Object> list = new ArrayList<>(array.length());
            for (int i = 0; i < array.length(); i++) {
                list.add(fromJson(array.get(i)));
            }
            return list;
        }
        return value;
    }
}
