/*
 * Lets an AWS Lambda invoker proxy call the remote GetCategories function and return its reply as
 * a String.
 */
package com.misanix.socialvideos.api;

import com.amazonaws.mobileconnectors.lambdainvoker.LambdaFunction;

public interface CategoryApi {

    @LambdaFunction(functionName = "GetCategories")
    String getCategories(Object request);
}
