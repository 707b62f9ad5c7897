/*
 * A record of one listed app: its icon address, title, package name and a fallback url, set by the
 * constructor and read through getters.
 */
package org.cocos2dx.moreapplib.model;

/** One app in the more-apps list. */
public class AppData {

    String appicon;
    String title;
    String packagename;
    String openurl;

    /**
     * No argument is checked, so null values pass straight to the getters.
     */
    public AppData(String appicon, String title, String packagename, String openurl) {
        this.appicon = appicon;
        this.title = title;
        this.packagename = packagename;
        this.openurl = openurl;
    }

    public String getAppicon() {
        return appicon;
    }

    public String getTitle() {
        return title;
    }

    public String getPackagename() {
        return packagename;
    }

    public String getOpenurl() {
        return openurl;
    }
}
