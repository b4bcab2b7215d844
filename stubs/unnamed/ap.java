package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/** Stand-in for Bolts' AppLinks (obfuscated ap): the target URL of an incoming app link, or null. */
public final class ap
{
	private ap()
	{
	}

	/** getTargetUrlFromInboundIntent(context, intent) */
	public static Uri a(Context context, Intent intent)
	{
		return intent == null ? null : intent.getData();
	}
}
