/*
 * Builds an account sign-up screen from an XML preference resource, collecting personal details, a
 * birth date and logbook credentials, then creates an online logbook account. onCreate loads the
 * preferences, fills their summaries and reads the birth date from shared preferences. The date
 * preference opens a picker, and onDateSet stores the chosen date in both the fields and the
 * preferences. The connect preference starts CreateAccountTask, which reads the stored values off
 * the UI thread, calls OnlineLog.createAccount, and reports the returned status text in a dialog
 * and in the preference summary. Summaries track edits through a listener that is registered only
 * between onResume and onPause.
 */
package com.ixravik.preferences;

import android.app.ActionBar;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.AsyncTask;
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
import android.view.MenuItem;
import android.widget.DatePicker;
import android.widget.Toast;

import com.ixravik.ergdata.DateUtils;
import com.ixravik.ergdata.OnlineLog;
import com.ixravik.ergdata.PrefsHelper;
import com.karumi.dexter.R;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

/**
 * Serves as its own listener both for preference edits and for the result of the birth-date
 * dialog.
 */
public class NewAccount extends PreferenceActivity
        implements SharedPreferences.OnSharedPreferenceChangeListener, DatePickerDialog.OnDateSetListener {

    /**
     * Stays false until the first onResume, so the return animation plays only when the user comes
     * back to this screen.
     */
    boolean resumed;

    /**
     * Walks groups depth-first so that every leaf preference under the screen gets its summary set
     * when the screen is created.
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
     * On API 17 and later the locale goes through setLocale, and on older versions it is written
     * to the field directly. On API 24 and later the configuration is passed to
     * createConfigurationContext; otherwise the resources are updated in place with the current
     * display metrics.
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
     * A list preference shows its human-readable entry rather than its stored value. A text
     * preference whose title contains "assword" shows six asterisks when it holds text, and its
     * own empty or null text otherwise. A null preference, as passed for a key that is not on this
     * screen, matches none of the instanceof checks and is left unchanged.
     */
    private void updateSummary(Preference p) {
        if (p instanceof ListPreference) {
            ListPreference listPref = (ListPreference) p;
            String v = (String) listPref.getValue();
            CharSequence s = listPref.getEntry();

            p.setSummary(listPref.getEntry());
        }
        if (p instanceof EditTextPreference) {
            EditTextPreference editTextPref = (EditTextPreference) p;
            if (p.getTitle().toString().contains("assword")) {
                if (editTextPref.getText() != null && editTextPref.getText().length() > 0) {
                    p.setSummary("******");
                } else {
                    p.setSummary(editTextPref.getText());
                }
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
     * Birth date in java.util.Calendar form, so the month counts from 0: the defaults 1990, 5 and
     * 15 mean 15 June 1990. These fields feed the picker's initial date, the summary and the date
     * sent by CreateAccountTask.
     */
    int birthYear;
    int birthMonth;
    int birthDay;

    Preference datePreference;

    /**
     * Only a fragment whose name equals this class's full name is accepted; any other name is
     * refused.
     */
    @Override
    protected boolean isValidFragment(String fragmentName) {
        return NewAccount.class.getName().equals(fragmentName);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(com.ixravik.ergdata.R.anim.in_from_right,
                com.ixravik.ergdata.R.anim.out_to_left);

        addPreferencesFromResource(com.ixravik.ergdata.R.xml.new_account);
        // With false, the XML defaults are written only if they have not been applied before, so
        // values the user already entered are kept.
        PreferenceManager.setDefaultValues(this, com.ixravik.ergdata.R.xml.new_account, false);
        updateSummariesRecursive(getPreferenceScreen());

        final ActionBar actionBar = getActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayUseLogoEnabled(false);
        actionBar.setTitle(com.ixravik.ergdata.R.string.Back);
        actionBar.setDisplayShowHomeEnabled(false);

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        // These keys are not on the screen; they are written by onDateSet and fall back to the
        // defaults until a date is first picked.
        birthYear = prefs.getInt("birth_year", 1990);
        birthMonth = prefs.getInt("birth_month", 5);
        birthDay = prefs.getInt("birth_day", 15);

        datePreference = (Preference) findPreference("date_of_birth");
        datePreference.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference pref) {
                showDatePicker();
                // Returning false reports the click as not handled, so the preference's own click
                // handling still runs after the picker is shown.
                return false;
            }
        });

        Calendar cal = new GregorianCalendar(birthYear, birthMonth, birthDay);
        Date d = cal.getTime();
        datePreference.setSummary(DateUtils.formatDate(d));

        Preference connectToLogbook = findPreference("connect_to_logbook");
        connectToLogbook.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference pref) {
                // A null accountService means no task is in progress, so repeated taps while an
                // account is being created start no second request.
                if (accountService == null) {
                    if (!isFinishing()) {
                        Toast.makeText(NewAccount.this, com.ixravik.ergdata.R.string.Creating_account,
                                Toast.LENGTH_SHORT).show();
                    }
                    CreateAccountTask cat = new CreateAccountTask();
                    cat.execute();
                }
                return true;
            }
        });

        // On API 24 and later the first entry of the locale list is used as the system locale.
        Configuration sysConf = getResources().getConfiguration();
        Locale sysLoc;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            sysLoc = sysConf.getLocales().get(0);
        } else {
            sysLoc = sysConf.locale;
        }
        applyLocale(sysLoc);
    }

    /**
     * The month arrives counting from 0, the same convention that GregorianCalendar and the stored
     * default use, so it is saved without any offset.
     */
    @Override
    public void onDateSet(DatePicker view, int year, int month, int day) {
        birthYear = year;
        birthMonth = month;
        birthDay = day;

        PrefsHelper.saveInt("birth_year", year);
        PrefsHelper.saveInt("birth_month", month);
        PrefsHelper.saveInt("birth_day", day);

        Calendar calendar = new GregorianCalendar(year, month, day);
        Date date = calendar.getTime();
        datePreference.setSummary(DateUtils.formatDate(date));
    }

    /**
     * Up or home closes the screen. Every item reports true, so no other handler ever sees a menu
     * selection.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
        }
        return true;
    }

    /**
     * The dialog theme depends on the API level: API 23 and later use the imported R's alert
     * dialog style, older versions the Holo light theme.
     */
    private void showDatePicker() {
        DatePickerDialog dp;
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            dp = new DatePickerDialog(this, R.style.Theme_AppCompat_Light_Dialog_Alert, this,
                    birthYear, birthMonth, birthDay);
        } else {
            dp = new DatePickerDialog(this, DatePickerDialog.THEME_HOLO_LIGHT,
                    this, birthYear, birthMonth, birthDay);
        }

        Date d = new Date();
        long l = d.getTime();
        // Caps the picker at the current moment, so a birth date in the future cannot be chosen.
        dp.getDatePicker().setMaxDate(l);

        if (!isFinishing()) {
            dp.show();
        }
    }

    /**
     * Set at the start of doInBackground and cleared in onPostExecute; the click handler treats a
     * non-null value as a task in progress.
     */
    OnlineLog accountService;
    /**
     * Written on the background thread and read in onPostExecute; AsyncTask delivers the
     * background work's results to onPostExecute on the UI thread.
     */
    String accountStatus;
    String logbookName;

    private class CreateAccountTask extends AsyncTask<Void, Integer, Void> {

        /**
         * Reads every field from the default shared preferences. The birth date comes from the
         * fields rather than the preferences, formatted the same way as the on-screen summary.
         */
        @Override
        protected synchronized Void doInBackground(Void... params) {
            accountService = new OnlineLog(NewAccount.this);
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(NewAccount.this);
            String firstName = prefs.getString("first_name", "");
            String lastName = prefs.getString("last_name", "");
            String gender = prefs.getString("gender", "");

            Calendar birthDate = new GregorianCalendar(birthYear, birthMonth, birthDay);
            String dateOfBirth = DateUtils.formatDate(birthDate.getTime());

            String country = prefs.getString("country", "");
            String eMail = prefs.getString("email_address", "");
            // The name is kept in a field so that onPostExecute can copy it to logbook_name only
            // after a successful creation.
            logbookName = prefs.getString("temporary_logbook_name", "");
            String password = prefs.getString("logbook_password", "");

            accountStatus = accountService.createAccount(firstName,
                                                        lastName,
                                                        gender,
                                                        dateOfBirth,
                                                        country,
                                                        eMail,
                                                        logbookName,
                                                        password);
            return null;
        }

        @Override
        protected void onProgressUpdate(Integer... progress) {
        }

        /**
         * Only the exact text "Account validated" counts as success; any other status is shown
         * without saving the logbook name or closing the screen.
         */
        @Override
        protected void onPostExecute(Void result) {
            accountService = null;

            if (accountStatus.equals("Account validated")) {
                PrefsHelper.saveString("logbook_name", logbookName);
                finish();
            }

            AlertDialog confirmAlert;
            confirmAlert = new AlertDialog.Builder(NewAccount.this).create();
            confirmAlert.setTitle(com.ixravik.ergdata.R.string.Online_LogBook_Status);
            confirmAlert.setButton(getString(com.ixravik.ergdata.R.string.ok), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                }
            });
            confirmAlert.setMessage(accountStatus);

            // After a success, finish() has already been called, so the dialog is skipped; the
            // connect preference summary is updated in every case.
            if (!isFinishing()) {
                confirmAlert.show();
            }

            Preference connectToLogbook = findPreference("connect_to_logbook");
            connectToLogbook.setSummary(accountStatus);
        }
    }

    /**
     * The listener is removed before the stored password is cleared. The password therefore has to
     * be entered again each time the user returns to this screen.
     */
    @Override
    protected void onPause() {
        super.onPause();
        getPreferenceScreen().getSharedPreferences().unregisterOnSharedPreferenceChangeListener(this);
        PrefsHelper.saveString("logbook_password", "");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registering here and unregistering in onPause limits summary updates to the time the
        // screen is in the foreground.
        if (resumed) {
            overridePendingTransition(com.ixravik.ergdata.R.anim.in_from_left,
                    com.ixravik.ergdata.R.anim.out_to_right);
        }
        resumed = true;
        getPreferenceScreen().getSharedPreferences().registerOnSharedPreferenceChangeListener(this);
    }

    /**
     * Keys without a preference on this screen, such as birth_year, make findPreference return
     * null, and updateSummary then changes nothing.
     */
    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences,
                                          String key) {
        updateSummary(findPreference(key));
    }
}
