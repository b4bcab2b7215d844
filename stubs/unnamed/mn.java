package unnamed;

import android.app.Activity;
import android.app.AlertDialog;

import com.facebook.share.model.AppInviteContent;

/** Stand-in for Facebook's AppInviteDialog (obfuscated mn): shows the invite with its link and image in a dialog. */
public final class mn
{
	private mn()
	{
	}

	/** canShow() */
	public static boolean d()
	{
		return true;
	}

	/** show(activity, content) */
	public static void a(Activity activity, AppInviteContent content)
	{
		new AlertDialog.Builder(activity)
				.setTitle("Invite friends")
				.setMessage(content.appLinkUrl + "\n" + content.previewImageUrl)
				.setPositiveButton("OK", null)
				.show();
	}
}
