package unnamed;

/** Stand-in for IabResult (obfuscated aln): a billing response code (0 = OK) and its message. */
public class aln
{
	final int response;
	final String message;

	public aln(int response, String message)
	{
		this.response = response;
		this.message = message;
	}

	/** isSuccess() */
	public boolean a()
	{
		return response == 0;
	}

	/** isFailure() */
	public boolean b()
	{
		return !a();
	}
}
