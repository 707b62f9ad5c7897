/*
 * Hosts an already-created ad WebView full-screen, picked by the shared ad type: 1 shows the
 * MoreApps view from MoreAppsManager and 2 shows the interstitial view from WebManager. onCreate
 * locks the orientation from AppConfig, tells the matching listener the ad is shown, detaches the
 * WebView from any earlier parent and attaches it inside a new full-screen RelativeLayout.
 * onDestroy sets the ad type back to 0 and tells the listener the ad closed; for interstitials it
 * also resets WebManager. The running instance and the loading dialog are kept in public static
 * fields.
 */
package com.sdk.gameadzone;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;

public class GameADzoneActivity extends Activity
{
	public static GameADzoneActivity currentActivity;
	public static ProgressDialog loadingDialog;
	@Override
	public void onCreate ( Bundle savedInstanceState )
	{
		super.onCreate ( savedInstanceState );
		try
		{
			currentActivity = this;
			// String.matches tests the whole string as a regex, so only exactly "portrait" locks
			// portrait, and any other value gives landscape.
			if(AppConfig.orientation.matches("portrait")){
				setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
			}else{
				setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
			}
			// The MoreApps
			if ( AppState.getInstance ().adType == 1 )
			{
				// If the MoreApps content is not ready, a progress dialog is shown before load()
				// starts; the view is still attached below in the same pass.
				if ( !MoreAppsManager.getInstance().isLoaded || MoreAppsManager.getInstance().webView == null )
				{
					// On Lollipop and later the dialog is built on a themed wrapper so it takes
					// the device-default light fullscreen look.
					if ( Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ){
						loadingDialog = new ProgressDialog ( new ContextThemeWrapper ( this, android.R.style.Theme_DeviceDefault_Light_NoActionBar_Fullscreen ) );
					} else {
						loadingDialog = new ProgressDialog ( this );
					}
					loadingDialog.setMessage ( "Loading MoreApps" );
					loadingDialog.setProgressStyle ( ProgressDialog.STYLE_HORIZONTAL );
					loadingDialog.setProgress ( 0 );
					loadingDialog.show ();
					MoreAppsManager.getInstance().load ();
				}
				if ( MoreAppsManager.getInstance().listener != null )
				{
					MoreAppsManager.getInstance().listener.onShown ();
				}
				RelativeLayout root = new RelativeLayout ( this );
				LayoutParams params = new LayoutParams ( LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT );
				// A View can have only one parent, and addView throws IllegalStateException if it
				// still has one, for example from an earlier showing of this activity.
				if ( MoreAppsManager.getInstance().webView.getParent () != null )
					( ( ViewGroup ) MoreAppsManager.getInstance().webView.getParent ()).removeView ( MoreAppsManager.getInstance().webView );
				root.addView ( MoreAppsManager.getInstance().webView, params );
				// addContentView adds the layout on top of any existing content rather than
				// replacing it.
				addContentView ( root, params );
				root.invalidate ();
			}
			// The Interstitial
			if ( AppState.getInstance().adType == 2 )
			{
				if ( InterstitialManager.listener != null )
					InterstitialManager.listener.onShown ();
				RelativeLayout root = new RelativeLayout ( this );
				LayoutParams params = new LayoutParams ( LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT );
				if ( WebManager.getInstance().webView.getParent () != null )
					( ( ViewGroup ) WebManager.getInstance().webView.getParent ()).removeView ( WebManager.getInstance().webView );
				root.addView ( WebManager.getInstance().webView, params );
				addContentView ( root, params );
				root.invalidate ();
			}
		}
		catch ( Exception e )
		{
			// Any failure during setup is only printed, and the activity stays open without the ad
			// view.
			e.printStackTrace ();
		}
	}
	@Override
	public void onStart ()
	{
		super.onStart();
	}
	@Override
	public void onResume ()
	{

		super.onResume ();

	}
	@Override
	public void onPause ()
	{

		super.onPause ();
	}
	@Override
	public void onStop ()
	{

		super.onStop ();
	}

	@Override
	public void onDestroy ()
	{
		// The MoreApps
		if ( AppState.getInstance().adType == 1 )
		{
			// Setting the type back to 0 records that no ad is showing any more, so the
			// interstitial check below cannot also match.
			AppState.getInstance().adType = 0;
			if ( MoreAppsManager.getInstance().listener != null )
			{
				MoreAppsManager.getInstance().listener.onClosed ();
			}
		}
		// The Interstitial
		if ( AppState.getInstance().adType == 2 )
		{
			AppState.getInstance().adType = 0;
			AppState.log ( "Interstitial", "GameADzone Closed" );
			if ( InterstitialManager.listener != null )
				InterstitialManager.listener.onClosed ();
			// The stored URL is replaced with the marker "NoUrl" before reset(), so the next
			// interstitial starts from a cleared state.
			WebManager.getInstance().url = "NoUrl";
			WebManager.getInstance().reset ();
		}
		super.onDestroy ();
	}
}
