package com.jalnefen.lib.reader;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import org.robolectric.shadows.ShadowBluetoothGatt;
import org.robolectric.shadows.ShadowBluetoothLeScanner;

/**
 * Stand-in for the Bluetooth LE RFID reader, for tests only (it is not the real device): on Robolectric's Bluetooth
 * shadows it advertises the reader service (BluetoothLeService.SERVICE_UUID, in a 128-bit list), takes the GATT
 * connection the app opens, offers characteristic ffe1 (write + notify, with its CCC descriptor) and answers the frames
 * of ESST_p135125s (0xA5, command, length, payload, XOR of command, length and payload) with a frame of the same
 * command: 01 handshake, 02 version, 03 battery %, 30 the UID of the tag it holds (most significant byte first),
 * 31/34 read/write a 4-byte block, 33 the UIDs it stored (length + bytes each), 3C clear them, 3D continuous mode
 * (then it reports the held tag with a 30 frame). A silent one never answers. Its GATT callbacks reach the app later
 * on the main looper, as a real stack delivers them.
 */
public class ReaderStandIn extends BluetoothGattCallback {
	static final UUID CHARACTERISTIC = UUID.fromString("0000ffe1-0000-1000-8000-00805f9b34fb");
	static final UUID CCC = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
	private final Handler air = new Handler(Looper.getMainLooper());
	private final String address;
	private final String tag;
	private final boolean answers;
	private final List<String> stored = new ArrayList<>();
	private final Map<Integer, byte[]> blocks = new HashMap<>();
	private BluetoothGatt gatt;
	private BluetoothGattCallback app;
	private BluetoothGattCharacteristic characteristic;

	/** A reader in range, advertising under name: it holds tag (hex, or null for none) and answers unless silent. */
	public ReaderStandIn(String name, String address, String tag, boolean answers) {
		this.address = address;
		this.tag = tag;
		this.answers = answers;
		BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
		shadowOf(adapter).setEnabled(true);
		BluetoothDevice device = adapter.getRemoteDevice(address);
		shadowOf(device).setName(name);
		shadowOf(device).setGattConnectionInterceptor(this::connected);
		UUID service = BluetoothLeService.SERVICE_UUID;
		ByteBuffer advertisement = ByteBuffer.allocate(23 + name.length()).order(ByteOrder.LITTLE_ENDIAN)
				.put(new byte[] {2, 0x01, 0x06, 17, 0x07}).putLong(service.getLeastSignificantBits()).putLong(service.getMostSignificantBits())
				.put((byte) (name.length() + 1)).put((byte) 0x09).put(name.getBytes());
		ScanResult result = new ScanResult(device, ScanRecord.parseFromBytes(advertisement.array()), -60, SystemClock.elapsedRealtimeNanos());
		ShadowBluetoothLeScanner scanner = shadowOf(adapter.getBluetoothLeScanner());
		scanner.addScanResult(result);
		for (ScanCallback scan : scanner.getScanCallbacks()) {
			scan.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, result);
		}
	}

	/** connectGatt: the app's callback now hears the reader through this one. */
	private void connected(BluetoothGatt gatt) {
		this.gatt = gatt;
		ShadowBluetoothGatt shadow = shadowOf(gatt);
		app = shadow.getGattCallback();
		shadow.setGattCallback(this);
		BluetoothGattService service = new BluetoothGattService(BluetoothLeService.SERVICE_UUID, BluetoothGattService.SERVICE_TYPE_PRIMARY);
		characteristic = new BluetoothGattCharacteristic(CHARACTERISTIC,
				BluetoothGattCharacteristic.PROPERTY_WRITE | BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_WRITE);
		characteristic.addDescriptor(new BluetoothGattDescriptor(CCC, BluetoothGattDescriptor.PERMISSION_WRITE));
		service.addCharacteristic(characteristic);
		shadow.addDiscoverableService(service);
		air.post(() -> shadow.notifyConnection(address));
	}

	@Override
	public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
		air.post(() -> app.onConnectionStateChange(gatt, status, newState));
	}

	@Override
	public void onServicesDiscovered(BluetoothGatt gatt, int status) {
		air.post(() -> app.onServicesDiscovered(gatt, status));
	}

	@Override
	public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
		air.post(() -> app.onDescriptorWrite(gatt, descriptor, status));
	}

	@Override
	public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic written, int status) {
		byte[] frame = written.getValue().clone();
		air.post(() -> app.onCharacteristicWrite(gatt, written, status));
		if (answers && frame.length >= 4 && frame[0] == (byte) 0xA5) {
			answer(frame[1], Arrays.copyOfRange(frame, 3, 3 + (frame[2] & 0xFF)));
		}
	}

	private void answer(byte command, byte[] data) {
		switch (command) {
			case 0x02:
				send(command, "ESST standin 1.0".getBytes());
				break;
			case 0x03:
				send(command, (byte) 87);
				break;
			case 0x30:
				send(command, read());
				break;
			case 0x31:
				send(command, blocks.getOrDefault(data[0] & 0xFF, new byte[4]));
				break;
			case 0x33:
				ByteArrayOutputStream uids = new ByteArrayOutputStream();
				for (String uid : stored) {
					uids.write(uid.length() / 2);
					uids.writeBytes(Decoder.hexToBytes(uid));
				}
				send(command, uids.toByteArray());
				break;
			case 0x34:
				blocks.put(data[0] & 0xFF, Arrays.copyOfRange(data, 1, data.length));
				send(command, (byte) 0);
				break;
			case 0x3C:
				stored.clear();
				send(command, (byte) 0);
				break;
			case 0x3D:
				send(command, (byte) 0);
				if (tag != null) {
					send((byte) 0x30, read());
				}
				break;
			default:
				send(command);
		}
	}

	/** The held tag's UID, kept in storage; none without a tag. */
	private byte[] read() {
		if (tag == null) {
			return new byte[0];
		}
		stored.add(tag);
		return Decoder.hexToBytes(tag);
	}

	/** A frame of the reader's, delivered as a notification of the characteristic. */
	private void send(byte command, byte... payload) {
		byte[] frame = new byte[payload.length + 4];
		frame[0] = (byte) 0xA5;
		frame[1] = command;
		frame[2] = (byte) payload.length;
		System.arraycopy(payload, 0, frame, 3, payload.length);
		for (int i = 1; i < frame.length - 1; i++) {
			frame[frame.length - 1] ^= frame[i];
		}
		air.post(() -> {
			characteristic.setValue(frame);
			app.onCharacteristicChanged(gatt, characteristic);
		});
	}
}
