// Small replacement for an outside Base64 codec, handing on to the JDK's Base64.
package support.data.codec;

import java.util.Base64;

public class Base64Codec
{
	public static byte[] decode(String data)
	{
		try
		{
			return Base64.getDecoder().decode(data);
		}
		catch (IllegalArgumentException e)
		{
			throw new DecodeException(e);
		}
	}
}
