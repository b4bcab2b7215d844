package unnamed;

import android.os.Handler;

/** Stand-in for IabHelper's inventory query (obfuscated alm$2): reports the owned purchases through the handler. */
public class alm$2 implements Runnable
{
	private final alm helper;
	private final alm.e listener;
	private final Handler handler;

	public alm$2(alm helper, alm.e listener, Handler handler)
	{
		this.helper = helper;
		this.listener = listener;
		this.handler = handler;
	}

	@Override
	public void run()
	{
		alo inventory = new alo();
		inventory.b.putAll(alm.owned);
		handler.post(() -> listener.a(new aln(0, "Inventory refresh successful."), inventory));
		helper.b();
	}
}
