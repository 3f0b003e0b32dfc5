/*
 * Each round of runUntil sleeps 25 ms so other threads can progress, then idles the main looper to
 * run what they posted; 400 rounds give the 10 s cap.
 */
package com.misanix.socialvideos;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

/** Runs the main looper until work on other threads (an AsyncTask, Glide) is done: at most 10 s. */
public final class MainLooper {
    private MainLooper() {
    }

    public static void runUntil(BooleanSupplier done) throws InterruptedException {
        // A timeout returns quietly, so the caller's next assertion is what fails.
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    public static void runUntilAToast() throws InterruptedException {
        runUntil(() -> ShadowToast.getLatestToast() != null);
    }
}
