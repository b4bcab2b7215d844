package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for AdMob's InterstitialAd (obfuscated nd). No network here: a load succeeds on the main looper;
 * showing it has nothing to display, so it reports opened and then closed.
 */
public class nd
{
	private final Handler mainHandler = new Handler(Looper.getMainLooper());
	private na listener;
	private boolean loaded;

	public nd(Context context)
	{
	}

	/** setAdUnitId(id): no ad server here to ask with it. */
	public void a(String adUnitId)
	{
	}

	/** setAdListener(listener) */
	public void a(na listener)
	{
		this.listener = listener;
	}

	/** loadAd(request): the ad arrives on the main looper and onAdLoaded is reported. */
	public void a(nb request)
	{
		mainHandler.post(() -> {
			loaded = true;
			if (listener != null) listener.a();
		});
	}

	/** isLoaded() */
	public boolean a()
	{
		return loaded;
	}

	/** show(): a loaded ad opens and closes (on the main looper); it must be loaded again. */
	public void b()
	{
		if (!loaded) return;
		loaded = false;
		mainHandler.post(() -> {
			if (listener != null) listener.b();
		});
		mainHandler.post(() -> {
			if (listener != null) listener.c();
		});
	}
}
