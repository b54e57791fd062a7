/*
 * Kind 0 returns the adapter AdapterFactory makes from UserProfileApiModelAdapter.INSTANCE, with
 * source an AdapterModule that is only dereferenced. Any other kind reads source as an xq.a_2 and
 * wraps its RowingSplitIntervalHolder in a new ExtraRowingSplitParser.
 */
package app.di4;

import com.ixravik.api.adapters.UserProfileApiModelAdapter;
import com.ixravik.domain.models.workout.RowingSplitIntervalHolder;

import serialization.AdapterFactory;
import serialization.AdapterModule;

import ble.workoutdata.ExtraRowingSplitParser;

public final class SplitIntervalFactory implements mp.c_2 {
   public final int kind;
   public final Object source;

   /**
    * kind comes first here, unlike in the endpoint factories.
    */
   public SplitIntervalFactory(int kind, Object source) {
      this.kind = kind;
      this.source = source;
   }

   @Override
   public final Object get() {
      switch(this.kind) {
         case 0: {
            ((AdapterModule)this.source).getClass();
            return AdapterFactory.create(UserProfileApiModelAdapter.INSTANCE);
         }
         default: {
            RowingSplitIntervalHolder holder = (RowingSplitIntervalHolder)((xq.a_2)this.source).get();
            return new ExtraRowingSplitParser(holder);
         }
      }
   }
}
