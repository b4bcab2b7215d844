package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.util.Log;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the in-app billing helper IabHelper (obfuscated alm). No store here: it answers unpaid, so nothing
 * is owned and every purchase flow reports failure, unless a test sets {@link #approve}; approved purchases are
 * owned (in {@link #owned}) until consumed. No anonymous or local classes here: alm$1..alm$3 are top-level classes.
 */
public class alm
{
	/** Test switch: purchases are approved only when a test sets this. */
	public static boolean approve = false;
	/** The store's owned purchases, sku to purchase. */
	public static final Map<String, alp> owned = new ConcurrentHashMap<>();

	/** debug log on */
	public boolean a_3 = false;
	/** log tag */
	public String b = "IabHelper";
	/** setup done */
	public boolean c;
	/** disposed */
	public boolean d;
	public Context h;
	/** the billing service */
	public IBinder i;
	public ServiceConnection j;
	/** pending purchase listener */
	public c n;

	private final Handler mainHandler = new Handler(Looper.getMainLooper());
	private volatile String asyncOperation; // ended from the inventory and consume threads

	/** The public key is not checked here: there are no signed purchases to verify. */
	public alm(Context context, String base64PublicKey)
	{
		h = context;
	}

	/** checkNotDisposed() */
	public void a()
	{
		if (d) throw new IllegalStateException("IabHelper was disposed of, so it cannot be used.");
	}

	/** Whether an async operation may start: false (logged) while another one runs. */
	public boolean a(String operation)
	{
		if (asyncOperation != null) {
			c("Can't start async operation (" + operation + ") because another async operation ("
					+ asyncOperation + ") is in progress.");
			return false;
		}
		return true;
	}

	/** flagStartAsync(operation) */
	public void b(String operation)
	{
		asyncOperation = operation;
		c("Starting async operation: " + operation);
	}

	/** flagEndAsync() */
	public void b()
	{
		asyncOperation = null;
	}

	/** logDebug(message) */
	public void c(String message)
	{
		if (a_3) Log.d(b, message);
	}

	/** launchPurchaseFlow(activity, sku, requestCode, listener, payload): answered on the main looper. */
	public void a(Activity activity, String sku, int requestCode, c listener, String payload)
	{
		a();
		n = listener;
		if (!approve) {
			mainHandler.post(() -> listener.a(new aln(1, "Purchase refused"), null));
			return;
		}
		alp purchase = new alp();
		purchase.d = sku;
		purchase.g = payload;
		owned.put(sku, purchase);
		mainHandler.post(() -> listener.a(new aln(0, "Success"), purchase));
	}

	/** OnConsumeFinishedListener */
	public interface a
	{
		void a(alp purchase, aln result);
	}

	/** OnIabPurchaseFinishedListener */
	public interface c
	{
		void a(aln result, alp purchase);
	}

	/** OnIabSetupFinishedListener */
	public interface d
	{
		void a(aln result);
	}

	/** QueryInventoryFinishedListener */
	public interface e
	{
		void a(aln result, alo inventory);
	}
}
