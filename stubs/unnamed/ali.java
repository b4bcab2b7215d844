package unnamed;

import vn.quametro.game.aaballs.R;

/** Stand-in for BaseGameUtils' resources (obfuscated ali): the string ids of its messages, in the app's strings. */
public final class ali
{
	private ali()
	{
	}

	/** R.string of BaseGameUtils. */
	public static final class a
	{
		public static final int app_misconfigured = R.string.app_misconfigured;
		public static final int sign_in_failed = R.string.sign_in_failed;
		public static final int license_failed = R.string.license_failed;

		private a()
		{
		}
	}
}
