package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

/** Stand-in for IabHelper's billing service connection (obfuscated alm$1): once connected, the setup succeeds. */
public class alm$1 implements ServiceConnection
{
	private final alm helper;
	private final alm.d listener;

	public alm$1(alm helper, alm.d listener)
	{
		this.helper = helper;
		this.listener = listener;
	}

	@Override
	public void onServiceConnected(ComponentName name, IBinder service)
	{
		helper.i = service;
		helper.c = true;
		listener.a(new aln(0, "Setup successful."));
	}

	@Override
	public void onServiceDisconnected(ComponentName name)
	{
		helper.i = null;
	}
}
