/*
 * A task of the call pickers, by type: 31 logs a finished search of the group-call picker as the
 * logger's event; 32 fills the add-participant suggestions dialog's layout with a row per suggested
 * contact, and tapping a row adds that contact to the current call (CallManager) and closes the
 * dialog.
 */
package app.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syrinex.contact.picker.calling.internal.AddParticipantsSuggestionDialog;
import com.syrinex.voipcalling.VoipActivityV2;

public final class SearchTask implements Runnable {
    private final int type;
    private SearchUserJourneyLogger logger;
    private View layout;
    private AddParticipantsSuggestionDialog dialog;
    private CallSuggestions suggestions;

    public SearchTask(SearchUserJourneyLogger logger, Long selectedCount, Long viewModelId, int type) {
        this.logger = logger;
        this.type = type;
    }

    public SearchTask(View layout, AddParticipantsSuggestionDialog dialog, CallSuggestions suggestions, int type) {
        this.layout = layout;
        this.dialog = dialog;
        this.suggestions = suggestions;
        this.type = type;
    }

    @Override
    public void run() {
        if (type == 31) {
            logger.log(type);
            return;
        }
        LinearLayout rows = (LinearLayout) layout;
        rows.removeAllViews();
        for (NotificationData contact : suggestions.contacts) {
            TextView row = new TextView(rows.getContext());
            row.setText(ListState.formatName(null, contact));
            row.setOnClickListener(v -> {
                SingletonHolder graph = (SingletonHolder) ((GeneratedComponentManager) rows.getContext().getApplicationContext()).generatedComponent();
                ((CallManager) graph.callManagerProvider.get()).addParticipant(contact.chatJid);
                if (dialog.getActivity() instanceof VoipActivityV2) {
                    ((VoipActivityV2) dialog.getActivity()).showParticipants();
                }
                dialog.dismiss();
            });
            rows.addView(row);
        }
    }
}
