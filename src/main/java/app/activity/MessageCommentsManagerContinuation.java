/*
 * Holds the suspended state of MessageCommentsManager.ensureMessageCommentInfoLoadedForComment between suspension
 * points. When the coroutine resumes, invokeSuspend stores the delivered value in result and calls
 * that method again, passing this object as its continuation.
 */
package app.activity;

import com.syrinex.comments.MessageCommentsManager;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MessageCommentsManagerContinuation extends ContinuationImpl {
    public Object savedObject0, savedObject1;
    public int label;
    public final MessageCommentsManager manager;
    public Object result;

    public MessageCommentsManagerContinuation(MessageCommentsManager manager, Continuation wq) {
        super(wq);
        this.manager = manager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks the continuation as resumed for the suspend function
        this.label |= Integer.MIN_VALUE;
        return this.manager.ensureMessageCommentInfoLoadedForComment(null, this);
    }
}
