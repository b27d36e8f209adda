/*
 * Bottom sheet with the controls of a running call. The screen component gives it the call state,
 * audio routing, a SyncHelper of its own and the call UI values (injectVoipCallSheet); audio goes
 * through stand-ins.
 */
package com.syrinex.voipcalling;

import app.activity.AbProps;
import app.activity.AudioRouting;
import app.activity.CallManager;
import app.activity.CallParticipants;
import app.activity.CallRatingHelper;
import app.activity.CallState;
import app.activity.CallStateListener;
import app.activity.CallUiConfig;
import app.activity.GlobalUi;
import app.activity.SyncHelper;
import app.activity.SystemServices;
import app.activity.WorkQueue;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class VoipCallControlBottomSheetV2 extends BottomSheetDialogFragment {
    public GlobalUi globalUi;
    public CallState callState;
    public CallRatingHelper callRatingHelper;
    public SyncHelper syncHelper;
    public CallUiConfig callUiConfig;
    public CallParticipants callParticipants;
    public CallManager callManager;
    public SystemServices systemServices;
    public AudioRouting audioRouting;
    public AbProps abProps;
    public CallStateListener callStateListener;
    public WorkQueue workQueue;
}
