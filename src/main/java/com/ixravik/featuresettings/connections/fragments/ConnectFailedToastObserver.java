package com.ixravik.featuresettings.connections.fragments;

import android.widget.Toast;
import androidx.lifecycle.Observer;
import com.ixravik.domain.models.wrappers.Resource;
import com.ixravik.ergdata.R;
import kotlin.jvm.internal.Intrinsics;

/**
 * Case 2 of the merged observer app.mirarel.SwitchingObserver2, moved into a class of its own so that
 * AppConnectionsFragment does not wait on the other cases of that file: every connect result shows
 * the connection-failed toast. kind is kept as the merged observer's index.
 */
public final class ConnectFailedToastObserver implements Observer {
    public final int kind;
    public final Object target;

    public ConnectFailedToastObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
                // The status is not inspected. Every emission shows the failure toast, with
                // duration 1 meaning Toast.LENGTH_LONG.
                Resource status = (Resource) value;
                AppConnectionsFragment fragment = (AppConnectionsFragment) this.target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Toast.makeText(fragment.requireContext(), R.string.app_connections_connection_failed, 1).show();
                return;
    }
}
