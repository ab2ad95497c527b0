/*
 * Adapts a ListPair to a ListView of two-line rows, showing the value at each position as a 16sp
 * black title and the key at the same position as a 12sp gray subtitle. Rows come from the
 * platform two-line layout, and a holder stored in each row's tag keeps its two text views so
 * recycled rows skip the lookups.
 */
package com.dralatec.traceback.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

public final class HistoryAdapter extends ArrayAdapter<String> {
    private LayoutInflater inflater;
    private ArrayList<String> titles;
    private ArrayList<String> subtitles;
    private ViewHolder viewHolder;

    public HistoryAdapter(Context context, ListPair listPair) {
        // The keys list is the adapter's backing data, so getCount follows its size; the values
        // list must hold at least as many entries, since getView reads it at the same position.
        super(context, android.R.layout.simple_list_item_2, listPair.getKeys());
        titles = listPair.getValues();
        subtitles = listPair.getKeys();
        inflater = LayoutInflater.from(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Only a newly inflated row needs findViewById; a recycled row already carries its holder
        // in its tag.
        if (convertView == null) {
            convertView = inflater.inflate(android.R.layout.simple_list_item_2, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.titleView = convertView.findViewById(android.R.id.text1);
            viewHolder.subtitleView = convertView.findViewById(android.R.id.text2);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        viewHolder.titleView.setText(titles.get(position));
        viewHolder.titleView.setTextColor(Color.BLACK);
        viewHolder.titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        viewHolder.subtitleView.setText(subtitles.get(position));
        viewHolder.subtitleView.setTextColor(Color.GRAY);
        viewHolder.subtitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        // A clickable row view would take taps itself, so clearing it lets the ListView's item
        // click handling receive them.
        convertView.setClickable(false);
        return convertView;
    }

    /**
     * Returning false makes ListView ask isEnabled per position instead of treating every row as
     * enabled.
     */
    @Override
    public boolean areAllItemsEnabled() {
        return false;
    }

    static final class ViewHolder {
        TextView titleView;
        TextView subtitleView;
    }
}
