/*
 * Contract giving access to a Couchbase Lite Database and a call to clear it.
 */
package app.di2;

import com.couchbase.lite.Database;

public interface DatabaseHolder {

    Database getDatabase();

    void clearDatabase();
}
