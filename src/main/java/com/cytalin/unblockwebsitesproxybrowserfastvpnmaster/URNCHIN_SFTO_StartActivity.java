/*
 * Home screen whose image buttons open the VPN launcher, the unblock menu and the privacy policy,
 * or hand off to other apps to share, rate or browse more apps. Share builds a plain-text message
 * from the app name and a store link made from the package name, and lets the user pick the target
 * app through a chooser. The rate and more-apps links go through openLink, which covers the case
 * where no installed app can handle the URI.
 */
package com.cytalin.unblockwebsitesproxybrowserfastvpnmaster;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.cytalin.unblockwebsitesproxybrowserfastvpnmaster.vpn.URNCHIN_SFTO_LauncherActivity;

public class URNCHIN_SFTO_StartActivity extends Activity {

    ImageView btnVPN, btnUnblock, btnShareApp, btnRateApp, btnMoreApp, btnPrivacy;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.urnchin_sfto_activity_start_new);
        btnVPN = findViewById(R.id.btnVPN);
        btnUnblock = findViewById(R.id.btnUnblock);

        btnVPN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(URNCHIN_SFTO_StartActivity.this, URNCHIN_SFTO_LauncherActivity.class);
                startActivity(intent);

            }
        });

        btnUnblock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(URNCHIN_SFTO_StartActivity.this, URNCHIN_SFTO_MainActivity.class);
                startActivity(intent);

            }
        });

        btnShareApp = findViewById(R.id.btnShareApp);
        btnMoreApp = findViewById(R.id.btnMoreApp);
        btnRateApp = findViewById(R.id.btnRateApp);
        btnPrivacy = findViewById(R.id.btnPrivacy);


        btnShareApp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                // The link is built from the runtime package name, so it follows the application
                // id without a hard-coded value.
                shareIntent.putExtra(Intent.EXTRA_TEXT, "Try this awesome application " + getResources().getString(R.string.app_name) + " .click the link to download now http://play.google.com/store/apps/details?id=" + getPackageName());
                startActivity(Intent.createChooser(shareIntent, "Share using"));

            }
        });
        btnRateApp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only an installed store app handles the market scheme. Without one,
                // startActivity throws ActivityNotFoundException, and openLink turns that into a
                // toast.
                Uri uri = Uri.parse("market://details?id=" + getPackageName());
                Intent i = new Intent(Intent.ACTION_VIEW, uri);
                openLink(i);

            }
        });
        btnMoreApp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // R.string.more must hold a full URI, since it is parsed as given.
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(getResources().getString(R.string.more)));
                openLink(i);

            }
        });

        btnPrivacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(),URNCHIN_SFTO_PrivacyPolicy.class);
                startActivity(intent);
            }
        });


    }

    // With no app to handle the link, a toast says so.
    private void openLink(Intent i) {
        // Only ActivityNotFoundException is caught here; any other exception from startActivity
        // propagates to the caller.
        try {
            startActivity(i);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(getApplicationContext(), "No app can open this link", Toast.LENGTH_SHORT).show();
        }
    }
}
