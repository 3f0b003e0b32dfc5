/*
 * The entry screen registers a SignInHandler wrapped around itself with the shared SignInManager
 * and then shows the user pool sign-in view. It turns the reported outcome into a toast and closes
 * the screen only on success.
 */
package com.misanix.socialvideos.Activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

import com.amazonaws.mobilehelper.auth.signin.SignInManager;
import com.amazonaws.mobilehelper.auth.signin.ui.userpools.UserPoolSignInView;
import com.amazonaws.mobilehelper.login.SignInHandler;
import com.amazonaws.mobilehelper.util.bapunulistener;

/**
 * The start: the user pool sign-in, completed by SignInHandler.
 */
public class SignInActivity extends AppCompatActivity implements bapunulistener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The handler is registered before the view is built, so any sign-in started from that
        // view already has a handler to report to.
        SignInManager.getInstance().setResultHandler(new SignInHandler(this));
        setContentView(new UserPoolSignInView(this));
    }

    @Override
    public void hamojha(Activity activity, String userId) {
        Toast.makeText(activity, "Signed in", Toast.LENGTH_SHORT).show();
        activity.finish();
    }

    @Override
    public void namojna(Activity activity, String message) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }
}
