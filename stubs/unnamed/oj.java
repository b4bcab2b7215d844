package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for Play services' GoogleApiClient (obfuscated oj), used for Play Games sign-in.
 * No network here: connecting always signs in and reports onConnected through the main looper.
 */
public class oj
{
	private final b callbacks;
	private final Handler mainHandler = new Handler(Looper.getMainLooper());
	private boolean connected;

	private oj(b callbacks)
	{
		this.callbacks = callbacks;
	}

	/** connect(): signs in and reports onConnected on the main looper. */
	public void a()
	{
		if (connected) return;
		connected = true;
		mainHandler.post(() -> {
			if (callbacks != null) callbacks.a((Bundle) null);
		});
	}

	/** disconnect() */
	public void b()
	{
		connected = false;
	}

	/** isConnected() */
	public boolean c()
	{
		return connected;
	}

	/** GoogleApiClient.Builder. */
	public static class a
	{
		private b callbacks;

		public a(Context context)
		{
		}

		/**
		 * addConnectionCallbacks / addOnConnectionFailedListener / addApi / addScope: all take this one call; sign-in
		 * cannot fail here, so only the callbacks are kept.
		 */
		public a a(Object item)
		{
			if (item instanceof b) callbacks = (b) item;
			return this;
		}

		/** build() */
		public oj a()
		{
			return new oj(callbacks);
		}
	}

	/** ConnectionCallbacks: onConnected(Bundle), onConnectionSuspended(int). */
	public interface b
	{
		void a(Bundle connectionHint);

		void a(int cause);
	}

	/** OnConnectionFailedListener: onConnectionFailed(ConnectionResult). */
	public interface c
	{
		void a(nz result);
	}
}
