/*
 * Fills spinner or list rows that pair a flag drawable with a country name taken from two parallel
 * arrays at the same index. The row count comes from the flag array. getView inflates the row
 * layout only when no view is recycled, keeps its image and text views in a Holder stored as the
 * view tag, and refills both views for each position.
 */
package com.cytalin.unblockwebsitesproxybrowserfastvpnmaster;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

public class URNCHIN_SFTO_CountryNameAdapter extends BaseAdapter {
    Context context;
    int[] flags;
    String[] countryNames;
    LayoutInflater inflater;


    public URNCHIN_SFTO_CountryNameAdapter(Context applicationContext, int[] flags, String[] countryNames) {
        this.context = applicationContext;
        this.flags = flags;
        this.countryNames = countryNames;
        inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }


    @Override
    public int getCount() {
        // The count follows flags only, so countryNames must hold at least as many entries, or
        // getView throws at the first index past its end.
        return flags.length;
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    public View getView(int i, View view, ViewGroup viewGroup) {
        Holder holder = new Holder();
        // A recycled view already carries its Holder in the tag, so only new views pay for
        // inflation and the two findViewById lookups.
        if (view == null) {
            view = inflater.inflate(R.layout.urnchin_sfto_country_name_row, null);
            holder.textView = view.findViewById(R.id.textView);
            holder.img = view.findViewById(R.id.imageView);
            view.setTag(holder);
        } else {
            holder = (Holder) view.getTag();
        }
        holder.img.setImageResource(this.flags[i]);
        holder.textView.setText(this.countryNames[i]);
        return view;
    }

    public class Holder {
        ImageView img;
        TextView textView;
    }
}
