/*
 * Sends an admin's answer to a join request (approve or reject) to the server, launched by
 * ApprovalRequestApprover and ApprovalRequestRejecter on the view model's scope. The server makes an
 * approved user a member (the group's new members then reach the app as usual); when the answer
 * cannot be sent, the row goes back to unanswered.
 */
package com.syrinex.group;

import app.activity.ApprovalAction;
import app.activity.PendingRequestItem;
import app.activity.PendingRequestsViewModel;
import app.activity.SuspendLambda;

import java.io.IOException;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class GroupPendingRequestsViewModel$sendAction$1 extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ApprovalAction action;
    public final PendingRequestItem item;
    public final PendingRequestsViewModel viewModel;
    public final int position;

    public GroupPendingRequestsViewModel$sendAction$1(ApprovalAction action, PendingRequestItem item, PendingRequestsViewModel viewModel, Continuation continuation, int position) {
        super(continuation, 2);
        this.action = action;
        this.item = item;
        this.viewModel = viewModel;
        this.position = position;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new GroupPendingRequestsViewModel$sendAction$1(action, item, viewModel, completion, position);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        try {
            viewModel.client.groupAction(viewModel.me, viewModel.groupJid.getRawString(), action == ApprovalAction.APPROVE ? "approve" : "reject", item.jid.getRawString());
        } catch (IOException e) {
            item.approvalAction = null;
            viewModel.items.postValue(viewModel.items.getValue());
        }
        return Unit.INSTANCE;
    }
}
