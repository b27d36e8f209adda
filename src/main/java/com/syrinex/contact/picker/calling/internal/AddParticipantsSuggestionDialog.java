/*
 * Shows a dialog whose only content is a vertical LinearLayout that is filled with call
 * suggestions later. Each onResume launches a coroutine on the main dispatcher in the lifecycle
 * scope. That coroutine computes suggestions for the passed contacts and posts them into the
 * layout.
 */
package com.syrinex.contact.picker.calling.internal;

import app.activity.AnimatorConfig;
import app.activity.AlertDialogBuilder;
import app.activity.BotStore;
import app.activity.CallSuggestions;
import app.activity.CallingHelper;
import kotlinx.coroutines.BuildersKt;
import app.activity.DialogBuilders;
import app.activity.Dispatchers;
import app.activity.JourneyLogger;
import kotlin.Lazy;
import app.activity.ScopeProvider;
import kotlinx.coroutines.CoroutineStart;
import app.activity.SuggestionsInitializer;
import app.activity.ContactsInitializer;
import kotlin.LazyKt;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.LinearLayout;

public final class AddParticipantsSuggestionDialog extends Hilt_AddParticipantsSuggestionDialog {
   public LinearLayout suggestionLayout;
   public CallSuggestions suggestions;
   public JourneyLogger journeyLogger;
   public BotStore userActions;
   public CallingHelper callingHelper;
   public final Lazy contactsLazy = LazyKt.lazy(new ContactsInitializer(this));
   /**
    * Both lazies resolve on their first getValue; the resume coroutine reads suggestionsLazy.
    */
   public final Lazy suggestionsLazy = LazyKt.lazy(new SuggestionsInitializer(this));

   @Override
   public Dialog onCreateDialog(Bundle bundle) {
      Context context = this.requireContext();
      LinearLayout layout = new LinearLayout(context);
      // 1 is LinearLayout.VERTICAL, so suggestion rows stack top to bottom.
      layout.setOrientation(1);
      this.suggestionLayout = layout;
      AlertDialogBuilder builder = DialogBuilders.create(this);
      android.widget.ScrollView scroll = new android.widget.ScrollView(context);
      scroll.addView(this.suggestionLayout);
      builder.setView(scroll);
      return AnimatorConfig.buildDialog(builder);
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      // Cleared with the view; the coroutine checks for null and then skips posting into a
      // destroyed layout.
      this.suggestionLayout = null;
   }

   @Override
   public void onResume() {
      super.onResume();
      // Runs on every resume, so suggestions are recomputed each time the dialog returns to the
      // foreground.
      BuildersKt.launch(ScopeProvider.getLifecycleScope(this), Dispatchers.main, CoroutineStart.DEFAULT, new AddParticipantsSuggestionDialog$onResume$1(this, null));
   }
}
