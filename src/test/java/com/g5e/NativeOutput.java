package com.g5e;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

/** What the native stand-in printed while the work ran. */
final class NativeOutput
{
	static String of(Runnable work)
	{
		final PrintStream original = System.out;
		final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		System.setOut(new PrintStream(bytes, true));
		try
		{
			work.run();
		}
		finally
		{
			System.setOut(original);
		}
		original.print(bytes);
		return bytes.toString();
	}
}
