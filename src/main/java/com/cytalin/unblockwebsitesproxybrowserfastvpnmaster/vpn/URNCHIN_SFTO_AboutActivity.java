/*
 * Shows the app name, version name and version code in one text view and keeps the screen on while
 * it is visible.
 */
package com.cytalin.unblockwebsitesproxybrowserfastvpnmaster.vpn;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.TextView;

import com.cytalin.unblockwebsitesproxybrowserfastvpnmaster.R;

public class URNCHIN_SFTO_AboutActivity extends URNCHIN_SFTO_BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.urnchin_sfto_activity_about);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        try {
            // Flags of 0 request only the basic package fields; if the lookup fails, the stack
            // trace is printed and the text view keeps its layout text.
            PackageInfo pInfo = this.getPackageManager().getPackageInfo(getPackageName(), 0);
            int versionCode = pInfo.versionCode;
            String versionName = pInfo.versionName;
            String appName = getString(R.string.app_name);

            TextView version = findViewById(R.id.appVersion);
            // With versionName "2.1" and versionCode 7, this shows the app name followed by
            // "version 2.1 build 7".
            version.setText(String.format("%s version %s build %d", appName, versionName, versionCode));

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }
}
