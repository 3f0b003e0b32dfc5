/* Stand-in for the AWS Mobile Hub helper's IdentityProviderType. */
package com.amazonaws.mobilehelper.auth;

public enum IdentityProviderType {
    COGNITO_USER_POOL
}
