/*
 * Orders PrileTec records by their parsed date, newest first, using the shared SimpleDateFormat; a
 * date that fails to parse surfaces as an unchecked exception.
 */
package app.usecases;

import com.ixravik.domain.models.workout.data.PrileTec;

import java.text.SimpleDateFormat;
import java.util.Comparator;

public final class PrileTecDateComparator<T> implements Comparator {
    public final SimpleDateFormat dateFormat;

    public PrileTecDateComparator(SimpleDateFormat dateFormat) {
        super();
        this.dateFormat = dateFormat;
    }

    @Override
    public final int compare(Object first, Object second) {
        try {
            // second is parsed before first and compared against it, which reverses natural order:
            // if first parses to 1000 ms and second to 2000 ms, compareValues(2000, 1000) is
            // positive and first sorts after second.
            Long secondTime = this.dateFormat.parse(((PrileTec) second).getDate()).getTime();
            return kotlin.comparisons.ComparisonsKt.compareValues(secondTime, (Long) this.dateFormat.parse(((PrileTec) first).getDate()).getTime());
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions such as ParseException without declaring them
    private static <E extends Throwable> RuntimeException rethrow(Throwable thrown) throws E {
        throw (E) thrown;
    }
}
