/*
 * Runs the sign-in path end to end under Robolectric against FakeAws seeded with one Users item.
 * signInAs clicks the sign-in view's first child, types a name into the newest dialog, confirms,
 * and pumps the main looper until a toast shows. The tests then read the toast, whether the
 * activity is finishing, and the preferences that were written.
 */
package com.misanix.socialvideos.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.ViewGroup;
import android.widget.EditText;

import com.amazonaws.mobilehelper.login.SignInHandler;
import com.misanix.socialvideos.MainLooper;
import com.misanix.socialvideos.R;
import com.misanix.socialvideos.standin.FakeAws;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SignInActivityTest {
    private FakeAws aws;
    private SignInActivity activity;

    @Before
    public void setUp() throws Exception {
        // Attributes are type-tagged as DynamoDB JSON because FakeAws returns seeded items
        // unchanged as Scan results.
        JSONObject user = new JSONObject()
                .put("userId", new JSONObject().put("S", "user-7"))
                .put("user_email", new JSONObject().put("S", "ana@example.com"))
                .put("image", new JSONObject().put("S", "https://example.com/ana.png"));
        // Built before the activity and before any sign-in, so the Users scan goes to this server
        // over HTTPS that the JVM now trusts.
        aws = new FakeAws(new JSONObject().put("instavideos-mobilehub-1325786074-Users", new JSONArray().put(user)));
        activity = Robolectric.buildActivity(SignInActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        // Stops the server and restores the previous default SSL socket factory, so the next test
        // starts its own FakeAws on a fresh port.
        aws.close();
    }

    private void signInAs(String userName) throws InterruptedException {
        ((ViewGroup) activity.findViewById(R.id.user_pool_sign_in_view_id)).getChildAt(0).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(dialog).getView()).setText(userName);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The sign-in outcome shows as a toast once background work is done; this waits for that
        // toast for up to about 10 seconds.
        MainLooper.runUntilAToast();
    }

    private SharedPreferences session() {
        return activity.getSharedPreferences("UserSession", Context.MODE_PRIVATE);
    }

    @Test
    public void knownUserIsStoredAndSignedIn() throws Exception {
        signInAs("ana@example.com");

        assertEquals("Signed in", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
        // The stored id comes from the matching item, not from the typed email.
        assertEquals("user-7", session().getString("userId", null));
        assertTrue(session().getBoolean("loggedIn", false));
        assertEquals("ana@example.com", session().getString("user_email", null));
        // The image goes to the default preferences under loginUserImage, not into UserSession.
        assertEquals("https://example.com/ana.png",
                PreferenceManager.getDefaultSharedPreferences(activity).getString("loginUserImage", null));
    }

    @Test
    public void unknownEmailAsksToTryAgainAndStoresNothing() throws Exception {
        signInAs("bob@example.com");

        assertEquals("Please Try Again Later...", ShadowToast.getTextOfLatestToast());
        // A failed sign-in leaves the screen open for another try.
        assertFalse(activity.isFinishing());
        assertNull(session().getString("userId", null));
        assertFalse(session().getBoolean("loggedIn", false));
    }

    @Test
    public void noProviderAsksToTryAgainWithoutAScan() throws Exception {
        // Calling onSuccess directly with a null provider skips the dialog; by the time the
        // failure toast shows, no Scan may have reached FakeAws.
        new SignInHandler(activity).onSuccess(activity, null);
        MainLooper.runUntilAToast();

        assertEquals("Please Try Again Later...", ShadowToast.getTextOfLatestToast());
        assertTrue(aws.requests.isEmpty());
    }
}
