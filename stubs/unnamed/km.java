package unnamed;

import android.content.Context;

/** Stand-in for Facebook's AppEventsLogger (obfuscated km): activateApp sends nothing here (no network). */
public final class km
{
	private km()
	{
	}

	public static void a(Context context)
	{
	}
}
