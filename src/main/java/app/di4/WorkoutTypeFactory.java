/*
 * Kind 0 returns the nullSafe form of a new WorkoutTypeApiModelJsonAdapter, with source an
 * AdapterModule that is only dereferenced. Any other kind reads source as an xq.a_2 and builds a
 * NetworkConnectivityObserver from its Context.
 */
package app.di4;

import android.content.Context;

import com.ixravik.api.models.workout.WorkoutTypeApiModel;

import connectivity.NetworkConnectivityObserver;

import app.json2.WorkoutTypeApiModelJsonAdapter;

import serialization.AdapterModule;

public final class WorkoutTypeFactory implements mp.c_2 {
   public final int kind;
   public final Object source;

   public WorkoutTypeFactory(int kind, Object source) {
      this.kind = kind;
      this.source = source;
   }

   @Override
   public final Object get() {
      switch(this.kind) {
         case 0: {
            ((AdapterModule)this.source).getClass();
            // A new adapter is built on each call.
            bp.r_2<WorkoutTypeApiModel> adapter = (new WorkoutTypeApiModelJsonAdapter()).nullSafe();
            kr.j_2.e(adapter, "WorkoutTypeApiModelJsonAdapter().nullSafe()");
            return adapter;
         }
         default: {
            Context context = (Context)((xq.a_2)this.source).get();
            return new NetworkConnectivityObserver(context);
         }
      }
   }
}
