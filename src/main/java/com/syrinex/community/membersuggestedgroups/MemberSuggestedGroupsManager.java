/*
 * Fetches a community's member-suggested groups from the relay: each as "subject — suggesting
 * member" (the member by its shown name). A suspend function in the continuation style of
 * MemberSuggestedGroupsManagerContinuation: the request runs on the IO dispatcher.
 */
package com.syrinex.community.membersuggestedgroups;

import java.util.ArrayList;
import java.util.List;

import app.activity.ChatJid;
import app.activity.ContactManager;
import app.activity.ListState;
import app.activity.MemberSuggestedGroupsManagerContinuation;
import app.activity.ProtocolClient;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

public class MemberSuggestedGroupsManager {
    public final ProtocolClient client;

    public MemberSuggestedGroupsManager(ProtocolClient client) {
        this.client = client;
    }

    public Object fetchSuggestedGroups(ChatJid communityJid, ContactManager contacts, Continuation completion) {
        MemberSuggestedGroupsManagerContinuation state;
        // The sign bit of label marks a continuation of this function that is being resumed, and
        // clearing it restores the step number; any other completion gets a new state that wraps
        // it as the caller.
        if (completion instanceof MemberSuggestedGroupsManagerContinuation && (((MemberSuggestedGroupsManagerContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            state = (MemberSuggestedGroupsManagerContinuation) completion;
            state.label -= Integer.MIN_VALUE;
        } else {
            state = new MemberSuggestedGroupsManagerContinuation(this, completion);
        }
        Object result = state.result;
        // Label 0 is the first pass: the arguments are saved in the state and label is set to 1
        // before withContext, so a resume lands on the else branch.
        if (state.label == 0) {
            ResultKt.throwOnFailure(result);
            state.savedObject0 = communityJid;
            state.savedObject1 = contacts;
            state.label = 1;
            // The relay request runs on the IO dispatcher; an IOException yields an empty list, so
            // the caller gets zero rows instead of a failure.
            result = BuildersKt.withContext(Dispatchers.getIO(), (scope, continuation) -> {
                try {
                    return client.groupSuggestions(communityJid.getRawString());
                } catch (java.io.IOException e) {
                    return new ArrayList<String[]>();
                }
            }, state);
            // When the call suspends, the marker goes back to the caller, and the rows arrive
            // later through the completion.
            if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return result;
            }
        } else {
            ResultKt.throwOnFailure(result);
        }
        state.savedObject2 = result;
        List<String> rows = new ArrayList<>();
        // contacts is taken from the saved state so both passes share one path; in each entry
        // index 1 is the subject and index 2 the member's jid, so {"x", "Hiking", "123"} becomes
        // "Hiking — " followed by 123's shown name.
        for (String[] line : (List<String[]>) state.savedObject2) {
            rows.add(line[1] + " — " + ListState.formatName(null, ((ContactManager) state.savedObject1).getContact(ContactManager.jidOf(line[2]))));
        }
        return rows;
    }
}
