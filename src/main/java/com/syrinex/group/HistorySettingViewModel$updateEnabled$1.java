/*
 * The history setting update that a participant change launches (ActionDispatcher 21).
 */
package com.syrinex.group;

import app.activity.SuspendLambda;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * A coroutine body that holds only the view model. Each run posts the current admin check to
 * enabled, so every participant change re-reads the user's admin status.
 */
public final class HistorySettingViewModel$updateEnabled$1 extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HistorySettingViewModel viewModel;

    public HistorySettingViewModel$updateEnabled$1(HistorySettingViewModel viewModel, Continuation continuation) {
        super(continuation, 2);
        this.viewModel = viewModel;
    }

    /**
     * value is ignored. Each launch gets a fresh instance over the same view model with its own
     * completion.
     */
    @Override
    public Continuation create(Object value, Continuation completion) {
        return new HistorySettingViewModel$updateEnabled$1(viewModel, completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // A failed result is rethrown before the update, so the view model is not touched after a
        // failure.
        ResultKt.throwOnFailure(result);
        viewModel.updateEnabled();
        return Unit.INSTANCE;
    }
}
