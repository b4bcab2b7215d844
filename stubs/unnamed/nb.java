package unnamed;

/** Stand-in for AdMob's AdRequest (obfuscated nb) and its Builder (nb.a): carries nothing here. */
public final class nb
{
	private nb()
	{
	}

	/** AdRequest.Builder */
	public static final class a
	{
		/** build() */
		public nb a()
		{
			return new nb();
		}
	}
}
