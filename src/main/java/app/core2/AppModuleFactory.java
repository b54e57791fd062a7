/*
 * Builds one of three dependencies, chosen by the variant number fixed at construction:
 * AppPreferences from a provided Context, an AppSolriToRepository wrapping a provided
 * SolriToRepository, or the IO coroutine dispatcher. The delegate's type follows the variant. It
 * is a javax.inject.Provider for 0 and 1 and the CoroutinesModule otherwise, so a mismatched
 * pairing fails with ClassCastException inside get().
 */
package app.core2;

import android.content.Context;

import app.coroutines.CoroutinesModule;
import app.data.SolriToRepository;
import app.data2.AppSolriToRepository;
import dagger.internal.Preconditions;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class AppModuleFactory implements dagger.internal.Factory {
   public final int variant;
   public final Object delegate;

   public AppModuleFactory(int variant, Object delegate) {
      this.variant = variant;
      this.delegate = delegate;
   }

   @Override
   public final Object get() {
      switch (this.variant) {
         case 0: {
            Context context = (Context)((javax.inject.Provider)this.delegate).get();
            return new AppPreferences(context);
         }
         case 1: {
            SolriToRepository repository = (SolriToRepository)((javax.inject.Provider)this.delegate).get();
            return new AppSolriToRepository(repository);
         }
         // Every variant other than 0 and 1, negative values included, lands here and returns
         // Dispatchers.getIO().
         default: {
            // null check of the module
            ((CoroutinesModule)this.delegate).getClass();
            CoroutineDispatcher instance = Dispatchers.getIO();
            Preconditions.checkNotNullFromProvides(instance);
            return instance;
         }
      }
   }
}
