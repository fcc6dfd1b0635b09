/*
 * Shows a full-screen, portrait menu whose three image buttons open the unblock, settings and FAQ
 * screens, and whose back button finishes the activity. At creation it reads once whether the
 * network location provider is enabled and keeps that value. The security checkbox listener tests
 * this captured value, so turning location on or off afterwards does not change what checking the
 * box shows until the activity is created again. A static helper parses the allowed-providers
 * setting to test for the same provider.
 */
package com.cytalin.unblockwebsitesproxybrowserfastvpnmaster;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.Toast;

@SuppressWarnings("deprecation")
public class URNCHIN_SFTO_MainActivity extends Activity {
    ImageView btnUnblock, btnSetting, btnFAQ, btnBack;
    CheckBox chkSecurity;
    boolean isSecurityChecked;

    @SuppressWarnings("deprecation")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to run before setContentView, because the platform rejects
        // feature requests once content is added; together with the fullscreen flag it removes the
        // title bar and status bar.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.urnchin_sfto_activity_unblock_main);

        btnUnblock = findViewById(R.id.btnUnblock);
        btnSetting = findViewById(R.id.btnSetting);
        btnFAQ = findViewById(R.id.btnFAQ);


        btnUnblock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(URNCHIN_SFTO_MainActivity.this, URNCHIN_SFTO_UnblockActivity.class);
                startActivity(intent);

            }
        });

        btnSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(URNCHIN_SFTO_MainActivity.this, URNCHIN_SFTO_SettingActivity.class);
                startActivity(intent);

            }
        });

        btnFAQ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(URNCHIN_SFTO_MainActivity.this, URNCHIN_SFTO_FAQActivity.class);
                startActivity(intent);

            }
        });

        // The result is read once here and captured by the checkbox listener below, which is why
        // it must stay effectively final.
        boolean wifiEnabled = Settings.Secure.isLocationProviderEnabled(getApplicationContext().getContentResolver(),
                LocationManager.NETWORK_PROVIDER);
        if (isSecurityChecked && wifiEnabled) {
            Toast.makeText(getApplicationContext(), "Your Are connected to Secure Wifi", Toast.LENGTH_LONG).show();
        }

        chkSecurity = findViewById(R.id.ChkSecurity);
        // isSecurityChecked only records the box state. Checking the box shows the toast only when
        // the network location provider was on at creation.
        chkSecurity.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    isSecurityChecked = true;

                    if (wifiEnabled) {

                        Toast.makeText(getApplicationContext(), "Your Are connected to Secure Wifi", Toast.LENGTH_LONG).show();
                    }

                } else {
                    isSecurityChecked = false;
                }

            }
        });

        // Finishing only closes this screen, so the activity that started it comes back to the
        // front.
        btnBack = findViewById(R.id.btnBack);
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                finish();
            }
        });


    }

    /**
     * Reads the comma-separated LOCATION_PROVIDERS_ALLOWED setting and returns true only when one
     * entry equals the network provider name. A null or empty setting gives false. For example,
     * "gps,network" splits into two entries and matches on the second.
     */
    private static boolean isWifiLocationEnabled(Context context) {
        String allowedLocationProviders = Settings.Secure.getString(context.getContentResolver(),
                Settings.Secure.LOCATION_PROVIDERS_ALLOWED);
        if (!TextUtils.isEmpty(allowedLocationProviders)) {
            String[] splitPovider = TextUtils.split(allowedLocationProviders, ",");
            for (String singleProvider : splitPovider) {
                if (LocationManager.NETWORK_PROVIDER.equals(singleProvider))
                    return true;
            }
        }
        return false;
    }

}
