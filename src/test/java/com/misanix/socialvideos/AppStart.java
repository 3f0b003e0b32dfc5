/*
 * Runs as one Robolectric test whose behaviour comes from system properties. It loads the JSON
 * seed named by tables, keeps FakeAws serving it for the whole run, and launches whatever activity
 * the manifest marks as launcher, printing its view tree. It then signs in only when user is set
 * and opens the player only when videoid is set. Each step reports on standard output, and toasts
 * are cleared between steps so every wait sees only its own.
 */
package com.misanix.socialvideos;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import cn.jzvd.JZVideoPlayerStandard;

import com.misanix.socialvideos.Activity.VideoplayerActivity;
import com.misanix.socialvideos.standin.FakeAws;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * The app's start in its host, Robolectric (see README): the AWS stand-in with a seed, the launcher
 * activity, and with -Duser a sign-in; with -Dvideoid the video player, and with -Dsave a save.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        // A relative path resolves against the working directory of the test JVM.
        String tables = System.getProperty("tables", "stubs/tables.json");
        JSONObject seed = new JSONObject(new String(Files.readAllBytes(Paths.get(tables)), StandardCharsets.UTF_8));
        // Closed after the last step, even on failure, which stops the server and restores the
        // default SSL socket factory.
        try (FakeAws aws = new FakeAws(seed)) {
            System.out.println("AWS stand-in serving the tables of " + tables);
            signIn(System.getProperty("user"));
            String videoId = System.getProperty("videoid");
            // Playing does not depend on signing in; with no user the player still opens.
            if (videoId != null) {
                play(videoId, System.getProperty("save") != null);
            }
        }
    }

    private static void signIn(String user) throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // The launcher comes from the manifest, so the run follows whatever activity the package
        // declares as its entry point.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // asSubclass throws ClassCastException if the launcher class is not an Activity.
        Activity activity = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        System.out.println("Launched " + activity.getClass().getSimpleName() + ", which shows:");
        View content = activity.findViewById(android.R.id.content);
        print(content, "  ");
        // Without a user, sign-in is skipped once the start screen has been printed.
        if (user == null) {
            return;
        }
        // Takes the sign-in view's first child as the button, as SignInActivityTest does, and
        // reads its label through TextView.
        View button = ((ViewGroup) activity.findViewById(R.id.user_pool_sign_in_view_id)).getChildAt(0);
        System.out.println("Clicking \"" + ((TextView) button).getText() + "\" and signing in as " + user);
        button.performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(dialog).getView()).setText(user);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Sign-in finishes off the main thread and ends with a toast; this pumps the looper until
        // one appears.
        MainLooper.runUntilAToast();
        System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());
        System.out.println("Stored user id: "
                + activity.getSharedPreferences("UserSession", Context.MODE_PRIVATE).getString("userId", null));
        System.out.println("Activity finished: " + activity.isFinishing());
        // Cleared so the save step's wait does not end at once on this sign-in toast.
        ShadowToast.reset();
    }

    private static void play(String videoId, boolean save) throws Exception {
        VideoplayerActivity activity = open(videoId);
        JZVideoPlayerStandard player = activity.findViewById(R.id.videoplayer);
        // A hidden button means a saved copy is already playing, so nothing is saved even with
        // save set.
        if (save && player.backButton.getVisibility() == View.VISIBLE) {
            System.out.println("Clicking the save button");
            player.backButton.performClick();
            MainLooper.runUntilAToast();
            System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());
            File folder = new File(Environment.getExternalStorageDirectory(), activity.getString(R.string.app_name));
            // Lists every file in the folder, not just the one saved now.
            for (File saved : folder.listFiles()) {
                System.out.println("Saved: " + saved + " (" + saved.length() + " bytes)");
            }
            // Reopened so the printed URL and button state show whether the player now picks up
            // the saved copy.
            activity = open(videoId);
        }
        System.out.println("Pressing back");
        activity.onBackPressed();
        System.out.println("Activity finished: " + activity.isFinishing());
    }

    /**
     * Title and thumbnail come from videotitle and videothumb, and are empty when unset.
     */
    private static VideoplayerActivity open(String videoId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoplayerActivity.class)
                .putExtra("videoid", videoId)
                .putExtra("videotitle", System.getProperty("videotitle", ""))
                .putExtra("videothumb", System.getProperty("videothumb", ""));
        VideoplayerActivity activity = Robolectric.buildActivity(VideoplayerActivity.class, intent).setup().get();
        JZVideoPlayerStandard player = activity.findViewById(R.id.videoplayer);
        System.out.println("Opened the player on " + player.getCurrentUrl()
                + "; save button " + (player.backButton.getVisibility() == View.VISIBLE ? "shown" : "hidden"));
        return activity;
    }

    /** Prints each view, with the text of those that have one. */
    private static void print(View view, String indent) {
        // Walks the tree depth-first, two more spaces per level: called with two spaces, a child
        // prints with four and a grandchild with six.
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + text);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
