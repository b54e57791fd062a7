package com.ixravik.ergdata;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.test.core.app.ApplicationProvider;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

/**
 * Not a *Test: run by RunApp. Robolectric creates the application from the manifest, launches the
 * launcher activity, follows the activities it starts, prints the shown texts and writes a PNG.
 */
@RunWith(HostRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppScreenshot {

    @Test
    @SuppressWarnings("unchecked")
    public void launchPrintAndScreenshot() throws Exception {
        android.app.Application app = ApplicationProvider.getApplicationContext();
        // An activity may recreate itself (e.g. SplashActivity on a night-mode change): follow the
        // instance that is resumed last, and the activities started by any of them.
        Activity[] resumed = new Activity[1];
        app.registerActivityLifecycleCallbacks(new ResumedActivityTracker(resumed));
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ResolveInfo launcher = app.getPackageManager().queryIntentActivities(main, 0).get(0);
        Intent intent = new Intent(main).setClassName(app, launcher.activityInfo.name);
        Activity activity = null;
        for (int hop = 0; intent != null && hop < 5; hop++) {
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            System.out.println("activity: " + cls.getName());
            Robolectric.buildActivity(cls, intent).setup();
            // Background work (preferences, network) posts back to the main thread in real time:
            // idle in steps until the activity starts the next one, or 10 s of its clock pass.
            for (int step = 0; step < 20 && shadowOf(app).peekNextStartedActivity() == null; step++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
                Thread.sleep(100);
            }
            activity = resumed[0];
            intent = shadowOf(app).getNextStartedActivity();
            // Library screens (Dexter's permission activity) and system intents without a
            // component (permission dialog, Bluetooth enable) show over the app's activity on a
            // device and return to it: they are listed, not followed.
            while (intent != null && (intent.getComponent() == null || !intent.getComponent().getClassName().startsWith("com.ixravik."))) {
                System.out.println("not followed: " + intent);
                intent = shadowOf(app).getNextStartedActivity();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        View root = activity.getWindow().getDecorView();
        printTexts(root);
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File out = new File(System.getProperty("screenshot.path", "target/screenshot.png")).getAbsoluteFile();
        out.getParentFile().mkdirs();
        try (OutputStream os = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        System.out.println("screenshot: " + out + " (" + root.getWidth() + "x" + root.getHeight() + ")");
    }

    private static final class ResumedActivityTracker implements android.app.Application.ActivityLifecycleCallbacks {
        private final Activity[] resumed;
        ResumedActivityTracker(Activity[] resumed) { this.resumed = resumed; }
        @Override public void onActivityResumed(Activity a) { resumed[0] = a; }
        @Override public void onActivityCreated(Activity a, android.os.Bundle b) {}
        @Override public void onActivityStarted(Activity a) {}
        @Override public void onActivityPaused(Activity a) {}
        @Override public void onActivityStopped(Activity a) {}
        @Override public void onActivitySaveInstanceState(Activity a, android.os.Bundle b) {}
        @Override public void onActivityDestroyed(Activity a) {}
    }

    private static void printTexts(View v) {
        if (v instanceof TextView && v.isShown() && ((TextView) v).getText().length() > 0) {
            System.out.println("text: " + ((TextView) v).getText());
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) printTexts(g.getChildAt(i));
        }
    }
}
