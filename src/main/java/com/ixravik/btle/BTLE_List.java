/*
 * Shows a list of Bluetooth LE devices, either the PM list or the heart-rate monitor list
 * depending on the "mode" extra, and lets the user connect or disconnect each one. Tapping a row
 * or its button goes through connectDevice, which broadcasts a CONNECT_BTLE intent carrying an
 * action, the row index and the mode; whatever receives that broadcast does the actual connecting.
 * Much of the state is static: mode, appContext and the adapter are set in onCreate and read by
 * the static helpers, so connectDevice and refreshDeviceList depend on onCreate having run first.
 * A switch toggles the PM or HRM enable flag, shows or hides the list and saves the flags.
 */
package com.ixravik.btle;

import android.app.ActionBar;
import android.app.Activity;
import android.app.ListActivity;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.Switch;
import android.widget.TextView;

import com.ixravik.btle.DeviceRegistry.BtDevice;
import com.ixravik.ergdata.AppLogger;
import com.ixravik.ergdata.ErgData;
import com.ixravik.ergdata.R;
import com.ixravik.preferences.Preferences;

import java.util.ArrayList;
import java.util.List;

public class BTLE_List extends ListActivity {
	/**
	 * Set from the launching intent's "mode" extra in onCreate; "PM" and "PM_ONE_CLICK" select the
	 * PM list, any other value selects the HRM list, and the value is also forwarded in every
	 * connect broadcast.
	 */
	static String mode;
	private ListView deviceListView;
	LinearLayout tapLayout;
	TextView tapText;
	/**
	 * Holds the current activity instance, assigned in onCreate, so the static connectDevice and
	 * the listeners can log and send broadcasts through it.
	 */
	private static Context appContext;
	private static DeviceAdapter deviceAdapter;
	/**
	 * True between onStart and onStop.
	 */
	public static boolean isVisible;
	
	/**
	 * The backing list is static, so the list passed to the most recent constructor call is the
	 * one every instance and getDevice read.
	 */
	public static class DeviceAdapter extends BaseAdapter {
        private static List<BtDevice> devices;
        public static boolean isEnabledItems = true;
        static int selectedPosition;

        private Context context;

        /**
         * In onCreate the list passed is the registry list itself, not a copy, so later changes
         * made through getDevices also change that registry list.
         */
        public DeviceAdapter(Context context, List<BtDevice> devices) {
            this.devices = devices;
            this.context = context;

        }
        
        /**
         * Static so both the row button listener and the activity's item listener can look up a
         * device by row; the index must be inside the current list or get throws
         * IndexOutOfBoundsException.
         */
        public static BtDevice getDevice(int index) {
            return devices.get(index);
        }

        public List<BtDevice> getDevices() {
            return devices;
        }

        @Override
        public int getCount() {
            return devices != null ? devices.size() : 0;
        }

        @Override
        public Object getItem(int position) {
            return devices != null ? devices.get(position) : null;
        }

        @Override
        public long getItemId(int position) {
            // The row position doubles as the id, so ids do not stay with a device when the list
            // changes.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            final View view;
            ViewHolder holder;
            // A new row is inflated and given a ViewHolder and a button listener once; recycled
            // rows reuse both, which is why the listener finds its row at click time instead of
            // capturing a position.
            if (convertView == null) {
                view = ((Activity) context).getLayoutInflater()
                        .inflate(R.layout.bluetooth_item, parent, false);

                holder = new ViewHolder();
                holder.nameView = (TextView) view.findViewById(R.id.name);
                holder.statusView = (TextView) view.findViewById(R.id.status);
                view.setTag(holder);
                // Transform height of each item
                View sizedView = getView(position, view, parent);
                ViewGroup.LayoutParams params = sizedView.getLayoutParams();
                params.height = (int) sizedView.getResources().getDimension(R.dimen._40sdp);
                sizedView.setLayoutParams(params);
                Button btConnectButton = (Button) view.findViewById(R.id.btConnectButton);
                btConnectButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String fullMessage;
                        try {
                        	// The button's grandparent is taken as the ListView, and
                        	// getPositionForView maps the button back to the row it currently sits
                        	// in.
                        	ListView list = (ListView) v.getParent().getParent();
                            int position = list.getPositionForView(v);
                        	selectedPosition = position;
                            BtDevice device = getDevice(position);
                            fullMessage = "Tapped on PM: " + device.name;
                            AppLogger.getInstance().log(appContext, fullMessage);
                        	connectDevice(device, position);
                            ErgData.saveBooleanPrefs();
                        } catch (IndexOutOfBoundsException e) {
                            return;
                        }
                    }
                });
            } else {

                view = convertView;
                holder = (ViewHolder) view.getTag();
            }

            // Capture position and supply the individual BtDevice view object
            BtDevice device = devices.get(position);

            if (devices != null) {
                holder.nameView.setText(device.name);
                holder.statusView.setText(device.connected ?
                        context.getString(R.string.Connected) :
                        context.getString(R.string.Not_connected));
                // The button label follows the state: a connected device offers disconnect, any
                // other offers connect.
                String connectButtonText = (device.connected) ? context.getString(R.string.disconnect) : context.getString(R.string.connect);
				Button btButton = (Button) view.findViewById(R.id.btConnectButton);
				btButton.setText(connectButtonText);
            }

            return view;
        }

        @Override
        public boolean isEnabled(int position) {
            // One static flag enables or disables every row at once.
            return isEnabledItems;
        }

        class ViewHolder {
            TextView nameView;
            TextView statusView;
        }
    }

	
	
    /**
     * Picks action 0 to connect a device that is not connected and action 3 to disconnect a
     * connected one, for PM and other devices alike; the PM check, taken from the first two
     * characters of the name, only chooses the logged message. Example: a connected device named
     * "PM5 123" at row 2 gives action 3, num 2 and the current mode.
     */
    public static void connectDevice(BtDevice device, int index) {
		String string = device.name;
		boolean deviceIsPm = "PM".equals(string == null ? "" : string.substring(0, 2));
		// Action 0 connects the device, action 3 disconnects it
		int actionType;
		String fullMessage = "Should not get to this else statement";
		if (deviceIsPm) {
			if (!device.connected) {
				actionType = 0;
				fullMessage = "Device is not currently connected.  Connecting PM: " + device.name;
			} else {
				actionType = 3;
				fullMessage = "Device is currently connected.  Disconnecting PM: " + device.name ;
			}
		} else {
			if(!device.connected) {
				actionType = 0;
			} else {
				actionType = 3;
			}
		}
        AppLogger.getInstance().log(appContext, fullMessage);
		Intent connectIntent = new Intent("com.ixravik.ergdata.CONNECT_BTLE");
        connectIntent.putExtra("action", actionType);
        connectIntent.putExtra("num", index);
		connectIntent.putExtra("mode",mode);
        appContext.sendBroadcast(connectIntent);
    }
	/**
	 * FLAG_ACTIVITY_NEW_TASK lets the start work even when the given context is not an activity.
	 */
	public static void openMainActivity(Context appContext) {
		String fullMessage;
		fullMessage = "StartActivity: Displaying save message and starting main activity";
        AppLogger.getInstance().log(appContext, fullMessage);
		Intent startIntent = new Intent(appContext,ErgData.class);
		startIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		appContext.startActivity(startIntent);
		
	}

    /**
     * Copies the registry list for the current mode, then replaces the adapter's contents with
     * that copy and notifies the list view. The copy is needed because the adapter's list is that
     * same registry list, so clearing it first would otherwise empty the source. A
     * NullPointerException, as when mode or the adapter is still null before onCreate, is
     * swallowed and nothing changes.
     */
    static void refreshDeviceList() {
        try {
            ArrayList<BtDevice> devices;
            if (mode.equals("PM") || mode.equals("PM_ONE_CLICK")) {
                devices = new ArrayList<>(DeviceRegistry.devices);
            } else {
                devices = new ArrayList<>(DeviceRegistry.hrmDevices);
            }
            deviceAdapter.getDevices().clear();
            deviceAdapter.getDevices().addAll(devices);
            deviceAdapter.notifyDataSetChanged();
        } catch (NullPointerException ignored) {
        }
    }

    /**
     * The hint layout and the device list are always shown or hidden together.
     */
    public void setTapViewVisible(boolean enable) {
        if (enable) {
            tapLayout.setVisibility(View.VISIBLE);
            deviceListView.setVisibility(View.VISIBLE);
        } else {
            tapLayout.setVisibility(View.GONE);
            deviceListView.setVisibility(View.GONE);
        }
    }
    
    @Override 
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
        setContentView(R.layout.bluetooth_list);
        // Published early because the static helpers log and broadcast through it.
        appContext = this;
        tapLayout = (LinearLayout) this.findViewById(R.id.tapLL);
        tapText = (TextView) this.findViewById(R.id.tapText);
        deviceListView = (ListView) findViewById(android.R.id.list);
        // With no extras the NullPointerException is swallowed and mode keeps whatever static
        // value it already had, which the mode checks below then use.
        try {
        	Bundle b = getIntent().getExtras();
            mode = b.getString("mode");
        } catch (NullPointerException ignored) {
        	
        }
        ActionBar actionBar = this.getActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayUseLogoEnabled(false);
        actionBar.setDisplayShowHomeEnabled(false);
        
        ProgressBar progressBar = (ProgressBar) findViewById(R.id.progress_bar);
        // Tints the indeterminate spinner by multiplying the given ARGB colour into its drawable.
        progressBar.getIndeterminateDrawable().setColorFilter(0xff00ff00, PorterDuff.Mode.MULTIPLY);

        ArrayList<BtDevice> devices;
        if (mode.equals("PM") || mode.equals("PM_ONE_CLICK")) {
            devices = DeviceRegistry.devices;
        } else {
            devices = DeviceRegistry.hrmDevices;
        }
        deviceAdapter = new DeviceAdapter(BTLE_List.this, devices);
        deviceListView.setAdapter(deviceAdapter);
        // Row taps take the same path as the row button: look up the device, log, toggle the
        // connection, then save the flags.
        deviceListView.setOnItemClickListener(
                new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View v, int position, long arg3) {
                String fullMessage;
                BtDevice device;
                device = DeviceAdapter.getDevice(position);
                fullMessage = "Tapped on PM: " + device.name;
                AppLogger.getInstance().log(appContext, fullMessage);
                connectDevice(device, position);
                ErgData.saveBooleanPrefs();
            }
        });

        Switch enableSwitch = (Switch) findViewById(R.id.wireless_switch);
        // Stores the switch state in the PM or HRM enable flag, shows or hides the list, and when
        // switched on broadcasts action 1 with no index or mode; the flags are saved either way.
        enableSwitch.setOnCheckedChangeListener(
                new Switch.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (mode.equals("PM") || mode.equals("PM_ONE_CLICK")) {
                    ErgData.btlePmEnabled = isChecked;
                } else {
                    ErgData.hrmEnabled = isChecked;

                }
                setTapViewVisible(isChecked);
                if (isChecked) {
                    Intent potentiallyConnect = new Intent("com.ixravik.ergdata.CONNECT_BTLE");
                    potentiallyConnect.putExtra("action", 1);
                    sendBroadcast(potentiallyConnect);
                }
                ErgData.saveBooleanPrefs();

            }
        });
        // setChecked runs after the listener is attached, so it fires that listener when the
        // stored flag differs from the switch's current state, which can send the action 1
        // broadcast as the screen opens.
        if (mode.equals("PM") || mode.equals("PM_ONE_CLICK")) {
            actionBar.setTitle(R.string.Back);
            tapText.setText(R.string.PM5_Scanning_for_devices);
            enableSwitch.setChecked(ErgData.btlePmEnabled);
            enableSwitch.setText(R.string.PM5_Smart_Wireless);
            setTapViewVisible(ErgData.btlePmEnabled);

        } else {
            actionBar.setTitle(R.string.Back);
            tapText.setText(R.string.HRM_Tap_Select);
            enableSwitch.setChecked(ErgData.hrmEnabled);
            enableSwitch.setText(R.string.HRM_Smart_Wireless);
            setTapViewVisible(ErgData.hrmEnabled);
        }
        View swipeView = findViewById(R.id.top);
        Preferences prefs = new Preferences();
        // A swipe detected by the Preferences helper closes this screen.
        swipeView.setOnTouchListener(prefs.new PrefsHelper(this) {
            @Override
            public void onSwipe() {
                BTLE_List.this.finish();
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The action bar's up arrow closes this screen.
        switch (item.getItemId()) {
        case android.R.id.home:
            finish();
            return true;
        default: return super.onOptionsItemSelected(item);
       }
    }
    @Override
    protected void onStart() {
        super.onStart();
        isVisible = true;
    }

    @Override
    protected void onStop() {
        super.onStop();
        isVisible = false;

    }

}
