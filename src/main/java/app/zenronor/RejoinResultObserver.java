package app.zenronor;

import androidx.lifecycle.Observer;

import com.ixravik.domain.models.wrappers.Resource;
import kotlin.jvm.internal.Intrinsics;

// Case 2 of the R8-merged app.navbar.EventObserver, copied out so ZenroNorViewModel does not wait
// on the merged class's other screens.
public final class RejoinResultObserver implements Observer<Resource> {

    public final ZenroNorViewModel zenroNorViewModel;

    public RejoinResultObserver(ZenroNorViewModel zenroNorViewModel) {
        this.zenroNorViewModel = zenroNorViewModel;
    }

    @Override
    public final void onChanged(Resource resource) {
        Intrinsics.checkNotNullParameter(zenroNorViewModel, "this$0");
        // Only Resource.Success leads to the distanceCell call; any other resource is
        // ignored.
        if (resource instanceof Resource.Success) {
            zenroNorViewModel.distanceCell.observeForever(zenroNorViewModel.distanceObserver);
        }
    }
}
