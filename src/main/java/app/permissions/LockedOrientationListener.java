/*
 * Sets the activity's requested screen orientation on every navigation destination change, based
 * on the lockedOrientation argument declared on the destination. When that argument's default is a
 * LockedOrientation, it is mapped to an orientation value and applied. Otherwise the orientation
 * is reset to 4, except for destinations whose navigator is "dialog", which leave the current
 * orientation untouched.
 */
package app.permissions;

import androidx.navigation.NavController;

import com.ixravik.core.models.LockedOrientation;

import java.util.Collections;
import java.util.Map;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlin.NoWhenBranchMatchedException;

public final class LockedOrientationListener implements NavController.OnDestinationChangedListener {
    public final AppCompatActivity activity;

    public LockedOrientationListener(AppCompatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDestinationChanged(NavController navController, androidx.navigation.NavDestination destination, android.os.Bundle arguments) {
        final LockedOrientation lockedOrientation;
        Map<String, androidx.navigation.NavArgument> map = destination.getArguments();
        // A destination with no arguments map is treated as empty, so the lookup below needs no
        // null check.
        if (map == null) {
            map = Collections.emptyMap();
        } else {
            map = Collections.unmodifiableMap(map);
        }
        androidx.navigation.NavArgument argument = map.get("lockedOrientation");
        // Only the argument's declared default value is read, never the Bundle passed in for this
        // navigation.
        Object obj = argument == null ? null : argument.getDefaultValue();
        // A value of any other type, or null, counts as no lock.
        if (obj instanceof LockedOrientation) {
            lockedOrientation = (LockedOrientation) obj;
        } else {
            lockedOrientation = null;
        }
        Unit result;
        if (lockedOrientation != null) {
            AppCompatActivity target = this.activity;
            // The mapping is Sensor to 4, PortraitSensor to 7 and LandscapeSensor to 6.
            int orientationValue = 4;
            if (lockedOrientation == LockedOrientation.PortraitSensor) {
                orientationValue = 7;
            } else if (lockedOrientation == LockedOrientation.LandscapeSensor) {
                orientationValue = 6;
            } else if (lockedOrientation != LockedOrientation.Sensor) {
                // Any enum constant other than these three throws here, so a new LockedOrientation
                // value needs its own branch.
                throw new NoWhenBranchMatchedException();
            }
            target.setRequestedOrientation(orientationValue);
            result = Unit.INSTANCE;
        } else {
            // result is null only when no lock was found, and that drives the fallback below.
            result = null;
        }
        // For example, a plain fragment with no lock resets to 4, while a dialog destination with
        // no lock changes nothing.
        if (result == null && !Intrinsics.areEqual(destination.getNavigatorName(), "dialog")) {
            this.activity.setRequestedOrientation(4);
        }
    }
}
