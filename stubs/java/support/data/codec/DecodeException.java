// Small replacement for an outside Base64 codec, handing on to the JDK's Base64.
package support.data.codec;

public class DecodeException extends RuntimeException
{
	DecodeException(Throwable cause)
	{
		super(cause);
	}
}
