/*
 * Provides the AdNetwork data for the FlurryAgent SDK: its class, a name, an id, a credential
 * pair, and a FlurryAgentAdapter session wrapping a caller's IAgent. Every string is built by
 * decodeString and then interned. The static stateIndex and stateCounter are shared by all methods
 * and rewritten on each call. The parity checks therefore depend on the order of earlier calls
 * anywhere in the class.
 */
package com.dralatec.traceback.ads;

import com.flurry.android.FlurryAgent;
import com.dralatec.traceback.IAgent;

public final class FlurryProvider implements AdNetwork {
	@Override
	public final Class getSdkClass() {
		int start = stateIndex;
		stateCounter = (start + 23) % 128;
		Class<FlurryAgent> sdkClass = FlurryAgent.class;
		stateCounter = (start + 5) % 128;
		return sdkClass;
	}

	@Override
	public final String getAdapterName() {
		stateCounter = (stateIndex + 75) % 128;
		String name = decodeString(25, false, 229, "", 30).intern();
		int next = stateCounter + 117;
		stateIndex = next % 128;
		if (next % 2 == 0) {
			((FlurryProvider) null).superHashCode();
		}
		return name;
	}

	@Override
	public final String getAdapterId() {
		stateCounter = (stateIndex + 9) % 128;
		String id = decodeString(3, false, 241, "", 6).intern();
		int next = stateIndex + 73;
		stateCounter = next % 128;
		if (next % 2 != 0) {
			int length = ((Object[]) null).length;
		}
		return id;
	}

	@Override
	public final SecureString.AdCredentials getCredentials() {
		SecureString.AdCredentials credentials = new SecureString.AdCredentials(
				decodeString(16, true, 235, "", 17).intern(),
				decodeString(1, false, 176, "", 3).intern());
		stateCounter = (stateIndex + 67) % 128;
		return credentials;
	}

	@Override
	public final ApiBridge createSession(IAgent agent) {
		// The session receives the same decoded string that getAdapterId returns, because both
		// pass identical decode arguments.
		FlurryAgentAdapter session = new FlurryAgentAdapter(decodeString(3, false, 241, "", 6).intern(), agent);
		int next = stateIndex + 31;
		stateCounter = next % 128;
		if (next % 2 != 0) {
			int fault = 79 / 0;
		}
		return session;
	}

	// Counters advanced on each call; their parity selects the branch taken.
	private static int stateIndex = 1;
	/**
	 * This value is subtracted from every char after paramOne is added.
	 */
	private static int keyLength = 129;
	private static int stateCounter;

	// Shifts each char, then optionally rotates and reverses the result.
	private static String decodeString(final int shiftSize, final boolean reverse, final int paramOne, final String value, final int length) {
		final char[] inBytes = value != null ? value.toCharArray() : null;

		// The output length comes from the caller and must not exceed the input length, since the
		// loop indexes inBytes up to it.
		final char[] base = new char[length];

		for (int index = 0; index < length; index++) {
			// Each char becomes input + paramOne - keyLength, wrapped to 16 bits. With paramOne
			// 229 each char rises by 100.
			base[index] = (char) (inBytes[index] + paramOne);
			base[index] -= keyLength;
			stateCounter = (stateIndex + 55) % 128;
		}
		// Left-rotates by shiftSize: for length 5 and shift 2, "abcde" becomes "cdeab". shiftSize
		// must not exceed length.
		if (shiftSize > 0) {
			final char[] swap = new char[length];
			// The copy is needed because both rotation copies would otherwise read from slots they
			// have already overwritten.
			System.arraycopy(base, 0, swap, 0, swap.length);
			System.arraycopy(swap, 0, base, length - shiftSize, shiftSize);
			System.arraycopy(swap, shiftSize, base, 0, length - shiftSize);
		}
		if (reverse) {
			final char[] copy = new char[length];
			for (int i = 0; i < length; i++) {
				copy[i] = base[length - i - 1];
			}
			// stateIndex only advances on the reversing path, so reversing and non-reversing
			// decodes leave the counters in different states.
			stateIndex = (stateCounter + 105) % 128;
			return new String(copy);
		}
		return new String(base);
	}

	private int superHashCode() {
		return super.hashCode();
	}
}
