package unnamed;

import android.os.Handler;

import java.util.List;

/** Stand-in for IabHelper's consume (obfuscated alm$3): the purchases are no longer owned; reported through the handler. */
public class alm$3 implements Runnable
{
	private final alm helper;
	private final List<alp> purchases;
	private final alm.a listener;
	private final Handler handler;

	public alm$3(alm helper, List<alp> purchases, alm.a listener, Handler handler)
	{
		this.helper = helper;
		this.purchases = purchases;
		this.listener = listener;
		this.handler = handler;
	}

	@Override
	public void run()
	{
		for (alp purchase : purchases) {
			alm.owned.remove(purchase.d);
			handler.post(() -> listener.a(purchase, new aln(0, "Successful consume of sku " + purchase.d)));
		}
		helper.b();
	}
}
