/*
 * Creates AWS service clients lazily. The DynamoDB clients and the Lambda invoker factory share
 * one Cognito caching credentials provider. Each public getter checks only its own field and, when
 * that field is null, calls initClients, which rebuilds every client at once. A Lambda factory is
 * only built after invoker() has stored an activity, because initClients reads that field.
 */
package com.amazonaws.mobilehelper.config;

import android.app.Activity;
import android.content.Context;

import com.amazonaws.auth.AnonymousAWSCredentials;
import com.amazonaws.auth.CognitoCachingCredentialsProvider;
import com.amazonaws.mobileconnectors.lambdainvoker.LambdaInvokerFactory;
import com.amazonaws.regions.Region;
import com.amazonaws.regions.Regions;
import com.amazonaws.services.dynamodbv2.AmazonDynamoDBAsyncClient;
import com.amazonaws.services.dynamodbv2.AmazonDynamoDBClient;
import com.amazonaws.services.s3.AmazonS3;
import com.amazonaws.services.s3.AmazonS3Client;
import com.amazonaws.mobilehelper.login.mobile.AWSConfiguration;

public class AmazonClientManager {
    private Activity activity;
    private AmazonDynamoDBAsyncClient addb = null;
    private AmazonDynamoDBClient ddb = null;
    private LambdaInvokerFactory factory;
    private AmazonS3 s3Client = null;
    private Context context;

    public AmazonClientManager(Context context) {
        this.context = context;
    }

    /* Initialize the DynamoDB, S3 and (when an activity is set) Lambda clients */
    private void initClients() {
        // A new provider is made on each rebuild; it uses the identity pool id from
        // AWSConfiguration in US_EAST_1.
        CognitoCachingCredentialsProvider credentialsProvider = new CognitoCachingCredentialsProvider(
                context,   // context
                AWSConfiguration.AMAZON_COGNITO_IDENTITY_POOL_ID,  // id pool
                Regions.US_EAST_1); // region

        ddb = new AmazonDynamoDBClient(credentialsProvider);
        ddb.setRegion(Region.getRegion(Regions.US_EAST_1));
        addb = new AmazonDynamoDBAsyncClient(credentialsProvider);
        addb.setRegion(Region.getRegion(Regions.US_EAST_1));
        // Unlike the other clients, S3 uses anonymous credentials and the AP_SOUTH_1 region.
        s3Client = new AmazonS3Client(new AnonymousAWSCredentials());
        s3Client.setRegion(Region.getRegion(Regions.AP_SOUTH_1));
        // With no activity stored yet, factory stays null while the other clients are still
        // created.
        if (activity != null) {
            this.factory = new LambdaInvokerFactory(this.activity, Regions.US_EAST_1, credentialsProvider);
        }
    }

    private void validateAddb() {
        if (addb == null) {
            initClients();
        }
    }

    private void validateClient() {
        if (s3Client == null)
            initClients();
    }

    private void validateInvoker() {
        // Only the factory is checked, so a null factory recreates the DynamoDB and S3 clients
        // too.
        if (this.factory == null) {
            initClients();
        }
    }

    public AmazonDynamoDBAsyncClient addb() {
        validateAddb();
        return addb;
    }

    public AmazonDynamoDBClient ddb() {
        // The check for ddb is done through the public validateCredentials rather than a private
        // helper.
        validateCredentials();
        return ddb;
    }

    public LambdaInvokerFactory invoker(final Activity activity) {
        // The activity is stored before the check so initClients can use it; once a factory
        // exists, later calls return it unchanged even with a different activity.
        this.activity = activity;
        validateInvoker();
        return this.factory;
    }

    public AmazonS3 s3Client() {
        validateClient();
        return s3Client;
    }

    public void validateCredentials() {
        // Only the sync DynamoDB field decides here, so calling it early builds all clients ahead
        // of first use.
        if (ddb == null)
            initClients();
    }

}
