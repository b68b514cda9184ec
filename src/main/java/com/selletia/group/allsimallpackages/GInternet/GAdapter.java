/*
 * Binds a list of GDataProvider items, which are internet packages, to rows of the given layout
 * with their title, volume and price. Recycled rows are reused through a ViewHolder kept in each
 * row's tag, so the child views are looked up only when a row is first inflated.
 */
package com.selletia.group.allsimallpackages.GInternet;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.selletia.group.allsimallpackages.R;

import java.util.ArrayList;

/**
 * Keeps its own reference to the list passed in, and getView indexes it by position.
 */
public class GAdapter extends ArrayAdapter<GDataProvider>{

    private Context context;
    private int layoutResourceId;
    private ArrayList<GDataProvider> data = new ArrayList<GDataProvider>();

    public GAdapter(Context context, int layoutResourceId,
                    ArrayList<GDataProvider> data) {
        super(context, layoutResourceId, data);
        this.layoutResourceId = layoutResourceId;
        this.context = context;
        this.data = data;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;
        ViewHolder holder = null;

        if (row == null) {
            // A cast to Activity is used to get the inflater, so the adapter must be built with an
            // Activity as its context.
            LayoutInflater inflater = ((Activity) context).getLayoutInflater();
            row = inflater.inflate(layoutResourceId, parent, false);
            holder = new ViewHolder();
            holder.Title = row.findViewById(R.id.pkg_title);
            holder.Price = row.findViewById(R.id.price);
            holder.Volume = row.findViewById(R.id.volume);
            holder.Activate = row.findViewById(R.id.activate);
            row.setTag(holder);
        } else {
            holder = (ViewHolder) row.getTag();
        }
        GDataProvider item = data.get(position);
        holder.Title.setText(item.getTitle());
        // This text is overwritten two lines below. A price of "20" ends up displayed as "Rs.
        // 20/-".
        holder.Price.setText(item.getPrice());
        holder.Volume.setText(item.getVolume());
        holder.Price.setText("Rs. " + item.getPrice() + "/-");
        return row;
    }

    /**
     * Caches a row's child views; it is attached to the row through setTag and read back when the
     * row is recycled.
     */
    static class ViewHolder {
        TextView Title;
        TextView Price;
        TextView Volume;

        TextView Activate;

    }
}
