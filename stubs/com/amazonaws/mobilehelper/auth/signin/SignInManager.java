/*
 * Stand-in for the AWS Mobile Hub helper's SignInManager and its Cognito user pool sign-in, a
 * sign-in service that can't be had here. The bound button asks for a user name in a small dialog
 * and checks no password: Sign in records the name as the signed-in user (IdentityManager) and calls
 * the result handler's onSuccess; Cancel calls its onCancel.
 */
package com.amazonaws.mobilehelper.auth.signin;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

import com.amazonaws.mobilehelper.auth.DefaultSignInResultHandler;
import com.amazonaws.mobilehelper.auth.IdentityManager;
import com.amazonaws.mobilehelper.auth.IdentityProvider;
import com.amazonaws.mobilehelper.auth.IdentityProviderType;

public class SignInManager {
    private static final SignInManager INSTANCE = new SignInManager();

    private DefaultSignInResultHandler resultHandler;

    public static SignInManager getInstance() {
        return INSTANCE;
    }

    public void setResultHandler(DefaultSignInResultHandler resultHandler) {
        this.resultHandler = resultHandler;
    }

    /**
     * Any typed name, even an empty one, signs in with no password check, whereas the helper's
     * user pool button opens a form that Cognito verifies.
     */
    public void initializeSignInButton(IdentityProviderType type, View button) {
        button.setOnClickListener(view -> {
            Activity activity = (Activity) view.getContext();
            EditText userName = new EditText(activity);
            userName.setHint("User name");
            new AlertDialog.Builder(activity)
                    .setTitle("Sign in")
                    .setView(userName)
                    .setPositiveButton("Sign in", (dialog, which) -> {
                        IdentityManager.setUserName(userName.getText().toString());
                        resultHandler.onSuccess(activity, new IdentityProvider());
                    })
                    .setNegativeButton("Cancel", (dialog, which) -> resultHandler.onCancel(activity))
                    .show();
        });
    }
}
