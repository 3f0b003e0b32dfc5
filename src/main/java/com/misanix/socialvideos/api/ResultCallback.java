/*
 * Reports an operation's outcome as a code and message, split into success and failure.
 */
package com.misanix.socialvideos.api;

public interface ResultCallback {
    void onSuccess(int resultCode, String resultMessage);
    void onFailure(int resultCode, String resultMessage);
}
