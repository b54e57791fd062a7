package app.di5;

import android.content.Context;

import com.ixravik.featureworkout.dashboard.stored.work.SendFavoriteWorkoutsChangesWorker;

import kotlin.jvm.internal.Intrinsics;

import work.NetworkCondition;
import work.SingleRequest;
import work.UniqueWorkScheduler;
import work.WorkConstraints;
import work.WorkRequestBase;

import scheduling.SchedulerHost;

import app.usecases.Startable;

public final class FavoriteWorkoutsSyncStarter implements Startable {

   public final Context context;

   public FavoriteWorkoutsSyncStarter(Context context) {
      this.context = context;
   }

   @Override
   public void start() {
      Context context = this.context;
      Intrinsics.checkNotNullParameter(context, "context");
      // Work is scheduled through the scheduler obtained for this context.
      UniqueWorkScheduler scheduler = SchedulerHost.forContext(context);
      WorkRequestBase.Builder builder = new SingleRequest.Builder(SendFavoriteWorkoutsChangesWorker.class);
      // The request only runs while a network connection is available.
      WorkConstraints.Builder constraintsBuilder = new WorkConstraints.Builder();
      constraintsBuilder.requiredNetworkType = NetworkCondition.CONNECTED;
      WorkConstraints constraints = new WorkConstraints(constraintsBuilder);
      // Assigned before build(), which is what the enqueued request is made from.
      builder.workSpec.constraints = constraints;
      // The string is only the message used if enqueue returns null; it does not configure the
      // request or its uniqueness.
      Intrinsics.checkNotNullExpressionValue(scheduler.beginUniqueWork(builder.build()).enqueue(),
            "getInstance(context)\n        .beginUniqueWork(SEND_WORK_TAG, ExistingWorkPolicy.APPEND_OR_REPLACE, createSendChangesRequest())\n        .enqueue()");
   }
}
