/*
 * Holds the suspended state of MemberSuggestedGroupsManager.fetchSuggestedGroups, with three
 * object slots for values kept across suspension points. When resumed, invokeSuspend stores the
 * delivered value and calls that method again, passing this continuation in place of its two
 * arguments.
 */
package app.activity;

import com.syrinex.community.membersuggestedgroups.MemberSuggestedGroupsManager;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MemberSuggestedGroupsManagerContinuation extends ContinuationImpl {
    public Object savedObject0, savedObject1, savedObject2;
    public int label;
    public final MemberSuggestedGroupsManager manager;
    public Object result;

    public MemberSuggestedGroupsManagerContinuation(MemberSuggestedGroupsManager manager, Continuation wq) {
        super(wq);
        this.manager = manager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks the continuation as resumed for the suspend function
        this.label |= Integer.MIN_VALUE;
        return this.manager.fetchSuggestedGroups(null, null, this);
    }
}
