/*
 * A coroutine body with its captured values. Kind 5 hands arg to target (a Function1). Kind 11
 * counts a post's comments (target, a MessageCommentsManager; arg, the post), then hands the post
 * to callback (a Function1, may be null).
 */
package app.activity;

import com.syrinex.comments.MessageCommentsManager;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;

public final class ScopeAction implements ScopeBody {
    public final Object target;
    public final int kind;
    public final Object arg;
    public Object callback;

    public ScopeAction(Object target, int kind, Object arg) {
        this.target = target;
        this.kind = kind;
        this.arg = arg;
    }

    public ScopeAction(Object target, Object arg, Object callback, int kind) {
        this(target, kind, arg);
        this.callback = callback;
    }

    @Override
    public Object invoke(ScopeBlock block) {
        if (kind == 5) {
            ((Function1) target).invoke(arg);
            return Unit.INSTANCE;
        }
        if (block.label == 0) {
            block.label = 1;
            Object counted = ((MessageCommentsManager) target).ensureMessageCommentInfoLoadedForParentMessage((MessageData) arg, block);
            if (counted == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return counted;
            }
        }
        if (callback != null) {
            ((Function1) callback).invoke(arg);
        }
        return Unit.INSTANCE;
    }
}
