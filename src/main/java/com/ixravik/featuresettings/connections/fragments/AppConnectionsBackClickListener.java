package com.ixravik.featuresettings.connections.fragments;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;
import navigation.AppConnectionsNavigator;

/**
 * Case 0 of the merged click listener telverix.WorkoutCellClickListener, moved into a class of its
 * own so that AppConnectionsFragment does not wait on the other cases of that file: the toolbar's
 * navigation click goes back through the fragment's navigator. kind is kept as the merged
 * listener's index; the constructor takes it first (the fragment passes the owner first).
 */
public final class AppConnectionsBackClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;

    public AppConnectionsBackClickListener(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
                    AppConnectionsFragment fragment = (AppConnectionsFragment) owner;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    AppConnectionsNavigator appNavigator = fragment.navigator;
                    // A click before navigator is assigned does not navigate. The throw null below
                    // raises a NullPointerException if it is reached.
                    if (appNavigator != null) {
                        appNavigator.navigateBack();
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("navigator");
                        throw null;
                    }
    }
}
