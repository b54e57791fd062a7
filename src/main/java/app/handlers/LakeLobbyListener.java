package app.handlers;

import android.database.Cursor;
import android.os.Bundle;

import androidx.fragment.app.d0_2;
import androidx.lifecycle.i0_2;

import app.lake.LakeConfig2;

import com.ixravik.featurelake.fragments.LakeLobbyFragment;

import cj.c_2;

import eventstore.v_2;

import java.io.Serializable;
import java.util.Objects;

import vi.b_2;

/**
 * Handles a fragment result for the lake lobby and marks event-store cursor rows; target's class
 * must match the callback used.
 */
public final class LakeLobbyListener implements d0_2, v_2.a_2 {
    public final Object target;

    public LakeLobbyListener(Object obj) {
        this.target = obj;
    }

    @Override // androidx.fragment.app.d0_2
    public final void a(String str, Bundle bundle) {
        LakeLobbyFragment lakeLobbyFragment = (LakeLobbyFragment) this.target;
        int startIndex = LakeLobbyFragment.DEFAULT_INDEX;
        kr.j_2.f(lakeLobbyFragment, "this$0");
        kr.j_2.f(str, "$noName_0");
        // Only the first result fills the config; later results are ignored while a config is set.
        if (lakeLobbyFragment.getViewModel().lakeConfig.d() == null) {
            i0_2<LakeConfig2> lakeConfig = lakeLobbyFragment.getViewModel().lakeConfig;
            Serializable serializable = bundle.getSerializable("key_lake_config");
            // A missing value or a value of another type stores null.
            lakeConfig.j(serializable instanceof LakeConfig2 ? (LakeConfig2) serializable : null);
            lakeLobbyFragment.getViewModel().externalId = bundle.getString("key_lake_external_id");
        }
    }

    @Override // gj.v_2.a_2
    public final Object apply(Object obj) {
        v_2 eventStore = (v_2) this.target;
        Cursor cursor = (Cursor) obj;
        b_2 ignored = v_2.A;
        Objects.requireNonNull(eventStore);
        // Every row is marked MAX_RETRIES_REACHED using the int in column 0 and the string in
        // column 1.
        while (cursor.moveToNext()) {
            int i = cursor.getInt(0);
            String string = cursor.getString(1);
            eventStore.b(i, c_2.a_2.MAX_RETRIES_REACHED, string);
        }
        return null;
    }
}
