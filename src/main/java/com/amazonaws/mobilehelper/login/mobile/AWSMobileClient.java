/*
 * Keeps one lazily built client whose IdentityManager is made from AWSConfiguration's helper
 * configuration; initializeMobileClientIfNecessary must run first, because defaultMobileClient
 * returns null until it has.
 */
package com.amazonaws.mobilehelper.login.mobile;

import com.amazonaws.mobilehelper.auth.IdentityManager;

/**
 * Holds the app's IdentityManager. MyApp starts it once.
 */
public class AWSMobileClient {
    private static AWSMobileClient instance;

    private final IdentityManager identityManager;

    private AWSMobileClient(IdentityManager identityManager) {
        this.identityManager = identityManager;
    }

    /**
     * Repeat calls do nothing, so the IdentityManager is built once per process.
     */
    public static synchronized void initializeMobileClientIfNecessary() {
        if (instance == null) {
            instance = new AWSMobileClient(new IdentityManager(AWSConfiguration.getAWSMobileHelperConfiguration()));
        }
    }

    public static synchronized AWSMobileClient defaultMobileClient() {
        return instance;
    }

    public IdentityManager getIdentityManager() {
        return identityManager;
    }
}
