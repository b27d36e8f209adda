/*
 * The Updates tab's status list: a row per contact with statuses (a StatusInfo), named, in bold
 * while it holds an unseen status; the row last opened is the selection. Its banner controller
 * shows the tab's share banner.
 */
package com.syrinex.updates.ui.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import app.activity.StatusInfo;
import app.activity.UpdatesBannerController;

public class UpdatesAdapter extends ArrayAdapter<Object> {
    public final UpdatesBannerController bannerController;
    public int selection = -1;

    public UpdatesAdapter(Context context, UpdatesBannerController bannerController) {
        super(context, android.R.layout.simple_list_item_1);
        this.bannerController = bannerController;
    }

    public void notifySelection(int selection) {
        this.selection = selection;
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView row = (TextView) super.getView(position, convertView, parent);
        StatusInfo info = (StatusInfo) getItem(position);
        row.setText(info.name);
        row.setTypeface(null, info.seen ? Typeface.NORMAL : Typeface.BOLD);
        row.setActivated(position == selection);
        return row;
    }
}
