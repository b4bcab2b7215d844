package unnamed;

/** Stand-in for AdMob's AdListener (obfuscated na): a class whose callbacks do nothing unless overridden. */
public class na
{
	/** onAdLoaded() */
	public void a()
	{
	}

	/** onAdFailedToLoad(errorCode) */
	public void a(int errorCode)
	{
	}

	/** onAdOpened() */
	public void b()
	{
	}

	/** onAdClosed() */
	public void c()
	{
	}

	/** onAdLeftApplication() */
	public void d()
	{
	}
}
