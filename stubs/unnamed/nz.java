package unnamed;

/** Stand-in for Play services' ConnectionResult (obfuscated nz): the error code of a failed connection. */
public class nz
{
	final int errorCode;

	public nz(int errorCode)
	{
		this.errorCode = errorCode;
	}
}
