/*
 * Supplies the AdNetwork data for the Fyber SDK, building each name, id, credential and session
 * string through decodeString. Decoding first passes the input and the class's long key through
 * CipherUtil.shuffle. It then unmixes the shuffled chars against their first four and drops those
 * four. The static stateIndex and stateCounter are shared by every method, and the branches taken
 * depend on how many calls came before.
 */
package com.dralatec.traceback.ads;

import com.fyber.Fyber;
import com.dralatec.traceback.IAgent;

public final class FyberAdapter implements AdNetwork {
	@Override
	public final Class getSdkClass() {
		int next = stateCounter + 91;
		int value = stateIndex = next % 128;
		Class<Fyber> sdkClass = Fyber.class;
		stateCounter = (value + 61) % 128;
		return sdkClass;
	}

	@Override
	public final String getAdapterName() {
		int next = stateCounter + 125;
		stateIndex = next % 128;
		String name;
		if (next % 2 != 0) {
			name = decodeString("").intern();
		} else {
			name = decodeString("").intern();
			int length = ((Object[]) null).length;
		}
		int after = stateCounter + 27;
		stateIndex = after % 128;
		if (after % 2 != 0) {
			return name;
		}
		int fault = 72 / 0;
		return name;
	}

	@Override
	public final String getAdapterId() {
		int next = stateCounter + 71;
		stateIndex = next % 128;
		String id;
		if (next % 2 == 0) {
			id = decodeString("").intern();
			int fault = 90 / 0;
		} else {
			id = decodeString("").intern();
		}
		stateCounter = (stateIndex + 43) % 128;
		return id;
	}

	@Override
	public final SecureString.AdCredentials getCredentials() {
		SecureString.AdCredentials credentials = new SecureString.AdCredentials(
				decodeString("").intern(),
				decodeString("").intern());
		stateCounter = (stateIndex + 85) % 128;
		return credentials;
	}

	@Override
	public final ApiBridge createSession(IAgent agent) {
		// The FyberEventHandler session wraps the caller's IAgent together with a decoded string.
		FyberEventHandler session = new FyberEventHandler(decodeString("").intern(), agent);
		int next = stateIndex + 47;
		stateCounter = next % 128;
		if (next % 2 != 0) {
			int length = ((Object[]) null).length;
		}
		return session;
	}

	// Counters advanced on each call; their parity selects the branch taken.
	private static long key = -2865567176697354871L;
	/**
	 * The parity of this counter and stateCounter after each update chooses the path each method
	 * takes.
	 */
	private static int stateIndex = 1;
	private static int stateCounter;

	// The first four decoded chars seed the XOR applied to the rest.
	private static String decodeString(final String value) {
		char[] inBytes = null;
		if (value != null) {
			int next = stateCounter + 57;
			stateIndex = next % 128;
			inBytes = value.toCharArray();
			if (next % 2 == 0) {
				((FyberAdapter) null).superHashCode();
			}
		}

		// shuffle receives the shared key along with the input chars. The array it returns is
		// modified in place below.
		final char[] result = CipherUtil.shuffle(key, inBytes);
		stateIndex = (stateCounter + 43) % 128;
		// Starts at 4 because slots 0 to 3 serve as the mixing seed and are not part of the
		// output.
		for (int i = 4; i < result.length; i++) {
			// (i - 4) * key is a long, and the char cast keeps its low 16 bits. At i = 4 the
			// product is 0, so only result[0] is mixed in. At i = 5, result[1] and key itself are
			// used.
			result[i] = (char) (result[i] ^ result[i % 4] ^ ((i - 4) * key));
		}
		// The shuffled array must hold at least four chars, since the returned string skips the
		// four seed slots.
		return new String(result, 4, result.length - 4);
	}

	private int superHashCode() {
		return super.hashCode();
	}
}
