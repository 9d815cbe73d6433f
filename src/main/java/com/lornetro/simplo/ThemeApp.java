package com.lornetro.simplo;

import android.app.Application;

/**
 * The app's start: the manifest names it, so Android creates it before anything else runs.
 */
public class ThemeApp extends Application {
    private static ThemeApp instance;
    private AppPreferences preferences;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        preferences = new AppPreferences(this);
    }

    public static ThemeApp getInstance() {
        return instance;
    }

    public AppPreferences getPreferences() {
        return preferences;
    }
}
