/*
 * Binds the programme entries of one channel and date to list rows, reusing recycled row views. It
 * keeps its own reference to the backing list so callers can read or change the entries through
 * getList.
 */
package com.calronix.vision.customview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.calronix.vision.R;
import com.calronix.vision.vos.EpgChannelTimeInfo_v2;

import java.util.ArrayList;

/**
 * Programme rows of the EPG: the status icon, the start time and the title.
 */
public class EpgChannelTimeAdapter extends ArrayAdapter<EpgChannelTimeInfo_v2> {

    private int rowLayout;
    /**
     * The same list object passed to super, so entries changed through getList are the ones
     * getView reads.
     */
    private ArrayList<EpgChannelTimeInfo_v2> items;

    public EpgChannelTimeAdapter(Context context, int rowLayout, ArrayList<EpgChannelTimeInfo_v2> items) {
        super(context, rowLayout, items);
        this.rowLayout = rowLayout;
        this.items = items;
    }

    public ArrayList<EpgChannelTimeInfo_v2> getList() {
        return items;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row keeps its old contents, so every field and the background are set below
        // for each item.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(rowLayout, parent, false);
        }
        // getType goes straight to setImageResource, so it must hold a drawable resource id.
        EpgChannelTimeInfo_v2 info = getItem(position);

        ((ImageView) convertView.findViewById(R.id.row_time_status)).setImageResource(info.getType());
        ((TextView) convertView.findViewById(R.id.row_time_start)).setText(info.getStartTime());
        ((TextView) convertView.findViewById(R.id.row_time_title)).setText(info.getTitle());

        // The chosen row keeps a highlight colour whether or not it has focus.
        convertView.setBackgroundColor(info.isSelected() ? 0xFF1E5AA8 : 0x00000000);
        return convertView;
    }
}
