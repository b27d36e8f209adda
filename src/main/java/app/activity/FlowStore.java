/*
 * The flows of business messages (table message_flows): which flow a message's button opens, and
 * its label. bindButton shows a chat row's flow button, which opens the extensions sheet.
 */
package app.activity;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.Button;

import androidx.fragment.app.FragmentActivity;

import com.syrinex.extensions.bloks.view.ExtensionsBottomsheetBaseContainer;

public final class FlowStore {
    public final DbPool db;

    public FlowStore(DbPool db) {
        this.db = db;
    }

    public void save(ChatItem chat, String keyId, String flowId, String label) {
        ContentValues values = new ContentValues();
        values.put("chat_jid", chat.getRawString());
        values.put("key_id", keyId);
        values.put("flow_id", flowId);
        values.put("label", label);
        db.getWritableDatabase().insertWithOnConflict("message_flows", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    /** The flow id and label of a message's button; null when it has none. */
    public String[] get(MessageInfo info) {
        try (Cursor c = db.getReadableDatabase().rawQuery("SELECT flow_id, label FROM message_flows WHERE chat_jid = ? AND key_id = ?", new String[] {info.chatItem.getRawString(), info.rawId})) {
            return c.moveToFirst() ? new String[] {c.getString(0), c.getString(1)} : null;
        }
    }

    /** Shows button for a received message that has a flow; a tap opens the flow's sheet. */
    public static void bindButton(Button button, MessageData message) {
        SingletonHolder singletons = (SingletonHolder) ((GeneratedComponentManager) button.getContext().getApplicationContext()).generatedComponent();
        String[] flow = message.info.fromMe ? null : new FlowStore((DbPool) singletons.dbPoolProvider.get()).get(message.info);
        button.setVisibility(flow == null ? View.GONE : View.VISIBLE);
        if (flow != null) {
            button.setText(flow[1]);
            button.setOnClickListener(v -> ExtensionsBottomsheetBaseContainer.newInstance(message.info.chatItem.getRawString(), message.info.rawId, flow[0])
                    .show(((FragmentActivity) v.getContext()).getSupportFragmentManager(), "extensions"));
        }
    }
}
