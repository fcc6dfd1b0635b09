/*
 * Checks every start-screen button by the intent its click starts. Screen buttons are checked by
 * target class, share by a chooser wrapping ACTION_SEND, and rate and more apps by their data URI.
 */
package com.cytalin.unblockwebsitesproxybrowserfastvpnmaster;

import static com.cytalin.unblockwebsitesproxybrowserfastvpnmaster.Screens.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.cytalin.unblockwebsitesproxybrowserfastvpnmaster.vpn.URNCHIN_SFTO_LauncherActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class URNCHIN_SFTO_StartActivityTest {

    @Test
    public void eachButtonStartsItsScreenOrAction() {
        URNCHIN_SFTO_StartActivity start = Screens.start();
        String pkg = start.getPackageName();

        // click consumes one intent per press, so one start activity serves every button in turn.
        assertEquals(URNCHIN_SFTO_LauncherActivity.class.getName(), click(start, R.id.btnVPN).getComponent().getClassName());
        assertEquals(URNCHIN_SFTO_MainActivity.class.getName(), click(start, R.id.btnUnblock).getComponent().getClassName());

        Intent chooser = click(start, R.id.btnShareApp);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the real share intent in EXTRA_INTENT; its text must name the app
        // and end with the store details link for this package.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        String text = share.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.contains(start.getString(R.string.app_name)) && text.endsWith("details?id=" + pkg));

        Intent rate = click(start, R.id.btnRateApp);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        // Only the market scheme form is accepted here, not a web link.
        assertEquals("market://details?id=" + pkg, rate.getDataString());

        assertEquals(start.getString(R.string.more), click(start, R.id.btnMoreApp).getDataString());
        assertEquals(URNCHIN_SFTO_PrivacyPolicy.class.getName(), click(start, R.id.btnPrivacy).getComponent().getClassName());
    }
}
