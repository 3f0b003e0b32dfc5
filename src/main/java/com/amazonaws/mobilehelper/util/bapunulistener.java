/*
 * A pair of callbacks through which a sign-in outcome reaches a screen, each call carrying the
 * activity that should react.
 */
package com.amazonaws.mobilehelper.util;

import android.app.Activity;

/**
 * Told how a sign-in ended: hamojha when the user is signed in, namojna when it failed.
 */
public interface bapunulistener {
    void hamojha(Activity activity, String userId);

    void namojna(Activity activity, String message);
}
