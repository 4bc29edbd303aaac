package com.calronix.vision.customview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.calronix.vision.R;
import com.calronix.vision.vos.EpgDateInfo;

import java.util.ArrayList;

/**
 * Date rows of the EPG, showing each date's display text.
 */
public class EpgChannelDateAdapter extends ArrayAdapter<EpgDateInfo> {

    /**
     * Kept because getView inflates the row itself. ArrayAdapter's default binding expects the
     * layout to be a single TextView.
     */
    private int rowLayout;

    public EpgChannelDateAdapter(Context context, int rowLayout, ArrayList<EpgDateInfo> items) {
        super(context, rowLayout, items);
        this.rowLayout = rowLayout;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Rows are recycled, so the text and background are set on every call. Otherwise a reused
        // row would keep the previous item's state.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(rowLayout, parent, false);
        }
        EpgDateInfo info = getItem(position);

        ((TextView) convertView.findViewById(R.id.row_date_text)).setText(info.getDateTime());

        // The chosen row keeps a highlight colour whether or not it has focus.
        convertView.setBackgroundColor(info.isSelected() ? 0xFF1E5AA8 : 0x00000000);
        return convertView;
    }
}
