package app.permissions;

import androidx.navigation.NavController;

import com.ixravik.core.models.LockedOrientation;

import java.util.Collections;
import java.util.Map;

import compat.CompatActivity;

import jvmsupport.NullChecks;

import base.Unit;

import base.UnknownTypeException;

/**
 * Applies a destination's "lockedOrientation" argument to the activity on each navigation.
 */
public final class LockedOrientationListener implements NavController.b_2 {
    public final CompatActivity activity;

    public LockedOrientationListener(CompatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(NavController navController, androidx.navigation.j_2 destination) {
        final LockedOrientation lockedOrientation;
        Map<String, androidx.navigation.d_2> map = destination.C;
        // A destination with no argument map behaves as having no lock.
        if (map == null) {
            map = Collections.emptyMap();
        } else {
            map = Collections.unmodifiableMap(map);
        }
        androidx.navigation.d_2 argument = map.get("lockedOrientation");
        Object obj = argument == null ? null : argument.d;
        // A value of any other type is treated as no lock.
        if (obj instanceof LockedOrientation) {
            lockedOrientation = (LockedOrientation) obj;
        } else {
            lockedOrientation = null;
        }
        Unit result;
        if (lockedOrientation != null) {
            CompatActivity target = this.activity;
            // Sensor keeps this value, which is also the fallback below.
            int orientationValue = 4;
            if (lockedOrientation == LockedOrientation.PortraitSensor) {
                orientationValue = 7;
            } else if (lockedOrientation == LockedOrientation.LandscapeSensor) {
                orientationValue = 6;
            } else if (lockedOrientation != LockedOrientation.Sensor) {
                // Any enum constant not listed here fails rather than silently keeping the old
                // orientation.
                throw new UnknownTypeException();
            }
            target.setRequestedOrientation(orientationValue);
            result = Unit.INSTANCE;
        } else {
            result = null;
        }
        // With no lock the orientation is reset to 4, except when the destination's n is "dialog",
        // where the previous request stays.
        if (result == null && !NullChecks.areEqual(destination.n, "dialog")) {
            this.activity.setRequestedOrientation(4);
        }
    }
}
