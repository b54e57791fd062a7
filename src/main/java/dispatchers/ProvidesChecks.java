package dispatchers;

/**
 * The null check dagger runs on the value of a provides method.
 */
public final class ProvidesChecks {

   private ProvidesChecks() {
   }

   public static <T> T checkNotNull(T value) {
      return dagger.internal.Preconditions.checkNotNullFromProvides(value);
   }
}
