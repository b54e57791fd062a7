/*
 * Fragment-bound navigator that shows a WorkoutError as an info dialog and handles navigating up
 * or back to the main screen. showWorkoutError builds the message from string resources and packs
 * title, message and OK label into an InfoDialogModel. It puts that model in a bundle under
 * "model" and navigates with the validation-error action. navigateToMain hands off to
 * MainNavigator.
 */
package soldeto;

import android.os.Bundle;

import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;

import com.ixravik.core.models.InfoDialogModel;
import com.ixravik.domain.models.workout.WorkoutError;
import com.ixravik.ergdata.R;

import ui.navigation.FragmentNavigator;


import kotlin.Pair;
import kotlin.Result;
import kotlin.ResultKt;

import app.nav.MainNavigator;

import kotlin.jvm.internal.Intrinsics;


public abstract class WorkoutErrorDialogHelper extends FragmentNavigator implements WorkoutErrorView {

    public final MainNavigator mainNavigator;

    public WorkoutErrorDialogHelper(Fragment fragment, MainNavigator mainNavigator) {
        super(fragment);
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(mainNavigator, "mainNavigator");
        this.mainNavigator = mainNavigator;
    }

    @Override
    public final void showWorkoutError(WorkoutError errorModel) {
        Intrinsics.checkNotNullParameter(errorModel, "errorModel");
        int errorTextResId = errorModel.getMessage();
        String errorValue = errorModel.getValue();
        Integer deviceTypeId = errorModel.getDeviceType();
        Fragment fragment = this.fragment;
        // Resolve the device type name, falling back to a message without it on failure
        Object value;
        // A null deviceTypeId fails checkNotNull, and an unknown resource id makes getString
        // throw. Either way value becomes a Result.Failure.
        try {
            Intrinsics.checkNotNull(deviceTypeId);
            value = fragment.getString(deviceTypeId);
        } catch (Throwable e) {
            value = ResultKt.createFailure(e);
        }
        if (!(value instanceof Result.Failure)) {
            // Success path: the message resource is formatted with two arguments, the device name
            // and then the error value.
            value = fragment.getString(errorTextResId, (String) value, errorValue);
        }
        if (value instanceof Result.Failure) {
            // Failure path: the same message resource is formatted with the error value as its
            // only argument.
            value = fragment.getString(errorTextResId, errorValue);
        }
        Intrinsics.checkNotNullExpressionValue(value,
                "runCatching {\n                getString(deviceTypeId!!)\n            }.map { deviceType ->\n                getString(messageResId, deviceType, errorValue)\n            }.getOrElse {\n                getString(messageResId, errorValue)\n            }");
        String message = (String) value;
        Pair[] pairs = new Pair[1];
        String title = fragment.getString(R.string.validation_error_general_title);
        Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.validation_error_general_title)");
        String okText = fragment.getString(android.R.string.ok);
        Intrinsics.checkNotNullExpressionValue(okText, "getString(android.R.string.ok)");
        InfoDialogModel model = new InfoDialogModel(title, message, okText, false);
        pairs[0] = new Pair<>("model", model);
        Bundle bundle = BundleKt.bundleOf(pairs);
        // If navigation throws, for example when the current destination has no such action, the
        // error is caught and dropped. No dialog appears and nothing propagates to the caller.
        try {
            getNavController().navigate(R.id.action_validation_error, bundle);
        } catch (Throwable e) {
            ResultKt.createFailure(e);
        }
    }

    @Override
    public final void navigateUp() {
        getNavController().navigateUp();
    }

    @Override
    public final void navigateToMain() {
        // The three flags go to MainNavigator.navigateBack by position, in the order it declares.
        this.mainNavigator.navigateBack(true, false, false);
    }
}
