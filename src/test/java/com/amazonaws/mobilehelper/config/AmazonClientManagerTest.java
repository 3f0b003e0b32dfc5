/*
 * Checks under Robolectric that MyApp.app, which is set when MyApp starts, hands out a DynamoDB
 * client, addb, an S3 client and an invoker for an activity, and that a second ddb call returns
 * the very same client.
 */
package com.amazonaws.mobilehelper.config;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;

import com.amazonaws.services.dynamodbv2.AmazonDynamoDBClient;
import com.misanix.socialvideos.MyApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AmazonClientManagerTest {

    @Test
    public void buildsTheClientsOnDemandAndKeepsThem() {
        AmazonDynamoDBClient ddb = MyApp.app.ddb();
        assertNotNull(MyApp.app.addb());
        assertNotNull(MyApp.app.s3Client());
        assertSame(ddb, MyApp.app.ddb());

        assertNotNull(MyApp.app.invoker(Robolectric.buildActivity(Activity.class).get()));
    }
}
