/*
 * The group permissions screen's view: a switch for each permission an admin may choose and the
 * description line (descriptionItem) that names the chosen ones.
 */
package com.syrinex.group;

import android.content.Context;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syrinex.R;

public class GroupPermissionsLayout extends LinearLayout {
    public final Context context;
    public final DescriptionItem descriptionItem;
    /** The switches, in the order of GroupPermissionsActivity.LABELS (one bit each). */
    public final CheckBox[] switches = new CheckBox[GroupPermissionsActivity.LABELS.length];

    public GroupPermissionsLayout(Context context) {
        super(context);
        this.context = context;
        setOrientation(VERTICAL);
        for (int i = 0; i < switches.length; i++) {
            switches[i] = new CheckBox(context);
            switches[i].setId(GroupPermissionsActivity.IDS[i]);
            switches[i].setText(GroupPermissionsActivity.LABELS[i]);
            addView(switches[i]);
        }
        descriptionItem = new DescriptionItem(context);
        addView(descriptionItem);
    }

    /** A list item with a description line under it. */
    public static class DescriptionItem extends LinearLayout {
        private final TextView description;

        public DescriptionItem(Context context) {
            super(context);
            description = new TextView(context);
            description.setId(R.id.list_item_description);
            addView(description);
        }

        public void setDescription(CharSequence text) {
            description.setText(text);
        }
    }
}
