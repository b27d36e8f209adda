/*
 * Holds the suspended state of FunStickersRepository.fetchFunStickers between suspension points.
 * When resumed, invokeSuspend keeps the delivered value in result and calls fetchFunStickers
 * again, passing this object as the continuation whose label and saved fields it reads.
 */
package app.activity;

import com.syrinex.funstickers.data.repository.FunStickersRepository;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FunStickersRepositoryContinuation extends ContinuationImpl {
    public Object savedObject0, savedObject1;
    public int label;
    public final FunStickersRepository repository;
    public Object result;

    public FunStickersRepositoryContinuation(FunStickersRepository repository, Continuation wq) {
        super(wq);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks the continuation as resumed for the suspend function
        this.label |= Integer.MIN_VALUE;
        return this.repository.fetchFunStickers(null, this);
    }
}
