/*
 * The call screen: the current call (null when none) and the controller told of its state changes.
 * It shows the call's participants as cells of a CallGrid (two columns from two participants on;
 * LayoutChangeDispatcher 4 sizes the cells when the grid's width changes, 3 tells this screen, the
 * call's CallStateHolder, when its height changes), an add-participant button that opens the
 * suggestions dialog and an end button.
 */
package com.syrinex.voipcalling;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syrinex.R;
import com.syrinex.calling.callgrid.view.CallGrid;
import com.syrinex.contact.picker.calling.internal.AddParticipantsSuggestionDialog;

import java.util.ArrayList;

import app.activity.ListState;
import app.activity.BaseListActivity;
import app.activity.CallController;
import app.activity.CallGridLayoutManager;
import app.activity.CallManager;
import app.activity.CallStateHolder;
import app.activity.ChatItem;
import app.activity.ContactManager;
import app.activity.LayoutChangeDispatcher;
import app.activity.NotificationData;

/**
 * The call screen, and the CallStateHolder that LayoutChangeDispatcher calls back through
 * onSizeChanged. Every cell view lives in the GridLayout that the grid's layout manager holds as
 * its container.
 */
public class VoipActivityV2 extends BaseListActivity implements CallStateHolder {
    /**
     * Copied from CallManager.currentCall in onCreate. showParticipants and showSuggestions both
     * walk its participants, so it must be set before either of them runs.
     */
    public CallInfo callInfo;
    public CallController callController;
    public CallGrid callGrid;
    private CallManager callManager;

    public VoipActivityV2() {
    }

    public CallInfo getCallInfo() {
        return callInfo;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        callManager = (CallManager) singletons.callManagerProvider.get();
        callInfo = callManager.currentCall;
        // With no current call the screen closes before any view is built, so callGrid stays null
        // and no listener is attached.
        if (callInfo == null) {
            finish();
            return;
        }
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        callGrid = new CallGrid(this, null);
        callGrid.setId(R.id.call_grid);
        // The same GridLayout is the manager's container and the grid's only child.
        // showParticipants and onSizeChanged reach the cells only through
        // callGrid.layoutManager.container, so this wiring has to come first.
        CallGridLayoutManager layoutManager = new CallGridLayoutManager();
        GridLayout cells = new GridLayout(this);
        cells.setColumnCount(2);
        layoutManager.container = cells;
        callGrid.layoutManager = layoutManager;
        callGrid.addView(cells);
        // A height of 0 with weight 1 gives the grid all the vertical space the two buttons leave
        // over, while the buttons keep their own height.
        root.addView(callGrid, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        Button add = new Button(this);
        add.setId(R.id.call_add_participant);
        add.setText(R.string.call_add_participant);
        add.setOnClickListener(v -> showSuggestions());
        root.addView(add);
        Button end = new Button(this);
        end.setId(R.id.call_end);
        end.setText(R.string.call_end);
        // The call is ended through the manager first, and only then is the screen closed.
        end.setOnClickListener(v -> {
            callManager.endCall();
            finish();
        });
        root.addView(end);
        setContentView(root);
        LayoutChangeDispatcher.attach(callGrid, callGrid, 4);
        LayoutChangeDispatcher.attach(callGrid, this, 3);
        // The first set of cells is built only after the grid, its manager and both dispatchers
        // are in place.
        showParticipants();
    }

    /** One cell per participant, named as the contact is saved. */
    public void showParticipants() {
        CallGridLayoutManager layoutManager = callGrid.layoutManager;
        ViewGroup cells = layoutManager.container;
        // The child views and the manager's cells list are both cleared, so each rebuild starts
        // empty and child i stays matched to cells entry i.
        cells.removeAllViews();
        layoutManager.cells.clear();
        ContactManager contacts = (ContactManager) singletons.contactManagerProvider.get();
        for (ChatItem jid : callInfo.participants) {
            NotificationData contact = contacts.getContact(jid);
            TextView cell = new TextView(this);
            cell.setText(ListState.formatName(null, contact));
            layoutManager.cells.add(jid);
            cells.addView(cell, new GridLayout.LayoutParams());
            // Each cell is sized by the manager as it is added. Once all the cells exist, relayout
            // below arranges them together.
            layoutManager.layoutCell(cell);
        }
        layoutManager.relayout();
    }

    /** The grid's height changed: the cells share it row by row. */
    @Override
    public void onSizeChanged() {
        ViewGroup cells = callGrid.layoutManager.container;
        // The number of rows for two columns, rounded up. For example, 5 cells give (5+1)/2 = 3
        // rows and 4 cells give 2.
        int rows = (cells.getChildCount() + 1) / 2;
        for (int i = 0; i < cells.getChildCount(); i++) {
            ViewGroup.LayoutParams params = cells.getChildAt(i).getLayoutParams();
            // Integer division splits the grid's height evenly and drops the remainder. A 900 px
            // grid with 3 rows gives 300 px per cell, and a 1000 px grid gives 333 px, leaving 1
            // px unused.
            params.height = callGrid.getHeight() / Math.max(rows, 1);
            cells.getChildAt(i).setLayoutParams(params);
        }
    }

    private void showSuggestions() {
        // The dialog gets the raw strings of everyone already in the call, under "args_contacts",
        // in the order of the participants list.
        ArrayList<String> inCall = new ArrayList<>();
        for (ChatItem jid : callInfo.participants) {
            inCall.add(jid.getRawString());
        }
        AddParticipantsSuggestionDialog dialog = new AddParticipantsSuggestionDialog();
        Bundle args = new Bundle();
        args.putStringArrayList("args_contacts", inCall);
        dialog.setArguments(args);
        // The dialog is shown through the support fragment manager under the tag
        // "add_participants".
        dialog.show(getSupportFragmentManager(), "add_participants");
    }
}
