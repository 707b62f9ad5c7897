/*
 * Walks through the SDK the way a game would, printing each outcome: an app-open ad on
 * foregrounding, the MoreApps screen, the interstitial screen, a rewarded ad and finally the
 * more-apps list. Robolectric supplies Android and the stub SDK supplies the ads.
 */
package com.sdk.gameadzone;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.PicassoProvider;

import org.cocos2dx.moreapplib.adapter.AppAdapter;
import org.cocos2dx.moreapplib.model.AppData;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The README's example: a game using each part, with Robolectric as Android. */
@RunWith(RobolectricTestRunner.class)
public class GameExample {

    static void print(Object line) {
        System.out.println("game: " + line);
    }

    @Test
    public void play() {
        // Routes Android log output to standard output so the SDK's logs appear among the prints.
        ShadowLog.stream = System.out;
        // ProcessLifecycleOwner and Picasso each need their provider run before first use.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        Robolectric.setupContentProvider(PicassoProvider.class);
        var game = Robolectric.buildActivity(Activity.class);
        var state = AppState.getInstance();
        // The activity is stored before it is created so that the SDK's views and ads can use it.
        state.activity = game.get();
        AdSession.getInstance().appOpenUnitId = "app-open-unit";
        // Built before setup so the first foreground is seen and triggers a load.
        var appOpen = new GameADzoneAppOpenManager(RuntimeEnvironment.getApplication());
        game.setup();
        print("app-open ad loaded: " + AdSession.getInstance().appOpenLoaded);
        // Background, then idle past ProcessLifecycleOwner's delay, then foreground again, so the
        // loaded ad shows.
        game.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        game.restart().resume();
        print("app-open ad shown, next one ready: " + appOpen.isAdAvailable());

        InterstitialManager.Listener screens = new InterstitialManager.Listener() {
            public void onShown() { print("screen shown"); }
            public void onClosed() { print("screen closed"); }
        };
        var apps = MoreAppsManager.getInstance();
        apps.listener = screens;
        apps.url = "http://127.0.0.1/moreapps";
        // adType 1 makes the next screen the MoreApps page.
        state.adType = 1;
        var screen = Robolectric.buildActivity(GameADzoneActivity.class).setup();
        var page = apps.webView;
        print(shadowOf(page).getLastLoadedUrl());
        // Robolectric's web view fetches no pages, so the finish event is sent by hand.
        shadowOf(page).getWebViewClient().onPageFinished(page, apps.url);
        print("loaded: " + apps.isLoaded + ", dialog showing: " + GameADzoneActivity.loadingDialog.isShowing());
        screen.pause().stop().destroy();

        InterstitialManager.listener = screens;
        var web = WebManager.getInstance();
        web.url = "http://127.0.0.1/interstitial";
        // Loads the interstitial url before the screen opens.
        web.reset();
        state.adType = 2;
        screen = Robolectric.buildActivity(GameADzoneActivity.class).setup();
        print(shadowOf(web.webView).getLastLoadedUrl());
        screen.pause().stop().destroy();
        // After closing, the interstitial view shows about:blank.
        print("after close: " + shadowOf(web.webView).getLastLoadedUrl());

        // Ads active, so the load failure below is not ignored.
        state.adActive = true;
        var rewarded = GameADzoneRewardedAdmob.getInstance();
        rewarded.loadAd("reward-unit");
        rewarded.getRewardedAd().show(game.get(), item -> print("reward " + item.getAmount()));
        // An empty unit id makes the stub's load fail with code 1.
        rewarded.loadAd("");

        var list = new RecyclerView(game.get());
        list.setLayoutManager(new LinearLayoutManager(game.get()));
        list.setAdapter(new AppAdapter(game.get(), new ArrayList<>(List.of(
                new AppData("file:///puzzle.png", "Puzzle", "com.example.puzzle", "http://127.0.0.1/puzzle"),
                new AppData("file:///racer.png", "Racer", "com.example.racer", "http://127.0.0.1/racer")))));
        game.get().setContentView(list);
        // Laying out at 480 × 800 makes the RecyclerView create and bind both rows.
        list.layout(0, 0, 480, 800);
        print(list.getChildCount() + " apps listed");
        // Racer's package is not installed here, so the tap opens its url in a viewer.
        list.getChildAt(1).performClick();
        print("a tap opens " + shadowOf(game.get()).getNextStartedActivity().getDataString());
        game.pause().stop().destroy();
    }
}
