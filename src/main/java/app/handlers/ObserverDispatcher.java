/*
 * One observer class serves several screens: type picks what happens when the observed value
 * changes, and target must be the screen or view model that the case casts it to. Only types 2, 5,
 * 7 and 8 have cases. Type 2 logs which list a workout log's details expanded, 5 leaves the splash
 * screen for the next activity, 7 returns at once, and 8 starts the primary row's icon animation
 * once a resource succeeds. Every other type falls through the switch and does nothing, and a
 * target of the wrong class fails with ClassCastException on the first change.
 */
package app.handlers;

import android.content.Intent;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.j0_2;

import app.createaccount.binding.LoginFragmentBinding;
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

import com.ixravik.domain.models.analytics.AnalyticsEvent;
import com.ixravik.domain.models.workout.data.PrileTec;
import com.ixravik.domain.models.wrappers.Resource;
import com.ixravik.featuresplashscreen.SplashActivity;

import e.e_2;

import f.d_2;



import navigation.intents.IntentFactory;
import navigation.intents.NavigationKey;


import workout.create.IntervalInputViewModel;

import xq.a_2;

import yq.t_2;


public final class ObserverDispatcher implements j0_2 {
    public final int type;
    public final Object target;

    public ObserverDispatcher(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // Types 0 to 8 are handled explicitly; any other value does nothing (the workout table case
        // is workout.table.TableRowUpdater).
        switch (this.type) {
            // Case 0 (the lake lobby's participants) now lives in com.ixravik.featurelake.fragments.LakeLobbyParticipantsObserver.
            case 2:
                AnalyticsEvent.LogbookDetails analyticsEvent = null;
                WorkoutLogDetailsViewModel workoutLogDetailsViewModel = (WorkoutLogDetailsViewModel) this.target;
                Boolean listExpanded = (Boolean) obj;
                kr.j_2.f(workoutLogDetailsViewModel, "this$0");
                kr.j_2.e(listExpanded, "listExpanded");
                // Collapsing the list tracks nothing; only an expand is logged.
                if (listExpanded.booleanValue()) {
                    PrileTec prileTec = (PrileTec) workoutLogDetailsViewModel.prileTecDisplay.d();
                    // A missing PrileTec gives a null interval flag, which matches neither branch
                    // below, so no event is tracked.
                    Boolean intervalType = prileTec == null ? null : prileTec.isIntervalType();
                    Boolean trueValue = Boolean.TRUE;
                    // TRUE selects IntervalsExamined and FALSE selects SplitsExamined; an event is
                    // sent only when one of them was chosen.
                    if (kr.j_2.b(intervalType, trueValue)) {
                        analyticsEvent = AnalyticsEvent.LogbookDetails.IntervalsExamined.INSTANCE;
                    } else if (kr.j_2.b(intervalType, Boolean.FALSE)) {
                        analyticsEvent = AnalyticsEvent.LogbookDetails.SplitsExamined.INSTANCE;
                    }
                    if (analyticsEvent != null) {
                        workoutLogDetailsViewModel.analyticsHelper.trackEvent(analyticsEvent);
                        return;
                    }
                    return;
                }
                return;
            case 5:
                SplashActivity splashActivity = (SplashActivity) this.target;
                Resource resource = (Resource) obj;
                int defaultValue = SplashActivity.DEFAULT_VALUE;
                kr.j_2.f(splashActivity, "this$0");
                IntentRouter intentRouter = splashActivity.injector;
                // With no injector this case takes the else branch and ends in a throw instead of
                // navigating.
                if (intentRouter != null) {
                    // The injector must be an ActivityIntentRouter; its providers map supplies the
                    // factory for the SingletonNavigationKey destination.
                    ActivityIntentRouter activityIntentRouter = (ActivityIntentRouter) intentRouter;
                    d_2 activity = activityIntentRouter.activity;
                    a_2 provider = activityIntentRouter.providers.get(NavigationKey.SingletonNavigationKey.class);
                    IntentFactory intentFactory = provider == null ? null : (IntentFactory) provider.get();
                    // A missing provider, or a provider that yields null, stops with
                    // IllegalStateException before any activity is started.
                    if (intentFactory == null) {
                        throw new IllegalStateException();
                    }
                    Intent createIntent = intentFactory.createIntent(activity, NavigationKey.SingletonNavigationKey.INSTANCE);
                    Intent launchIntent = activity.getIntent();
                    kr.j_2.e(launchIntent, "intent");
                    // NFC NDEF messages on the intent that launched the splash screen are copied
                    // only when present, so the next activity still receives them.
                    Parcelable[] parcelableArrayExtra = launchIntent.getParcelableArrayExtra("android.nfc.extra.NDEF_MESSAGES");
                    if (parcelableArrayExtra != null) {
                        createIntent.putExtra("android.nfc.extra.NDEF_MESSAGES", parcelableArrayExtra);
                    }
                    activity.startActivity(createIntent);
                    // Finishing after the start removes the splash activity, so Back does not
                    // return to it.
                    activity.finish();
                    return;
                } else {
                    kr.j_2.l("splashNavigator");
                    throw null;
                }
            case 7:
                // Type 7 (the pacer screen's end-of-workout state) now lives in
                // app.handlers.FinishFlowStateObserver.
                return;
            case 8:
                MediumAldeRexFragment mediumAldeRexFragment = (MediumAldeRexFragment) this.target;
                Resource screenResource = (Resource) obj;
                int defaultFlag = MediumAldeRexFragment.DEFAULT_FLAG;
                kr.j_2.f(mediumAldeRexFragment, "this$0");
                // Any resource other than Resource.Success leaves the icon unchanged.
                if (screenResource instanceof Resource.Success) {
                    ((Resource.Success) screenResource).getData();
                    t_2 unit = t_2.a;
                    StatusTextBinding statusTextBinding = ((SectionBinding) mediumAldeRexFragment.getBinding()).primaryRow;
                    statusTextBinding.icon.setActivated(true);
                    // The background's current drawable is started only if it is Animatable; any
                    // other background is just shown activated.
                    Drawable current = statusTextBinding.icon.getBackground().getCurrent();
                    Animatable animatable = current instanceof Animatable ? (Animatable) current : null;
                    if (animatable != null) {
                        animatable.start();
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
