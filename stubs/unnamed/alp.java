package unnamed;

/** Stand-in for Purchase (obfuscated alp): its sku and developer payload. */
public class alp
{
	/** sku */
	public String d;
	/** developer payload */
	public String g;
}
