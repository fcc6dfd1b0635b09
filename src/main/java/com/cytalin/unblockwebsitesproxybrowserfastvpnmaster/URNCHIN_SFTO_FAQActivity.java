/*
 * Opens a screen that only inflates the FAQ layout, with no code of its own filling in or changing
 * the text shown.
 */
package com.cytalin.unblockwebsitesproxybrowserfastvpnmaster;

import android.app.Activity;
import android.os.Bundle;

/**
 * Shows the questions and answers held in R.string.faq.
 */
public class URNCHIN_SFTO_FAQActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.urnchin_sfto_activity_faq);
    }
}
