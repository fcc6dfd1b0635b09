/*
 * Checks the VPN section from the start screen: the server list's length, bookmarking by row tap,
 * the bookmark list's order and duplicates, removal, and the about screen's version line. The
 * bookmark screen is opened fresh each time, so a second opening reads the database again instead
 * of reusing the adapter.
 */
package com.cytalin.unblockwebsitesproxybrowserfastvpnmaster.vpn;

import static com.cytalin.unblockwebsitesproxybrowserfastvpnmaster.Screens.click;
import static com.cytalin.unblockwebsitesproxybrowserfastvpnmaster.Screens.open;
import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.widget.ListView;
import android.widget.TextView;

import com.cytalin.unblockwebsitesproxybrowserfastvpnmaster.R;
import com.cytalin.unblockwebsitesproxybrowserfastvpnmaster.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class URNCHIN_SFTO_VpnSectionTest {

    URNCHIN_SFTO_LauncherActivity launcher() throws Exception {
        return open(click(Screens.start(), R.id.btnVPN));
    }

    /**
     * Joins the row's country and address with one space; it reads the bookmark row views, not the
     * launcher's two-space labels.
     */
    static String row(RecyclerView list, int position) {
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return ((TextView) holder.itemView.findViewById(R.id.countryName)).getText() + " "
                + ((TextView) holder.itemView.findViewById(R.id.ipAddress)).getText();
    }

    RecyclerView bookmarks(URNCHIN_SFTO_LauncherActivity launcher) throws Exception {
        return open(click(launcher, R.id.btnBookmarks)).findViewById(R.id.bookmarkRv);
    }

    @Test
    public void bookmarkedServersAreListedOnceAndRemoveDropsThem() throws Exception {
        URNCHIN_SFTO_LauncherActivity launcher = launcher();
        ListView servers = launcher.findViewById(R.id.serverList);
        String[] countries = launcher.getResources().getStringArray(R.array.countries);
        String[] ips = launcher.getResources().getStringArray(R.array.ipaddresses);
        assertEquals(countries.length, servers.getCount());
        // The launcher's listener ignores the view argument, so passing null is enough to simulate
        // a tap.
        servers.performItemClick(null, 1, 1);
        servers.performItemClick(null, 4, 4);
        // Row 1 is tapped twice; the database ignores the repeated address, leaving two bookmarks
        // in first-tap order, 1 then 4.
        servers.performItemClick(null, 1, 1);

        RecyclerView list = bookmarks(launcher);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals(countries[1] + " " + ips[1], row(list, 0));
        assertEquals(countries[4] + " " + ips[4], row(list, 1));

        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btnRemove).performClick();
        assertEquals(1, list.getAdapter().getItemCount());
        // Reopening reads the database again, confirming the removal was stored and not only taken
        // off the screen.
        list = bookmarks(launcher);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(countries[4] + " " + ips[4], row(list, 0));
    }

    @Test
    public void aboutShowsNameVersionAndBuild() throws Exception {
        URNCHIN_SFTO_AboutActivity about = open(click(launcher(), R.id.btnAbout));
        assertEquals(about.getString(R.string.app_name) + " version 1.0 build 1",
                ((TextView) about.findViewById(R.id.appVersion)).getText().toString());
    }
}
