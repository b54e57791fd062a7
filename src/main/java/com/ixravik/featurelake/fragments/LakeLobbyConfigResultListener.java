/*
 * Takes the connection screen's fragment result for the lobby. While the view model's
 * mutableRejoinState is still null, it stores the lake config from the bundle there and puts the
 * external id into currentText. Once a non-null config has been stored, later results are ignored.
 */
package com.ixravik.featurelake.fragments;

import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;
import androidx.lifecycle.MutableLiveData;

import app.lake.LakeConfig2;

import java.io.Serializable;

/**
 * The connection screen's result for the lobby: the joined room's lake config and the user's
 * external id (moved out of app.handlers.LakeLobbyListener).
 */
public final class LakeLobbyConfigResultListener implements FragmentResultListener {
    public final Object target;

    public LakeLobbyConfigResultListener(Object obj) {
        this.target = obj;
    }

    @Override // androidx.fragment.app.FragmentResultListener
    public final void onFragmentResult(String str, Bundle bundle) {
        LakeLobbyFragment lakeLobbyFragment = (LakeLobbyFragment) this.target;
        int startIndex = LakeLobbyFragment.DEFAULT_INDEX;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lakeLobbyFragment, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "$noName_0");
        if (lakeLobbyFragment.getViewModel().mutableRejoinState.getValue() == null) {
            MutableLiveData<LakeConfig2> lakeConfig = lakeLobbyFragment.getViewModel().mutableRejoinState;
            Serializable serializable = bundle.getSerializable("key_lake_config");
            // A missing or wrongly typed entry stores null, which leaves the next result free to
            // fill the config in.
            lakeConfig.setValue(serializable instanceof LakeConfig2 ? (LakeConfig2) serializable : null);
            // currentText is set even when the config came back null, so a later result overwrites
            // both values.
            lakeLobbyFragment.getViewModel().currentText = bundle.getString("key_lake_external_id");
        }
    }
}
