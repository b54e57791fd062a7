package com.ixravik.ergdata;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * The start command: installs the AndroidKeyStore stand-in (outside the Robolectric sandbox), starts
 * the web-service stand-in on 127.0.0.1, points the app at it
 * (ergdata.server) and runs the app under Robolectric outside surefire (see AppScreenshot).
 */
public final class RunApp {
    public static void main(String[] args) throws Exception {
        stubs.keystore.AndroidKeyStoreStandIn.install();
        stubs.webservice.ErgDataWebService ws = stubs.webservice.ErgDataWebService.start(0);
        System.setProperty(ServerUrl.PROPERTY, ws.baseUrl());
        if (System.getProperty("robolectric.usePreinstrumentedJars") == null) {
            System.setProperty("robolectric.usePreinstrumentedJars", "false");
        }
        Result r = JUnitCore.runClasses(AppScreenshot.class);
        for (Failure f : r.getFailures()) {
            System.err.println(f.getTrace());
        }
        System.out.println(r.wasSuccessful() ? "RunApp: OK" : "RunApp: FAILED");
        ws.close();
        System.exit(r.wasSuccessful() ? 0 : 1);
    }
}
