/*
 * Shows a list of OfferDataProvider entries as rows inflated from the layout passed to the
 * constructor. The first time a row is inflated, its text views are looked up once and kept in a
 * ViewHolder. A recycled row reuses that holder. getView reads the entry at the row's position
 * from the list passed in and writes its title, volume and price into the row, with the price
 * shown as "Rs. <price>/-".
 */
package com.selletia.group.allsimallpackages.Offers;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.selletia.group.allsimallpackages.R;

import java.util.ArrayList;

public class OfferAdapter extends ArrayAdapter<OfferDataProvider> {
    private int layoutResourceId;
    private Context context;
    /**
     * The empty list set here is replaced in the constructor, so getView reads the caller's list
     * object, the same one the ArrayAdapter base class was given.
     */
    private ArrayList<OfferDataProvider> data = new ArrayList<OfferDataProvider>();

    public OfferAdapter(Context context, int resource, ArrayList<OfferDataProvider> data) {
        super(context, resource, data);
        layoutResourceId = resource;
        this.context = context;
        this.data = data;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;
        ViewHolder holder = null;

        if (row == null) {
            // The cast needs the context passed to the constructor to be an Activity; any other
            // Context throws ClassCastException here.
            LayoutInflater inflater = ((Activity) context).getLayoutInflater();
            row = inflater.inflate(layoutResourceId, parent, false);
            holder = new ViewHolder();
            holder.Title = row.findViewById(R.id.pkg_title);
            holder.Price = row.findViewById(R.id.price);
            holder.Volume = row.findViewById(R.id.volume);
            holder.Activate = row.findViewById(R.id.activate);
            // Storing the holder as the row's tag lets a recycled row skip the four lookups the
            // next time it is bound.
            row.setTag(holder);
        } else {
            holder = (ViewHolder) row.getTag();
        }

        OfferDataProvider item = data.get(position);
        holder.Title.setText(item.getTitle());
        holder.Price.setText(item.getPrice());
        holder.Volume.setText(item.getVolume());
        holder.Price.setText("Rs. " + item.getPrice() + "/-");
        return row;
    }

    static class ViewHolder {
        TextView Price;
        TextView Title;
        TextView Volume;
        TextView Activate;

    }
}
