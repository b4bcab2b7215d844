package com.startapp.android.publish.banner;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

/** Stand-in for StartApp's Banner: a plain coloured strip, hidden until shown. */
public class Banner extends View
{
	public Banner(Context context)
	{
		super(context);
		setMinimumHeight(50);
		setBackgroundColor(Color.DKGRAY);
		setVisibility(GONE);
	}

	public void showBanner()
	{
		setVisibility(VISIBLE);
	}

	public void hideBanner()
	{
		setVisibility(GONE);
	}
}
