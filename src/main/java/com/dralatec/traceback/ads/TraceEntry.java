/*
 * Holds one trace record in public fields and renders it in toString, joining the values with
 * labels that decodeString builds from slices of the static charTable. decodeString copies a
 * slice, optionally transforms it character by character, then rotates, reverses and shifts it, in
 * that order. The static tick and tock counters change on most calls and only steer a branch
 * inside that transform.
 */
package com.dralatec.traceback.ads;

import java.io.UnsupportedEncodingException;

/**
 * Container for a captured trace record.
 */
public final class TraceEntry {

	public String title;

	public String message;

	public String location;

	public long timestamp;

	public ListPair frame;

	/** Decodes an obfuscated string from the shared character table. */
	private static String decodeString(boolean exotic, int[] table, String org) {
		try {
			byte[] stringBytes = org != null ? org.getBytes("") : null;
			// The header is an offset into charTable, the output length, a value subtracted from
			// every char, and a left rotation count, so table must hold at least four values.
			int offset = table[0];
			int finalLen = table[1];
			int shift = table[2];
			int rotation = table[3];
			char[] result = new char[finalLen];
			System.arraycopy(charTable, offset, result, 0, finalLen);
			if (stringBytes != null) {
				int step = tick + 105;
				tock = step % 128;
				char[] dst = new char[finalLen];
				int i = 0;
				char key = 0;
				while (i < finalLen) {
					if (stringBytes[i] == 1) {
						int next = tock + 11;
						tick = next % 128;
						if (next % 2 == 0) {
							dst[i] = (char) ((result[i] % 0 >>> 0) + key);
						} else {
							dst[i] = (char) ((result[i] << 1) + 1 - key);
						}
					} else {
						dst[i] = (char) ((result[i] << 1) - key);
					}
					key = dst[i];
					i++;
					int after = tick + 13;
					tock = after % 128;
				}
				result = dst;
			}
			if (rotation > 0) {
				char[] dst = new char[finalLen];
				System.arraycopy(result, 0, dst, 0, finalLen);
				// Rotates left: with length 5 and rotation 2, split is 3 and abcde becomes cdeab.
				int split = finalLen - rotation;
				System.arraycopy(dst, 0, result, split, rotation);
				System.arraycopy(dst, rotation, result, 0, split);
			}
			if (exotic) {
				char[] dst = new char[finalLen];
				for (int i = 0; i < finalLen; ++i) {
					dst[i] = result[finalLen - i - 1];
				}
				result = dst;
			}
			if (shift > 0) {
				for (int i = 0; i < finalLen; i++) {
					int step = tick + 47;
					tock = step % 128;
					result[i] -= shift;
				}
			}
			return new String(result);
		} catch (UnsupportedEncodingException e) {
			throw sneakyThrow(e);
		}
	}

	@Override
	public final String toString() {
		String text = new StringBuilder()
				.append(decodeString(false, new int[] {}, "").intern()).append(message)
				.append(decodeString(false, new int[] {}, "").intern()).append(title)
				.append(decodeString(true, new int[] {}, "").intern()).append(location)
				.append(decodeString(true, new int[] {}, null).intern()).append(timestamp)
				.append(decodeString(false, new int[] {}, "").intern()).append(frame)
				.toString();
		int step = tick + 61;
		tock = step % 128;
		return text;
	}

	/** Rethrows a checked exception without declaring it. */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The unchecked cast lets a checked exception escape undeclared; the return type just lets
		// callers write throw.
		throw (T) thrown;
	}

	private static int tick = 1;
	private static int tock;
	private static char[] charTable = {};
}
