package com.misanix.socialvideos;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.robolectric.shadows.ShadowToast;

/** Runs the main looper until a Toast shows, for work that an AsyncTask finishes (at most 10 s). */
public final class AwaitToast {
    private AwaitToast() {
    }

    public static void await() throws InterruptedException {
        for (int i = 0; i < 400 && ShadowToast.getLatestToast() == null; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
