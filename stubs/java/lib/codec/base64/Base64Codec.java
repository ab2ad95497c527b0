// Small replacement for an outside Base64 codec, handing on to the JDK's Base64.
package lib.codec.base64;

import java.util.Base64;

public class Base64Codec
{
	public static String encode(byte[] data)
	{
		return Base64.getEncoder().encodeToString(data);
	}
}
