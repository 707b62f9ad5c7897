/*
 * openApp starts the launcher activity of packagename when the package manager has one; otherwise
 * it starts an ACTION_VIEW intent on openurl, for example a web page for an app that is not
 * installed.
 */
package org.cocos2dx.moreapplib.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public class Constants {

    /** Launches the app when it is installed, else opens openurl in a viewer. */
    public static void openApp(Activity activity, String packagename, String openurl) {
        Intent intent = activity.getPackageManager().getLaunchIntentForPackage(packagename);
        if (intent == null) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(openurl));
        }
        activity.startActivity(intent);
    }
}
