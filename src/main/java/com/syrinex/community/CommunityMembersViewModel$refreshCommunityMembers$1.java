/*
 * The community members refresh that a change to one of its members launches (ActionDispatcher 5):
 * the members' names are read again.
 */
package com.syrinex.community;

import app.activity.SuspendLambda;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class CommunityMembersViewModel$refreshCommunityMembers$1 extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CommunityMembersViewModel viewModel;

    public CommunityMembersViewModel$refreshCommunityMembers$1(CommunityMembersViewModel viewModel, Continuation continuation) {
        super(continuation, 2);
        this.viewModel = viewModel;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new CommunityMembersViewModel$refreshCommunityMembers$1(viewModel, completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        viewModel.refresh();
        return Unit.INSTANCE;
    }
}
