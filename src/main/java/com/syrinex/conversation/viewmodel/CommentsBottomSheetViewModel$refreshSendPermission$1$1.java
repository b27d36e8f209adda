/*
 * The send-permission refresh of the comments sheet that a participant change launches with the current permission info (ActionDispatcher 16): asks the server whether the channel (the info's chatJid) lets the user comment.
 */
package com.syrinex.conversation.viewmodel;

import app.activity.SuspendLambda;
import app.activity.CommentsViewModel;
import app.activity.NotificationData;
import app.activity.SendPermissionState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class CommentsBottomSheetViewModel$refreshSendPermission$1$1 extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CommentsViewModel viewModel;
    public final NotificationData permissionInfo;

    public CommentsBottomSheetViewModel$refreshSendPermission$1$1(CommentsViewModel viewModel, NotificationData permissionInfo, Continuation continuation) {
        super(continuation, 2);
        this.viewModel = viewModel;
        this.permissionInfo = permissionInfo;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new CommentsBottomSheetViewModel$refreshSendPermission$1$1(viewModel, permissionInfo, completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        try {
            java.util.List<String[]> answer = viewModel.client.channel("commenting", "id", permissionInfo.chatJid.getRawString());
            SendPermissionState state = new SendPermissionState();
            state.permissionInfo = permissionInfo;
            state.allowed = !answer.isEmpty() && "1".equals(answer.get(0)[1]);
            viewModel.sendPermission.postValue(state);
        } catch (java.io.IOException e) {
            // Offline: the permission stays as it was.
        }
        return Unit.INSTANCE;
    }
}
