/*
 * Predicate that accepts a candidate when candidate.isSameDevice(device) returns true; the
 * candidate is the receiver of that call, not the argument.
 */
package app.core2;

import com.ixravik.domain.models.SolriTo;

import java.util.function.Predicate;

public final class MatchSameDevicePredicate implements Predicate<SolriTo> {
   public final SolriTo device;

   public MatchSameDevicePredicate(SolriTo device) {
      this.device = device;
   }

   @Override
   public final boolean test(SolriTo candidate) {
      SolriTo device = this.device;
      return candidate.isSameDevice(device);
   }
}
