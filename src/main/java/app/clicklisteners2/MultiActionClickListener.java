package app.clicklisteners2;

import android.view.View;

import androidx.fragment.app.Fragment;

import appconfig.AppBuildContext;
import appconfig.PreferencesStore;
import app.galtavan.GaltaVanViewModel;
import app.onboarding2.WorkoutOnboardingDialog;
import app.serialization.MoshiHolder;
import app.jalmelin.JalmeLinFragment;

import com.ixravik.ergdata.R;
import com.ixravik.featureconnectpm.fragments.GardaLioDialogFragment;
import com.ixravik.featurelogbook.fragments.LogbookFragment;
import com.ixravik.featuresettings.galtavan.fragments.SettingsGaltaVanFragment;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import workout.mainnav.MainNavigationFragment;
import workout.mainnav.MainNavigator;

/**
 * Dispatches on kind: 0 dismisses the connect dialog, 1 opens the season stats page, 2 advances
 * workout onboarding, 3 toggles split alerts, 4 creates a row workout, any other value starts the
 * fixed-interval workout.
 * Kind 0 now lives in com.ixravik.featureconnectpm.fragments.GardaLioCloseClickListener.
 * The default kind now lives in com.ixravik.featureworkout.workout.interval.fixed.fragments.FixedIntervalStartClickListener.
 */
public final class MultiActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Fragment fragment;

    public MultiActionClickListener(int i, Fragment fragment) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 2:
                WorkoutOnboardingDialog workoutOnboardingDialog = (WorkoutOnboardingDialog) this.fragment;
                // Disabled before advancing so further taps cannot advance twice.
                view.setEnabled(false);
                workoutOnboardingDialog.getViewModel().next();
                return;
        }
    }
}
