/*
 * Preference screen for logging into and out of the online logbook. On each resume it registers
 * for preference changes and rebuilds the screen: a logged-in user sees only the logout entry,
 * anyone else the existing-account and new-account entries. Tapping connect starts LoginTask,
 * which validates the stored name and password off the main thread and then, back on the main
 * thread, either rebuilds the screen or shows the returned message in a dialog and as the connect
 * summary. updateSummary keeps summaries in step with preference values, and the stored password
 * is cleared on every pause.
 */
package com.ixravik.preferences;

import android.app.ActionBar;
import android.app.AlertDialog;
import android.content.Context;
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
import android.preference.PreferenceScreen;
import android.util.DisplayMetrics;
import android.view.MenuItem;
import android.widget.Toast;

import com.ixravik.ergdata.AppLogger;
import com.ixravik.ergdata.AppPreferences;
import com.ixravik.ergdata.LogbookAccount;
import com.ixravik.ergdata.R;

import java.util.Locale;

/**
 * Preference screen for connecting to and logging out of the online logbook.
 */
public class Logbook extends PreferenceActivity implements SharedPreferences.OnSharedPreferenceChangeListener {
	/**
	 * Set by LoginTask in the background and cleared in onPostExecute; while it is set, connect
	 * taps start no new task.
	 */
	LogbookAccount logbookAccount;
	PreferenceScreen preferenceScreen;
	Preference existingAccountPref;
	Preference newAccountPref;
	Preference logoutPref;
	Preference logoutButtonPref;
	/**
	 * Message returned by validateAccount; only the exact text "Account validated" counts as
	 * success.
	 */
	String validationResult;
    /**
     * False only until the first onResume, so the slide-back animation plays only when returning
     * to this screen.
     */
    boolean hasResumed;

	/**
	 * Called with the whole screen, it first swaps the account entries to match the login state,
	 * then walks every preference recursively and refreshes the summary of each non-group
	 * preference. Each recursive call repeats the add and remove steps for the same entries.
	 */
	private void updateAccountPreferences(Preference preference) {
		if (LogbookAccount.isLoggedIn()) {
			preferenceScreen.removePreference(existingAccountPref);
			preferenceScreen.removePreference(newAccountPref);
			preferenceScreen.addPreference(logoutPref);
		} else {
			preferenceScreen.removePreference(logoutPref);
			preferenceScreen.addPreference(existingAccountPref);
			preferenceScreen.addPreference(newAccountPref);
		}
		if (preference instanceof PreferenceGroup) {
			PreferenceGroup preferenceGroup = (PreferenceGroup)preference;
			for(int i=0;i< preferenceGroup.getPreferenceCount();i++) {
				updateAccountPreferences(preferenceGroup.getPreference(i));
			}
		} else {
			updateSummary(preference);
		}
	}

	/**
	 * Uses setLocale from API 17 and the locale field before that; from API 24 the configuration
	 * goes to createConfigurationContext, before that to updateConfiguration.
	 */
	private void applyLocale(Locale locale) {
		Resources resources = getResources();
		Configuration configuration = resources.getConfiguration();
		DisplayMetrics displayMetrics = resources.getDisplayMetrics();
		if (Build.VERSION.SDK_INT >= 17) {
			configuration.setLocale(locale);
		} else {
			configuration.locale = locale;
		}
		if (Build.VERSION.SDK_INT >= 24) {
			createConfigurationContext(configuration);
		} else {
			//noinspection deprecation
			resources.updateConfiguration(configuration, displayMetrics);
		}
	}

	@Override
	protected boolean isValidFragment(String fragmentName) {
		// Only this class's own name is accepted as a fragment to load.
		return Logbook.class.getName().equals(fragmentName);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
		addPreferencesFromResource(R.xml.logbook);
		// With readAgain false, defaults are written only the first time they are applied.
		PreferenceManager.setDefaultValues(this, R.xml.logbook,false);
		ActionBar actionBar = this.getActionBar();
		actionBar.setDisplayHomeAsUpEnabled(true);
		actionBar.setHomeButtonEnabled(true);
		actionBar.setDisplayUseLogoEnabled(false);
		actionBar.setTitle(R.string.Back);
		actionBar.setDisplayShowHomeEnabled(false);
		preferenceScreen = this.getPreferenceScreen();
		// Kept in fields because updateAccountPreferences removes and re-adds them, and a removed
		// preference can no longer be found through the screen.
		existingAccountPref = getPreferenceManager().findPreference("existing_account");
		newAccountPref = getPreferenceManager().findPreference("new_account");
		logoutPref = getPreferenceManager().findPreference("logout");
		logoutButtonPref = getPreferenceManager().findPreference("logout_button");
		Preference connectPref = this.findPreference("connect_to_logbook");
		connectPref.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
			@Override
			public boolean onPreferenceClick(Preference preference) {
				// While a login is running logbookAccount is set, so the tap is ignored.
				if (logbookAccount==null) {
					if (!isFinishing()) {
						Context appContext = Logbook.this;
						Toast.makeText(appContext, R.string.Validating, Toast.LENGTH_SHORT)
						.show();
					}
					new LoginTask().execute();
				}
				return true;
			}
		});	
		logoutButtonPref.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
			@Override
			public boolean onPreferenceClick(Preference preference) {
			        // The screen is rebuilt so the login entries come back.
			        LogbookAccount.logout();
					updateAccountPreferences(preferenceScreen);
				return true;
			}
		});
		// Reapplies the current first locale from the configuration.
		applyLocale(Build.VERSION.SDK_INT >= 24 ? getResources().getConfiguration().getLocales().get(0) : getResources().getConfiguration().locale);
	}

	@Override 
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case android.R.id.home:
			this.finish();
			break;
		default:
			break;
		}
		// Every item is reported as handled, including ones this screen does not act on.
		return true;
	}
	@Override
	protected void onPause() {
		super.onPause();
		// The password is not kept once the screen is left, so it has to be entered again before a
		// later login.
		AppPreferences.putString("logbook_password","");
		getPreferenceScreen().getSharedPreferences().unregisterOnSharedPreferenceChangeListener(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
        // The first resume keeps the slide-in set in onCreate; later ones slide in from the left,
        // as when coming back.
        if (hasResumed) {
            overridePendingTransition(R.anim.in_from_left, R.anim.out_to_right);
        }
        hasResumed = true;
		getPreferenceScreen().getSharedPreferences().registerOnSharedPreferenceChangeListener(this);
		// Rebuilds entries and summaries, since the login state may have changed while paused.
		updateAccountPreferences(getPreferenceScreen());
	}
	
		
	private class LoginTask extends AsyncTask<Void, Integer, Void> {

		/**
		 * Runs off the main thread: reads the stored name and password, logs an attempt event
		 * carrying the name, and keeps the validation message for onPostExecute.
		 */
		protected synchronized Void doInBackground(Void... arg0) {
			logbookAccount = new LogbookAccount(Logbook.this);
			String logbook_password = AppPreferences.getString("logbook_password");
			String logbook_name = AppPreferences.getString("logbook_name");
			Bundle benchmarkBundle = new Bundle();
			benchmarkBundle.putString("logbook_name", logbook_name);
			AppLogger.getInstance().getAnalytics().logEvent("LogbookLoginAttempt", benchmarkBundle);
			validationResult = logbookAccount.validateAccount(logbook_name, logbook_password);
			return null;
		}

		protected void onProgressUpdate(Integer... values) {
		}

		protected void onPostExecute(Void result) {
			// Cleared first so a new login can be started whatever the outcome.
			logbookAccount=null;
			if (validationResult.equals("Account validated")) {
				updateAccountPreferences(preferenceScreen);
				AppLogger.getInstance().getAnalytics().logEvent("LogbookLoginSuccess", null);
			} else {
				AlertDialog alertDialog = new AlertDialog.Builder(Logbook.this).create();
				alertDialog.setTitle(R.string.online_log_title);
				alertDialog.setMessage(validationResult);
				alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, Logbook.this.getString(R.string.ok),  
						new DialogInterface.OnClickListener() { public void onClick(DialogInterface dialog, int which) { } });
				// The dialog is skipped when the activity is finishing, but the connect summary
				// still shows the message.
				if (!isFinishing()) {
					alertDialog.show();
				}
				Preference connectPref = Logbook.this.findPreference("connect_to_logbook");
				connectPref.setSummary(validationResult);
			}
		}
	}	

	@Override
	public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
		// findPreference gives null for a key not on this screen, and updateSummary then only
		// refreshes the logout summary.
		Preference preference = findPreference(key);
		updateSummary(preference);
	}
	/**
	 * Sets a summary from the preference's value: a list's selected entry label, or an edit text's
	 * text, masked when the title contains "assword". The logout button's summary always shows the
	 * stored logbook name.
	 */
	private void updateSummary(Preference preference) {
		if (preference instanceof ListPreference) {
			ListPreference listPref = (ListPreference) preference;
			preference.setSummary(listPref.getEntry());
		}
		if (preference instanceof EditTextPreference) {
			EditTextPreference editTextPref = (EditTextPreference) preference;
			// A "Password" entry holding "abc" shows "******"; an empty or null one shows its text
			// unmasked.
			if (preference.getTitle().toString().contains("assword") && editTextPref.getText()!=null && editTextPref.getText().length()>0) {
				preference.setSummary("******");
			} else {
				preference.setSummary(editTextPref.getText());
			}
		}
		if (preference instanceof MultiSelectListPreference) {
			EditTextPreference editTextPref = (EditTextPreference) preference;
			preference.setSummary(editTextPref.getText());
		}
		logoutButtonPref.setSummary(AppPreferences.getString("logbook_name"));
	}
}
