/*
 * Launches coroutine work. createScope wraps a body in a ScopeBlock and launches it in the given
 * scope. The two helpers build a ScopeAction from their two objects and pick the scope: either the
 * view model's own scope or, for the comments sheet, the sheet's scope context combined with its
 * dispatcher.
 */
package app.activity;

import com.syrinex.conversation.CommentsBottomSheet;

public final class CoroutineLauncher {
    /**
     * Creates a coroutine block and launches it in the given scope.
     */
    public static final CoroutineJob createScope(ViewModelCoroutineScope viewModelCoroutineScope, ScopeBody scopeBody) {
        return AnimatorConfig.launch(new ScopeBlock(null, scopeBody), viewModelCoroutineScope);
    }

    /**
     * Launches a coroutine with a given block in the scope of the provided view model
     */
    public static void launchInScope(ViewModelBase viewModel, Object obj, Object obj1) {
        ScopeAction scopeAction = new ScopeAction(obj, 5, obj1);
        createScope(ViewModelScopeKt.getViewModelScope(viewModel), scopeAction);
    }

    /**
     * Launches a coroutine in the scope of a BottomSheet
     */
    public static void launchFromSheet(CommentsBottomSheet commentsBottomSheet, Object obj, Object obj1) {
        ScopeAction scopeAction = new ScopeAction(obj, 5, obj1);
        ViewModelCoroutineScope scopeProvider = ScopeProvider.getScope(commentsBottomSheet);
        MainDispatcher dispatcher = commentsBottomSheet.getDispatcher();
        ScopeContext plus = scopeProvider.getContext().plus(dispatcher);
        createScope(new ScopeWrapper(plus), scopeAction);
    }
}
