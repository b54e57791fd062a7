/*
 * Reacts to log-out results. Only a Resource.Success posts Unit to the view model's logOutEvent,
 * which LogOutViewModel maps into logOutStatus. Any other resource is ignored, and a null one
 * fails the not-null check.
 */
package app.settings2;

import com.ixravik.domain.models.wrappers.Resource;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class LogOutResultObserver extends Lambda implements Function1 {
    public final LogOutViewModel this$0;

    public LogOutResultObserver(LogOutViewModel logOutViewModel) {
        super(1);
        this.this$0 = logOutViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        Resource resource = (Resource) obj;
        Intrinsics.checkNotNullParameter(resource, "it");
        if (resource instanceof Resource.Success) {
            this.this$0.logOutEvent.setValue(Unit.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
