package unnamed;

import android.content.Context;

/** Stand-in for Facebook's FacebookSdk (obfuscated jw): sdkInitialize has nothing to set up here (no network). */
public final class jw
{
	private jw()
	{
	}

	public static void a(Context context)
	{
	}
}
