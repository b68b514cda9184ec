/*
 * Lists package items in a grid or list, one inflated row per item, showing title, volume and a
 * price wrapped as "Rs. price/-". Rows are recycled: a new row gets a ViewHolder with its
 * TextViews looked up once and stored as the row's tag, and a reused row gets its holder back from
 * that tag. The context passed in must be an Activity, because inflation goes through its layout
 * inflater.
 */
package com.selletia.group.allsimallpackages.WingleFragment;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.selletia.group.allsimallpackages.R;

import java.util.ArrayList;

public class WingleAdapter extends ArrayAdapter<WingleDataProvider> {
    private Context context;
    private int layoutResourceId;
    /**
     * The same list handed to the superclass, so the item read here matches the count the
     * ArrayAdapter reports.
     */
    private ArrayList<WingleDataProvider> data = new ArrayList<>();

    public WingleAdapter(Context context, int layoutResourceId, ArrayList<WingleDataProvider> data) {
        super(context, layoutResourceId, data);
        this.layoutResourceId = layoutResourceId;
        this.context = context;
        this.data = data;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;
        ViewHolder holder;

        if (row == null) {
            // Casting to Activity throws ClassCastException for any other Context; WingleFragment
            // passes its host MainActivity.
            LayoutInflater inflater = ((Activity) context).getLayoutInflater();
            row = inflater.inflate(layoutResourceId, parent, false);
            holder = new ViewHolder();
            holder.Title = row.findViewById(R.id.pkg_title);
            holder.Price = row.findViewById(R.id.price);
            holder.Volume = row.findViewById(R.id.volume);
            holder.Activate = row.findViewById(R.id.activate);
            // Storing the holder as the tag lets a recycled row skip the findViewById lookups.
            row.setTag(holder);
        } else {
            holder = (ViewHolder) row.getTag();
        }

       WingleDataProvider item = data.get(position);
        holder.Title.setText(item.getTitle());
        holder.Price.setText(item.getPrice());
        holder.Volume.setText(item.getVolume());
        // The displayed price wraps the raw string: "1500" shows as "Rs. 1500/-".
        holder.Price.setText("Rs. "+item.getPrice()+"/-");

        return row;
    }

    /**
     * Caches one row's TextViews; it is static so it holds no reference to the adapter.
     */
    static class ViewHolder {
        TextView Title;
        TextView Price;
        TextView Volume;
        TextView Activate;
    }
}
