/*
 * Base of the contact pickers' list adapters: the picker's contacts (ContactPickerFragment.contacts)
 * as checkable rows named as saved now, checked when picked (selectedJids); a tap goes to the picker's onContactRowClick.
 */
package app.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckedTextView;

import com.syrinex.contact.picker.ContactPickerFragment;

import java.util.Set;

public class BaseContactAdapter extends BaseAdapter {
    public final ContactPickerFragment fragment;
    /**
     * Chat JIDs of the picked contacts; getView checks a row when its contact's chatJid is in this
     * set.
     */
    public final Set selectedJids;

    public BaseContactAdapter(ContactPickerFragment fragment, Set selectedJids) {
        this.fragment = fragment;
        this.selectedJids = selectedJids;
    }

    @Override
    public int getCount() {
        // Read from the fragment's live list on each call, so a change to it shows once the
        // adapter is told that its data changed.
        return fragment.contacts.size();
    }

    @Override
    public Object getItem(int position) {
        return fragment.contacts.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so it follows the row order, not the contact.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CheckedTextView row = new CheckedTextView(parent.getContext());
        NotificationData contact = fragment.contacts.get(position);
        // The name comes from the contact manager by chatJid at bind time, so the row shows the
        // contact as saved now.
        row.setText(ListState.formatName(null, ((ContactManager) ChannelScreen.graph(parent.getContext()).contactManagerProvider.get()).getContact(contact.chatJid)));
        row.setCheckMarkDrawable(androidx.appcompat.R.drawable.abc_btn_check_material);
        row.setChecked(selectedJids.contains(contact.chatJid));
        // The listener captures this row's contact and hands the tapped view and that contact to
        // the picker.
        row.setOnClickListener(v -> fragment.onContactRowClick(v, contact));
        return row;
    }
}
