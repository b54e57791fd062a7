/*
 * On each emission it ignores the emitted Resource and enqueues a two-step WorkManager chain under
 * the unique name SEND_WORK_TAG. It then watches that enqueue operation's state with
 * FavoritesSyncStateObserver. target is taken as Object and cast to FavoriteWorkoutsFragment only
 * inside onChanged, so a wrong type fails there with ClassCastException. Emissions must arrive
 * while the fragment's view exists, because requireContext() and getViewLifecycleOwner() are
 * called.
 */
package app.favorites;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.work.Constraints;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.Operation;
import androidx.work.WorkManager;

import app.di5.FavoriteWorkoutsSyncStarter;

import com.ixravik.domain.models.wrappers.Resource;
import com.ixravik.featureworkout.dashboard.stored.work.SendFavoriteWorkoutsChangesWorker;
import com.ixravik.featureworkout.dashboard.stored.work.UpdateFavoriteWorkoutsWorker;

import java.util.Collections;

import kotlin.jvm.internal.Intrinsics;

/**
 * Answers a pull to refresh on the favourites page (PullRefreshViewModel.refreshState): sends the
 * pending favourite changes, then reloads all favourites (copied here from the merged
 * app.navbar.EventObserver, its case 6).
 */
public final class FavoritesSyncObserver implements Observer {
    public final Object target;

    public FavoritesSyncObserver(Object target) {
        this.target = target;
    }

    @Override
    public final void onChanged(Object obj) {
                Fragment favoritesFragment = (FavoriteWorkoutsFragment) this.target;
                Resource resource2 = (Resource) obj;
                int favoritesIndex = FavoriteWorkoutsFragment.placeholderIndex;
                Intrinsics.checkNotNullParameter(favoritesFragment, "this$0");
                // Send pending favorite changes once connected, then refresh all favorites
                WorkManager scheduler = WorkManager.getInstance(favoritesFragment.requireContext());
                OneTimeWorkRequest.Builder sendRequestBuilder = new OneTimeWorkRequest.Builder(SendFavoriteWorkoutsChangesWorker.class);
                Constraints.Builder constraintsBuilder = new Constraints.Builder();
                // Only the send request waits for a network. The update request has no
                // constraints, but as a dependent in the chain it runs only after the send request
                // succeeds.
                constraintsBuilder.setRequiredNetworkType(NetworkType.CONNECTED);
                Constraints constraints = constraintsBuilder.build();
                sendRequestBuilder.setConstraints(constraints);
                // With APPEND_OR_REPLACE, a second pull while a chain is pending queues a new
                // send-then-update after it; a failed or cancelled earlier chain is replaced
                // instead.
                Operation operation = scheduler.beginUniqueWork(FavoriteWorkoutsSyncStarter.SEND_WORK_TAG, ExistingWorkPolicy.APPEND_OR_REPLACE, sendRequestBuilder.build())
                        .then(Collections.singletonList(new OneTimeWorkRequest.Builder(UpdateFavoriteWorkoutsWorker.class).build())).enqueue();
                Intrinsics.checkNotNullExpressionValue(operation, "getInstance(context)\n        .beginUniqueWork(SEND_WORK_TAG, ExistingWorkPolicy.APPEND_OR_REPLACE, createSendChangesRequest())\n        .then(createUpdateAllRequest())\n        .enqueue()");
                // The observation is tied to the view lifecycle, so it stops when the view is
                // destroyed.
                operation.getState().observe(favoritesFragment.getViewLifecycleOwner(), new FavoritesSyncStateObserver((FavoriteWorkoutsFragment) favoritesFragment));
                return;
    }
}
