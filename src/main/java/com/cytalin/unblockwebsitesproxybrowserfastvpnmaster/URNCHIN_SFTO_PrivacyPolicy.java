/*
 * Opens a screen that only inflates the privacy policy layout, with no code of its own filling in
 * or changing the text shown.
 */
package com.cytalin.unblockwebsitesproxybrowserfastvpnmaster;

import android.app.Activity;
import android.os.Bundle;

/**
 * Shows the policy held in R.string.privacy_policy.
 */
public class URNCHIN_SFTO_PrivacyPolicy extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.urnchin_sfto_activity_privacy_policy);
    }
}
