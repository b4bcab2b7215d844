package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for Inventory (obfuscated alo): the owned purchases, sku to purchase. */
public class alo
{
	public final Map<String, alp> b = new HashMap<>();
}
