/*
 * A version range is either a Versions pair of float bounds or the single Unbounded instance.
 */
package app.connection;


public interface VersionRange {

    final class Versions implements VersionRange {

        public final float from;
        public final float to;

        public Versions(float from, float to) {
            this.from = from;
            this.to = to;
        }

        @Override
        public final boolean equals(Object other) {
            // The same reference is equal at once; otherwise only another Versions whose from and
            // to both match under Float.compare is equal, which treats NaN as equal to itself and
            // 0.0 as different from -0.0.
            if (this != other) {
                if (other instanceof VersionRange.Versions) {
                    VersionRange.Versions versions = (VersionRange.Versions) other;
                    if (Float.compare(from, versions.from) != 0) {
                        return false;
                    } else if (Float.compare(to, versions.to) != 0) {
                        return false;
                    } else {
                        return true;
                    }
                } else {
                    return false;
                }
            } else {
                return true;
            }
        }

        @Override
        public final int hashCode() {
            // Hashes the same float bits that equals compares, so equal ranges get equal hashes:
            // from's hash times 31 plus to's hash.
            int fromHash = Float.hashCode(from);
            return fromHash * 31 + Float.hashCode(to);
        }

        @Override
        public final String toString() {
            final StringBuilder builder = new StringBuilder("Versions(from=").append(from);
            return builder.append(", to=").append(to).append(')').toString();
        }
    }

    final class Unbounded implements VersionRange {

        /**
         * Unbounded has no fields and does not override equals, so every use shares this one
         * instance.
         */
        public static final Unbounded instance = new Unbounded();
    }

}
