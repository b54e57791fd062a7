package app.navbar;

import android.content.res.Resources;

import com.ixravik.ergdata.R;

import app.errors.TypedException;
import app.http.HttpStatusRanges;

import kotlin.ranges.IntRange;

/**
 * Convert Errors to Text the user will see.
 */
public final class NetworkErrorText {
    public static final String getNetworkErrorMessage(TypedException e, Resources resources) {
        int type = e.type;
        // The type is an unboxed enum (its ordinal plus 1). Type 0 gives kind -1, which falls through to the unexpected-error text.
        int kind = type != 0 ? ErrorKindOrdinals.ordinals[type - 1] : -1;
        switch (kind) {
            case 1 -> {
                return resources.getString(R.string.networking_error_internet_connection);
            }

            case 2 -> {
                Integer code = e.code;
                // A null code never matches 401, 404 or 422, and never falls in the server range,
                // so it ends at the unexpected-error text.
                if (code == null || code != 401) {
                    if ((code == null || code != 404) && (code == null || code != 422)) {
                        IntRange serverRange = HttpStatusRanges.serverErrorRange;
                        // Both range bounds are inclusive.
                        if (code != null && serverRange.getFirst() <= code && code <= serverRange.getLast()) {
                            return resources.getString(R.string.networking_error_server, e.getLocalizedMessage());
                        }
                        return resources.getString(R.string.networking_error_unexpected);
                    } else {
                        // 404 and 422 show the exception's own message unchanged, or an empty
                        // string when it has none.
                        String message = e.getMessage();
                        return message != null ? message : "";
                    }
                }
                return resources.getString(R.string.networking_error_authorization, e.getLocalizedMessage());
            }
        }
        return resources.getString(R.string.networking_error_unexpected);
    }

    public static final class ErrorKindOrdinals {
        public static final int[] ordinals;

        static {
            // One slot per error type (3). Only the first two slots are set. Any other index keeps 0, which matches no case, so
            // the result is the unexpected-error text.
            int[] values = new int[3];
            values[0] = 1;
            values[1] = 2;
            ordinals = values;
        }
    }
}
