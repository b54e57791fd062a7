package com.ixravik.featureconnectpm.fragments;

import androidx.lifecycle.Observer;

import com.ixravik.domain.models.wrappers.Resource;

/**
 * The connect-PM dialog's location-permission-required state: a Success(true) dismisses the
 * dialog. (Moved here from the merged app.observers.ViewModelEventObserver, whose case 1 it was.)
 */
public final class GardaLioLocationRequiredObserver implements Observer {
    // Selects which of the observer bodies below runs for this instance
    public final int caseIndex;
    public final Object owner;

    public GardaLioLocationRequiredObserver(int caseIndex, Object owner) {
        this.caseIndex = caseIndex;
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object data) {
        int caseIndex = this.caseIndex;
        Resource.Success success = null;
        boolean confirmed = false;
        switch (caseIndex) {
            case 1: {
                GardaLioDialogFragment fragment = (GardaLioDialogFragment) owner;
                Resource resource = (Resource) data;
                int id = GardaLioDialogFragment.DEFAULT_ID;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (resource instanceof Resource.Success) {
                    success = (Resource.Success) resource;
                }
                // Only a Success result can dismiss, checked against Boolean.TRUE. For any other
                // resource the fallback is confirmed, which is always false here, so errors leave
                // the dialog open.
                if (success != null ? kotlin.jvm.internal.Intrinsics.areEqual(success.getUnhandledData(), Boolean.TRUE) : confirmed) {
                    fragment.getNavigator().onCancel();
                }
                return;
            }
        }
    }
}
