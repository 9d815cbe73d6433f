package com.lornetro.simplo;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's preferences: whether the user is registered, and the user's email.
 */
public class AppPreferences {
    private final SharedPreferences preferences;

    public AppPreferences(Context context) {
        preferences = context.getSharedPreferences("simplo", Context.MODE_PRIVATE);
    }

    public void setRegistered(boolean registered) {
        preferences.edit().putBoolean("registered", registered).apply();
    }

    public void setEmail(String email) {
        preferences.edit().putString("email", email).apply();
    }
}
