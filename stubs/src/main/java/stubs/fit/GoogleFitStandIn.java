// Stand-in for Google Fit and its Google sign-in (play-services-fitness and play-services-auth are not
// served): it takes the place of branodor.FitWorkoutUploader (left out: it calls those libraries under
// obfuscated names), which is both the app's WorkoutUploader and its FitSignInLauncher. One instance
// for the app (AppComponent.googleFit) holds the Fit account's state: not signed in until the user
// signs in on the app-connections screen. Launching the sign-in stands for the Google sign-in screen
// on which the user chose to connect: the account then holds the Fit scopes and the fragment gets
// the result (request code 222, RESULT_OK). While signed in, uploadResults keeps the session that
// FitWorkoutUploader.buildSession writes for the results (its name, activity, start and end time,
// distance and calories); signed out, nothing is kept. Disconnecting signs out.
package stubs.fit;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import app.data.WorkoutUploader;
import app.throttle.WorkoutUtilsKt;
import app.workout.pacer.InvokeAction;

import branodor.FitSignInLauncher;

import com.ixravik.domain.models.workout.data.PrileTec;
import com.ixravik.domain.models.workout.data.WorkoutMachineType;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import settings.connections.ConnectSuccessAction;
import settings.connections.ConnectionFailureAction;

public final class GoogleFitStandIn implements WorkoutUploader, FitSignInLauncher {

    /** A workout session as written to Fit: times in epoch milliseconds, activity as Fit names it. */
    public static final class Session {
        public final String name;
        public final String activity;
        public final long startTime;
        public final long endTime;
        public final int distance;
        public final Integer calories;

        Session(String name, String activity, long startTime, long endTime, int distance, Integer calories) {
            this.name = name;
            this.activity = activity;
            this.startTime = startTime;
            this.endTime = endTime;
            this.distance = distance;
            this.calories = calories;
        }
    }

    // Whether the Google account holds the Fit scopes (FitWorkoutUploader.hasAllScopes).
    private volatile boolean accountHasScopes;
    public final MutableStateFlow<Boolean> signedIn = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    private final List<Session> sessions = new ArrayList<>();
    private long lastWorkoutEnd;

    /** The sessions written while signed in, oldest first. */
    public synchronized List<Session> sessions() {
        return new ArrayList<>(sessions);
    }

    @Override
    @SuppressWarnings("deprecation")
    public void launchSignIn(Fragment fragment) {
        if (accountHasScopes) {
            signedIn.setValue(Boolean.TRUE);
            return;
        }
        // The user signs in and grants the Fit scopes on the sign-in screen.
        accountHasScopes = true;
        fragment.onActivityResult(222, Activity.RESULT_OK, null);
    }

    @Override
    public void uploadWorkout(ConnectSuccessAction onSuccess, ConnectionFailureAction onFailure, boolean signInOk) {
        signedIn.setValue(signInOk);
        if (signInOk) {
            onSuccess.invoke();
        } else {
            onFailure.invoke();
        }
    }

    @Override
    public MutableStateFlow getObserveUploads() {
        signedIn.setValue(accountHasScopes);
        return signedIn;
    }

    @Override
    public void retryFailed() {
        signedIn.setValue(accountHasScopes);
    }

    /** Disconnects: Fit is disabled for the account and its sign-in revoked. */
    @Override
    public void setCallbacks(Function0<Unit> onDisconnectSuccess, Function0<Unit> onDisconnectFailure) {
        accountHasScopes = false;
        signedIn.setValue(Boolean.FALSE);
        onDisconnectSuccess.invoke();
    }

    @Override
    public void uploadResults(PrileTec prileTec, InvokeAction finishCallback) {
        if (accountHasScopes) {
            try {
                keep(prileTec);
            } catch (ParseException e) {
                // As FitWorkoutUploader: a session that can't be built is not written; the workout still finishes.
            }
        }
        finishCallback.invoke();
    }

    // FitWorkoutUploader.buildSession's times: the results' date is the end, time and rest (seconds)
    // go before it, and a session is moved past the one uploaded before it.
    private synchronized void keep(PrileTec prileTec) throws ParseException {
        Integer rest = prileTec.getRestTime();
        double totalTime = prileTec.getTime() + (rest == null ? 0 : rest);
        Date date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(prileTec.getDate());
        if (date == null) {
            date = new Date();
        }
        long startTime = date.getTime() - (long) (totalTime * 1000);
        long endTime = date.getTime();
        long gap = startTime - lastWorkoutEnd;
        if (gap < 0) {
            startTime += Math.abs(gap);
            endTime += Math.abs(gap);
        }
        if (gap <= 60000 + 1000) {
            startTime += 60000 + 2000;
            endTime += 60000 + 2000;
        }
        lastWorkoutEnd = endTime;
        sessions.add(new Session(WorkoutUtilsKt.describeResults(prileTec), activity(prileTec.getWorkoutMachineType()),
            startTime, endTime, prileTec.getDistance(), prileTec.getCaloriesTotal()));
    }

    // Fit's activity for the machine (FitSessionHelper.activityName, not in the tree): the rower's
    // "rowing.machine" unless the results name a SkiErg or a bike.
    private static String activity(WorkoutMachineType machineType) {
        if (machineType == WorkoutMachineType.SkiErg) {
            return "skiing.cross_country";
        }
        if (machineType == WorkoutMachineType.Bike) {
            return "biking.stationary";
        }
        return "rowing.machine";
    }
}
