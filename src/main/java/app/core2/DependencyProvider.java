/*
 * Dagger factory that builds one of two objects from the same pair of providers, chosen by
 * switchingNumber. Case 0 reads a Context and a Moshi to build a UserProfileStore; any other
 * number reads a LakeHubRepository and a CoroutineDispatcher to build a LakeHubConnectFlow.
 */
package app.core2;

import android.content.Context;

import com.squareup.moshi.Moshi;

import app.domain.LakeHubRepository;
import app.usecases.LakeHubConnectFlow;
import dagger.internal.Factory;

public final class DependencyProvider implements Factory {
   public final javax.inject.Provider firstProvider;
   public final javax.inject.Provider secondProvider;
   public final int switchingNumber;

   public DependencyProvider(final javax.inject.Provider firstProvider, final javax.inject.Provider secondProvider, final int switchingNumber) {
      this.switchingNumber = switchingNumber;
      this.firstProvider = firstProvider;
      this.secondProvider = secondProvider;
   }

   @Override
   public Object get() {
      // Each call builds a new instance, and the provider results are cast without checks, so the
      // providers passed in must match the chosen case or a ClassCastException follows.
      switch (this.switchingNumber) {
         case 0: {
            return new UserProfileStore((Context) this.firstProvider.get(), (Moshi) this.secondProvider.get());
         }
         default: {
            return new LakeHubConnectFlow(
                  (LakeHubRepository) this.firstProvider.get(),
                  (kotlinx.coroutines.CoroutineDispatcher) this.secondProvider.get()
            );
         }
      }
   }
}
