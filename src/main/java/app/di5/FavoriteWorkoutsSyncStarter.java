/*
 * On start, enqueues one run of SendFavoriteWorkoutsChangesWorker with WorkManager as unique work
 * under SEND_WORK_TAG, limited to times when a network is connected. The shared unique name ties
 * repeated starts into one chain instead of creating separate, independent requests.
 */
package app.di5;

import android.content.Context;

import com.ixravik.featureworkout.dashboard.stored.work.SendFavoriteWorkoutsChangesWorker;

import kotlin.jvm.internal.Intrinsics;

import androidx.work.Constraints;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import app.usecases.Startable;

public final class FavoriteWorkoutsSyncStarter implements Startable {
   /**
    * Unique-work name of the send chain (here and in EventObserver); the original value is not
    * known, only that one name is shared.
    */
   public static final String SEND_WORK_TAG = "send_favorite_workouts_changes";

   public final Context context;

   public FavoriteWorkoutsSyncStarter(Context context) {
      this.context = context;
   }

   @Override
   public void start() {
      Context context = this.context;
      Intrinsics.checkNotNullParameter(context, "context");
      WorkManager scheduler = WorkManager.getInstance(context);
      OneTimeWorkRequest.Builder builder = new OneTimeWorkRequest.Builder(SendFavoriteWorkoutsChangesWorker.class);
      // The request only runs while a network connection is available.
      Constraints.Builder constraintsBuilder = new Constraints.Builder();
      constraintsBuilder.setRequiredNetworkType(NetworkType.CONNECTED);
      Constraints constraints = constraintsBuilder.build();
      builder.setConstraints(constraints);
      // APPEND_OR_REPLACE puts this request after any unfinished work under the same name; if that
      // earlier chain failed or was cancelled, the new request replaces it instead of being
      // blocked. Example: two quick starts give one chain with two sends, run in order once a
      // network is up.
      Intrinsics.checkNotNullExpressionValue(scheduler.beginUniqueWork(SEND_WORK_TAG, ExistingWorkPolicy.APPEND_OR_REPLACE, builder.build()).enqueue(),
            "getInstance(context)\n        .beginUniqueWork(SEND_WORK_TAG, ExistingWorkPolicy.APPEND_OR_REPLACE, createSendChangesRequest())\n        .enqueue()");
   }
}
