/* Stand-in for the AWS Mobile Hub helper's IdentityProvider: the provider a user signed in with. */
package com.amazonaws.mobilehelper.auth;

public class IdentityProvider {
}
