/*
 * Loads an AdMob app-open ad and shows it whenever the whole app comes to the foreground. The
 * constructor registers the manager for per-activity callbacks, which track the activity the ad is
 * shown over, and with the process lifecycle, whose ON_START calls showAdIfAvailable. A loaded ad
 * counts as available for four hours after its load time. If none is available, or one is already
 * showing, a new load starts instead. After a dismissal the reference is dropped and the next load
 * begins, so a shown ad is never reused; whether a load succeeded or failed is copied into
 * AdSession.appOpenLoaded.
 */
package com.sdk.gameadzone;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;

import java.util.Date;

public class GameADzoneAppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {

    private com.google.android.gms.ads.appopen.AppOpenAd appOpenAd = null;
    private com.google.android.gms.ads.appopen.AppOpenAd.AppOpenAdLoadCallback loadCallback;
    private final Application application;
    private Activity currentActivity;
    private long loadTime = 0;
    /**
     * Static, so the showing flag is shared by every instance of the manager.
     */
    private static boolean isShowingAd = false;

    public GameADzoneAppOpenManager(@NonNull Application application) {

        this.application = application;

        this.application.registerActivityLifecycleCallbacks(this);


        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);

    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Started and resumed both record the activity, so show() gets the activity that is
        // currently in front.
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        currentActivity = null;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {


        // The process-level ON_START fires when the app as a whole returns to the foreground, not
        // on each switch between activities.
        showAdIfAvailable();


        Log.d("AppOpenManager", "onStart");


    }

    public void loadAd() {
        // Skips the request while a fresh ad is held, so repeated calls do not stack loads.
        if (isAdAvailable()) {
            return;
        }



         loadCallback=new com.google.android.gms.ads.appopen.AppOpenAd.AppOpenAdLoadCallback() {

             @Override
             public void onAdLoaded(@NonNull com.google.android.gms.ads.appopen.AppOpenAd appOpenAd) {
                 GameADzoneAppOpenManager.this.appOpenAd = appOpenAd;
                 // Milliseconds since the epoch; isLoadedWithin measures the ad's age from this
                 // value.
                 GameADzoneAppOpenManager.this.loadTime = (new Date()).getTime();
                 AdSession.getInstance().appOpenLoaded=true;

             }

             @Override
             public void onAdFailedToLoad(@NonNull com.google.android.gms.ads.LoadAdError loadAdError) {
                 AdSession.getInstance().appOpenLoaded=false;


             }
        };

        AdRequest request = createAdRequest();
         // The ad is requested in the same orientation that AppConfig locks the activities to.
         if(AppConfig.orientation.matches("portrait")){
             com.google.android.gms.ads.appopen.AppOpenAd.load(application, AdSession.getInstance().appOpenUnitId, request, com.google.android.gms.ads.appopen.AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,loadCallback);
         }else{
             com.google.android.gms.ads.appopen.AppOpenAd.load(application, AdSession.getInstance().appOpenUnitId, request, com.google.android.gms.ads.appopen.AppOpenAd.APP_OPEN_AD_ORIENTATION_LANDSCAPE,loadCallback);
         }

    }

    private AdRequest createAdRequest() {
        return new AdRequest.Builder().build();

    }

    public boolean isAdAvailable() {

        return appOpenAd != null && isLoadedWithin(4);
    }

    private boolean isLoadedWithin(long numHours) {
        // Example: an ad loaded 3 hours ago gives 10,800,000 ms, which is under 4 × 3,600,000 =
        // 14,400,000, so it is still fresh; at exactly 4 hours the check is false.
        long dateDifference = (new Date()).getTime() - this.loadTime;
        long numMilliSecondsPerHour = 3600000;
        return (dateDifference < (numMilliSecondsPerHour * numHours));
    }

    public void showAdIfAvailable() {
        if (!isShowingAd && isAdAvailable()) {

            AppState.log("AppOpenAd","Will show ad.");
            FullScreenContentCallback fullScreenContentCallback =new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {

                    // The reference is cleared before loadAd, so isAdAvailable returns false and
                    // the reload is not skipped.
                    GameADzoneAppOpenManager.this.appOpenAd = null;
                    isShowingAd = false;
                    loadAd();
                }

                @Override
                public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {

                }

                @Override
                public void onAdShowedFullScreenContent() {
                    // The flag is set only when the SDK reports the ad on screen, not when show()
                    // is called.
                    isShowingAd = true;
                }
            };

            appOpenAd.show(currentActivity, fullScreenContentCallback);
        } else {

            AppState.log("AppOpenAd","Can not show ad.");
            // This branch also runs while an ad is showing; loadAd then returns early if the held
            // ad is still fresh.
            loadAd();
        }
    }
}
