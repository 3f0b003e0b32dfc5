/*
 * Writes the signed-in user's id, login flag and profile fields to a private preferences file
 * named UserSession. Each method opens its own editor and applies it, so the writes land
 * separately rather than as one atomic change.
 */
package com.misanix.socialvideos.Utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.misanix.socialvideos.Data.DataClasses.Users;

/**
 * The signed-in user, kept in the "UserSession" preferences.
 */
public class UserSession {

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences("UserSession", Context.MODE_PRIVATE);
    }

    public void saveUserId(Context context, String userId) {
        preferences(context).edit().putString("userId", userId).apply();
    }

    public void setLoggedIn(Context context, boolean loggedIn) {
        preferences(context).edit().putBoolean("loggedIn", loggedIn).apply();
    }

    public void saveUser(Context context, Users user, String loginType) {
        // A null email or image removes that key, since putString treats null as remove; userId is
        // not written here.
        preferences(context).edit()
                .putString("user_email", user.getUser_email())
                .putString("image", user.getImage())
                .putString("loginType", loginType)
                .apply();
    }
}
