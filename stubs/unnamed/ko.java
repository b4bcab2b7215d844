package unnamed;

import android.content.Context;

/** Stand-in for Facebook's AppLinkData (obfuscated ko): there is no deferred app link here, so nothing is reported. */
public final class ko
{
	private ko()
	{
	}

	/** fetchDeferredAppLinkData(context, callback) */
	public static void a(Context context, a callback)
	{
	}

	/** CompletionHandler (its callback is never called here). */
	public interface a
	{
	}
}
