package com.torravan.toysandcolors.Device;

/**
 * Values shared by the whole app.
 */
public class ShareData {
    /**
     * Set by ParentActivity once the parental gate is passed; SplashActivity clears it on resume.
     */
    public static boolean parent;
    /**
     * This app's id at the web service: its package name.
     */
    public static String appID = "com.torravan.toysandcolors";
}
