/*
 * Builds one of four objects by variant: a WorkoutSettingsStore from a PreferenceStore, a
 * RowingSplitParser from a RowingSplitIntervalHolder, FirmwareImageCommands from a SolriToMonitor,
 * or, for any other variant, a cp.a_2 for WorkoutSourceApiModel. Variants 0 to 2 expect an xq.a_2
 * delegate and the default expects a WorkoutJsonModule; a mismatch fails with ClassCastException.
 */
package app.core2;

import com.ixravik.api.models.workout.WorkoutSourceApiModel;
import com.ixravik.domain.models.workout.RowingSplitIntervalHolder;

import app.apijson.WorkoutJsonModule;
import app.data.SolriToMonitor;
import ble.workoutdata.RowingSplitParser;
import device.command.FirmwareImageCommands;

public final class WorkoutSourceFactory implements mp.c_2 {
   public final int variant;
   public final Object delegate;

   public WorkoutSourceFactory(int variant, Object delegate) {
      this.variant = variant;
      this.delegate = delegate;
   }

   @Override
   public final Object get() {
      switch (this.variant) {
         case 0: {
            PreferenceStore store = (PreferenceStore)((xq.a_2)this.delegate).get();
            return new WorkoutSettingsStore(store);
         }
         case 1: {
            RowingSplitIntervalHolder holder = (RowingSplitIntervalHolder)((xq.a_2)this.delegate).get();
            return new RowingSplitParser(holder);
         }
         case 2: {
            SolriToMonitor monitor = (SolriToMonitor)((xq.a_2)this.delegate).get();
            return new FirmwareImageCommands(monitor);
         }
         default: {
            // null check of the module
            ((WorkoutJsonModule)this.delegate).getClass();
            // enum adapter that falls back to Unknown for unrecognised values
            cp.a_2 adapter = new cp.a_2<>(WorkoutSourceApiModel.class, null, false);
            WorkoutSourceApiModel fallback = WorkoutSourceApiModel.Unknown;
            // A second instance is built from the first one's field a, together with
            // WorkoutSourceApiModel.Unknown and true; the first instance only supplies that field
            // and is not returned.
            return new cp.a_2<>(adapter.a, fallback, true);
         }
      }
   }
}
