/* Stand-in for the AWS Mobile Hub helper's DefaultSignInResultHandler: told how a sign-in ended. */
package com.amazonaws.mobilehelper.auth;

import android.app.Activity;

public abstract class DefaultSignInResultHandler {
    public abstract void onSuccess(Activity callerActivity, IdentityProvider provider);

    public abstract boolean onCancel(Activity callerActivity);
}
