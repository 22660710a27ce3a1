/*
 * Singleton helper that Unity calls to show exit and no-connection dialogs, keep the screen on,
 * and open store, publisher and like pages. Most UI actions read the current Unity activity,
 * return early if there is none, and post their work to that activity's main looper. Store links
 * come from a build-type string mapped to the Play, Amazon or Samsung constants, with Play as the
 * fallback. Rate and like launches that start are announced through GGNotificationCenter; a launch
 * that throws sends nothing.
 */
package com.telbenex.unityutil;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Handler;
import android.view.WindowManager;

import com.unity3d.player.UnityPlayer;

public class SupportMenu {
	
	/**
	 * Sent once the store or like intent starts without ActivityNotFoundException, which does not
	 * mean the user actually rated or liked.
	 */
	public static final String EVENT_TYPE_RATE_SUCCESS = "Rate.Success";
	public static final String EVENT_TYPE_LIKE_SUCCESS = "Like.Success";
	
	/**
	 * Set only by setBuildType and read only by getBuildType; the URL builders take their build
	 * type as an argument instead.
	 */
	private int buildType = BUILD_TYPE_PLAY;

	public void setBuildType(int buildType) {
		this.buildType = buildType;
	}

	private String appIconUrl = "";
	
	public final static int BUILD_TYPE_PLAY = 0;
	public final static int BUILD_TYPE_AMAZON = 1;
	public final static int BUILD_TYPE_SAMSUNG = 2;
	
	private static SupportMenu myInstance;
	
	public static SupportMenu instance() {
		if (myInstance == null) {
			myInstance = new SupportMenu();
		}
		
		return myInstance;
	}
	
	/**
	 * Looks up this package's ApplicationInfo and returns its label as a String, or null when the
	 * lookup throws NameNotFoundException.
	 */
	public String getApplicationName(Context context) {
	    final PackageManager pm = context.getApplicationContext().getPackageManager();
	    ApplicationInfo ai;
	    try {
	        ai = pm.getApplicationInfo(context.getPackageName(), 0);
	    } catch (final PackageManager.NameNotFoundException e) {
	        ai = null;
	    }
	    return (String) (ai != null ? pm.getApplicationLabel(ai) : null);
	}	
	
	public void showExit() {
		if (getContext() == null) {
			return;
		}
		
		Handler mainHandler = new Handler(getContext().getMainLooper());
		mainHandler.post(new Runnable() {
			@Override
			public void run() {
				DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
				    @Override
				    public void onClick(DialogInterface dialog, int which) {
				        switch (which){
				        case DialogInterface.BUTTON_POSITIVE:
							// Yes finishes whichever Unity activity is current at click time; No
							// lets the dialog close.
							getContext().finish();
				            break;
	
				        case DialogInterface.BUTTON_NEGATIVE:
				            //No button clicked
				            break;
				        }
				    }
				};
	
				AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
	
				builder.setMessage("Exit?").setPositiveButton("Yes", dialogClickListener)
				    .setNegativeButton("No", dialogClickListener).show();
			}
		});
	}
	
	public void dissableScreenSleep() {
		if (getContext() == null) {
			return;
		}
		
		Handler mainHandler = new Handler(getContext().getMainLooper());
		mainHandler.post(new Runnable() {
			@Override
			public void run() {
				// The flag keeps the display on while this window is visible, and nothing in this
				// class clears it.
				getContext().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
			}
		});
	}
	
	public void showNoInternetDialog() {
        // Callers in this class reach this only after confirming a current activity exists.
        Handler mainHandler = new Handler(getContext().getMainLooper());
		mainHandler.post(new Runnable() {
			@Override
			public void run() {
	            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
	            builder.setTitle("No internet connection.");
	            builder.setMessage("Please connect to internet first.");
	            builder.setCancelable(true);
	            builder.setNeutralButton(android.R.string.ok, new DialogInterface.OnClickListener() {
	                public void onClick(DialogInterface dialog, int id) {
	                     dialog.cancel();
	                }
	            });
	            builder.create().show();
			}
		});
	}

	/**
	 * Case-insensitive match on play, amazon or samsung; null or any other string gives
	 * BUILD_TYPE_PLAY, so "AMAZON" gives 1 and "ios" gives 0.
	 */
	public int buildTypeFromString(String buildType) {

		int result = BUILD_TYPE_PLAY;
		if ("play".equalsIgnoreCase(buildType)) {
			result = BUILD_TYPE_PLAY;
		}
		else if ("amazon".equalsIgnoreCase(buildType)) {
			result = BUILD_TYPE_AMAZON;
		}
		else if ("samsung".equalsIgnoreCase(buildType)) {
			result = BUILD_TYPE_SAMSUNG;
		}

		return result;
	}	
	
	public void showRateApp(final String buildType) {
		if (getContext() == null) {
			return;
		}
		
		// Connectivity is checked on the calling thread before posting; without an active network
		// only the dialog appears.
		if (!isNetworkConnected()) {
			showNoInternetDialog();
			return;
		}

        Handler mainHandler = new Handler(getContext().getMainLooper());
		mainHandler.post(new Runnable() {
			@Override
			public void run() {
				try {
					// Uses the app's own package with httpStyle false, so Samsung gets its own
					// scheme rather than the https page.
					Uri marketUri = Uri.parse( getAppStoreUrl(getContext(), false, buildTypeFromString(buildType)) );
					Intent marketIntent = new Intent(Intent.ACTION_VIEW).setData(marketUri);

					getContext().startActivity(marketIntent);
				} catch (ActivityNotFoundException ex) {
					// Returning here skips the success event when no app can handle the URI.
					return;
				}

				GGNotificationCenter.instance().send(EVENT_TYPE_RATE_SUCCESS);			
			}
		});
	}
	
	public void openStoreUrl(final String packageName, final String buildType) {
		if (getContext() == null) {
			return;
		}
		
		if (!isNetworkConnected()) {
			showNoInternetDialog();
			return;
		}
		
        Handler mainHandler = new Handler(getContext().getMainLooper());
		mainHandler.post(new Runnable() {
			@Override
			public void run() {
				try {
					// Same store URL logic as showRateApp, but for any package, and no event
					// follows.
					Uri marketUri = Uri.parse( getAppStoreUrl( packageName, false, buildTypeFromString(buildType)) );
					Intent marketIntent = new Intent(Intent.ACTION_VIEW).setData(marketUri);

					getContext().startActivity(marketIntent);
				} catch (ActivityNotFoundException ex) {
					return;
				}			
			}
		});
	}

	public void openPublisherStoreUrl(final String publisherName, final String buildType) {
		if (getContext() == null) {
			return;
		}
		
		if (!isNetworkConnected()) {
			showNoInternetDialog();
			return;
		}
		
        Handler mainHandler = new Handler(getContext().getMainLooper());
		mainHandler.post(new Runnable() {
			@Override
			public void run() {
				try {
					Uri marketUri = Uri.parse( getPublisherAppStoreUrl( publisherName, buildTypeFromString(buildType)) );
					Intent marketIntent = new Intent(Intent.ACTION_VIEW).setData(marketUri);

					getContext().startActivity(marketIntent);
				} catch (ActivityNotFoundException ex) {
				}			
			}
		});
	}

	public boolean isAppInstalled(String packageName) {
		if (getContext() == null) {
			return false;
		}

		PackageManager packageManager = getContext().getPackageManager();
		
		try {
			// Success of the lookup alone marks the package installed; NameNotFoundException falls
			// through to false.
			packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
			return true;
		} 
		catch (PackageManager.NameNotFoundException e) {
		}
		
		return false;
	}
	
	public void showFacebookLike() {
		if (getContext() == null) {
			return;
		}

		if (!isNetworkConnected()) {
			showNoInternetDialog();
			return;
		}

        Handler mainHandler = new Handler(getContext().getMainLooper());
		mainHandler.post(new Runnable() {
			@Override
			public void run() {
				try {
					Uri likeUri = Uri.parse( getLikeUrl() );
					Intent likeIntent = new Intent(Intent.ACTION_VIEW).setData(likeUri);

					getContext().startActivity(likeIntent);
				} catch (ActivityNotFoundException ex) {
					return;
				}

				GGNotificationCenter.instance().send(EVENT_TYPE_LIKE_SUCCESS);			
			}
		});
	}
	
	public String getLikeUrl() {
		// Fixed page opened by showFacebookLike, independent of build type.
		return "http://www.facebook.com/examplestudio";
	}
	
	public String getAppIconUrl() {
		return appIconUrl;
	}
	
	public void setAppIconUrl(String appIconUrl) {
		this.appIconUrl = appIconUrl;
	}

	public String getAppStoreUrl(Context context, boolean httpStyle, int buildType) {
		return getAppStoreUrl( context.getPackageName(), httpStyle, buildType );
	}
	
	public String getPublisherAppStoreUrl(String publisherName, int buildType) {
		// Play's publisher search is the default; Samsung and Amazon replace it, and any other
		// value keeps it, so type 1 gives the amzn search form with the publisher as s.
		String result = String.format("market://search?q=pub:%s", publisherName); 

		if (buildType == BUILD_TYPE_SAMSUNG) {
			result = String.format("samsungapps://SellerDetail/%s", publisherName);			
		}
		else if (buildType == BUILD_TYPE_AMAZON) {
			result = String.format("amzn://apps/android?s=%s", publisherName);			
		}

		return result;
	}
	
	/**
	 * Amazon always gets its own scheme; Samsung gets its scheme only when httpStyle is false,
	 * otherwise it falls through to the https Play page; for example type 2 with httpStyle true
	 * yields that https page.
	 */
	public String getAppStoreUrl(String packageName, boolean httpStyle, int buildType) {
		String result = String.format("market://details?id=%s", packageName);
		
		if (buildType == BUILD_TYPE_AMAZON) {
			result = String.format("amzn://apps/android?p=%s", packageName);
		}
		else if (!httpStyle && buildType == BUILD_TYPE_SAMSUNG) {
			result = String.format("samsungapps://ProductDetail/%s", packageName);
		}
		else if (httpStyle) {
			result = String.format("https://play.google.com/store/apps/details?id=%s", packageName);
		}
		
		return result;
	}
	
	public Activity getContext() {
		// Read fresh on each call, so dialogs and intents target whichever activity Unity exposes
		// when the code runs, which may be null.
		return UnityPlayer.currentActivity;
	}

	public int getBuildType() {
		return buildType;
	}

	public boolean isNetworkConnected() {
		// True whenever ConnectivityManager reports an active network; it dereferences getContext
		// directly, so callers first confirm an activity exists.
		ConnectivityManager cm = (ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
		return (cm.getActiveNetworkInfo() != null);
	}
}
