/*
 * Reads each row of the cursor passed to apply, taking an int from column 0 and a string from
 * column 1. Each row is reported to the event store held in target with MAX_RETRIES_REACHED, and
 * apply returns null.
 */
package app.handlers;

import android.database.Cursor;
import android.os.Bundle;

import cj.c_2;

import eventstore.v_2;

import java.util.Objects;

import vi.b_2;

public final class LakeLobbyListener implements d0_2, v_2.a_2 {
    public final Object target;

    public LakeLobbyListener(Object obj) {
        this.target = obj;
    }

    // The lake lobby's fragment result (request_lake_config) now lives in
    // com.ixravik.featurelake.fragments.LakeLobbyConfigResultListener.

    @Override // gj.v_2.a_2
    public final Object apply(Object obj) {
        v_2 eventStore = (v_2) this.target;
        Cursor cursor = (Cursor) obj;
        b_2 ignored = v_2.A;
        // Fails with NullPointerException before reading any row if target is null.
        Objects.requireNonNull(eventStore);
        while (cursor.moveToNext()) {
            int i = cursor.getInt(0);
            String string = cursor.getString(1);
            eventStore.b(i, c_2.a_2.MAX_RETRIES_REACHED, string);
        }
        return null;
    }
}
