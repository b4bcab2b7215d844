package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;

/** Stand-in for BaseGameUtils (obfuscated alf): sign-in failure helpers. */
public final class alf
{
	private alf()
	{
	}

	/**
	 * resolveConnectionFailure(activity, client, result, requestCode): no resolution is available here,
	 * so it shows the sign-in failure dialog and returns false.
	 */
	public static boolean a(Activity activity, oj client, nz result, String requestCode)
	{
		a(activity, activity.getString(ali.a.sign_in_failed)).show();
		return false;
	}

	/** makeSimpleDialog(activity, text): a dialog with the message and an OK button (not shown). */
	public static Dialog a(Activity activity, String message)
	{
		return new AlertDialog.Builder(activity)
				.setMessage(message)
				.setPositiveButton("OK", null)
				.create();
	}
}
