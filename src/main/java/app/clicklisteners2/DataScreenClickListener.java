package app.clicklisteners2;

import android.os.BaseBundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.galtavan.GaltaVanViewModel;
import app.data.SettingsStore;
import app.onboarding2.WelcomeOnboardingDialog;
import app.workout.config.WorkoutMetric;
import app.workoutdata.WorkoutConfigurationViewModel;

import bp.f0_2;

import com.ixravik.domain.models.DeviceType;
import com.ixravik.domain.models.analytics.AnalyticsEvent;
import com.ixravik.domain.models.workout.WorkoutCellPosition;
import com.ixravik.domain.models.workout.WorkoutCellType;
import com.ixravik.domain.models.workout.WorkoutDataScreenType;
import com.ixravik.domain.models.workout.enums.WorkoutConfigurationRowType;
import com.ixravik.domain.models.wrappers.Resource;
import com.ixravik.featureconnectpm.fragments.GardaLioDialogFragment;
import com.ixravik.featurelake.fragments.ZenroNorFragment;
import com.ixravik.featureworkoutscreens.fragments.data.DataScreenConfigurationDialogFragment;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import v3.g0_2;

import zq.x_2;

/**
 * Dispatches on kind: 0 retries the PM connection, 1 stops the lake race, 2 advances welcome
 * onboarding, 3 toggles audio guidance, 4 starts the fixed-interval workout, any other value saves
 * the cell chosen in the configuration dialog. The fragment must match its kind or the cast
 * throws.
 * Kind 0 now lives in com.ixravik.featureconnectpm.fragments.GardaLioRetryClickListener.
 * Kind 4 now lives in com.ixravik.featureworkout.workout.interval.fixed.fragments.FixedIntervalStartClickListener.
 * The other kinds (the configuration dialog's save) now live in app.clicklisteners2.DataConfigSaveClickListener.
 */
public final class DataScreenClickListener implements View.OnClickListener {
    public final int kind;
    public final Fragment fragment;

    public DataScreenClickListener(int i, Fragment fragment2) {
        this.kind = i;
        this.fragment = fragment2;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        int index = 0;
        switch (kind) {
            case 1:
                ZenroNorFragment zenroNorFragment = (ZenroNorFragment) this.fragment;
                zenroNorFragment.getWorkoutViewModel().stop();
                return;
            case 2:
                WelcomeOnboardingDialog welcomeOnboardingDialog = (WelcomeOnboardingDialog) this.fragment;
                // Disabled before advancing so further taps cannot advance twice; nothing here
                // re-enables it.
                view.setEnabled(false);
                welcomeOnboardingDialog.getViewModel().next();
                return;
        }
    }
}
