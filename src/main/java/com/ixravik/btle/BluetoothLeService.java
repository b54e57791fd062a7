/*
 * Android service that owns two separate BLE GATT clients and keeps the app in the foreground
 * while they run. One client uses pmGatt, pmAddress and pmConnectState with connectionHelper's
 * callback. The other uses gatt, gattAddress and gattConnectState with gattSession's callback.
 * Callers bind, reach the instance through LocalBinder, call initialize2 to obtain the adapter,
 * then connect; the connect, disconnect, discovery and RSSI calls return early while the adapter
 * is null. shutdown disconnects and then closes both clients, and it runs on task removal and on
 * destroy.
 */
package com.ixravik.btle;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.Intent;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import androidx.core.app.NotificationCompat;
import android.util.Log;

import com.ixravik.ergdata.R;

// This service services all BTLE connections for both ERG and PM.

	public class BluetoothLeService extends Service
	{
		private final static String TAG = BluetoothLeService.class.getSimpleName();

		/**
		 * The same binder is returned from every onBind, and LocalBinder.getService gives callers
		 * direct access to this service object.
		 */
		private final IBinder binder = new LocalBinder();

		public class LocalBinder extends Binder
		{
			BluetoothLeService getService()
			{
				return BluetoothLeService.this;
			}
		}

		@Override
		public IBinder onBind( Intent intent )
		{
			return binder;
		}

		@Override
		public boolean onUnbind( Intent intent )
		{
			return super.onUnbind( intent );
		}

		@Override
		public void onRebind( Intent intent )
		{
			super.onRebind( intent );
		}

		@Override
		public void onCreate()
		{
			super.onCreate();
			// connectionHelper and gattSession are static, so each new service instance replaces
			// the helpers whose callbacks later connectGatt calls receive.
			connectionHelper = new BleConnectionHelper( getApplicationContext() );
			gattSession = new GattSession();
		}

		@Override
		public void onDestroy()
		{
			super.onDestroy();
			shutdown();
			Log.d( "BLE Connect", "BluetoothLeService::onDestroy()");
		}

		/**
		 * Each client is disconnected before it is closed. Closing nulls the field, so a second
		 * call (onTaskRemoved followed by onDestroy) only logs and returns.
		 */
		public void shutdown()
		{
			disconnectPm();
			closePm();
			disconnectGatt();
			closeGatt();
			// Foreground is dropped only on O and later, matching onStartCommand, which starts
			// foreground only there.
			if( Build.VERSION.SDK_INT >= Build.VERSION_CODES.O )
			{
				stopForeground( true );
				stopSelf();
			}
		}

		@Override
		public int onStartCommand( Intent intent, int flags, int startId )
		{
			if( Build.VERSION.SDK_INT >= Build.VERSION_CODES.O )
			{
				// buildNotification creates the channel before startForeground posts it under this
				// fixed id.
				startForeground( 1337, buildNotification() );
			}
			// START_NOT_STICKY means the system does not recreate the service after killing it.
			return Service.START_NOT_STICKY;
		}

		@Override
		public void onTaskRemoved( Intent rootIntent )
		{
			super.onTaskRemoved( rootIntent );
			shutdown();
		}


		/* Bluetooth Code
		------------------------------------------------------------------------------------------*/

		private boolean initialized = false;
		public BluetoothManager bluetoothManager;
		public BluetoothAdapter bluetoothAdapter;
		/**
		 * These static fields are shared by every instance of the service and can be read without
		 * binding.
		 */
		public static BluetoothGatt pmGatt;
		public static BluetoothGatt gatt;
		public static BleConnectionHelper connectionHelper;
		public static GattSession gattSession;
		// Address of the last device connected, used to reuse its gatt on reconnect.
		public String pmAddress;
		public String gattAddress;

		/**
		 * The connect methods set these states to STATE_CONNECTING.
		 */
		public int pmConnectState = BluetoothProfile.STATE_DISCONNECTED;
		public int gattConnectState = BluetoothProfile.STATE_DISCONNECTED;

		/**
		 * The system manager is looked up only when it is not already set, and its adapter is then
		 * stored. Every connect, disconnect, discovery and RSSI method checks bluetoothAdapter
		 * first.
		 */
		public boolean initialize2()
		{
			if (initialized) return true;
			initialized = true;

			if( bluetoothManager == null )
			{
				bluetoothManager = (BluetoothManager) getSystemService( BLUETOOTH_SERVICE );
				if( bluetoothManager == null )
				{
					Log.e( "BLE Connect", "BluetoothLeService::initialize() - Unable to initialize BluetoothManager.");
					return false;
				}
			}

			bluetoothAdapter = bluetoothManager.getAdapter();
			if( bluetoothAdapter == null )
			{
				Log.e( "BLE Connect", "BluetoothLeService::initialize() - Unable to obtain a BluetoothAdapter.");
				return false;
			}
			Log.d( "BLE Connect", "BluetoothLeService::initialize()");

			return true;
		}


		/* Bluetooth PM Functions
		------------------------------------------------------------------------------------------*/

		public void gardaLio(BluetoothDevice device)
		{
			if( device == null || bluetoothAdapter == null )
			{
				Log.d( "BLE Connect", "BluetoothLeService::connectGattPM() - device == null.");
				return;
			}

			// Previously connected device. Try to cleanly reconnect.
			String address = device.getAddress();

			// A reconnect reuses the existing client only for the same address. If
			// pmGatt.connect() returns false, the code falls through and creates a new client,
			// which replaces pmGatt.
			if( this.pmAddress != null && address != null && address.equals(this.pmAddress) && pmGatt != null )
			{
				Log.e( TAG, "Trying to use an existing mBluetoothGatt for connection.");
				if (pmGatt.connect())
				{
					pmConnectState = BluetoothProfile.STATE_CONNECTING;
					return;
				}
			}

			// On M and later, TRANSPORT_LE forces a LE link on dual-mode devices. The older
			// overload has no transport argument. autoConnect is false, so each call is a direct
			// connection attempt.
			if( Build.VERSION.SDK_INT >= Build.VERSION_CODES.M )
			{
				pmGatt = device.connectGatt(this, false, connectionHelper.gattCallback, BluetoothDevice.TRANSPORT_LE );
			}
			else
			{
				pmGatt = device.connectGatt( this, false, connectionHelper.gattCallback );
			}
			this.pmAddress = device.getAddress();
			pmConnectState = BluetoothProfile.STATE_CONNECTING;
		}

		public void disconnectPm()
		{
			if( bluetoothAdapter == null || pmGatt == null )
			{
				Log.e( "BLE Connect", "BluetoothLeService::disconnectPM() - BluetoothAdapter not initialized");
				return;
			}
			Log.d( "BLE Connect", "BluetoothLeService::disconnectPM()");
			pmGatt.disconnect();
			// The helper is marked disconnected at once instead of waiting for a callback.
			connectionHelper.connected = false;
		}

		public void closePm()
		{
			if( pmGatt == null )
			{
				Log.e( "BLE Connect", "BluetoothLeService::closePM - ConnectedGattPM is null" );
				return;
			}
			Log.d( "BLE Connect", "BluetoothLeService::closePM()");
			pmGatt.close();
			// Nulling the field keeps gardaLio from reusing a closed client.
			pmGatt = null;
		}

		public void discoverPmServices()
		{
			if( bluetoothAdapter == null || pmGatt == null )
			{
				Log.w( TAG, "BluetoothAdapter not initialized" );
				return;
			}
			// Discovery results arrive asynchronously through connectionHelper.gattCallback.
			pmGatt.discoverServices();
		}

		public void readRemoteRssi()
		{
			if( bluetoothAdapter == null || pmGatt == null )
			{
				Log.w( TAG, "BluetoothAdapter not initialized");
				return;
			}
			// The RSSI value is delivered asynchronously through the same callback.
			pmGatt.readRemoteRssi();
		}

		/* Bluetooth GATT Functions
		------------------------------------------------------------------------------------------*/

		public void connect( BluetoothDevice device )
		{
			if( device == null || bluetoothAdapter == null )
			{
				Log.d( "BLE Connect", "BluetoothLeService::connectGattPM() - device == null.");
				return;
			}

			// Previously connected device. Try to cleanly reconnect.
			String address = device.getAddress();

			// Same reuse rule as gardaLio, but it is tracked by gattAddress and gatt.
			if( this.gattAddress != null && address != null && address.equals(this.gattAddress) && gatt != null )
			{
				Log.e( TAG, "Trying to use an existing mBluetoothGatt for connection.");
				// If reconnecting fails, a fresh client is created below, with gattSession's
				// callback.
				if (gatt.connect())
				{
					gattConnectState = BluetoothProfile.STATE_CONNECTING;
					return;
				}
			}

			if( Build.VERSION.SDK_INT >= Build.VERSION_CODES.M )
			{
				gatt = device.connectGatt(this, false, gattSession.gattCallback, BluetoothDevice.TRANSPORT_LE );
			}
			else
			{
				gatt = device.connectGatt( this, false, gattSession.gattCallback );
			}
			Log.d(TAG, "Trying to create a new connection." );
			this.gattAddress = device.getAddress();
			gattConnectState = BluetoothProfile.STATE_CONNECTING;
		}

		public void disconnectGatt()
		{
			if( bluetoothAdapter == null || gatt == null )
			{
				Log.w( TAG, "BluetoothAdapter not initialized");
				return;
			}
			gatt.disconnect();
			// The session flag is cleared at once, as disconnectPm does for the helper.
			gattSession.connected = false;
		}

		public void closeGatt()
		{
			if( gatt == null )
			{
				return;
			}
			gatt.close();
			// Nulling the field keeps connect from reusing a closed client.
			gatt = null;
		}

		public void discoverGattServices()
		{
			if( bluetoothAdapter == null || gatt == null )
			{
				Log.w(TAG, "BluetoothAdapter not initialized" );
				return;
			}
			// Results arrive through gattSession.gattCallback.
			gatt.discoverServices();
		}

		/* Notifications
		------------------------------------------------------------------------------------------*/

		@TargetApi(26)
		private synchronized String createNotificationChannel()
		{
			NotificationManager nm = (NotificationManager)getSystemService(NOTIFICATION_SERVICE);
			String channelId = "ErgData channel";
			NotificationChannel channel = new NotificationChannel(channelId, "ErgData", NotificationManager.IMPORTANCE_LOW);
			if (nm != null)
			{
				nm.createNotificationChannel(channel);
			}
			else
			{
				stopSelf();
			}
			return channelId;
		}

		public Notification buildNotification()
		{
			String channel = "";
			// Channels exist only on O and later, so the channel is created only there.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
			{
				channel = createNotificationChannel();
			}

			NotificationCompat.Builder notBuild = new NotificationCompat.Builder(this, channel);
			notBuild.setSmallIcon(R.drawable.ic_ergdata_notification);
			notBuild.setContentTitle("ErgData");
			notBuild.setContentText("ErgData is running");
			// Low priority matches the channel's IMPORTANCE_LOW on versions that have no channels.
			notBuild.setPriority( Notification.PRIORITY_LOW );
			notBuild.setCategory("service");
			return notBuild.build();
		}
	}
