/*
 * Lists the bookmarked servers in a recycler view. The layout is set once in onCreate, while
 * onResume reloads the bookmarks from the inherited dbHelper each time the screen comes to the
 * front, so changes made elsewhere show on return. Each resume builds a new adapter and layout
 * manager instead of updating the old ones.
 */
package com.cytalin.unblockwebsitesproxybrowserfastvpnmaster.vpn;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.WindowManager;

import com.cytalin.unblockwebsitesproxybrowserfastvpnmaster.R;
import com.cytalin.unblockwebsitesproxybrowserfastvpnmaster.vpn.adapter.URNCHIN_SFTO_BookmarkServerListAdapter;
import com.cytalin.unblockwebsitesproxybrowserfastvpnmaster.vpn.model.URNCHIN_SFTO_Server;

import java.util.List;

public class URNCHIN_SFTO_BookmarkServerListActivity extends URNCHIN_SFTO_BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.urnchin_sfto_activity_bookmark_server_list);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Queried on every resume rather than cached in onCreate, so the list reflects bookmarks
        // added or removed while away.
        List<URNCHIN_SFTO_Server> servers = dbHelper.getBookmarks();
        // The adapter receives dbHelper alongside the list it displays.
        URNCHIN_SFTO_BookmarkServerListAdapter mAdapter = new URNCHIN_SFTO_BookmarkServerListAdapter(servers, this, dbHelper);
        RecyclerView recyclerView = findViewById(R.id.bookmarkRv);
        // The layout manager is reset with the adapter on each resume, giving a single vertical
        // list.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mAdapter);
    }
}
