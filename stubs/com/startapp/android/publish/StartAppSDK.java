package com.startapp.android.publish;

import android.content.Context;

/** Stand-in for StartApp's SDK entry point: init has nothing to set up here (no network). */
public final class StartAppSDK
{
	private StartAppSDK()
	{
	}

	public static void init(Context context, String developerId, String appId, boolean returnAds)
	{
	}
}
