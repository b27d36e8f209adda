/*
 * Body of the coroutine started by onResume, written as a suspend lambda with a single state:
 * label 0 runs all the work at once and any other label is rejected. It copies args_contacts into
 * an insertion-ordered set and asks the suggestions view model for suggestions. The result is
 * stored on the dialog, and a task that fills the layout is posted.
 */
package com.syrinex.contact.picker.calling.internal;

import app.activity.BoxedIconPairs;
import app.activity.CallSuggestions;
import app.activity.CollectionUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import app.activity.ErrorFactory;
import app.activity.Function2;
import kotlin.ResultKt;
import app.activity.SearchTask;
import app.activity.SuggestionsViewModel;
import app.activity.SuspendLambda;

import android.view.View;

import java.util.ArrayList;
import java.util.LinkedHashSet;

public final class AddParticipantsSuggestionDialog$onResume$1 extends SuspendLambda implements Function2<Object, Object, Object> {
   public int label;
   public final AddParticipantsSuggestionDialog owner;

   public AddParticipantsSuggestionDialog$onResume$1(AddParticipantsSuggestionDialog dialog, Continuation continuation) {
      super(continuation, 2);
      this.owner = dialog;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      // Gives each launch a fresh instance bound to the same dialog.
      return new AddParticipantsSuggestionDialog$onResume$1(this.owner, continuation);
   }

   @Override
   public Object invoke(Object scope, Object continuation) {
      Continuation created = this.create(scope, (Continuation) continuation);
      return ((SuspendLambda) created).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      if (this.label == 0) {
         // A failed incoming result is rethrown before any work starts.
         ResultKt.throwOnFailure(result);
         AddParticipantsSuggestionDialog dialog = this.owner;
         SuggestionsViewModel viewModel = (SuggestionsViewModel) dialog.suggestionsLazy.getValue();
         ArrayList<String> contacts = this.owner.requireArguments().getStringArrayList("args_contacts");
         // The LinkedHashSet drops duplicate contacts while keeping their argument order; for
         // example, a, b, a becomes a, b.
         LinkedHashSet contactSet = BoxedIconPairs.newLinkedHashSet();
         CollectionUtils.addAll(contacts, contactSet);
         CallSuggestions suggestions = dialog.suggestions = viewModel.getSuggestions(contactSet);
         View layout = dialog.suggestionLayout;
         // After onDestroyView the layout is null, and the suggestions are then stored but never
         // posted.
         if (layout != null) {
            layout.post(new SearchTask(layout, this.owner, suggestions, 32));
         }

         return Unit.INSTANCE;
      } else {
         throw ErrorFactory.illegalState();
      }
   }
}
