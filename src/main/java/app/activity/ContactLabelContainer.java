/*
 * A row's label or progress area, found by id in the row (find): its view, or null when the row
 * has none.
 */
package app.activity;

import android.view.View;

public class ContactLabelContainer {
    private final View view;

    public ContactLabelContainer(View view) {
        this.view = view;
    }

    public static ContactLabelContainer find(View row, int id) {
        return new ContactLabelContainer(row.findViewById(id));
    }

    public View getView() {
        return view;
    }
}
