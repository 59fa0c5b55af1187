package com.jalnefen.lib.reader;

import android.os.ParcelUuid;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * The service UUIDs of a BLE advertisement (Bluetooth Core Specification, Vol 3 Part C §11: a list of
 * length / AD type / data structures; types 0x02-0x07 list 16-, 32- and 128-bit service UUIDs).
 */
public class SpecScanRecord {
	private static final UUID BASE_UUID = UUID.fromString("00000000-0000-1000-8000-00805F9B34FB");
	private final List<ParcelUuid> serviceUuids;

	private SpecScanRecord(List<ParcelUuid> serviceUuids) {
		this.serviceUuids = serviceUuids;
	}

	/** The advertised service UUIDs, or null when the advertisement lists none. */
	public List<ParcelUuid> getServiceUuids() {
		return serviceUuids;
	}

	public static SpecScanRecord parseFromBytes(byte[] scanRecord) {
		List<ParcelUuid> uuids = new ArrayList<>();
		int pos = 0;
		while (scanRecord != null && pos < scanRecord.length) {
			int length = scanRecord[pos] & 0xFF;
			// The structure's last byte is at pos + length. If that is not inside the record, or
			// the length is 0 (padding), parsing ends.
			if (length == 0 || pos + length >= scanRecord.length) {
				break;
			}
			int type = scanRecord[pos + 1] & 0xFF;
			// Types 0x02 and 0x03 hold 16-bit UUIDs, 0x04 and 0x05 hold 32-bit ones, and 0x06 and
			// 0x07 hold 128-bit ones.
			int size = type <= 0x03 ? 2 : type <= 0x05 ? 4 : 16;
			if (type >= 0x02 && type <= 0x07) {
				// A trailing piece shorter than one UUID is ignored.
				for (int i = pos + 2; i + size <= pos + 1 + length; i += size) {
					uuids.add(parseUuid(scanRecord, i, size));
				}
			}
			// The length byte counts the type and data, not itself.
			pos += length + 1;
		}
		// An empty list becomes null, as getServiceUuids documents.
		return new SpecScanRecord(uuids.isEmpty() ? null : uuids);
	}

	/** A UUID written little-endian: 16 and 32 bits stand in the Bluetooth base UUID. */
	private static ParcelUuid parseUuid(byte[] data, int offset, int size) {
		if (size == 16) {
			long least = 0, most = 0;
			for (int i = 0; i < 8; i++) {
				// The first 8 bytes sent are the low half, because the 128-bit UUID is
				// little-endian.
				least |= (data[offset + i] & 0xFFL) << (8 * i);
				most |= (data[offset + 8 + i] & 0xFFL) << (8 * i);
			}
			return new ParcelUuid(new UUID(most, least));
		}
		long value = 0;
		for (int i = 0; i < size; i++) {
			value |= (data[offset + i] & 0xFFL) << (8 * i);
		}
		// The short value fills the top 32 bits of the base UUID. 0x180D becomes
		// 0000180D-0000-1000-8000-00805F9B34FB.
		return new ParcelUuid(new UUID(BASE_UUID.getMostSignificantBits() + (value << 32), BASE_UUID.getLeastSignificantBits()));
	}
}
