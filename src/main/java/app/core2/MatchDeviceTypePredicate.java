/*
 * Predicate that accepts a candidate whose getType() is == to the type of the device given at
 * construction, so any two devices sharing that type match, whatever else differs.
 */
package app.core2;

import com.ixravik.domain.models.SolriTo;

import java.util.function.Predicate;

public final class MatchDeviceTypePredicate implements Predicate<SolriTo> {
   public final SolriTo device;

   public MatchDeviceTypePredicate(SolriTo device) {
      this.device = device;
   }

   @Override
   public final boolean test(SolriTo candidate) {
      SolriTo device = this.device;
      boolean matches;
      if (candidate.getType() == device.getType()) {
         matches = true;
      } else {
         matches = false;
      }

      return matches;
   }
}
