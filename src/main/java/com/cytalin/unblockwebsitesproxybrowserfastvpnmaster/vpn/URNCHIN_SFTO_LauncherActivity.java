/*
 * Builds the VPN server list from two parallel string arrays, countries and ipaddresses, and turns
 * a row tap into a bookmark stored through the inherited dbHelper. The two image buttons open the
 * bookmark list and the about screen. Row labels are display only: the click handler reads the
 * arrays again by list position, so list position and array index must stay equal.
 */
package com.cytalin.unblockwebsitesproxybrowserfastvpnmaster.vpn;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Toast;

import com.cytalin.unblockwebsitesproxybrowserfastvpnmaster.R;
import com.cytalin.unblockwebsitesproxybrowserfastvpnmaster.vpn.model.URNCHIN_SFTO_Server;

/**
 * Lists a server for each country, at the address with the same index. Tapping one bookmarks it.
 */
public class URNCHIN_SFTO_LauncherActivity extends URNCHIN_SFTO_BaseActivity {
    ImageView btnBookmarks, btnAbout;
    ListView serverList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.urnchin_sfto_activity_launcher);

        // Both arrays are final so the anonymous click listener can read them; ipaddresses must be
        // at least as long as countries, since every country index is also used to read it.
        final String[] countryNames = getResources().getStringArray(R.array.countries);
        final String[] ipaddress = getResources().getStringArray(R.array.ipaddresses);
        String[] rows = new String[countryNames.length];
        for (int i = 0; i < countryNames.length; i++) {
            // Each row is the country, two spaces, then the address, giving exactly
            // countries.length rows.
            rows[i] = countryNames[i] + "  " + ipaddress[i];
        }

        serverList = findViewById(R.id.serverList);
        serverList.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
        serverList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Tapping the same row again adds nothing, since addBookmark ignores an address
                // already stored.
                dbHelper.addBookmark(new URNCHIN_SFTO_Server(countryNames[position], ipaddress[position]));
                Toast.makeText(getApplicationContext(), countryNames[position] + " bookmarked", Toast.LENGTH_SHORT).show();
            }
        });

        btnBookmarks = findViewById(R.id.btnBookmarks);
        btnBookmarks.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(URNCHIN_SFTO_LauncherActivity.this, URNCHIN_SFTO_BookmarkServerListActivity.class));
            }
        });

        btnAbout = findViewById(R.id.btnAbout);
        btnAbout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(URNCHIN_SFTO_LauncherActivity.this, URNCHIN_SFTO_AboutActivity.class));
            }
        });
    }
}
