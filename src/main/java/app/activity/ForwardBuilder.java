/*
 * Builds the intent of the forward screen (com.syrinex.contact.picker.ContactPicker) for a
 * message: its chat (jid), the contacts it goes to, its kind (source), media length and text length.
 */
package app.activity;

import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

public class ForwardBuilder {
    public final Context context;
    public int mode;
    public boolean enabled;
    public ChatItem jid;
    public List<ContactSource> recipients;
    public int source;
    public long timestamp;
    public int length;

    public ForwardBuilder(Context context) {
        this.context = context;
    }

    public static void setSource(ForwardBuilder builder, int source) {
        builder.source = source;
    }

    public static Intent build(ForwardBuilder builder) {
        ArrayList<String> jids = new ArrayList<>();
        for (ContactSource contact : builder.recipients) {
            jids.add(contact.jid.getRawString());
        }
        return new Intent().setClassName(builder.context, "com.syrinex.contact.picker.ContactPicker")
                .putExtra("mode", builder.mode).putExtra("forward_enabled", builder.enabled)
                .putExtra("jid", builder.jid == null ? null : builder.jid.getRawString()).putStringArrayListExtra("jids", jids)
                .putExtra("source", builder.source).putExtra("media_length", builder.timestamp).putExtra("text_length", builder.length);
    }
}
