/*
 * Shows the app's main settings screen, built from an XML preference resource, with each value
 * shown as its preference's summary. Tapping the version or about entries puts the app version or
 * a developer note into the summary. The two Bluetooth entries open the BTLE_List activity in "PM"
 * or "HRM" mode, and they do nothing when ErgData reports no Bluetooth Smart support. The screen
 * closes on the up button or on a right swipe across the list. The inner SwipeTouchListener feeds
 * the list's touches to a GestureDetector, whose FlingListener sorts horizontal flings into left
 * and right swipes.
 */
package com.ixravik.preferences;

import android.app.ActionBar;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.preference.EditTextPreference;
import android.preference.ListPreference;
import android.preference.MultiSelectListPreference;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceGroup;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.view.GestureDetector;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import com.ixravik.btle.BTLE_List;
import com.ixravik.ergdata.ErgData;
import com.ixravik.ergdata.PmData;
import com.ixravik.ergdata.R;

import java.util.Locale;

public class Preferences extends PreferenceActivity
        implements SharedPreferences.OnSharedPreferenceChangeListener {

    boolean resumed;

    /**
     * Visits groups depth-first, so every leaf preference gets its summary set when the screen is
     * created.
     */
    private void updateSummariesRecursive(Preference p) {
        if (p instanceof PreferenceGroup) {
            PreferenceGroup pGrp = (PreferenceGroup) p;
            for (int i = 0; i < pGrp.getPreferenceCount(); ++i) {
                updateSummariesRecursive(pGrp.getPreference(i));
            }
        } else {
            updateSummary(p);
        }
    }

    /**
     * Uses setLocale on API 17 and later and writes the field directly on older versions. On API
     * 24 and later the configuration is passed to createConfigurationContext; otherwise the
     * resources are updated in place.
     */
    private void applyLocale(Locale locale) {
        Resources res = getResources();

        Configuration conf = res.getConfiguration();
        DisplayMetrics dm = res.getDisplayMetrics();

        int v = android.os.Build.VERSION.SDK_INT;
        if (v >= 17) {
            conf.setLocale(locale);
        } else {
            conf.locale = locale;
        }

        if (v >= 24) {
            createConfigurationContext(conf);
        } else {
            res.updateConfiguration(conf, dm);
        }
    }

    /**
     * A list preference shows its entry label. Any text preference whose title contains "assword"
     * always shows six asterisks, even when it is empty. A null preference, as passed for a key
     * that is not on the screen, falls through every check unchanged.
     */
    private void updateSummary(Preference p) {
        if (p instanceof ListPreference) {
            ListPreference listPref = (ListPreference) p;
            p.setSummary(listPref.getEntry());
        }
        if (p instanceof EditTextPreference) {
            EditTextPreference editTextPref = (EditTextPreference) p;
            if (p.getTitle().toString().contains("assword")) {
                p.setSummary("******");
            } else {
                p.setSummary(editTextPref.getText());
            }
        }

        if (p instanceof MultiSelectListPreference) {
            EditTextPreference editTextPref = (EditTextPreference) p;
            p.setSummary(editTextPref.getText());
        }
    }

    /**
     * Only raises the static PmData.firmwareCheckRequested flag; it takes a View so that it can
     * serve as a click handler.
     */
    public void CheckFirmwareOnClick(View view) {
        PmData.firmwareCheckRequested = true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);

        addPreferencesFromResource(R.xml.preferences);
        // With false, the XML defaults are written only once, so values the user has saved are not
        // overwritten.
        PreferenceManager.setDefaultValues(this, R.xml.preferences, false);
        updateSummariesRecursive(getPreferenceScreen());

        final ActionBar actionBar = getActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayUseLogoEnabled(false);
        actionBar.setTitle(R.string.Back);
        actionBar.setDisplayShowHomeEnabled(false);

        Preference p = (Preference) findPreference("ergdata_version");
        p.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference pref) {
                // The version text appears only after the first tap, since nothing else sets this
                // summary.
                pref.setSummary(ErgData.appVersion);
                return true;
            }
        });
        p = (Preference) findPreference("about");
        p.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference pref) {
                pref.setSummary(R.string.Ergdata_developer_note);
                return true;
            }
        });

        p = (Preference)findPreference("bluetooth_pm_intent");
        p.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference pref) {
                // Without Bluetooth Smart support the tap is reported as handled and nothing is
                // opened.
                if (!ErgData.bleSupported) {
                    return true;
                }
                Intent t = new Intent(getApplicationContext(), BTLE_List.class);
                Bundle b = new Bundle();
                // The "mode" extra tells BTLE_List which kind of device to list; the heart-rate
                // entry below sends "HRM" instead.
                b.putString("mode", "PM");
                t.putExtras(b);
                startActivity(t);
                return true;
            }
        });
        p = (Preference)findPreference("bluetooth_hrm_intent");
        p.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference pref) {
                if (!ErgData.bleSupported) {
                    return true;
                }
                Intent t = new Intent(getApplicationContext(), BTLE_List.class);
                Bundle b = new Bundle();
                b.putString("mode", "HRM");
                t.putExtras(b);
                startActivity(t);
                return true;
            }
        });

        // Replaces both Bluetooth summaries with a notice, matching the click handlers, which
        // ignore taps in this case.
        if (!ErgData.bleSupported) {
            p = (Preference) findPreference("bluetooth_pm_intent");
            p.setSummary(R.string.Disabled_Bluetooth_Smart);
            p = (Preference) findPreference("bluetooth_hrm_intent");
            p.setSummary(R.string.Disabled_Bluetooth_Smart);
        }

        ListView listView = this.getListView();

        // Only the right swipe is overridden, so a left swipe across the list does nothing.
        final SwipeTouchListener swipeListener = new SwipeTouchListener(this) {
            @Override
            public void onSwipeRight() {
                finish();
            }
        };
        listView.setOnTouchListener(swipeListener);

        Configuration sysConf = getResources().getConfiguration();
        Locale sysLoc;
        // On API 24 and later the first entry of the locale list is taken as the system locale.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            sysLoc = sysConf.getLocales().get(0);
        } else {
            sysLoc = sysConf.locale;
        }
        applyLocale(sysLoc);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Up or home closes the screen; every item is reported as handled.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
        }
        return true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        getPreferenceScreen().getSharedPreferences().unregisterOnSharedPreferenceChangeListener(this);
    }

    /**
     * The return animation plays only on resumes after the first one. The change listener is
     * active only between onResume and onPause.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (resumed) {
            overridePendingTransition(R.anim.in_from_left, R.anim.out_to_right);
        }
        resumed = true;
        getPreferenceScreen().getSharedPreferences().registerOnSharedPreferenceChangeListener(this);
    }

    /**
     * Called for each changed key while registered; keys without a preference on this screen pass
     * null, which updateSummary ignores.
     */
    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences,
                                          String key) {
        updateSummary(findPreference(key));
    }


    /**
     * Adapts a GestureDetector to View.OnTouchListener so that any view can react to horizontal
     * swipes through the overridable hooks.
     */
    public class SwipeTouchListener implements View.OnTouchListener {
        private final GestureDetector gestureDetector;

        public SwipeTouchListener(Context context) {
            gestureDetector = new GestureDetector(context, new FlingListener());
        }

        /**
         * Empty hooks; subclasses override the directions they need, and the ones left alone do
         * nothing.
         */
        public void onSwipeRight() {
            // ** override

        }

        public void onSwipeLeft() {
            // ** override
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Returns the detector's verdict, so the view counts a touch as consumed only when the
            // detector handles it.
            return gestureDetector.onTouchEvent(event);
        }

        private final class FlingListener extends GestureDetector.SimpleOnGestureListener {
            /**
             * Minimum horizontal travel in pixels and minimum horizontal fling speed in pixels per
             * second for a fling to count as a swipe.
             */
            private static final int SWIPE_THRESHOLD = 100;
            private static final int SWIPE_VELOCITY_THRESHOLD = 100;

            /**
             * Returning true on the initial touch keeps the detector tracking the gesture; without
             * it, onFling would not be reached.
             */
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            /**
             * A fling counts only when horizontal travel exceeds vertical travel and both
             * thresholds are passed. For example, a drag from x=50 to x=200 with 30 pixels of
             * vertical drift at 400 px/s gives diffX 150, more than 30 and 100, so it triggers
             * onSwipeRight and returns true. A drag of 80 pixels returns false.
             */
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
                                   float velocityY) {
                boolean result = false;
                float diffY = e2.getY() - e1.getY();
                float diffX = e2.getX() - e1.getX();
                if (Math.abs(diffX) > Math.abs(diffY)) {
                    if (Math.abs(diffX) > SWIPE_THRESHOLD
                            && Math.abs(velocityX) > SWIPE_VELOCITY_THRESHOLD) {
                        if (diffX > 0) {
                            onSwipeRight();
                        } else {
                            onSwipeLeft();
                        }
                        result = true;
                    }
                }
                return result;
            }

        }

    }
}
