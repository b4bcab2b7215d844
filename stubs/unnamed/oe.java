package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;

/** Stand-in for Play services' GooglePlayServicesUtil (obfuscated oe): availability check and error dialog. */
public final class oe
{
	private oe()
	{
	}

	/** isGooglePlayServicesAvailable(context): always SUCCESS (0) here. */
	public static int a(Context context)
	{
		return 0;
	}

	/** getErrorDialog(errorCode, activity, requestCode): a dialog naming the error (not shown); none for SUCCESS. */
	public static Dialog a(int errorCode, Activity activity, int requestCode)
	{
		if (errorCode == 0) return null;
		return new AlertDialog.Builder(activity)
				.setMessage("Google Play services error " + errorCode)
				.setPositiveButton("OK", null)
				.create();
	}
}
