/*
 * Opens a bookmark database helper in onCreate and closes it in onDestroy, so a subclass may use
 * dbHelper only after its own call to super.onCreate has returned.
 */
package com.cytalin.unblockwebsitesproxybrowserfastvpnmaster.vpn;

import android.app.Activity;
import android.os.Bundle;

import com.cytalin.unblockwebsitesproxybrowserfastvpnmaster.vpn.database.URNCHIN_SFTO_DBHelper;

/**
 * Gives each VPN screen the bookmark database for as long as the screen lives.
 */
public class URNCHIN_SFTO_BaseActivity extends Activity {

    protected URNCHIN_SFTO_DBHelper dbHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dbHelper = new URNCHIN_SFTO_DBHelper(this);
    }

    @Override
    protected void onDestroy() {
        // Each screen owns a separate helper, so closing this one leaves other open screens'
        // helpers untouched.
        dbHelper.close();
        super.onDestroy();
    }
}
