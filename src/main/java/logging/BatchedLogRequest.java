/*
 * Holds the list of LogRequest entries for one upload as the logging library's BatchedLogRequest.
 * The passed list is stored as is, so later changes to it show through getLogRequests. Equality
 * and hashing depend on that list alone.
 */
package logging;

import com.google.android.datatransport.cct.internal.LogRequest;

import java.util.ArrayList;
import java.util.List;

public final class BatchedLogRequest extends com.google.android.datatransport.cct.internal.BatchedLogRequest {
    public final List<LogRequest> logRequests;

    public BatchedLogRequest(ArrayList<LogRequest> logRequests) {
        this.logRequests = logRequests;
    }

    @Override
    public final List<LogRequest> getLogRequests() {
        return this.logRequests;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("BatchedLogRequest{logRequests=");
        sb.append(this.logRequests);
        sb.append("}");
        return sb.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof com.google.android.datatransport.cct.internal.BatchedLogRequest) {
            // Any instance of the library type is equal when its list equals ours, element by
            // element and in order.
            return this.logRequests.equals(((com.google.android.datatransport.cct.internal.BatchedLogRequest) o).getLogRequests());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // For example, an empty list hashes to 1, so the result is 1 ^ 1000003 = 1000002.
        return this.logRequests.hashCode() ^ 1000003;
    }
}
