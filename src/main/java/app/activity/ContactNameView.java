/*
 * A row's name line: the name text view, found by id in the row.
 */
package app.activity;

import android.view.View;
import android.widget.TextView;

public class ContactNameView {
    public final TextView nameText;
    public final ListState formatter;

    public ContactNameView(TextView nameText, ListState formatter) {
        this.nameText = nameText;
        this.formatter = formatter;
    }

    public static ContactNameView create(View row, ListState formatter, int id) {
        return new ContactNameView(row.findViewById(id), formatter);
    }

    /** The user's own row: the name line says "you" (str13cd, the row's own label). */
    public void clearAdmin() {
        nameText.setText(com.syrinex.R.string.newsletter_admin_you);
    }

    /** An admin's row: its name, and its number after the name when it is saved under one. */
    public void bindAdmin(AdminRow row, NotificationData data, Object highlight, int style, String subtitle) {
        nameText.setText(subtitle == null ? row.name : row.name + " (" + subtitle + ")");
    }
}
