/*
 * Each of the three methods casts the one captured value to its own type, so only the method that
 * matches that value's actual type can run without ClassCastException.
 */
package app.di4;

import app.data.AccountStore;

import eq.a3_2;
import eq.n1_2;
import eq.o1_2;
import eq.q0_2;
import eq.r0_2;

// Serves three callbacks; which one is used depends on what the captured value is.
public final class LakeAccessTokenProvider implements qp.e_2, q0_2.b_2, o1_2 {
   public final Object preferences;

   public LakeAccessTokenProvider(Object preferences) {
      this.preferences = preferences;
   }

   @Override
   public final void a(n1_2 entry) {
      a3_2 owner = (a3_2)this.preferences;
      owner.getClass();
      // The comparison and the call to entry.a both happen under entry.n's lock, so they are not
      // interleaved with other code holding that lock.
      synchronized(entry.n) {
         if (entry.b == owner) {
            entry.a();
         }
      }
   }

   @Override
   public final Object b() {
      return ((r0_2)this.preferences).q();
   }

   @Override
   public final Object get() {
      AccountStore store = (AccountStore)this.preferences;
      kr.j_2.f(store, "$preferences");
      // The token is read from the store on every get call, not captured at construction.
      return np.i_2.d(store.getLakeAccessToken());
   }
}
