/*
 * Shows a vertically stacked, centered view holding a single full-width sign-in button with a
 * rounded background and white text. The button is created in the constructor, but it is only
 * handed to the SignInManager, for the Cognito user pool provider, after the first measure pass.
 * That hand-off happens at most once per view and never in the layout editor. Width is narrowed
 * during measuring so the button stays within a fixed form width.
 */
package com.amazonaws.mobilehelper.auth.signin.ui.userpools;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;

import com.amazonaws.mobilehelper.auth.IdentityProviderType;
import com.amazonaws.mobilehelper.auth.signin.SignInManager;
import com.amazonaws.mobilehelper.auth.signin.ui.DisplayUtils;
import com.misanix.socialvideos.R;

/**
 * View for signing in to user pools.
 */
public class UserPoolSignInView extends LinearLayout {

    /** Button to sign in with user pools. **/
    private Button signInButton;

    /**
     * True if the sign in button has already been initialized, false otherwise.
     **/
    private boolean isInitialized;

    public UserPoolSignInView(final Context context) {
        this(context, null);
    }

    public UserPoolSignInView(final Context context, @Nullable final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The one- and two-argument constructors delegate here with null attributes and a zero style,
     * so every construction path builds and adds the button.
     */
    public UserPoolSignInView(final Context context, @Nullable final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(LinearLayout.VERTICAL);
        setGravity(Gravity.CENTER);
        setId(R.id.user_pool_sign_in_view_id);
        setupSignInButton(context);
    }

    /**
     * Initialize the sign in button through the sign in manager, once.
     */
    private void initializeIfNecessary() {
        if (!isInitialized) {
            // The flag is set before the edit-mode check, so in the layout editor later measure
            // passes also skip the manager call.
            isInitialized = true;
            if (!isInEditMode()) {
                SignInManager.getInstance().initializeSignInButton(IdentityProviderType.COGNITO_USER_POOL, signInButton);
            }
        }
    }

    /**
     * Create the sign in button and add it to this view.
     */
    private void setupSignInButton(final Context context) {
        signInButton = new Button(context);
        signInButton.setTextColor(Color.WHITE);
        signInButton.setText(context.getString(R.string.sign_in_button_text));
        signInButton.setAllCaps(false);
        // TODO magic number
        signInButton.setBackgroundDrawable(DisplayUtils.getRoundedRectangleBackground(UserPoolFormConstants.FORM_BUTTON_CORNER_RADIUS, -12215809));

        final Resources resources = getResources();
        // The button fills whatever width this view is given; its height comes from a dimension
        // resource.
        final LinearLayout.LayoutParams signInButtonLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                resources.getDimensionPixelSize(R.dimen.sign_in_button_height));

        addView(signInButton, signInButtonLayoutParams);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // For example, a parent offering 1000 px gives 850 after the 0.85 factor (the cast drops
        // fractions). The smaller of that and MAX_FORM_WIDTH_IN_PIXELS becomes an AT_MOST limit,
        // whatever mode the parent used.
        int fixedWidthMeasureSpec = MeasureSpec.makeMeasureSpec(
                Math.min((int) (MeasureSpec.getSize(widthMeasureSpec) * 0.85),
                        UserPoolFormConstants.MAX_FORM_WIDTH_IN_PIXELS),
                MeasureSpec.AT_MOST);

        super.onMeasure(fixedWidthMeasureSpec, heightMeasureSpec);

        // Runs on every measure pass, but the isInitialized flag limits the manager call to the
        // first one.
        initializeIfNecessary();
    }
}
