/*
 * Stand-in for the device's VoIP stack (calls are connected and ended here, no audio or network
 * is involved). Made once per app by SingletonHolder.callManagerProvider. A placed call connects at
 * once, is logged in the CallLogStore and shows the call screen (VoipActivityV2); participants
 * join the current call, and ending it leaves no current call.
 */
package app.activity;

import android.content.Context;
import android.content.Intent;

import com.syrinex.voipcalling.CallInfo;
import com.syrinex.voipcalling.CallState;
import com.syrinex.voipcalling.VoipActivityV2;

import java.util.Collections;
import java.util.List;

public class CallManager {
    public final CallLogStore callLogStore;
    /** The current call, null when there is none. */
    public CallInfo currentCall;

    public CallManager(CallLogStore callLogStore) {
        this.callLogStore = callLogStore;
    }

    public void startCall(Context context, List<ChatItem> participants) {
        CallInfo call = new CallInfo();
        call.callState = CallState.CONNECTED;
        call.active = true;
        call.participants.addAll(participants);
        currentCall = call;
        callLogStore.addCall(participants, System.currentTimeMillis());
        context.startActivity(new Intent(context, VoipActivityV2.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    public void addParticipant(ChatItem jid) {
        if (currentCall != null && !currentCall.participants.contains(jid)) {
            currentCall.participants.add(jid);
            callLogStore.addCall(Collections.singletonList(jid), System.currentTimeMillis());
        }
    }

    public void endCall() {
        if (currentCall != null) {
            currentCall.callState = CallState.NONE;
            currentCall.active = false;
            currentCall = null;
        }
    }
}
