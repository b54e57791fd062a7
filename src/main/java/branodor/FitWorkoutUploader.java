/*
 * Links workouts to Google Fit through a stored Google sign-in account. hasAllScopes compares that
 * account's granted scopes with the ones taken from the options extension, launchSignIn starts a
 * sign-in intent when they fall short, and uploadResults builds a session with buildSession and
 * inserts it. The signedIn holder mirrors that scope check and is rewritten by launchSignIn,
 * observeUploads, retryFailed and uploadWorkout. buildSession reads and updates lastWorkoutEnd, so
 * the order in which workouts are built decides how far each one is shifted. getAccount supplies
 * the account for the sign-in, disable and insert paths.
 */
package branodor;

import android.accounts.Account;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.fragment.app.o;
import androidx.fragment.app.r_2;

import app.data.WorkoutUploader;
import app.throttle.WorkoutUtilsKt;
import app.workout.pacer.InvokeAction;

import com.ixravik.domain.models.workout.data.PrileTec;
import com.ixravik.domain.models.workout.enums.WorkoutType;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.DataType;

import fitsession.FitSessionHelper;

import fu.n1_2;

import heartrate.SampleData;

import fitness.c0_2;
import fitness.f0_2;
import fitness.g0_2;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import app.core3.k0_2;
import app.core3.y_2;

import qj.b0_2;

import rj.m_2;
import rj.n_2;

import settings.connections.ConnectSuccessAction;
import settings.connections.ConnectionFailureAction;

import yq.l_2;
import yq.t_2;

public final class FitWorkoutUploader implements WorkoutUploader, FitSignInLauncher {

    public final Context context;
    public final sm.f_2 crashlytics;
    public final FitSessionHelper fitSessionHelper;

    /**
     * Holds whether the account has every required scope; it is seeded from hasAllScopes at
     * construction and then overwritten by the sign-in, upload and observe methods.
     */
    public final n1_2 signedIn;

    /**
     * End, in epoch milliseconds, of the last session built; it starts at 0, so the first workout
     * with any real date sees a large positive gap and is not shifted.
     */
    public long lastWorkoutEnd;

    public FitWorkoutUploader(
        final Context context,
        final FitSessionHelper fitSessionHelper,
        final sm.f_2 firebaseCrashlytics
    ) {
        kr.j_2.f(context, "context");
        kr.j_2.f(fitSessionHelper, "fitSessionHelper");
        kr.j_2.f(firebaseCrashlytics, "firebaseCrashlytics");

        this.context = context;
        this.fitSessionHelper = fitSessionHelper;
        this.crashlytics = firebaseCrashlytics;

        // optionsExtension is set by its field initializer before this constructor body runs, so
        // the scope check can already read it here.
        signedIn = dg.f_2.b(hasAllScopes());
    }

    @Override
    public void launchSignIn(
        final o fragment
    ) {
        kr.j_2.f(fragment, "fragment");
        // When every scope is already granted, the holder is set to true and no sign-in UI is
        // shown.
        if (hasAllScopes()) {
            signedIn.setValue(Boolean.TRUE);
            return;
        }

        // getAccount falls back to a placeholder account, so the field reads below are made on a
        // non-null account.
        final GoogleSignInAccount account = getAccount();
        final ak.c_2 options = (ak.c_2) optionsExtension.getValue();
        n_2.j(options, "Please provide a non-null GoogleSignInOptionsExtension");
        final HashSet optionScopes = options.a;
        final Scope[] scopes = com.google.android.gms.auth.api.signin.a_2.a(new ArrayList<>(optionScopes));
        n_2.j(scopes, "Please provide at least one scope");
        final r_2 activity = fragment.u();
        final HashSet scopeSet = new HashSet<>();
        final HashMap<Integer, nj.a_2> extensions = new HashMap<>();
        if (scopes.length > 0) {
            scopeSet.add(scopes[0]);
            scopeSet.addAll(Arrays.asList(scopes));
        }

        final Account signInAccount;
        // An Account is attached to the options only when the stored account's y name is
        // non-empty; otherwise the options carry no account.
        if (!TextUtils.isEmpty(account.y)) {
            final String accountName = account.y;
            n_2.i(accountName);
            n_2.f(accountName);
            signInAccount = new Account(accountName, "com.google");
        } else {
            signInAccount = null;
        }

        if (scopeSet.contains(GoogleSignInOptions.J)) {
            final Scope scope = GoogleSignInOptions.I;
            if (scopeSet.contains(scope)) {
                scopeSet.remove(scope);
            }
        }

        final ArrayList scopeList = new ArrayList<>(scopeSet);
        // Builds sign-in options from the filtered scope list and the optional account, with an
        // empty extension map.
        final GoogleSignInOptions signInOptions = new GoogleSignInOptions(3, scopeList, signInAccount, false, false, false, null, null,
            extensions, null);
        final mj.a_2 client = new mj.a_2(activity, signInOptions);
        final Context clientContext = client.a;
        // client.d() reports the available implementation as a value starting at 1; 0 leads to
        // throw null, which raises a NullPointerException.
        final int implementation = client.d();
        final int implementationIndex = implementation - 1;
        if (implementation == 0) {
            throw null;
        }

        // the sign-in intent depends on which sign-in implementation is available
        final Intent intent;
        // Implementation 3 gives the fallback intent tagged APPAUTH_SIGN_IN, 4 gives the plain
        // intent, and any other non-zero value, such as 1 or 2, gives an intent tagged NO_IMPL.
        if (implementationIndex != 2) {
            if (implementationIndex != 3) {
                final GoogleSignInOptions clientOptions = client.d;
                nj.m_2.a.a("getNoImplementationSignInIntent()");
                intent = nj.m_2.a(clientContext, clientOptions);
                intent.setAction("com.google.android.gms.auth.NO_IMPL");
            } else {
                intent = nj.m_2.a(clientContext, client.d);
            }
        } else {
            final GoogleSignInOptions clientOptions = client.d;
            nj.m_2.a.a("getFallbackSignInIntent()");
            intent = nj.m_2.a(clientContext, clientOptions);
            intent.setAction("com.google.android.gms.auth.APPAUTH_SIGN_IN");
        }

        // Starts the chosen intent through the fragment with request code 222.
        fragment.k(intent, 222);
    }

    /**
     * Turns one workout record into a session bundle. The record's date is taken as the workout
     * end, and the start is that end minus workout time plus rest time. It throws ParseException
     * for a date not in yyyy-MM-dd HH:mm:ss form and NullPointerException when a data source is
     * missing.
     */
    public final ck.a_2 buildSession(
        final PrileTec prileTec
    ) throws ParseException {
        final String activityName = fitSessionHelper.activityName(prileTec.getWorkoutMachineType());

        // Locale.ENGLISH keeps parsing independent of the device locale; the default time zone
        // still applies.
        final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);

        final Integer restTimeValue = prileTec.getRestTime();
        // A null rest time counts as 0; for example, time 600 and rest 60 give 660 seconds.
        final double totalTime = prileTec.getTime() + (restTimeValue == null ? 0 : restTimeValue);
        Date startDate = dateFormat.parse(prileTec.getDate());
        if (startDate == null) {
            startDate = new Date();
        }

        // Example: date 10:00:00 with 660 seconds in total gives a start of 09:49:00 and an end of
        // 10:00:00.
        long startTime = startDate.getTime() - (long) (totalTime * 1000);
        long endTime = startDate.getTime();

        // shift the workout so it does not overlap the previously uploaded one

        final long timePassedFromPreviousWorkout = startTime - lastWorkoutEnd;

        // A negative gap, such as a start 5,000 ms before lastWorkoutEnd, moves both ends 5,000 ms
        // later, so the start lands on the previous end.
        if (timePassedFromPreviousWorkout < 0) {
            startTime += Math.abs(timePassedFromPreviousWorkout);
            endTime += Math.abs(timePassedFromPreviousWorkout);
        }

        // if the gap to the previous workout is at most 61 seconds, shift the workout by another 62 seconds
        if (timePassedFromPreviousWorkout <= 60000 + 1000) {
            // The test uses the gap measured before the first shift, so an overlap always gets
            // both shifts: a gap of -5,000 ms ends with the start 62,000 ms after the previous
            // end, a gap of exactly 61,000 ms becomes 123,000 ms, and 61,001 ms stays unchanged.
            startTime += 60000 + 2000;
            endTime += 60000 + 2000;
        }

        // Recorded after both shifts, so the next call compares against this session's final end.
        lastWorkoutEnd = endTime;

        // we need to create a dataset for each data type we wanted to send
        // Create a data source
        final bk.a_2 activityDataSource = fitSessionHelper.dataSourceFor(context, DataType.C);
        // All four data sources are required; a null one aborts the whole build, and uploadResults
        // catches the exception and reports it.
        if (activityDataSource == null) {
            throw new NullPointerException("DataSource should be specified");
        }
        final DataSet.a_2 activitiesDataSetBuilder = new DataSet.a_2(activityDataSource);
        // The activity set gets a single point covering the whole session; the other three sets
        // are filled per sample below.
        activitiesDataSetBuilder.a(fitSessionHelper.activityPoint(activityDataSource, startTime, endTime, activityName));

        final bk.a_2 hrDataSource = fitSessionHelper.dataSourceFor(context, DataType.H);
        if (hrDataSource == null) {
            throw new NullPointerException("DataSource should be specified");
        }
        final DataSet.a_2 heartRateDataSetBuilder = new DataSet.a_2(hrDataSource);

        final bk.a_2 calDataSource = fitSessionHelper.dataSourceFor(context, DataType.E);
        if (calDataSource == null) {
            throw new NullPointerException("DataSource should be specified");
        }
        final DataSet.a_2 caloriesDataSetBuilder = new DataSet.a_2(calDataSource);

        final bk.a_2 distanceDataSource = fitSessionHelper.dataSourceFor(context, DataType.K);
        if (distanceDataSource == null) {
            throw new NullPointerException("DataSource should be specified");
        }
        final DataSet.a_2 distanceDataSetBuilder = new DataSet.a_2(distanceDataSource);

        final Iterable<SampleData> sampleInfo;

        final WorkoutType workoutType = prileTec.getWorkoutType();

        // Samples come from splits, fixed intervals or variable intervals, tested in that order by
        // workout type; a null or other type falls back to samples built from the whole record.
        if (workoutType != null && workoutType.isSplitType()) {
            sampleInfo = fitSessionHelper.splitSamples(startTime, prileTec.getSplits());
        } else if (workoutType != null && workoutType.isFixedIntervalType()) {
            sampleInfo = fitSessionHelper.fixedIntervalSamples(startTime, prileTec.getFixedIntervals());
        } else if (workoutType != null && workoutType.isVariableIntervalType()) {
            sampleInfo = fitSessionHelper.variableIntervalSamples(startTime, prileTec.getVariableIntervals());
        } else {
            sampleInfo = fitSessionHelper.workoutSamples(prileTec, startTime);
        }

        cw.a_2.e(kr.j_2.k(sampleInfo, "sampleInfo: "));

        for (final SampleData sample : sampleInfo) {
            // Each sample end is clipped to the session end; for example, a sample ending 2,000 ms
            // past the end is cut back to the end.
            final long sampleEndTime = Long.min(sample.endTime, endTime);
            // Each point is added in its own try, so a failure for one metric is passed to y_2.e
            // and skipped without losing the other metrics of that sample.
            try {
                heartRateDataSetBuilder.a(fitSessionHelper.heartRatePoint(hrDataSource, sample.startTime, sampleEndTime, sample.heartRate));
            } catch (final Throwable e) {
                y_2.e(e);
            }
            try {
                caloriesDataSetBuilder.a(fitSessionHelper.caloriesPoint(calDataSource, sample.startTime, sampleEndTime, sample.calories));
            } catch (final Throwable e) {
                y_2.e(e);
            }
            try {
                distanceDataSetBuilder.a(fitSessionHelper.distancePoint(distanceDataSource, sample.startTime, sampleEndTime, sample.distance));
            } catch (final Throwable e) {
                y_2.e(e);
            }
        }

        // The session spans the shifted start and end and carries the text from describeResults
        // and the activity name.
        final bk.f_2 session = fitSessionHelper.createSession(startTime, endTime, WorkoutUtilsKt.describeResults(prileTec), activityName);

        final ck.a_2.a_3 builder = new ck.a_2.a_3();

        builder.a = session;

        // addDataSet skips empty sets, so if every per-sample point fails, the bundle holds only
        // the activity set.
        addDataSet(activitiesDataSetBuilder.b(), builder);
        addDataSet(heartRateDataSetBuilder.b(), builder);
        addDataSet(caloriesDataSetBuilder.b(), builder);
        addDataSet(distanceDataSetBuilder.b(), builder);

        // The bundle needs a session and a non-zero end time; otherwise these checks stop the
        // build.
        n_2.k("Must specify a valid session.", builder.a != null);
        final bk.f_2 builtSession = builder.a;
        final TimeUnit unit = TimeUnit.MILLISECONDS;
        n_2.k("Must specify a valid end time, cannot insert a continuing session.", unit.convert(builtSession.w, unit) != 0L);

        // Every point of every added data set, and then every point already in builder.c, is
        // passed to builder.b and then builder.a before the bundle is built.
        final Iterator dataSetIterator = builder.b.iterator();
        while (dataSetIterator.hasNext()) {
            for (final Iterator pointIterator = Collections.unmodifiableList(((DataSet) dataSetIterator.next()).x).iterator(); pointIterator.hasNext(); ) {
                final DataPoint point = (DataPoint) pointIterator.next();
                builder.b(point);
                builder.a(point);
            }
        }
        for (final DataPoint point : (ArrayList<DataPoint>) builder.c) {
            builder.b(point);
            builder.a(point);
        }

        // The bundle takes the session, the added data sets and builder.c; its last argument is
        // null.
        return new ck.a_2(builder.a, (List) builder.b, (List) builder.c, (g0_2) null);
    }

    @Override
    public void uploadWorkout(
        final ConnectSuccessAction onSuccess,
        final ConnectionFailureAction onFailure,
        final boolean fromCancellation
    ) {
        // Only updates signedIn and runs one callback: a call marked fromCancellation sets it true
        // and runs onSuccess, and any other call sets it false and runs onFailure.
        if (fromCancellation) {
            signedIn.setValue(Boolean.TRUE);
            onSuccess.invoke();
            return;
        }

        signedIn.setValue(Boolean.FALSE);
        onFailure.invoke();
    }

    @Override
    public n1_2 observeUploads() {
        // Refreshes the value from the current scope check before handing out the holder, so a new
        // observer starts from the current state.
        signedIn.setValue(hasAllScopes());
        return signedIn;
    }

    @Override
    public void retryFailed() {
        // Recomputes signedIn from the stored account's scopes.
        signedIn.setValue(hasAllScopes());
    }

    @Override
    public void setCallbacks(
        final jr.a_2<t_2> onDisconnectSuccess,
        final jr.a_2<t_2> onDisconnectFailure
    ) {
        kr.j_2.f(onDisconnectSuccess, "onDisconnectSuccess");
        kr.j_2.f(onDisconnectFailure, "onDisconnectFailure");

        // Builds a client for the account, queues disableCall on it and turns it into a task. The
        // task logs through FitDisableLogger, and a continuation runs GoogleSignInStarter with
        // this uploader; its outcome goes to DisconnectCallback together with both callbacks.
        final GoogleSignInAccount account = getAccount();
        final b0_2 apiClient = new ak.a_2(context, new ak.f_2(context, account)).h;
        final c0_2 disableCall = new c0_2(apiClient);
        apiClient.b.b(1, disableCall);
        final qk.b0_2 task = m_2.a(disableCall);
        task.n(new FitDisableLogger());
        task.q(new GoogleSignInStarter(this)).n(new DisconnectCallback(this, onDisconnectSuccess, onDisconnectFailure));
    }

    @Override
    public void uploadResults(
        final PrileTec prileTecData,
        final InvokeAction finishCallback
    ) {
        // Without every scope nothing is uploaded and the finish callback runs at once.
        if (!hasAllScopes()) {
            finishCallback.invoke();
            return;
        }

        // Any Exception raised while building or queuing, such as a ParseException from the date
        // or a missing data source, runs finishCallback, is reported wrapped in a
        // FitReportException, and is logged.
        try {
            final ck.a_2 sessionBundle = buildSession(prileTecData);
            final GoogleSignInAccount account = getAccount();
            final b0_2 apiClient = new ak.d_2(context, new ak.f_2(context, account)).h;
            final f0_2 insertCall = new f0_2(apiClient, sessionBundle);
            apiClient.a(insertCall);
            final qk.b0_2 task = m_2.a(insertCall);
            // finishCallback goes to two of the task's listeners; the other two take no callback.
            task.n(new LogCleanupTask(finishCallback));
            task.m(new MultiCallbackAdapter(finishCallback));
            task.p(new androidx.activity.result.a_2());
            task.o(new androidx.activity.result.e_2());
        } catch (final Exception e) {
            finishCallback.invoke();
            crashlytics.b(new FitReportException(e));

            cw.a_2.c(e);
        }
    }

    /**
     * Returns the stored signed-in account, or, when none is stored, a placeholder named <<default
     * account>> with an empty granted-scope set, and adds every required scope to that account's H
     * collection; it never returns null.
     */
    public final GoogleSignInAccount getAccount() {
        final Context context = this.context;
        final ak.c_2 options = (ak.c_2) optionsExtension.getValue();
        n_2.j(context, "please provide a valid Context object");
        n_2.j(options, "please provide valid GoogleSignInOptionsExtension");
        final nj.n_2 storage = nj.n_2.a(context);
        GoogleSignInAccount account;
        // The stored account is read while holding the storage object's lock.
        synchronized (storage) {
            account = storage.b;
        }
        // without a stored account a default one is used
        if (account == null) {
            final Account defaultAccount = new Account("<<default account>>", "com.google");
            final HashSet<Scope> grantedScopes = new HashSet<>();
            account = GoogleSignInAccount.j(null, null, defaultAccount.name, null, null, null, null, 0L, defaultAccount.name, grantedScopes);
        }
        final Scope[] scopes = com.google.android.gms.auth.api.signin.a_2.a(new ArrayList<>(options.a));
        // A null scope array leaves H unchanged.
        if (scopes != null) {
            Collections.addAll(account.H, scopes);
        }
        return account;
    }

    /**
     * Wraps FitOptionsProvider.instance; each reader calls getValue and casts the result to
     * ak.c_2.
     */
    public final l_2 optionsExtension = k0_2.e(FitOptionsProvider.instance);

    /**
     * True only when the account's E scopes contain every scope from the options, so an empty
     * required set gives true; for example, required {a, b} with granted {a} gives false.
     */
    public final boolean hasAllScopes() {
        final GoogleSignInAccount account = getAccount();
        final ak.c_2 options = (ak.c_2) optionsExtension.getValue();
        n_2.j(options, "Please provide a non-null GoogleSignInOptionsExtension");
        final Scope[] scopes = com.google.android.gms.auth.api.signin.a_2.a(new ArrayList<>(options.a));
        final HashSet requiredScopes = new HashSet<>();
        Collections.addAll(requiredScopes, scopes);
        return new HashSet<>(account.E).containsAll(requiredScopes);
    }

    /**
     * Adds a data set and records its source; an empty set is skipped without error, and a second
     * set for an already added source throws IllegalStateException.
     */
    public static void addDataSet(
        final DataSet dataSet,
        final ck.a_2.a_3 builder
    ) {
        if (dataSet.x.isEmpty()) {
            return;
        }

        final bk.a_2 dataSource = dataSet.w;

        if (builder.d.contains(dataSource)) {
            throw new IllegalStateException(String.format("Data set for this data source %s is already added.", dataSource));
        }

        n_2.a("No data points specified in the input data set.", !dataSet.x.isEmpty());

        // d holds the sources used by the duplicate check above, and b holds the sets that go into
        // the bundle.
        builder.d.add(dataSource);
        builder.b.add(dataSet);
    }
}
