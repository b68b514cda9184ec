/*
 * Turns each SmSDataProvider in the list into a grid cell showing its title, volume and price, and
 * reuses recycled cells through a holder stored in the view's tag. The price is wrapped in a
 * prefix and a suffix, so a price of 3.99 reads Rs. 3.99/-.
 */
package com.selletia.group.allsimallpackages.SMS;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.selletia.group.allsimallpackages.R;

import java.util.ArrayList;

public class SmSAdapter extends ArrayAdapter<SmSDataProvider> {
    private int layoutResourceId;
    private Context context;
    /**
     * Replaced by the constructor's list, which is also the list given to ArrayAdapter, so getView
     * and the base class read the same entries by index.
     */
    private ArrayList<SmSDataProvider> data = new ArrayList<SmSDataProvider>();

    public SmSAdapter(Context context, int layoutResourceId, ArrayList<SmSDataProvider> data) {
        super(context, layoutResourceId, data);
        this.layoutResourceId = layoutResourceId;
        this.context = context;
        this.data = data;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;
        ViewHolder holder = null;

        // A new row is inflated and its child views are looked up once, while a recycled row takes
        // them from its tag, which avoids findViewById on every bind.
        if (row == null) {
            // The context must be an Activity, otherwise this cast throws.
            LayoutInflater inflater = ((Activity) context).getLayoutInflater();
            row = inflater.inflate(layoutResourceId, parent, false);
            holder = new ViewHolder();
            holder.Title = row.findViewById(R.id.pkg_title);
            holder.Price = row.findViewById(R.id.price);
            holder.Volume=row.findViewById(R.id.volume);
            holder.Activate = row.findViewById(R.id.activate);

            row.setTag(holder);
        } else {
            holder = (ViewHolder) row.getTag();
        }

        SmSDataProvider item = data.get(position);
        holder.Title.setText(item.getTitle());
        holder.Price.setText(item.getPrice()  );
        holder.Volume.setText(item.getVolume());
        holder.Price.setText("Rs. " + item.getPrice() + "/-");

        return row;
    }

    /**
     * Static, so it keeps no reference to the adapter; each inflated row holds one instance.
     */
    static class ViewHolder {
        TextView Title;
        TextView Price;
        TextView Volume;
        TextView Activate;
    }
}
