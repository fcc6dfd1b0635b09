/*
 * Feeds an array of site names into rows built from one text-only layout, one row per entry. A row
 * is inflated only when no view is recycled, and the text view found then is kept in a Holder tag,
 * so reused rows only get new text.
 */
package com.cytalin.unblockwebsitesproxybrowserfastvpnmaster;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

public class URNCHIN_SFTO_Site_Adapter extends BaseAdapter {
    Context context;
    String[] sitesNames;
    LayoutInflater inflter;

    public class Holder {
        TextView textView;
    }

    public URNCHIN_SFTO_Site_Adapter(Context applicationContext, String[] sitesNames) {
        this.context = applicationContext;
        this.sitesNames = sitesNames;
        inflter = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public int getCount() {
        // The row count is the array length. getItem and getItemId return fixed values, so callers
        // have to look names up in sitesNames by position.
        return this.sitesNames.length;
    }

    public Object getItem(int i) {
        return null;
    }

    public long getItemId(int i) {
        return 0;
    }

    public View getView(int i, View view, ViewGroup viewGroup) {
        Holder holder = new Holder();
        if (view == null) {
            // Inflating with a null parent means layout parameters from the row's root element are
            // not applied.
            view = inflter.inflate(R.layout.urnchin_sfto_site_row, null);
            holder.textView = view.findViewById(R.id.sdetails);
            view.setTag(holder);
        } else {
            holder = (Holder) view.getTag();
        }
        holder.textView.setText(this.sitesNames[i]);
        return view;
    }
}
