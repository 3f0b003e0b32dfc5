/*
 * Stores one string in the default shared preferences; apply changes memory now and disk later.
 */
package com.misanix.socialvideos.Utils;

import android.content.Context;
import android.preference.PreferenceManager;

public class PreferenceHelper {

    public static void putString(Context context, String key, String value) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(key, value).apply();
    }
}
