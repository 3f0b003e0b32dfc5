/* Stand-in for the AWS Mobile Hub helper's DisplayUtils: the sign-in button's background. */
package com.amazonaws.mobilehelper.auth.signin.ui;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

public class DisplayUtils {
    public static Drawable getRoundedRectangleBackground(int cornerRadius, int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(cornerRadius);
        drawable.setColor(color);
        return drawable;
    }
}
