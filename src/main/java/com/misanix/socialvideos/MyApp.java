/*
 * Runs once at process start, before any activity: it fills the static AmazonClientManager,
 * creates the AWSMobileClient, and initializes the image loader, which refuses to display images
 * until init has run.
 */
package com.misanix.socialvideos;

import android.app.Application;

import com.amazonaws.mobilehelper.config.AmazonClientManager;
import com.amazonaws.mobilehelper.login.mobile.AWSMobileClient;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

public class MyApp extends Application {
    public static AmazonClientManager app;

    @Override
    public void onCreate() {
        super.onCreate();
        app = new AmazonClientManager(this);
        AWSMobileClient.initializeMobileClientIfNecessary();
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
    }
}
