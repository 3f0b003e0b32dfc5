/* Stand-in for the AWS Mobile Hub helper's user pool form sizes. */
package com.amazonaws.mobilehelper.auth.signin.ui.userpools;

public class UserPoolFormConstants {
    public static final int FORM_BUTTON_CORNER_RADIUS = 10;
    public static final int MAX_FORM_WIDTH_IN_PIXELS = 850;
}
