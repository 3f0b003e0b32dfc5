/*
 * Gathers the Cognito region, identity pool and user pool settings into one
 * AWSMobileHelperConfiguration, built once when the class loads and returned by a static getter.
 * The DynamoDB region is kept alongside as a separate constant.
 */
package com.amazonaws.mobilehelper.login.mobile;

import com.amazonaws.mobilehelper.config.AWSMobileHelperConfiguration;
import com.amazonaws.regions.Regions;

/**
 * Centralized location for configuration of AWS resources.
 */
public class AWSConfiguration {
    // User agent for tracking AWS Mobile Helper generated code
    public static final String AWS_MOBILEHUB_USER_AGENT =
            "MobileHub YOUR_MOBILEHUB_PROJECT_ID aws-my-sample-app-android-v0.18";

    // Used to configure the AWSMobileHelperConfiguration below
    public static final Regions AMAZON_COGNITO_REGION = Regions.fromName("us-east-1");
    public static final String AMAZON_COGNITO_IDENTITY_POOL_ID = "YOUR_COGNITO_IDENTITY_POOL_ID";
    public static final String AMAZON_COGNITO_USER_POOL_ID = "YOUR_COGNITO_USER_POOL_ID";
    public static final String AMAZON_COGNITO_USER_POOL_CLIENT_ID = "YOUR_COGNITO_USER_POOL_CLIENT_ID";
    public static final String AMAZON_COGNITO_USER_POOL_CLIENT_SECRET = "YOUR_COGNITO_USER_POOL_CLIENT_SECRET";
    public static final String GOOGLE_CLIENT_ID = "";


    /**
     * Built during static initialization. AMAZON_COGNITO_REGION is set by a method call rather
     * than a literal, so it must stay declared above this field to be initialized before the
     * builder reads it. GOOGLE_CLIENT_ID is not passed in.
     */
    private static final AWSMobileHelperConfiguration helperConfiguration = new AWSMobileHelperConfiguration.Builder()
            .withCognitoRegion(AMAZON_COGNITO_REGION)
            .withCognitoIdentityPoolId(AMAZON_COGNITO_IDENTITY_POOL_ID)
            .withCognitoUserPool(
                    AMAZON_COGNITO_USER_POOL_ID,
                    AMAZON_COGNITO_USER_POOL_CLIENT_ID,
                    AMAZON_COGNITO_USER_POOL_CLIENT_SECRET
            )
            .build();

    /**
     * Returns the same shared instance on every call.
     */
    public static AWSMobileHelperConfiguration getAWSMobileHelperConfiguration() {
        return helperConfiguration;
    }

    /**
     * Not part of helperConfiguration. It is read directly by whatever code needs the DynamoDB
     * region.
     */
    public static final Regions AMAZON_DYNAMODB_REGION = Regions.fromName("us-east-1");
}
