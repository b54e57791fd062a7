/*
 * Stores each non-null Resource it receives in the view model's photoUrlState and returns Unit.
 * photoUrlState is also one of the sources the view model's loading MediatorLiveData watches.
 */
package app.settings2;

import com.ixravik.domain.models.wrappers.Resource;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class LoadingStateObserver extends Lambda implements Function1 {
    public final SettingsProfileViewModel this$0;

    public LoadingStateObserver(SettingsProfileViewModel settingsProfileViewModel) {
        super(1);
        this.this$0 = settingsProfileViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        Resource resource = (Resource) obj;
        Intrinsics.checkNotNullParameter(resource, "it");
        this.this$0.photoUrlState.setValue(resource);
        return Unit.INSTANCE;
    }
}
