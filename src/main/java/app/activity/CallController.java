/*
 * Told when the state of a call changes (MediaUriList.notifyCallStateChanged); the call screen
 * implements it.
 */
package app.activity;

import com.syrinex.jid.UserJid;
import com.syrinex.voipcalling.CallInfo;

public interface CallController {
    void onCallStateChanged(UserJid peerJid, CallInfo callInfo, boolean notifyPeer);
}
