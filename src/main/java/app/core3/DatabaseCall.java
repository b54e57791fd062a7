/*
 * Callable that prepares the service's manager, checks that its database is initialized and
 * returns that database's query result for the three stored strings. Preparation runs before the
 * database field is read.
 */
package app.core3;

import java.util.concurrent.Callable;

public final class DatabaseCall implements Callable {
    public final MeasurementServiceImpl service;
    public final String first;
    public final String second;
    public final String third;

    public DatabaseCall(MeasurementServiceImpl measurementService, String str, String str2, String str3) {
        this.service = measurementService;
        this.first = str;
        this.second = str2;
        this.third = str3;
    }

    @Override
    public final Object call() {
        this.service.manager.prepare();
        MeasurementDatabase database = this.service.manager.database;
        MeasurementManager.checkInitialized(database);
        return database.query(this.first, this.second, this.third);
    }
}
