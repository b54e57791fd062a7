package com.ixravik.ergdata;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/** The start command: runs the app under Robolectric outside surefire (see AppScreenshot). */
public final class RunApp {
    public static void main(String[] args) {
        if (System.getProperty("robolectric.usePreinstrumentedJars") == null) {
            System.setProperty("robolectric.usePreinstrumentedJars", "false");
        }
        Result r = JUnitCore.runClasses(AppScreenshot.class);
        for (Failure f : r.getFailures()) {
            System.err.println(f.getTrace());
        }
        System.out.println(r.wasSuccessful() ? "RunApp: OK" : "RunApp: FAILED");
        System.exit(r.wasSuccessful() ? 0 : 1);
    }
}
