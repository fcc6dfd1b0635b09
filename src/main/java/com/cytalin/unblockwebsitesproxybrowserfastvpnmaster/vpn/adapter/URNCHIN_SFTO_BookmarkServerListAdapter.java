/*
 * Feeds the bookmark RecyclerView from a list the caller supplies, and keeps that list, the
 * database and the shown rows in step when a row's remove control is pressed. The list is edited
 * in place, so the caller shares it with the adapter.
 */
package com.cytalin.unblockwebsitesproxybrowserfastvpnmaster.vpn.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cytalin.unblockwebsitesproxybrowserfastvpnmaster.R;
import com.cytalin.unblockwebsitesproxybrowserfastvpnmaster.vpn.database.URNCHIN_SFTO_DBHelper;
import com.cytalin.unblockwebsitesproxybrowserfastvpnmaster.vpn.model.URNCHIN_SFTO_Server;

import java.util.List;

/**
 * Bookmark rows with the country, the address and a Remove control that deletes the bookmark.
 */
public class URNCHIN_SFTO_BookmarkServerListAdapter extends RecyclerView.Adapter<URNCHIN_SFTO_BookmarkServerListAdapter.ViewHolder> {
    private List<URNCHIN_SFTO_Server> servers;
    private Context context;
    private URNCHIN_SFTO_DBHelper dbHelper;

    public URNCHIN_SFTO_BookmarkServerListAdapter(List<URNCHIN_SFTO_Server> servers, Context context, URNCHIN_SFTO_DBHelper dbHelper) {
        this.servers = servers;
        this.context = context;
        this.dbHelper = dbHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself; the parent is still
        // passed so the row's layout params apply.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.urnchin_sfto_bookmark_server_row, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        URNCHIN_SFTO_Server server = servers.get(position);
        holder.countryName.setText(server.getCountryName());
        holder.ipAddress.setText(server.getIpAddress());
        // The listener is set again on every bind because holders are reused for other rows.
        holder.btnRemove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time, not taken from the bind parameter, because
                // removals shift rows without rebinding them; e.g. after row 0 is removed, the row
                // bound at 1 now sits at 0.
                int index = holder.getAdapterPosition();
                dbHelper.removeBookmark(servers.get(index));
                // The list change comes before notifyItemRemoved so that getItemCount already
                // reports one row fewer.
                servers.remove(index);
                notifyItemRemoved(index);
            }
        });
    }

    @Override
    public int getItemCount() {
        return servers.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView countryName, ipAddress;
        ImageView btnRemove;

        public ViewHolder(View itemView) {
            super(itemView);
            countryName = itemView.findViewById(R.id.countryName);
            ipAddress = itemView.findViewById(R.id.ipAddress);
            btnRemove = itemView.findViewById(R.id.btnRemove);
        }
    }
}
