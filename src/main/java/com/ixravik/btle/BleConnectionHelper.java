package com.ixravik.btle;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothProfile;
import android.content.Context;

/**
 * The PM link's state for BluetoothLeService: the callback its gatt client is opened with, and
 * whether that link is up (the service clears the flag itself when it disconnects).
 */
public class BleConnectionHelper {
	public final Context context;
	public boolean connected;

	public final BluetoothGattCallback gattCallback = new BluetoothGattCallback() {
		@Override
		public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
			connected = newState == BluetoothProfile.STATE_CONNECTED;
		}
	};

	public BleConnectionHelper(Context context) {
		this.context = context;
	}
}
