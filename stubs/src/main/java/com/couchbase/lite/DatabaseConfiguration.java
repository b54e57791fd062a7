// Stand-in for Couchbase Lite, written for this app: the registry serves only Couchbase Lite 2.1.2,
// whose API differs from the 3.x API the app calls and whose native core does not load under
// Robolectric. Only the classes and members the app calls are here.
package com.couchbase.lite;

/**
 * Where a database is stored: the files directory of the context given to CouchbaseLite.init.
 */
public final class DatabaseConfiguration {
    private final String directory;

    public DatabaseConfiguration() {
        this.directory = CouchbaseLite.defaultDirectory();
    }

    String getDirectory() {
        return directory;
    }
}
