/*
 * Tests AppAdapter in a RecyclerView. Two rows share a test icon; only the first row's package
 * gets a launcher activity. The test checks the row titles, the placeholder and then the loaded
 * icon, and that a tap either launches the installed app or views the other app's url.
 */
package org.cocos2dx.moreapplib.adapter;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.PicassoProvider;

import org.cocos2dx.lib.R;
import org.cocos2dx.moreapplib.model.AppData;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class AppAdapterTest {

    @Test
    public void showsRowsWithIconsAndOpensTappedApp() throws InterruptedException {
        // The icon comes from the test resources as a URL that Picasso can load.
        var icon = getClass().getResource("/icon.png").toString();
        // Picasso takes its context from this provider.
        Robolectric.setupContentProvider(PicassoProvider.class);
        var activity = Robolectric.setupActivity(Activity.class);
        // Registers a launcher activity for the first package so getLaunchIntentForPackage finds
        // it; the second package has none.
        var launcher = new ComponentName("com.example.installed", "com.example.installed.Main");
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(launcher);
        var filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(launcher, filter);

        ArrayList<AppData> list = new ArrayList<>(List.of(
                new AppData(icon, "Installed Game", "com.example.installed", "http://127.0.0.1/installed"),
                new AppData(icon, "Other Game", "com.example.other", "http://127.0.0.1/other")));
        var recycler = new RecyclerView(activity);
        recycler.setLayoutManager(new LinearLayoutManager(activity));
        recycler.setAdapter(new AppAdapter(activity, list));
        activity.setContentView(recycler);
        // Layout creates and binds the rows.
        recycler.layout(0, 0, 480, 800);

        TextView title = recycler.getChildAt(1).findViewById(R.id.tvTitle);
        assertEquals("Other Game", title.getText().toString());
        ImageView image = recycler.getChildAt(0).findViewById(R.id.ivImage);
        // Until Picasso finishes, the row shows the placeholder drawable.
        assertEquals(R.drawable.placeholder, shadowOf(image.getDrawable()).getCreatedFromResId());
        // Polls up to 50 times: 100 ms of real sleep for Picasso's worker thread plus 300 ms of
        // looper time to deliver the result, about 5 s at most.
        for (int i = 0; i < 50 && shadowOf(image.getDrawable()).getCreatedFromResId() == R.drawable.placeholder; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(300, TimeUnit.MILLISECONDS);
        }
        // The drawable's width shows that the decoded icon replaced the placeholder.
        assertEquals(7, image.getDrawable().getIntrinsicWidth());

        recycler.getChildAt(0).performClick();
        // The installed package opens through its launch intent.
        assertEquals("com.example.installed", shadowOf(activity).getNextStartedActivity().getComponent().getPackageName());
        recycler.getChildAt(1).performClick();
        // The package that is not installed opens its url through ACTION_VIEW.
        var viewer = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, viewer.getAction());
        assertEquals("http://127.0.0.1/other", viewer.getDataString());
    }
}
