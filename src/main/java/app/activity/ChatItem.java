/*
 * The address (jid) of a chat or contact, as chat and contact events carry it. Two are equal when
 * they are of the same kind and name the same chat. It goes into a fragment's arguments as a
 * Parcelable (e.g. the calling-shortcut dialog's user_jid), coming back as a contact's address.
 */
package app.activity;

import android.os.Parcel;
import android.os.Parcelable;

import com.syrinex.jid.Jid;

public class ChatItem extends ChatJid implements Parcelable {
    public static final Creator<ChatItem> CREATOR = new Creator<ChatItem>() {
        @Override
        public ChatItem createFromParcel(Parcel source) {
            return ContactManager.jidOf(source.readString());
        }

        @Override
        public ChatItem[] newArray(int size) {
            return new ChatItem[size];
        }
    };

    public ChatItem(String user) {
        super(user);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(getRawString());
    }
}
