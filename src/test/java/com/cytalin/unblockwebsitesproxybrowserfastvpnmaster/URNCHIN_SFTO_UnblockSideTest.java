/*
 * Drives the unblock side of the app under Robolectric, from a fresh start screen through the menu
 * to the settings, unblock, browser, FAQ and privacy screens, reaching each by real button presses
 * via click and open. Idling the main looper runs work the screens post or delay. Settings saved
 * in one step are read back by screens opened later in the same test.
 */
package com.cytalin.unblockwebsitesproxybrowserfastvpnmaster;

import static com.cytalin.unblockwebsitesproxybrowserfastvpnmaster.Screens.click;
import static com.cytalin.unblockwebsitesproxybrowserfastvpnmaster.Screens.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class URNCHIN_SFTO_UnblockSideTest {
    /** Settings.Secure with the network location provider on. */
    @Implements(Settings.Secure.class)
    public static class LocationOn {
        @Implementation
        protected static boolean isLocationProviderEnabled(ContentResolver cr, String provider) {
            return true;
        }
    }

    /**
     * Reaches the menu the way a user does, by pressing the unblock button on a new start screen.
     */
    URNCHIN_SFTO_MainActivity menu() throws Exception {
        return open(click(Screens.start(), R.id.btnUnblock));
    }

    @Test
    public void menuOpensItsScreensAndBackFinishes() throws Exception {
        URNCHIN_SFTO_MainActivity menu = menu();
        assertEquals(URNCHIN_SFTO_UnblockActivity.class.getName(), click(menu, R.id.btnUnblock).getComponent().getClassName());
        assertEquals(URNCHIN_SFTO_SettingActivity.class.getName(), click(menu, R.id.btnSetting).getComponent().getClassName());
        assertEquals(URNCHIN_SFTO_FAQActivity.class.getName(), click(menu, R.id.btnFAQ).getComponent().getClassName());
        ((CheckBox) menu.findViewById(R.id.ChkSecurity)).setChecked(true);
        // Without the LocationOn shadow the provider reads as off, so checking the box must raise
        // no toast.
        assertNull("no toast while the location provider is off", ShadowToast.getTextOfLatestToast());
        click(menu, R.id.btnBack);
        assertTrue(menu.isFinishing());
    }

    @Test
    @Config(shadows = LocationOn.class)
    public void secureWifiBoxToastsWhenLocationProviderIsOn() throws Exception {
        ((CheckBox) menu().findViewById(R.id.ChkSecurity)).setChecked(true);
        // Checks the same box with the provider on; the exact toast text, spelling included, is
        // asserted.
        assertEquals("Your Are connected to Secure Wifi", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void settingsShowPickedCountryAndKeepItOnSave() throws Exception {
        URNCHIN_SFTO_SettingActivity setting = open(click(menu(), R.id.btnSetting));
        Spinner spinner = setting.findViewById(R.id.country_spinner);
        EditText ip = setting.findViewById(R.id.proxyip), port = setting.findViewById(R.id.proxyport);
        String[] ips = setting.getResources().getStringArray(R.array.ipaddresses);
        List<String> ports = Arrays.asList(setting.getResources().getStringArray(R.array.port));
        assertEquals(ips[0], ip.getText().toString());
        // Until manual proxy is chosen, the first address is shown and the country spinner is
        // locked.
        assertFalse(spinner.isEnabled());

        setting.findViewById(R.id.manualproxy).performClick();
        assertTrue(spinner.isEnabled());
        Set<String> offered = new HashSet<>();
        for (int i = 0; i < 100; i++) {
            // Alternates between 1 and 2 because selecting the position already chosen fires no
            // selection event; idling then delivers the event that setSelection posted.
            spinner.setSelection(1 + i % 2);
            shadowOf(Looper.getMainLooper()).idle();
            offered.add(port.getText().toString());
        }
        // Expects the port box to change across picks and to reach every entry of R.array.port
        // within 100 selections; comparing sets ignores order and repeats.
        assertEquals("every port is offered", new HashSet<>(ports), offered);
        spinner.setSelection(3);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ips[3], ip.getText().toString());
        // The port is read after selection 3 has settled, and the reopened screen must show
        // exactly this value.
        String savedPort = port.getText().toString();

        click(setting, R.id.save);
        assertTrue(setting.isFinishing());
        URNCHIN_SFTO_SettingActivity again = open(click(menu(), R.id.btnSetting));
        assertEquals(3, ((Spinner) again.findViewById(R.id.country_spinner)).getSelectedItemPosition());
        assertEquals(ips[3], ((EditText) again.findViewById(R.id.proxyip)).getText().toString());
        assertEquals(savedPort, ((EditText) again.findViewById(R.id.proxyport)).getText().toString());
    }

    @Test
    public void offlineUnblockShowsErrorDialogAndBackFinishes() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // A null active network is the case isNetworkAvailable reports as offline, and the unblock
        // screen must then show an alert dialog at once.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        URNCHIN_SFTO_UnblockActivity unblock = open(click(menu(), R.id.btnUnblock));
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        click(unblock, R.id.siteback);
        assertTrue(unblock.isFinishing());
    }

    @Test
    public void connectGivesEachOutcomeAndConnectedStartOpensSavedCountrysSite() throws Exception {
        URNCHIN_SFTO_SettingActivity setting = open(click(menu(), R.id.btnSetting));
        setting.findViewById(R.id.manualproxy).performClick();
        ((Spinner) setting.findViewById(R.id.country_spinner)).setSelection(3);
        click(setting, R.id.save);
        // One saved intent is reused, so every attempt opens a fresh unblock screen with the same
        // saved settings.
        Intent unblockIntent = click(menu(), R.id.btnUnblock);

        Set<String> outcomes = new HashSet<>();
        // A connect press gives one of three outcomes unpredictably, so up to 40 fresh attempts
        // run until all three have been seen.
        for (int i = 0; i < 40 && outcomes.size() < 3; i++) {
            URNCHIN_SFTO_UnblockActivity unblock = open(unblockIntent);
            click(unblock, R.id.vpnEnable);
            assertEquals(View.VISIBLE, unblock.findViewById(R.id.progressbar).getVisibility());
            // Toasts are cleared before idling, so only a toast from this attempt counts.
            ShadowToast.reset();
            // Three seconds of main-looper time lets the delayed result arrive; the progress bar
            // shown on the press must be hidden by then.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            assertEquals(View.INVISIBLE, unblock.findViewById(R.id.progressbar).getVisibility());
            Spinner sites = unblock.findViewById(R.id.sitespinner);
            if (ShadowToast.getTextOfLatestToast() != null) {
                outcomes.add(ShadowToast.getTextOfLatestToast());
            } else if (sites.isEnabled()) {
                outcomes.add("connected");
                assertTrue(unblock.findViewById(R.id.start).isEnabled());
                sites.setSelection(2);
                Intent browse = click(unblock, R.id.start);
                assertEquals(URNCHIN_SFTO_Search_WebView.class.getName(), browse.getComponent().getClassName());
                // Country index 3, saved above, must draw its sites from R.array.usa, with spinner
                // position 2 giving element 2.
                assertEquals(unblock.getResources().getStringArray(R.array.usa)[2], browse.getStringExtra("website"));
            } else {
                assertEquals(View.VISIBLE, unblock.findViewById(R.id.error).getVisibility());
                outcomes.add("error");
            }
        }
        assertEquals(new HashSet<>(Arrays.asList("error", "connected", "Check Proxy PAQE_Setting")), outcomes);
    }

    @Test
    public void browserLoadsTheGivenSite() throws Exception {
        Intent intent = new Intent(Screens.start(), URNCHIN_SFTO_Search_WebView.class).putExtra("website", "https://en.wikipedia.org");
        URNCHIN_SFTO_Search_WebView browser = open(intent);
        assertEquals("https://en.wikipedia.org", shadowOf(browser.webView).getLastLoadedUrl());
        assertNotNull("links stay in the app", shadowOf(browser.webView).getWebViewClient());
    }

    @Test
    public void faqAndPrivacyScreensShowTheirText() throws Exception {
        URNCHIN_SFTO_FAQActivity faq = open(click(menu(), R.id.btnFAQ));
        // android.R.id.content is the frame that holds the inflated layout, so textOf finds the
        // text that layout shows.
        assertEquals(faq.getString(R.string.faq), textOf(faq.findViewById(android.R.id.content)));
        URNCHIN_SFTO_PrivacyPolicy privacy = open(click(Screens.start(), R.id.btnPrivacy));
        assertEquals(privacy.getString(R.string.privacy_policy), textOf(privacy.findViewById(android.R.id.content)));
    }

    static String textOf(View view) {
        // Follows first children down to a TextView, e.g. content frame, then layout root, then
        // its first text; a first child that is neither a TextView nor a ViewGroup fails the cast.
        while (!(view instanceof TextView)) {
            view = ((ViewGroup) view).getChildAt(0);
        }
        return ((TextView) view).getText().toString();
    }
}
