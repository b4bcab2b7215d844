/*
 * Hosts the game inside an Android activity and carries out the platform work the game requests
 * through ActionResolver. Each ActionResolver method only posts a numeric code to handler, whose
 * switch then runs on the thread that created it (the one running onCreate): banner and
 * interstitial ads, the replay-level dialog, leaderboard and score calls, sharing, rating,
 * purchases and invites. The flags pendingScore, scorePending and leaderboardPending connect these
 * requests to the googleApiClient callbacks, which replay deferred work once connected. Ad state
 * is kept in the "SHOW_ADS" preference: onCreate reads it, and purchase or inventory results write
 * it. Billing is bound at the end of onCreate, and onDestroy tears down billing, saves level
 * progress and deletes the cache directory.
 */
package vn.quametro.game.aaballs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.facebook.share.model.AppInviteContent;
import com.startapp.android.publish.StartAppSDK;
import com.startapp.android.publish.banner.Banner;

import java.io.File;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;

import unnamed.ActionResolver;
import unnamed.MainGame;
import unnamed.ResultScreen;
import unnamed.alf;
import unnamed.ali;
import unnamed.alm;
import unnamed.alm$1;
import unnamed.alm$2;
import unnamed.alm$3;
import unnamed.aln;
import unnamed.alo;
import unnamed.alp;
import unnamed.ap;
import unnamed.cf;
import unnamed.jw;
import unnamed.km;
import unnamed.ko;
import unnamed.mn;
import unnamed.na;
import unnamed.nb;
import unnamed.nd;
import unnamed.nz;
import unnamed.oe;
import unnamed.oj;
import unnamed.tm;

public class CircleGameAndroidLauncher extends AndroidApplication implements ActionResolver
{

	/**
	 * View returned by initializeForView; it goes into the adholder layout and is released in
	 * onDestroy.
	 */
	private View gameView;
	oj googleApiClient;
	MainGame game;
	/**
	 * Created while onCreate runs, so every message code below is handled on that thread no matter
	 * which thread calls the ActionResolver methods.
	 */
	Handler handler;
	/**
	 * Starts from the stored "SHOW_ADS" value and becomes false once a no-ads purchase is seen; it
	 * gates ad creation in onCreate and messages 1 and 3.
	 */
	boolean showAds;

	/**
	 * Only the latest score is kept: submitScore(10) then submitScore(20) while disconnected sends
	 * 20, once, when the connection callback runs.
	 */
	int pendingScore = 0;
	boolean leaderboardPending;
	boolean scorePending;

	/**
	 * showLeaderboard sets waitingForSignIn, and autoSignIn starts true; either one lets
	 * connectionFailedListener start a single resolution, and resolvingSignInError blocks more
	 * until it is reset.
	 */
	boolean waitingForSignIn = false;
	boolean resolvingSignInError = false;
	boolean autoSignIn = true;

	alm billingHelper;
	/**
	 * Becomes true only inside the setup callback when the result's a() is true; messages 11 and
	 * 13 do nothing until then, and purchaseListener is assigned in that same callback.
	 */
	boolean billingReady;
	alm.c purchaseListener;
	private oj.b connectionCallbacks;
	private oj.c connectionFailedListener;

	Banner bannerAd;
	nd interstitialAd;
	/**
	 * Guards message 12 so a new interstitial load starts only while this is false; the ad
	 * listener callbacks reset it.
	 */
	boolean interstitialShown;

	/**
	 * Built once and reused for every interstitial load request.
	 */
	final nb adRequest = new nb.a().a();

	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		setVolumeControlStream(AudioManager.STREAM_MUSIC);
		
		SharedPreferences sp = getSharedPreferences(getPackageName(), Context.MODE_PRIVATE);
		// Defaults to true, so ads are on until a no-ads purchase has been saved.
		showAds = sp.getBoolean("SHOW_ADS", true);
		
		cf config = new cf();
		config.k = true;
				
		handler = new Handler() 
		{
			public final void handleMessage(android.os.Message msg) 
			{
				switch (msg.what) {
				case 1: // Show banner
					try {
					// The isShown check avoids calling showBanner on a banner that is already
					// visible.
					if (showAds && bannerAd != null && !bannerAd.isShown())
					{
						bannerAd.showBanner();
					}
					} catch (Exception e) {e.printStackTrace();}
					break;
				case 2: // Hide banner
					try {
					if (bannerAd != null) bannerAd.hideBanner();
					} catch (Exception e) {e.printStackTrace();}
					break;
				case 3: // Show full ads
					try {
					// When ads are off, absent or a() returns false, the banner is shown instead
					// and message 12 asks for a load, so a later message 3 can succeed.
					if (showAds && interstitialAd != null && interstitialAd.a()) 
					{			
						interstitialAd.b();
					} 
					else 
					{
						showBanner();
						handler.sendEmptyMessage(12);
					}
					} catch (Exception e) {e.printStackTrace();}
					break;
				case 4: // Hide full ads
					break;
				case 5: // More games
					Intent intent = new Intent(Intent.ACTION_VIEW, 
							Uri.parse(getString(R.string.more_games)+getPackageName())
							);
					startActivity(intent);
					break;
				case 6: // Replay level
					final EditText text;
					
					AlertDialog.Builder builder = new AlertDialog.Builder(CircleGameAndroidLauncher.this);
					builder.setTitle("Replay level");
					
					LayoutInflater inflater = LayoutInflater.from(CircleGameAndroidLauncher.this);
					View view = inflater.inflate(R.layout.replay_level, null);
					
					builder.setView(view);
					text = view.findViewById(R.id.edittext);
					
					// With openedLevel 4 the hint reads "1 to 5": one level past the highest
					// opened one is allowed.
					text.setHint("You can replay level from 1 to "+(MainGame.openedLevel+1));
					
					builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {						
						@Override
						public void onClick(DialogInterface dialog, int which) {
							try {
								// With openedLevel 4, entering 5 sets MainGame.level, 6 or 0 shows
								// "Can't open level", and non-numeric text throws
								// NumberFormatException, which is only printed.
								int level = Integer.parseInt(text.getText().toString().trim());
								if (level > 0 && level <= MainGame.openedLevel+1) 
								{
									MainGame.level = level;
								}
								else
								{
									showToast("Can't open level "+level);
								}
							} catch (Exception e) {
								e.printStackTrace();
							}
						}
					});
					builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {						
						@Override
						public void onClick(DialogInterface dialog, int which) {
							
						}
					});
					builder.show();
					break;
				case 7: // Show leaderboard
					// The result comes back to onActivityResult, which reacts only to 9001 and
					// otherwise just calls super.
					startActivityForResult(tm.i.a(googleApiClient, getString(R.string.leader_board)), 2110);							
					break;
				case 8: // Submit score
					// pendingScore is not cleared, so any later message 8 sends the same value
					// again.
					tm.i.a(googleApiClient, getString(R.string.leader_board), pendingScore);
					break;
				case 9: // Rate
					intent = new Intent(Intent.ACTION_VIEW, 
							Uri.parse(getString(R.string.link_rate))
							);
					startActivity(intent);
					break;
				case 10: // share
					File file = null;
					if (game.screenshotPath != null) file = new File(game.screenshotPath);
					
					Intent sendIntent = new Intent();					
					sendIntent.setAction(Intent.ACTION_SEND);
					sendIntent.setType("image/*");
					sendIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.share_subject));
					sendIntent.putExtra(Intent.EXTRA_TEXT, 
							getString(R.string.share_message)
							+" "+getString(R.string.share_subject)
							+" "+getString(R.string.share_message_part2)
							+" "+MainGame.level
							+getString(R.string.share_message_part3)+"\n\n"
							+getString(R.string.more_games)
							+getPackageName());				
					// The screenshot is attached only if a path is set and the file exists;
					// otherwise only the text is shared.
					if (file != null && file.exists()) 
					{
						sendIntent.putExtra(Intent.EXTRA_STREAM, 
								Uri.fromFile(file)
								);
					}
					startActivity(Intent.createChooser(
							sendIntent, "Share "+getString(R.string.share_subject)
							));
					showBanner();
					break;
				case 11: 	// Purchase ad removal
					try {
					// billingReady must be true, because purchaseListener is only set once setup
					// succeeds; before that the purchase request is silently ignored.
					if (billingReady) {
					billingHelper.b();
					billingHelper.a(CircleGameAndroidLauncher.this, 
							getString(R.string.sku_no_more_ads), 
							2111, purchaseListener, getPackageName()
							);
					}} catch (Exception e) {e.printStackTrace();}
					break;
				case 12: // Load interstitial
					try {
					// A load starts only when no earlier request is still marked, which keeps
					// message 12 from piling up loads.
					if (!interstitialShown) 
					{
						interstitialAd.a(adRequest);
						interstitialShown = true;
					}} catch (Exception e) {e.printStackTrace();}
					break;
				case 13: // Purchase level mode
					try {
					if (billingReady) {
					billingHelper.b();
					billingHelper.a(CircleGameAndroidLauncher.this, 
							getString(R.string.sku_level_mode), 
							2112, purchaseListener, getPackageName()
							);
					}} catch (Exception e) {e.printStackTrace();}
					break;
				case 14: // App invite
					String appLinkUrl = getString(R.string.app_link_url);
					String previewImageUrl = getString(R.string.preview_image_url);
					
					// The invite dialog opens only when mn.d() returns true; otherwise message 14
					// has no effect.
					if (mn.d()) {
						AppInviteContent content = new AppInviteContent.Builder()
				                .a(appLinkUrl)
				                .b(previewImageUrl)
				                .build();

						mn.a(CircleGameAndroidLauncher.this, content);
					}
					break;
				}
			};
		};
		// The SDK is set up only when ads are on; exceptions are printed so the rest of startup
		// still runs.
		if (showAds) try
		{
			StartAppSDK.init(this, getString(R.string.start_developer_id), getString(R.string.start_app_id), true);
		}
		catch (Exception ex) {ex.printStackTrace();}

		// The layout must be set before findViewById; gameView is added first, so the banner added
		// later sits above it in the RelativeLayout.
		setContentView(R.layout.ad_layout);
		final RelativeLayout layout = findViewById(R.id.adholder);
		
		game = new MainGame(this);		
		gameView = initializeForView(game, config);
		
		layout.addView(gameView);

		// Create the Google Api Client with access to Games
		connectionCallbacks = new oj.b() {
			@Override
			public void a(Bundle connectionHint) {
				// Signed in: run the actions that were waiting for it
				if (scorePending) {
					scorePending = false;
					handler.sendEmptyMessage(8);
				}
				if (leaderboardPending) {
					leaderboardPending = false;
					handler.sendEmptyMessage(7);
				}
			}

			@Override
			public void a(int i) {
				// Attempt to reconnect
				googleApiClient.a();
			}
		};
		
		connectionFailedListener = new oj.c() {
			@Override
			public void a(nz connectionResult) {
				// A leaderboard request is dropped on failure, while scorePending is kept, so the
				// score still goes out on a later connection.
				leaderboardPending = false;
				if (resolvingSignInError) return;
				
				// Only the first automatic attempt or an explicit leaderboard request starts
				// resolution; both flags are cleared so this happens once per request.
				if (waitingForSignIn ||autoSignIn) {
					autoSignIn = false;
					waitingForSignIn = false;
					resolvingSignInError = true;
					// If alf.a returns false the flag is reset right away, so a later failure may
					// try resolution again.
					if (!alf.a(CircleGameAndroidLauncher.this, googleApiClient, connectionResult, getString(R.string.request_code_games_sign_in))) {
						resolvingSignInError = false;
					}
				}
			}
		}; 

		googleApiClient = new oj.a(this)
				.a(connectionCallbacks)
                .a(connectionFailedListener)
                .a(tm.c).a(tm.b)
                .a();

		if (showAds) try
		{
			bannerAd = new Banner(this);
			if (bannerAd != null)
			{
				RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
						RelativeLayout.LayoutParams.FILL_PARENT,
						RelativeLayout.LayoutParams.WRAP_CONTENT);
				params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
				params.addRule(RelativeLayout.CENTER_HORIZONTAL);
				// Pinned to the bottom and centred, over the game view.
				layout.addView(bannerAd, params);
			}			
		}
		catch (Exception ex) {ex.printStackTrace();}	
		
		if (showAds) try
		{
			interstitialAd = new nd(this);
			
			if (interstitialAd != null)
			{
				interstitialAd.a(getString(R.string.full_ads_id));
				
				interstitialAd.a(new na() {
					@Override
					public void c() {
						// Autoload ad
						interstitialShown = false;						
						// c() resets the flag and immediately requests the next load, keeping one
						// ad queued.
						handler.sendEmptyMessage(12);
						super.c();
					}					
					@Override
					public void a(int errorCode) {
						interstitialShown = false;
						super.a(errorCode);
					}
					@Override
					public void d() {
						super.d();
					}	
					@Override
					public void a() {
						interstitialShown = false;
						super.a();
					}			
					@Override
					public void b() {
						super.b();
					}
				});
				
				// First load requested during startup; later loads come from message 3 and the
				// listener.
				handler.sendEmptyMessage(12);
			}
		}
		catch(Exception ex) {ex.printStackTrace();}
		
		// Init in app purchases
		billingReady = false;
		// Billing is set up whether or not ads are on, so purchases still work after ads are
		// removed.
		billingHelper = new alm(this, getString(R.string.license_key));
		if (billingHelper != null) {			
			billingHelper.a();
			
			billingHelper.a_3 = false;
			
			billingHelper.b = "GOOGLE_BILLING"; // Set logging tag
            
			// Called when the billing setup has finished
			alm.d cts = new alm.d() {
				@Override
				public void a(aln result) {
					if (!result.a()) {
						billingReady = false;
						return;						
					}
					billingReady = true;
					
					// Check no more ads item
					final alm.e qif = new alm.e() {
						@Override
						public void a(aln result, alo inventory) {
							// Returns silently once the helper has been released in onDestroy or
							// when result.b() is true.
							if (billingHelper == null || result.b()) {
								// Error occurred
								return;
							}
							
							// No more ads
							alp noAdsPurchase = inventory.b.get(getString(R.string.sku_no_more_ads));
							// The no-ads item counts only if the inventory holds it and its g
							// field equals this package name.
							if (noAdsPurchase != null && getPackageName().equals(noAdsPurchase.g)) {								
								// Check if ads already turn off
								if (inventory.b.containsKey(getString(R.string.sku_no_more_ads))) {
									hideBanner();
									hideInterstitial();
									showAds = false;
									SharedPreferences spf = getSharedPreferences(getPackageName(), Context.MODE_PRIVATE);
									// commit() writes synchronously, so the next onCreate reads
									// false and builds no ad objects.
									spf.edit().putBoolean("SHOW_ADS", showAds).commit();
								}
							}					
						}
					};
					
					// Retrieve purchased items
					Handler inventoryHandler = new Handler();
					billingHelper.a();
					// The inventory thread starts only when billingHelper.a("queryInventory")
					// returns true.
					if (billingHelper.a("queryInventory")) {
						billingHelper.b("refresh inventory");
						new Thread(new alm$2(billingHelper, qif, inventoryHandler)).start();
					}

					// Set up purchase listener
					purchaseListener = new alm.c() {
						@Override
						public void a(aln result, alp purchase) {
							if (billingHelper == null || result.b()) {
								return;
							}

							// A no-ads purchase is applied just like the inventory check; a
							// level-mode purchase is instead consumed below.
							if (getString(R.string.sku_no_more_ads).equals(purchase.d)) {
								if (getPackageName().equals(purchase.g)) {									
									showAds = false;
									hideBanner();
									hideInterstitial();
									
									SharedPreferences spf = getSharedPreferences(getPackageName(), Context.MODE_PRIVATE);
									spf.edit().putBoolean("SHOW_ADS", showAds).commit();
								}
							} else if (getString(R.string.sku_level_mode).equals(purchase.d)) {
								// Consume level mode purchase
								alm.a consumeListener = new alm.a() {									
									@Override
									public void a(alp purchase, aln result) {
										if (billingHelper != null && getString(R.string.sku_level_mode).equals(purchase.d)) {
											if (result.a()) {
												// won is set before switching to ResultScreen, and
												// only when the consume result's a() is true.
												MainGame.won = true;
												game.a(new ResultScreen(game));
											}
										}										
									}
								};
								billingHelper.a();
								billingHelper.a("consume");
								List<alp> purchases = new ArrayList<>();
								purchases.add(purchase);
								Handler consumeHandler = new Handler();
								billingHelper.b("consume");
								new Thread(new alm$3(billingHelper, purchases, consumeListener, consumeHandler)).start();
							}
						}
					};
				}
			};
			
			// Start the billing setup by binding to the billing service
			billingHelper.a();
			// Setup may run only once; onDestroy sets c back to false when it releases the helper.
			if (billingHelper.c) {
				throw new IllegalStateException("IAB helper is already set up.");
			}
			billingHelper.c("Starting in-app billing setup.");
			// j must be assigned before bindService uses it; onDestroy later unbinds the same
			// object.
			billingHelper.j = new alm$1(billingHelper, cts);
			Intent serviceIntent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
			serviceIntent.setPackage("com.android.vending");
			Log.e(billingHelper.b,
					billingHelper.h.getPackageManager().queryIntentServices(serviceIntent, 0) == null ? "Context null"
					: "Context not null");
			// The service is bound only when the package manager returns a non-empty list for this
			// intent.
			if (billingHelper.h.getPackageManager().queryIntentServices(serviceIntent, 0) != null
					&& !billingHelper.h.getPackageManager().queryIntentServices(serviceIntent, 0).isEmpty()) {
				billingHelper.h.bindService(serviceIntent, billingHelper.j, 1);
			} else {
				// Without the service, cts is called directly, so the outcome goes through the
				// same path as a real setup.
				cts.a(new aln(3, "Billing service unavailable on device."));
			}
		}
		
		setupFacebook();
	}

	protected void onActivityResult(int requestCode, int resultCode,
			Intent data) 
	{
		// Games sign-in request
		if (requestCode == 9001) {
			waitingForSignIn = false;
			resolvingSignInError = false;

			if (resultCode == RESULT_OK) {
				// After a resolution that returned RESULT_OK, googleApiClient.a() is called again.
				googleApiClient.a();
			} else {
				Dialog errorDialog;
				// Not OK, create error dialog
				switch (resultCode) {
				case 10004:
					errorDialog = alf.a(this, getString(ali.a.app_misconfigured));
					break;
				case 10002:
					errorDialog = alf.a(this, getString(ali.a.sign_in_failed));
					break;
				case 10003:
					errorDialog = alf.a(this, getString(ali.a.license_failed));
					break;
				default:
					// No meaningful Activity response code, so generate default Google Play services dialog
					errorDialog = oe.a(oe.a(this), this, requestCode);
					if (errorDialog != null) {
						break;
					}

					// No default Google Play Services error, so create custom
					// fallback error dialog
					Log.e("BaseGamesUtils","No standard error dialog available. Making fallback dialog.");
					String errorMessage = getString(R.string.unexpected_error_code);
					errorDialog = alf.a(this, errorMessage);
				}
				
				errorDialog.show();
			}
		}		
		// super runs for every request code, including 9001.
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	protected void onResume() 
	{
		super.onResume();	
		km.a(this);
	}

	@Override
	protected void onPause() 
	{
		super.onPause();
	}

	@Override
	protected void onStop() 
	{		
		// googleApiClient.b() runs before super.onStop; showLeaderboard calls a() again when
		// needed.
		googleApiClient.b();
		
		super.onStop();
	}

	@Override
	protected void onDestroy() 
	{
		try {
			// Disposal sets c to false and d to true and drops the references, so callbacks that
			// check billingHelper for null return early.
			if (billingHelper != null) {
				// Dispose the billing helper
				billingHelper.c("Disposing.");
				billingHelper.c = false;
				if (billingHelper.j != null) {
					billingHelper.c("Unbinding from service.");
					if (billingHelper.h != null) {
						try {
							// The unbind runs in its own try so a failure there does not stop the
							// rest of the cleanup.
							billingHelper.h.unbindService(billingHelper.j);
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				}
				billingHelper.d = true;
				billingHelper.h = null;
				billingHelper.j = null;
				billingHelper.i = null;
				billingHelper.n = null;
				billingHelper = null;
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		
		if (game != null) {
			// The opened and current levels are written before preferences.a() and before the
			// reference is dropped.
			if (game.preferences != null) {
				game.preferences.a("opened_lv", MainGame.openedLevel);
				game.preferences.a("current_lv", MainGame.level);
				
				game.preferences.a();
				game.preferences = null;
			}
			
			MainGame.release("aaballs");
			if (game.screenshotPath != null) {
				game.screenshotPath = null;
			}
			if (game.assets != null) {
				game.assets = null;
			}
			
			game = null;
		}
		
		if (gameView != null) {
			gameView.destroyDrawingCache();
			gameView = null;
		}
		
		handler = null;
		
		googleApiClient = null;		
		connectionCallbacks = null;
		connectionFailedListener = null;
		
		bannerAd = null;
		interstitialAd = null;				
		
		// The cache directory is deleted only after super.onDestroy has run.
		super.onDestroy();
		
		try {
			File dir = getCacheDir();
			if (dir != null && dir.isDirectory()) {
				deleteDirectory(dir);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		Runtime.getRuntime().gc();
	}
	
	@Override
	public void onBackPressed() 
	{
		
	}
	@Override
	public final void openMoreGames() 
	{
		handler.sendEmptyMessage(5);
	}
	@Override
	public final void showLeaderboard() 
	{
		// Connected: show at once. Otherwise mark the request and call a(); connectionCallbacks
		// posts message 7 later.
		if (googleApiClient.c()) {
			leaderboardPending = false;
			handler.sendEmptyMessage(7);
		} else {
			leaderboardPending = true;
			waitingForSignIn = true;
			// Sign In
			googleApiClient.a();
		}
	}
	@Override
	public final void submitScore(int score) 
	{
		pendingScore = score;
		if (googleApiClient.c()) {
			handler.sendEmptyMessage(8);
		} else {
			// The score is sent by connectionCallbacks when a connection comes up; this method
			// starts no connection itself.
			scorePending = true;
		}
	}
	@Override
	public final void showBanner() 
	{
		handler.sendEmptyMessage(1);
	}
	@Override
	public final void showInterstitial() 
	{
		handler.sendEmptyMessage(3);
	}
	@Override
	public final void hideBanner() 
	{
		handler.sendEmptyMessage(2);
	}
	@Override
	public final void hideInterstitial() 
	{
		handler.sendEmptyMessage(4);
	}	
	@Override
	public final void showReplayLevelDialog() 
	{
		handler.sendEmptyMessage(6);
	}
	@Override
	public final void rateApp() 
	{
		handler.sendEmptyMessage(9);
	}
	@Override
	public final void shareScreenshot() 
	{
		handler.sendEmptyMessage(10);
	}
	@Override
	public final void purchaseNoAds() 
	{
		handler.sendEmptyMessage(11);
	}
	@Override
	public final void purchaseLevelMode() 
	{
		handler.sendEmptyMessage(13);
	}
	@Override
	public final void showToast(final String message) 
	{
		// runOnUiThread lets this be called from any thread, including the replay dialog's click
		// listener.
		runOnUiThread(new Runnable() {			
			@Override
			public void run() {
				Toast.makeText(
						CircleGameAndroidLauncher.this, message, 
						Toast.LENGTH_LONG
						).show();
			}
		});
	}
	@Override
	public final void inviteFriends() 
	{
		handler.sendEmptyMessage(14);
	}
	/**
	 * Deletes depth-first: for cache/a/b.txt, b.txt goes first, then a, then cache itself.
	 */
	private boolean deleteDirectory(File dir) 
	{
	    if (dir != null && dir.isDirectory()) {
	        String[] children = dir.list();
	        for (int i = 0; i < children.length; i++) {
	            boolean success = deleteDirectory(new File(dir, children[i]));
	            // Stops at the first failure, leaving any remaining entries in place.
	            if (!success) {
	                return false;
	            }
	        }
	    }
	    // Plain files reach this line directly; a directory reaches it after its children have
	    // been removed.
	    return dir.delete();
	}
	
	private void setupFacebook() {
        jw.a(getApplicationContext());
        
		try {
	        PackageInfo info = getPackageManager().getPackageInfo(
	                getPackageName(), 
	                PackageManager.GET_SIGNATURES);

	        // Logs the Base64 SHA digest of each signing certificate under the "Facebook" tag.
	        for (Signature signature : info.signatures) {
	            MessageDigest md = MessageDigest.getInstance("SHA");
	            md.update(signature.toByteArray());
	            Log.e("Facebook", 
	            		"KeyHash:" + Base64.encodeToString(md.digest(), Base64.DEFAULT));
	            }
        } catch (Exception e) {
			e.printStackTrace();
		}
        
     // To process the Applink
		Uri targetUrl = ap.a(this, getIntent());

		// When ap.a returns no Uri for the launching intent, ko.a is called with an empty
		// callback.
		if (targetUrl != null) {
			Log.e("Facebook","App Link Target URL: " + targetUrl.toString());
		} else {
			Log.e("Facebook","App Link Target URL: null");
			// No App Link found; fetch the deferred app link data
			ko.a(this, new ko.a() {
			});
		}
	}
}
