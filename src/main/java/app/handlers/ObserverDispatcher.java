package app.handlers;

import android.content.Intent;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import app.animation.RaceTrack;
import app.createaccount.binding.LoginFragmentBinding;
import app.databinding.LakeLobbyBaseBinding;
import app.databinding5.PacerScreenBinding;
import app.databinding5.SectionBinding;
import app.databinding5.StatusTextBinding;
import app.intent.ActivityIntentRouter;
import app.intent.IntentRouter;
import app.zenronor.ZenroNorViewModel;
import app.mirarel.WorkoutLogDetailsViewModel;
import app.screens.PacerFragment;
import app.ui.panes.MediumAldeRexFragment;
import app.workout.config.WorkoutCell;
import app.workout.config.WorkoutTableRow;
import app.workout.pacer.IntervalMapper;

import com.ixravik.domain.models.analytics.AnalyticsEvent;
import com.ixravik.domain.models.workout.data.PrileTec;
import com.ixravik.domain.models.wrappers.Resource;
import com.ixravik.featurelake.fragments.LakeLobbyFragment;
import com.ixravik.featurelake.views.LakeView;
import com.ixravik.featurelogin.fragments.SignUpFragment;
import com.ixravik.featuresplashscreen.SplashActivity;

import e.e_2;

import f.d_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import km.r_2;

import navigation.intents.IntentFactory;
import navigation.intents.NavigationKey;

import app.core3.y_2;

import workout.create.IntervalInputViewModel;
import workout.table.WorkoutLoadException;
import workout.table.WorkoutTableViewModel;

import javax.inject.Provider;

import kotlin.Unit;

import zq.x_2;

/**
 * One observer class serves several screens; type selects the handler, and target must be of the
 * class that case casts it to.
 */
public final class ObserverDispatcher implements Observer {
    public final int type;
    public final Object target;

    public ObserverDispatcher(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // Types 0 to 8 are handled explicitly; any other value falls to the workout table handler.
        switch (this.type) {
            case 0:
                LakeLobbyFragment lakeLobbyFragment = (LakeLobbyFragment) this.target;
                List lakeList = (List) obj;
                int defaultIndex = LakeLobbyFragment.DEFAULT_INDEX;
                kotlin.jvm.internal.Intrinsics.f(lakeLobbyFragment, "this$0");
                LakeView lakeView = ((LakeLobbyBaseBinding) lakeLobbyFragment.getBinding()).lakeView;
                kotlin.jvm.internal.Intrinsics.e(lakeList, "it");
                List list = x_2.p0(lakeList);
                Objects.requireNonNull(lakeView);
                RaceTrack lakeManager = lakeView.getLakeManager();
                // With no lake manager, the participant list is dropped.
                if (lakeManager != null) {
                    lakeManager.updateParticipants(list, true, true, lakeView.externalId, false);
                    return;
                }
                return;
            case 2:
                AnalyticsEvent.MelriVio analyticsEvent = null;
                WorkoutLogDetailsViewModel workoutLogDetailsViewModel = (WorkoutLogDetailsViewModel) this.target;
                Boolean listExpanded = (Boolean) obj;
                kotlin.jvm.internal.Intrinsics.f(workoutLogDetailsViewModel, "this$0");
                kotlin.jvm.internal.Intrinsics.e(listExpanded, "listExpanded");
                // Collapsing the list sends no event.
                if (listExpanded.booleanValue()) {
                    PrileTec prileTec = (PrileTec) workoutLogDetailsViewModel.prileTecDisplay.d();
                    Boolean intervalType = prileTec == null ? null : prileTec.isIntervalType();
                    Boolean trueValue = Boolean.TRUE;
                    // Interval results track IntervalsExamined and non-interval results track
                    // SplitsExamined; missing results or a null type track nothing.
                    if (kotlin.jvm.internal.Intrinsics.b(intervalType, trueValue)) {
                        analyticsEvent = AnalyticsEvent.MelriVio.IntervalsExamined.INSTANCE;
                    } else if (kotlin.jvm.internal.Intrinsics.b(intervalType, Boolean.FALSE)) {
                        analyticsEvent = AnalyticsEvent.MelriVio.SplitsExamined.INSTANCE;
                    }
                    if (analyticsEvent != null) {
                        workoutLogDetailsViewModel.analyticsHelper.trackEvent(analyticsEvent);
                        return;
                    }
                    return;
                }
                return;
            case 3:
                SignUpFragment signUpFragment = (SignUpFragment) this.target;
                Boolean noErrors = (Boolean) obj;
                int defaultCode = SignUpFragment.defaultCode;
                kotlin.jvm.internal.Intrinsics.f(signUpFragment, "this$0");
                kotlin.jvm.internal.Intrinsics.e(noErrors, "noErrors");
                // With errors, the form scrolls only to the first field with an error, checked in
                // the order first name, last name, username, password, email.
                if (!noErrors.booleanValue()) {
                    if (signUpFragment.getViewModel().firstNameError.d() != null) {
                        View firstNameView = ((LoginFragmentBinding) signUpFragment.getBinding()).passwordEditText.e_4;
                        kotlin.jvm.internal.Intrinsics.e(firstNameView, "binding.inputFieldUserFirstNameCreateAccount.root");
                        signUpFragment.scrollToView(firstNameView);
                        return;
                    } else if (signUpFragment.getViewModel().lastNameError.d() != null) {
                        View lastNameView = ((LoginFragmentBinding) signUpFragment.getBinding()).passwordBinding.e_4;
                        kotlin.jvm.internal.Intrinsics.e(lastNameView, "binding.inputFieldUserLastNameCreateAccount.root");
                        signUpFragment.scrollToView(lastNameView);
                        return;
                    } else if (signUpFragment.getViewModel().usernameError.d() != null) {
                        View usernameView = ((LoginFragmentBinding) signUpFragment.getBinding()).userNameBinding.e_4;
                        kotlin.jvm.internal.Intrinsics.e(usernameView, "binding.inputFieldUserUsernameCreateAccount.root");
                        signUpFragment.scrollToView(usernameView);
                        return;
                    } else if (signUpFragment.getViewModel().passwordError.d() != null) {
                        View passwordView = ((LoginFragmentBinding) signUpFragment.getBinding()).passwordInputLayout.e_4;
                        kotlin.jvm.internal.Intrinsics.e(passwordView, "binding.inputFieldUserUserPasswordCreateAccount.root");
                        signUpFragment.scrollToView(passwordView);
                        return;
                    } else if (signUpFragment.getViewModel().emailError.d() != null) {
                        View emailView = ((LoginFragmentBinding) signUpFragment.getBinding()).userNameEditText.e_4;
                        kotlin.jvm.internal.Intrinsics.e(emailView, "binding.inputFieldUserEmailCreateAccount.root");
                        signUpFragment.scrollToView(emailView);
                        return;
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            case 5:
                SplashActivity splashActivity = (SplashActivity) this.target;
                Resource resource = (Resource) obj;
                int defaultValue = SplashActivity.DEFAULT_VALUE;
                kotlin.jvm.internal.Intrinsics.f(splashActivity, "this$0");
                IntentRouter intentRouter = splashActivity.injector;
                // Without the injected router, this path ends in throw null.
                if (intentRouter != null) {
                    ActivityIntentRouter activityIntentRouter = (ActivityIntentRouter) intentRouter;
                    d_2 activity = activityIntentRouter.activity;
                    Provider provider = activityIntentRouter.providers.get(NavigationKey.SingletonNavigationKey.class);
                    IntentFactory intentFactory = provider == null ? null : (IntentFactory) provider.get();
                    // A missing factory for SingletonNavigationKey is treated as a setup error.
                    if (intentFactory == null) {
                        throw new IllegalStateException();
                    }
                    Intent createIntent = intentFactory.createIntent(activity, NavigationKey.SingletonNavigationKey.INSTANCE);
                    Intent launchIntent = activity.getIntent();
                    kotlin.jvm.internal.Intrinsics.e(launchIntent, "intent");
                    // NFC NDEF messages from the launch intent are copied, so the next activity
                    // receives tag data delivered to the splash screen.
                    Parcelable[] parcelableArrayExtra = launchIntent.getParcelableArrayExtra("android.nfc.extra.NDEF_MESSAGES");
                    if (parcelableArrayExtra != null) {
                        createIntent.putExtra("android.nfc.extra.NDEF_MESSAGES", parcelableArrayExtra);
                    }
                    activity.startActivity(createIntent);
                    // Finishing after the start keeps the splash screen out of the back stack.
                    activity.finish();
                    return;
                } else {
                    kotlin.jvm.internal.Intrinsics.l("splashNavigator");
                    throw null;
                }
            case 7:
                PacerFragment pacerFragment = (PacerFragment) this.target;
                Resource pacerResource = (Resource) obj;
                int initialValue = PacerFragment.INITIAL_VALUE;
                kotlin.jvm.internal.Intrinsics.f(pacerFragment, "this$0");
                ((PacerScreenBinding) pacerFragment.getBinding()).durationCell.setLoading(pacerResource instanceof Resource.Loading);
                return;
            case 8:
                MediumAldeRexFragment mediumAldeRexFragment = (MediumAldeRexFragment) this.target;
                Resource screenResource = (Resource) obj;
                int defaultFlag = MediumAldeRexFragment.DEFAULT_FLAG;
                kotlin.jvm.internal.Intrinsics.f(mediumAldeRexFragment, "this$0");
                // Only Success starts the animation; its data is read but not used.
                if (screenResource instanceof Resource.Success) {
                    ((Resource.Success) screenResource).getData();
                    Unit unit = Unit.INSTANCE;
                    StatusTextBinding statusTextBinding = ((SectionBinding) mediumAldeRexFragment.getBinding()).primaryRow;
                    // The icon is activated before its background's current drawable is read, so a
                    // state-based background can switch first.
                    statusTextBinding.icon.setActivated(true);
                    Drawable current = statusTextBinding.icon.getBackground().getCurrent();
                    // A background that is not Animatable is left unanimated.
                    Animatable animatable = current instanceof Animatable ? (Animatable) current : null;
                    if (animatable != null) {
                        animatable.start();
                        return;
                    }
                    return;
                }
                return;
            default:
                WorkoutTableViewModel workoutTableViewModel = (WorkoutTableViewModel) this.target;
                WorkoutTableRow workoutTableRow = (WorkoutTableRow) obj;
                kotlin.jvm.internal.Intrinsics.f(workoutTableViewModel, "this$0");
                // Holds the success value or the wrapped failure of the update below.
                Object result = null;
                try {
                    List rows = (List) workoutTableViewModel.tableRows.d();
                    // Works on a mutable copy of the rows; no rows yields an empty list.
                    ArrayList mutableList = rows == null ? null : x_2.q0(rows);
                    if (mutableList == null) {
                        mutableList = new ArrayList<>();
                    }
                    WorkoutTableRow lastRow = (WorkoutTableRow) x_2.X(mutableList);
                    // A row with the same number as the last row replaces it; otherwise it is
                    // appended. With rows 1 and 2, a new row 2 replaces the last one and a row 3
                    // is added.
                    if (kotlin.jvm.internal.Intrinsics.b(lastRow == null ? null : lastRow.number, workoutTableRow.number)) {
                        mutableList.set(r_2.m(mutableList), workoutTableRow);
                        ArrayList normalizedRows = IntervalMapper.normalizeIntervals(mutableList);
                        workoutTableViewModel.tableRowsData.j(normalizedRows);
                    } else {
                        IntervalMapper intervalMapper = workoutTableViewModel.workoutTableRowMapper;
                        mutableList = x_2.e0(mutableList, workoutTableRow);
                        Objects.requireNonNull(intervalMapper);
                        ArrayList normalizedRows = IntervalMapper.normalizeIntervals(mutableList);
                        workoutTableViewModel.tableRowsData.j(normalizedRows);
                    }
                    // Rows are read again after the update; aggregation runs only when they are
                    // non-null.
                    List currentRows = (List) workoutTableViewModel.tableRows.d();
                    if (currentRows != null) {
                        workoutTableViewModel.aggregateRows(currentRows);
                        result = Unit.INSTANCE;
                    }
                } catch (Throwable th) {
                    result = y_2.e(th);
                }
                Throwable failure = yq.j_2.a(result);
                if (failure != null) {
                    // The failure is recorded as the cause of a WorkoutLoadException and is not
                    // rethrown.
                    workoutTableViewModel.firebaseCrashlytics.recordException(new WorkoutLoadException(failure.getMessage(), failure));
                    return;
                }
                return;
        }
    }
}
