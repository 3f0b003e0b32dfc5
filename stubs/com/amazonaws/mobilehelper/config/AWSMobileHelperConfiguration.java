/*
 * Stand-in for the AWS Mobile Hub helper's configuration. The stand-in sign-in reads none of it, so
 * the builder keeps nothing.
 */
package com.amazonaws.mobilehelper.config;

import com.amazonaws.regions.Regions;

public class AWSMobileHelperConfiguration {

    public static class Builder {
        /**
         * These setters drop their arguments, which the helper's builder keeps for build.
         */
        public Builder withCognitoRegion(Regions region) {
            return this;
        }

        public Builder withCognitoIdentityPoolId(String identityPoolId) {
            return this;
        }

        public Builder withCognitoUserPool(String userPoolId, String clientId, String clientSecret) {
            return this;
        }

        public AWSMobileHelperConfiguration build() {
            return new AWSMobileHelperConfiguration();
        }
    }
}
