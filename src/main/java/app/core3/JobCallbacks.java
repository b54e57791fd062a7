/*
 * Declares callbacks for retry decisions, incoming Intents and scheduled JobParameters.
 */
package app.core3;

import android.app.job.JobParameters;
import android.content.Intent;

public interface JobCallbacks {
    boolean shouldRetry(int i);

    void handleIntent(Intent intent);

    void handleJob(JobParameters jobParameters);
}
