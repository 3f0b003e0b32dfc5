/*
 * Finishes sign-in by looking up the signed-in user's record in DynamoDB and saving it into the
 * local session. onSuccess reads the user name from the IdentityManager's identity profile and
 * starts the getUser task with it. That task scans the Users table in the background, and its
 * onPostExecute stores the first match and reports to the bapunulistener. The caller activity is
 * kept in a field so the later callback can use it. Every failure path calls namojna with the same
 * retry message.
 */
package com.amazonaws.mobilehelper.login;

import android.app.Activity;
import android.os.AsyncTask;

import com.amazonaws.mobileconnectors.dynamodbv2.dynamodbmapper.DynamoDBMapper;
import com.amazonaws.mobileconnectors.dynamodbv2.dynamodbmapper.DynamoDBScanExpression;
import com.amazonaws.mobileconnectors.dynamodbv2.dynamodbmapper.PaginatedList;
import com.amazonaws.mobileconnectors.dynamodbv2.dynamodbmapper.PaginatedScanList;
import com.amazonaws.mobilehelper.auth.DefaultSignInResultHandler;
import com.amazonaws.mobilehelper.auth.IdentityManager;
import com.amazonaws.mobilehelper.auth.IdentityProvider;
import com.amazonaws.mobilehelper.login.mobile.AWSMobileClient;
import com.amazonaws.mobilehelper.util.bapunulistener;
import com.amazonaws.services.dynamodbv2.AmazonDynamoDBClient;
import com.amazonaws.services.dynamodbv2.model.AttributeValue;
import com.misanix.socialvideos.Data.DataClasses.Users;
import com.misanix.socialvideos.MyApp;
import com.misanix.socialvideos.Utils.PreferenceHelper;
import com.misanix.socialvideos.Utils.UserSession;

import java.util.HashMap;
import java.util.Map;

public class SignInHandler extends DefaultSignInResultHandler {
    private bapunulistener bapunulistener;
    /**
     * Set in onSuccess and read by getUser.onPostExecute, so it must be assigned before the task
     * is started.
     */
    private Activity activity;

    public SignInHandler(bapunulistener bapunulistener) {
        this.bapunulistener = bapunulistener;
    }

    @Override
    public void onSuccess(final Activity callerActivity, final IdentityProvider provider) {
        try {
            activity = callerActivity;
            // The sign-in flow should be complete when this method is invoked.
            // Use the IdentityManager to grab identity information.
            final IdentityManager identityManager = AWSMobileClient.defaultMobileClient().
                    getIdentityManager();
            // A null provider leaves no identity to look up, so the listener is told to retry and
            // no scan is started.
            if (provider != null) {
                // This user name is the value matched against the user_email attribute in the
                // scan, so accounts are found by email.
                final String userID = identityManager.getIdentityProfile().getUserName();
                new getUser().execute(userID);
            } else {
                // The same retry message is used here, in the catch below and in onPostExecute, so
                // a caller cannot tell these failures apart.
                bapunulistener.namojna(activity, "Please Try Again Later...");
            }
        } catch (Exception e) {
            bapunulistener.namojna(activity, "Please Try Again Later...");
        }
    }

    @Override
    public boolean onCancel(final Activity callerActivity) {
        // User cancelled signing in with the identity management/identity UI.
        return true;
    }

    /**
     * Returns null when the scan throws. onPostExecute then throws on size() and lands in its
     * catch, which reports the retry message.
     */
    private class getUser extends AsyncTask<String, Void, PaginatedList<Users>> {
        @Override
        protected PaginatedList<Users> doInBackground(String... userIds) {
            PaginatedScanList<Users> result = null;
            try {
                AmazonDynamoDBClient ddbClient = MyApp.app.ddb();
                DynamoDBMapper mapper = new DynamoDBMapper(ddbClient);
                DynamoDBScanExpression scanExpression = new DynamoDBScanExpression();
                // The placeholders are bound below: #email maps to the user_email attribute and :e
                // to the first task argument as a string value.
                scanExpression.withFilterExpression("#email = :e ");
                Map<String, String> exprAttrNames = new HashMap<String, String>();
                exprAttrNames.put("#email", "user_email");
                Map<String, AttributeValue> exprAttrValues = new HashMap<String, AttributeValue>();
                exprAttrValues.put(":e", new AttributeValue().withS(userIds[0]));
                scanExpression.withExpressionAttributeNames(exprAttrNames);
                scanExpression.withExpressionAttributeValues(exprAttrValues);
                result = mapper.scan(Users.class, scanExpression);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }

        @Override
        protected void onPostExecute(PaginatedList<Users> usersPagination) {
            super.onPostExecute(usersPagination);
            try {
                // If several records share the email, only the first one returned is used.
                if (usersPagination.size() > 0) {
                    UserSession userSession = new UserSession();
                    userSession.saveUserId(activity, usersPagination.get(0).getUserId());
                    userSession.setLoggedIn(activity, true);
                    userSession.saveUser(activity, usersPagination.get(0), "Simple");
                    PreferenceHelper.putString(activity, "loginUserImage", usersPagination.get(0).getImage());
                    // hamojha is called only after the user id, logged-in flag, user record and
                    // image preference have all been written.
                    bapunulistener.hamojha(activity, usersPagination.get(0).getUserId());
                } else {
                    bapunulistener.namojna(activity, "Please Try Again Later...");
                }
            } catch (Exception e) {
                bapunulistener.namojna(activity, "Please Try Again Later...");
            }
        }
    }
}
