package com.calronix.vision.customview;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.calronix.vision.R;
import com.calronix.vision.vos.EpgChannelInfo;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;

/**
 * Channel rows of the EPG: the logo downloaded to internal storage as
 * "<number>|<last path segment of the icon url>", the number and the name.
 */
public class EpgChannelInfoAdapter extends ArrayAdapter<EpgChannelInfo> {

    private int rowLayout;

    public EpgChannelInfoAdapter(Context context, int rowLayout, ArrayList<EpgChannelInfo> items) {
        super(context, rowLayout, items);
        this.rowLayout = rowLayout;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Rows are recycled, so the logo, texts and background are set on every call.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(rowLayout, parent, false);
        }
        EpgChannelInfo info = getItem(position);

        ImageView logo = (ImageView) convertView.findViewById(R.id.row_channel_logo);
        // The name must match the one DownloadBinaryToInternal saves: number, "|", last path
        // segment. For example, number 7 with an icon URL ending in a.png loads filesDir/7|a.png.
        // The placeholder shows while the file loads.
        Picasso.with(getContext())
                .load(new File(getContext().getFilesDir(), info.getNumber() + "|" + Uri.parse(info.getIconUrl()).getLastPathSegment()))
                .placeholder(R.drawable.ch_place_holder)
                .into(logo);
        ((TextView) convertView.findViewById(R.id.row_channel_number)).setText(String.format("%03d", info.getNumber()));
        ((TextView) convertView.findViewById(R.id.row_channel_name)).setText(info.getName());

        // The chosen row keeps a highlight colour whether or not it has focus.
        convertView.setBackgroundColor(info.isSelected() ? 0xFF1E5AA8 : 0x00000000);
        return convertView;
    }
}
