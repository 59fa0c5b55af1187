package com.jalnefen.lib.reader;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.content.Intent;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

/**
 * The reader's protocol driver. Every frame, both ways: 0xA5, command, payload length, payload, and the
 * XOR of command, length and payload. The reader answers each command with a frame of the same command:
 * 0x01 handshake (empty), 0x02 version (text), 0x03 status (battery %), 0x33 stored UIDs (each as
 * length + bytes), 0x30 tag UID (as printed: most significant byte first), 0x31 block data; 0x34, 0x3C and
 * 0x3D answer a status byte. In continuous mode (0x3D) the reader sends a 0x30 frame for each tag it reads.
 */
public class ESST_p135125s {
	/**
	 * Starts every frame in both directions. Parsing stops at the first byte that is not this
	 * header.
	 */
	static final byte HEADER = (byte) 0xA5;
	static final byte HANDSHAKE = 0x01;
	static final byte VERSION = 0x02;
	static final byte STATUS = 0x03;
	static final byte INVENTORY = 0x33;

	private final BluetoothLeService service;
	private BluetoothGatt gatt;
	private BluetoothGattCharacteristic characteristic;
	/**
	 * Set only when the reader answers the handshake, not when the GATT link comes up.
	 */
	private boolean connected;
	/** The frame not yet taken by the GATT layer; resent on the next write completion. */
	byte[] pendingData;

	public ESST_p135125s(BluetoothLeService service) {
		this.service = service;
	}

	public boolean isConnected() {
		return connected;
	}

	public void bindGatt(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
		this.gatt = gatt;
		this.characteristic = characteristic;
	}

	public void handshake() {
		sendCommandWithData(HANDSHAKE, -1, null);
	}

	public void requestVersion() {
		sendCommandWithData(VERSION, -1, null);
	}

	public void requestStatus() {
		sendCommandWithData(STATUS, -1, null);
	}

	public boolean startInventory() {
		// Before the handshake answer, nothing is sent and false is returned.
		if (!connected) {
			return false;
		}
		sendCommandWithData(INVENTORY, -1, null);
		return true;
	}

	/** A command with one parameter byte (a block index; 0 where the command takes none). */
	public void sendCommand(byte command, int index) {
		sendCommandWithData(command, index, null);
	}

	/** A command with the block index (none when negative) followed by the data. */
	public void sendCommandWithData(byte command, int index, byte[] data) {
		ByteArrayOutputStream payload = new ByteArrayOutputStream();
		// A negative index adds no byte. So handshake, version and status go out with an empty
		// payload.
		if (index >= 0) {
			payload.write(index);
		}
		if (data != null) {
			payload.write(data, 0, data.length);
		}
		sendData(frame(command, payload.toByteArray()));
	}

	static byte[] frame(byte command, byte[] payload) {
		// The frame is 4 bytes longer than the payload: header, command, length and check. The
		// payload must not exceed 255 bytes, because the length is one byte.
		byte[] frame = new byte[payload.length + 4];
		frame[0] = HEADER;
		frame[1] = command;
		frame[2] = (byte) payload.length;
		System.arraycopy(payload, 0, frame, 3, payload.length);
		byte check = 0;
		// The check covers command, length and payload, not the header. A handshake is A5 01 00
		// 01. Block 5 of 0x31 is A5 31 01 05 35, since 31^01^05 = 35.
		for (int i = 1; i < frame.length - 1; i++) {
			check ^= frame[i];
		}
		frame[frame.length - 1] = check;
		return frame;
	}

	public void sendData(byte[] data) {
		// Stored before the write, so a missing GATT or a rejected write leaves the frame for the
		// resend. A null frame clears it.
		pendingData = data;
		if (data == null || gatt == null || characteristic == null) {
			return;
		}
		characteristic.setValue(data);
		if (gatt.writeCharacteristic(characteristic)) {
			// Cleared only when the GATT layer accepted the write.
			pendingData = null;
		}
	}

	/** Reads the reader's frames out of a notification and broadcasts what they carry. */
	public void onDataReceived(byte[] data) {
		int pos = 0;
		// One notification can carry several frames back to back.
		while (data != null && pos + 4 <= data.length && data[pos] == HEADER) {
			int length = data[pos + 2] & 0xFF;
			// A truncated frame ends the parse; the rest of the notification is dropped.
			if (pos + 4 + length > data.length) {
				return;
			}
			byte check = 0;
			for (int i = pos + 1; i < pos + 3 + length; i++) {
				check ^= data[i];
			}
			byte[] payload = new byte[length];
			System.arraycopy(data, pos + 3, payload, 0, length);
			// A frame with a bad check is skipped, but the parse goes on with the next frame.
			if (check == data[pos + 3 + length]) {
				received(data[pos + 1], payload);
			}
			pos += length + 4;
		}
	}

	private void received(byte command, byte[] payload) {
		Intent intent = new Intent(BluetoothLeService.ACTION_DATA_AVAILABLE).putExtra(BluetoothLeService.EXTRA_COMMAND, command & 0xFF);
		switch (command) {
			// The handshake answer broadcasts ACTION_GATT_CONNECTED instead of data, and starts
			// the keep-alive.
			case HANDSHAKE:
				connected = true;
				service.startKeepAlive();
				service.sendBroadcast(new Intent(BluetoothLeService.ACTION_GATT_CONNECTED));
				return;
			case VERSION:
				intent.putExtra(BluetoothLeService.EXTRA_DATA, Decoder.hexToText(Decoder.bytesToHex(payload)));
				break;
			case STATUS:
				// An empty status payload reports "0".
				intent.putExtra(BluetoothLeService.EXTRA_DATA, String.valueOf(payload.length > 0 ? payload[0] & 0xFF : 0));
				break;
			case INVENTORY:
				ArrayList<String> uids = new ArrayList<>();
				// Each entry is a length byte followed by that many bytes. The loop stops at an
				// entry that would run past the end. For example, 04 a b c d 02 e f gives a 4-byte
				// UID and a 2-byte UID.
				for (int i = 0; i < payload.length && i + (payload[i] & 0xFF) < payload.length; i += (payload[i] & 0xFF) + 1) {
					byte[] uid = new byte[payload[i] & 0xFF];
					System.arraycopy(payload, i + 1, uid, 0, uid.length);
					uids.add(Decoder.bytesToHex(uid));
				}
				// Sent as ACTION_DATA_LIST_AVAILABLE, not ACTION_DATA_AVAILABLE, so the extra
				// holds a list.
				intent = new Intent(BluetoothLeService.ACTION_DATA_LIST_AVAILABLE).putExtra(BluetoothLeService.EXTRA_COMMAND, command & 0xFF)
						.putStringArrayListExtra(BluetoothLeService.EXTRA_DATA, uids);
				break;
			default:
				// Tag UIDs (0x30) and block data (0x31) arrive here as hex text.
				intent.putExtra(BluetoothLeService.EXTRA_DATA, Decoder.bytesToHex(payload));
				break;
		}
		service.sendBroadcast(intent);
	}
}
