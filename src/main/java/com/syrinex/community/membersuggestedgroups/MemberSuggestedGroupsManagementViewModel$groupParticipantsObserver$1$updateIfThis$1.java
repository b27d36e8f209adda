/*
 * The suggested-groups update that a participant change in the view model's own group launches
 * (ActionDispatcher 8): the suggestions are fetched again.
 */
package com.syrinex.community.membersuggestedgroups;

import app.activity.SuspendLambda;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * A coroutine body of arity two with no suspension point, so invokeSuspend finishes in one pass.
 */
public final class MemberSuggestedGroupsManagementViewModel$groupParticipantsObserver$1$updateIfThis$1 extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MemberSuggestedGroupsManagementViewModel viewModel;

    public MemberSuggestedGroupsManagementViewModel$groupParticipantsObserver$1$updateIfThis$1(MemberSuggestedGroupsManagementViewModel viewModel, Continuation continuation) {
        super(continuation, 2);
        this.viewModel = viewModel;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        // Copies the body for a new run: the same view model and the new completion are kept, and
        // the value argument is not.
        return new MemberSuggestedGroupsManagementViewModel$groupParticipantsObserver$1$updateIfThis$1(viewModel, completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // throwOnFailure rethrows a failed earlier result before load is reached; load only starts
        // the fetch, which posts to suggestions when it ends.
        ResultKt.throwOnFailure(result);
        viewModel.load();
        return Unit.INSTANCE;
    }
}
