/*
 * Stand-in for the AWS Mobile Hub helper's IdentityManager. It knows only the user name that the
 * stand-in sign-in (SignInManager) recorded.
 */
package com.amazonaws.mobilehelper.auth;

import com.amazonaws.mobilehelper.config.AWSMobileHelperConfiguration;

public class IdentityManager {
    private static volatile String userName;

    /**
     * Ignores the configuration, which the helper's IdentityManager reads for its Cognito setup.
     */
    public IdentityManager(AWSMobileHelperConfiguration configuration) {
    }

    /** Called by the stand-in sign-in when a user signs in. */
    public static void setUserName(String name) {
        userName = name;
    }

    public IdentityProfile getIdentityProfile() {
        return () -> userName;
    }

    public interface IdentityProfile {
        String getUserName();
    }
}
