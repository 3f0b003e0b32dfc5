/* Stand-in for the AWS Lambda invoker's factory (aws-android-sdk-lambda is not served): only its constructor. */
package com.amazonaws.mobileconnectors.lambdainvoker;

import android.content.Context;

import com.amazonaws.auth.AWSCredentialsProvider;
import com.amazonaws.regions.Regions;

public class LambdaInvokerFactory {
    /**
     * Ignores its arguments, which the SDK's factory keeps.
     */
    public LambdaInvokerFactory(Context context, Regions region, AWSCredentialsProvider provider) {
    }
}
