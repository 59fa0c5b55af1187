/*
 * Runs a bound service that connects to one Bluetooth LE device by address and hands the GATT link
 * to readerProtocol, which builds and sends the reader commands. initialize() must run first: it
 * creates readerProtocol and the adapter, and connect() refuses to run without them. After
 * connect(), the callbacks go in a chain: connected, then service discovery, then the shared
 * characteristic is bound and its descriptors are written, then handshake() runs on each
 * successful descriptor write. A 2-second watchdog armed after discovery tears the link down if
 * the protocol has not reported a connection. closeGatt() is the one teardown path, used by the
 * watchdog, by remote disconnects and by unbinding.
 */
package com.jalnefen.lib.reader;

import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.ParcelUuid;
import android.util.Log;

import java.lang.reflect.Method;
import java.util.List;
import java.util.UUID;

/**
 * Centralized API for Bluetooth discovery and connectivity.
 * Connection logic is delegated to specific protocol implementation.
 */
public class BluetoothLeService extends Service {

	/**
	 * Only ACTION_GATT_DISCONNECTED and ACTION_DEVICE_ERROR are broadcast in this class, and both
	 * are sent without extras; the other names are not sent here.
	 */
	public final static String ACTION_GATT_CONNECTED = "com.jalnefen.bluetooth.le.ACTION_GATT_CONNECTED";
	public final static String ACTION_GATT_DISCONNECTED = "com.jalnefen.bluetooth.le.ACTION_GATT_DISCONNECTED";
	public final static String ACTION_DATA_AVAILABLE = "com.jalnefen.bluetooth.le.ACTION_DATA_AVAILABLE";
	public final static String ACTION_DATA_LIST_AVAILABLE = "com.jalnefen.bluetooth.le.ACTION_DATA_LIST_AVAILABLE";
	public final static String ACTION_DEVICE_ERROR = "com.jalnefen.bluetooth.le.ACTION_DEVICE_ERROR";
	public final static String EXTRA_DATA = "com.jalnefen.bluetooth.le.EXTRA_DATA";
	public final static String EXTRA_COMMAND = "com.jalnefen.bluetooth.le.EXTRA_COMMAND";
	final static String LOG_TAG = BluetoothLeService.class.getSimpleName();
	/**
	 * The same UUID filters scan records in scanCheckUUID() and selects the GATT service in
	 * onServicesDiscovered().
	 */
	static UUID SERVICE_UUID = UUID.fromString("0000E0FF-3C17-D293-8E48-14FE2E4DA212");
	protected Handler discoveryHandler = new Handler();
    /**
     * Watchdog armed 2000 ms after discovery: if readerProtocol still reports no connection by
     * then, it closes the GATT link and broadcasts ACTION_DEVICE_ERROR.
     */
    protected Runnable discoveryRunnable = new Runnable() {
        @Override
        public void run() {
            if(!readerProtocol.isConnected()) {
                closeGatt();
                broadcastAction(ACTION_DEVICE_ERROR);
            }
        }
    };
	Handler keepAliveHandler = new Handler();
	/**
	 * Each run calls requestVersion() and reposts itself 15 s later, so it repeats until
	 * stopKeepAlive() removes it.
	 */
	private Runnable keepAliveRunnable = new Runnable() {
		@Override
		public void run() {
			readerProtocol.requestVersion();
			keepAliveHandler.postDelayed(this, 15000);		// run every once 15 sec to keep connected
		}
	};
	/**
	 * Null until initialize() runs; the public command methods check for that, but the GATT
	 * callbacks use it directly.
	 */
	ESST_p135125s readerProtocol;
	BluetoothGatt bluetoothGatt;
	private final BluetoothGattCallback gattCallback =
			new BluetoothGattCallback() {
				@Override
				public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
					// A connection alone is not usable yet: discovery must finish before the
					// characteristic can be bound.
					if (newState == BluetoothProfile.STATE_CONNECTED) {
						Log.i(LOG_TAG, "Connected to GATT server.");
						bluetoothGatt.discoverServices();
					} else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
						closeGatt();
						Log.i(LOG_TAG, "Disconnected from GATT server.");
					}
				}

				@Override
				public void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
					// A finished MTU exchange also starts discovery, so onServicesDiscovered() may
					// run more than once for one connection.
					bluetoothGatt.discoverServices();
				}

				@Override
				public void onServicesDiscovered(BluetoothGatt gatt, int status) {
					if (status == BluetoothGatt.GATT_SUCCESS) {
					    // One characteristic serves both for writing commands and for
					    // notifications of the reader's replies.
					    BluetoothGattCharacteristic mCharacteristic = bluetoothGatt.getService(SERVICE_UUID).getCharacteristic(UUID.fromString("0000ffe1-0000-1000-8000-00805f9b34fb"));
                        // Write-without-response is checked first, but either property selects the
                        // same characteristic; if neither is set, writeCharacteristic keeps its
                        // earlier value.
                        if ((mCharacteristic.getProperties() & BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE) > 0) {
                            writeCharacteristic = mCharacteristic;
                        } else if ((mCharacteristic.getProperties() & BluetoothGattCharacteristic.PROPERTY_WRITE) > 0) {
                            writeCharacteristic = mCharacteristic;
                        }

                        // Notifications are enabled locally first, then every descriptor is
                        // written with ENABLE_NOTIFICATION_VALUE; each write that succeeds
                        // triggers handshake() in onDescriptorWrite().
                        if ((mCharacteristic.getProperties() & BluetoothGattCharacteristic.PROPERTY_NOTIFY) > 0) {
                            bluetoothGatt.setCharacteristicNotification(mCharacteristic, true);
                            for (BluetoothGattDescriptor dp : mCharacteristic.getDescriptors()) {
                                dp.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                                bluetoothGatt.writeDescriptor(dp);
                            }
                        }

                        readerProtocol.bindGatt(bluetoothGatt, writeCharacteristic);
                        // Any pending check is removed before a new one is posted, so repeated
                        // discovery leaves one watchdog, due 2000 ms after the last discovery.
                        discoveryHandler.removeCallbacks(discoveryRunnable);
                        discoveryHandler.postDelayed(discoveryRunnable, 2000);
					}
				}

				@Override
				public void onCharacteristicRead(BluetoothGatt gatt,
												 BluetoothGattCharacteristic characteristic,
												 int status) {
				}

				@Override
				public void onCharacteristicWrite(BluetoothGatt gatt,
											BluetoothGattCharacteristic characteristic,
											int status)
				{
					readerProtocol.sendData(readerProtocol.pendingData);// resend the pending data
					Log.e(LOG_TAG, "Characteristic write error: " + status + "try again.");
				}

				@Override
				public void onCharacteristicChanged(BluetoothGatt gatt,
													BluetoothGattCharacteristic characteristic) {
					// Every notification's raw bytes go to readerProtocol for parsing.
					readerProtocol.onDataReceived(characteristic.getValue());
				}

				@Override
				public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
					// 0 is GATT_SUCCESS; a failed descriptor write starts no handshake, so the
					// watchdog will then close the link.
					if (status == 0) {
                        readerProtocol.handshake();
					}
				}
			};
	private final IBinder binder = new LocalBinder();
	private BluetoothAdapter bluetoothAdapter;
	/**
	 * Lets connect() reuse the existing BluetoothGatt for the same address; closeGatt() clears it.
	 */
	private String deviceAddress;
	private void broadcastAction(final String action) {
		final Intent intent = new Intent(action);
		sendBroadcast(intent);
	}
	BluetoothGattCharacteristic writeCharacteristic;
	private BluetoothManager bluetoothManager;
	/**
	 * Calls BluetoothGatt's hidden refresh() method by reflection so that the cached service table
	 * is discarded. Any exception, including one from a null gatt, is swallowed and gives false.
	 */
	private static boolean refreshGattCache(BluetoothGatt bluetoothGatt) {
		try {
			BluetoothGatt localBluetoothGatt = bluetoothGatt;
			Method localMethod = localBluetoothGatt.getClass().getMethod("refresh");
			if (localMethod != null) {
				boolean bool = ((Boolean) localMethod.invoke(localBluetoothGatt, new Object[0])).booleanValue();
				return bool;
			}
		} catch (Exception localException) {
		}
		return false;
	}
	/**
	 * disconnect() runs first, which also stops the keep-alive. The cache is refreshed before
	 * close(). bluetoothGatt stays set after close, so deviceAddress is cleared to make the next
	 * connect() build a new BluetoothGatt instead of reusing the closed one.
	 */
	final void closeGatt() {
		disconnect();
		refreshGattCache(bluetoothGatt);
		if (bluetoothGatt == null) {
			return;
		}
		Log.w(LOG_TAG, "BluetoothGatt close");
		deviceAddress = null;
		bluetoothGatt.close();
		broadcastAction(ACTION_GATT_DISCONNECTED);
	}

	@Override
	public IBinder onBind(final Intent intent) {
		return binder;
	}

	@Override
	public boolean onUnbind(final Intent intent) {
        // Closing on unbind means the link does not outlive the last client of the service.
        closeGatt();
        return super.onUnbind(intent);
	}

	/**
	 * Initializes a reference to the local Bluetooth adapter.
	 *
	 * @return Return true if the initialization is successful.
	 */
	public boolean initialize() {
		// Each call replaces readerProtocol with a new instance bound to this service.
		readerProtocol = new ESST_p135125s(this);
        if (bluetoothManager == null) {
            bluetoothManager = (BluetoothManager) getSystemService(BLUETOOTH_SERVICE);
            if (bluetoothManager == null) {
                Log.e(LOG_TAG, "Unable to initialize BluetoothManager.");
                return false;
            }
        }

		bluetoothAdapter = bluetoothManager.getAdapter();
		if (bluetoothAdapter == null) {
			Log.e(LOG_TAG, "Unable to obtain a BluetoothAdapter.");
			return false;
		}

		return true;
	}

	/**
	 * Returns true only when the parsed advertisement lists SERVICE_UUID among its service UUIDs;
	 * a record that lists no UUIDs gives false.
	 */
	public static boolean scanCheckUUID(byte[] scanRecord) {
		SpecScanRecord pScanRecord = SpecScanRecord.parseFromBytes(scanRecord);
		List<ParcelUuid> pUuids = pScanRecord.getServiceUuids();
		return (pUuids != null && pUuids.contains(new ParcelUuid(SERVICE_UUID)));
	}

	public boolean connect(final String address) {
		if (bluetoothAdapter == null || address == null) {
			Log.w(LOG_TAG, "BluetoothAdapter not initialized or unspecified address.");
			return false;
		}

		// Previously connected device.  Try to reconnect to it.
		if (deviceAddress != null && address.equals(deviceAddress) && bluetoothGatt != null) {
			Log.d(LOG_TAG, "Trying to use an existing mBluetoothGatt for connection.");

            return bluetoothGatt.connect();
        }

		final BluetoothDevice device = bluetoothAdapter.getRemoteDevice(address);
		if (device == null) {
			Log.w(LOG_TAG, "Device not found.  Unable to connect.");
			return false;
		}
		// We want to directly connect to the device, so we are setting the autoConnect
		// parameter to false.
		bluetoothGatt = device.connectGatt(this, false, gattCallback);
		Log.d(LOG_TAG, "Trying to create a new connection.");
		// The address is stored only once connectGatt() has been requested; true means a
		// connection was requested, not that it is up.
		deviceAddress = address;
		return true;
	}

	/**
	 * Disconnects an existing connection or cancel a pending connection. The disconnection result
	 * is reported asynchronously through the
	 * {@code BluetoothGattCallback#onConnectionStateChange(android.bluetooth.BluetoothGatt, int, int)}
	 * callback.
	 */
	public void disconnect() {
		// The keep-alive stops even when there is no GATT link to disconnect.
		stopKeepAlive();
		if (bluetoothAdapter == null || bluetoothGatt == null) {
			Log.w(LOG_TAG, "BluetoothAdapter not initialized");
			return;
		}
		Log.w(LOG_TAG, "BluetoothGatt disconnect");
		bluetoothGatt.disconnect();
	}

	protected final void stopKeepAlive() {
		keepAliveHandler.removeCallbacks(keepAliveRunnable);
	}
	
	protected final void startKeepAlive() {
		// Only the first request is scheduled here, 15 s later; the runnable then reschedules
		// itself.
		keepAliveHandler.postDelayed(keepAliveRunnable, 15000);
	}

	/**
	 * Class for clients to access.  Because we know this service always
	 * runs in the same process as its clients, we don't need to deal with
	 * IPC.
	 */
	public class LocalBinder extends Binder {
		private BluetoothLeService service;

		public LocalBinder() {
			// Holds the enclosing service so that clients in the same process can call its methods
			// directly after binding.
			service = BluetoothLeService.this;
		}

		public BluetoothLeService getService() {
			return service;
		}
	}

	/*
	* initialize: setting the reader algorithm
	* connect: connect the device by Mac address
	* disconnect: disconnect the device from remote
	* get_tagUID_in_storage(): get tagUID id in storage
	* getBattery(): get current battery level
	* clean_tagUID_in_storage(): clean storage data
	* read_tagUID(): read tagUID for stored
	* change_continuous_read_mode(): set reader into continous reader
	* nTagWriteBlock(int block, String data): write data into known n tag block by card index
	* nTagReadBlock(int block): read data from known n tag block by card index
	*
	* */

	public boolean get_tagUID_in_storage() {
        if (readerProtocol != null) {
            // Whatever startInventory() returns is passed on; false also means initialize() has
            // not run.
            return readerProtocol.startInventory();
        }

        return false;
    }

	public void getBattery() {
	    if (readerProtocol != null) {
	        readerProtocol.requestStatus();
        }
    }

	//   3C	clean_tagUID_in_storage
	public void clean_tagUID_in_storage() {
        if (readerProtocol != null) {
            // Commands without a block use 0 as the index argument.
            readerProtocol.sendCommand((byte)0x3C, 0);
        }
    }


	//   30	read_tagUID
	public void read_tagUID() {
        if (readerProtocol != null) {
            readerProtocol.sendCommand((byte)0x30, 0);
        }
    }

	//   3D	change_continuous_read_mode
	public void change_continuous_read_mode() {
        if (readerProtocol != null) {
            readerProtocol.sendCommand((byte)0x3D, 0);
        }
    }

	// nTagWriteBlock(int block, String data)
	// 34  nTagWriteBlock, data given as a hex string
	public void nTagWriteBlock(int index, String data) {
        // Parses the hex string two characters per byte; for example "0a1B" gives {0x0A, 0x1B}. A
        // trailing odd character is ignored. A pair that cannot be parsed is logged, and that byte
        // stays 0.
        int len = data.length() / 2;
        byte result[] = new byte[len];
        for (int i = 0, pos = 0; i < len; i++, pos += 2) {
            String val = data.substring(pos, pos+2);
            try {
                result[i] = (byte) Short.parseShort(val, 16);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }

        if (readerProtocol != null) {
            // The block index goes with the 0x34 command alongside the parsed bytes.
            readerProtocol.sendCommandWithData((byte)0x34, index, result);
        }
    }

	// void nTagReadBlock(int block)
	// 31  nTagReadBlock
	public void nTagReadBlock(int index) {
        if (readerProtocol != null) {
            readerProtocol.sendCommand((byte)0x31, index);
        }
    }
}
