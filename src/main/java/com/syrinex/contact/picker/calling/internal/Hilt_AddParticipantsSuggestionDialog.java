/*
 * Provides the component context for the suggestion dialog through a lazily created wrapper around
 * the framework context. inject creates that wrapper only once and records whether the base
 * context passed the Hilt check. getContext and both attach paths rely on it. On activity
 * attachment, any earlier wrapper must still unwrap to that same activity, otherwise the
 * precondition fails. After injection, ensureInjected runs.
 */
package com.syrinex.contact.picker.calling.internal;

import app.activity.ActivityComponentImpl;
import app.activity.BoxedIconPairs;
import app.activity.BundleHelper;
import app.activity.ContextUnwrapper;
import app.activity.HiltContextCheck;
import app.activity.HiltPrecondition;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.syrinex.base.WaDialogFragment;

public abstract class Hilt_AddParticipantsSuggestionDialog extends WaDialogFragment {
   /**
    * Once true, getContext returns the wrapper even when the fragment is detached.
    */
   public boolean injected;
   public ContextWrapper componentContextWrapper;
   public boolean hiltInjectionDone = false;

   @Override
   public Context getContext() {
      // Returns null only when detached and not marked injected; otherwise it creates the wrapper
      // on demand.
      if (super.getContext() == null && !this.injected) {
         return null;
      } else {
         this.inject();
         return this.componentContextWrapper;
      }
   }

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper wrapper = this.componentContextWrapper;
      boolean sameActivity;
      // An existing component context must wrap the activity being attached
      if (wrapper != null) {
         Context baseContext = ContextUnwrapper.unwrap(wrapper);
         if (baseContext == activity) {
            sameActivity = true;
         } else {
            sameActivity = false;
         }
      } else {
         sameActivity = true;
      }

      HiltPrecondition.checkState(sameActivity);
      this.inject();
      this.ensureInjected();
   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      this.inject();
      this.ensureInjected();
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle bundle) {
      return BundleHelper.wrapInflater(super.onGetLayoutInflater(bundle), this);
   }

   public final void inject() {
      // Guarded so the wrapper and flag are set only on the first call, even if the fragment later
      // reattaches.
      if (this.componentContextWrapper == null) {
         this.componentContextWrapper = BoxedIconPairs.wrapContext(super.getContext(), this);
         this.injected = HiltContextCheck.isHiltContext(super.getContext());
      }

   }

   /**
    * Fills the dialog's fields from the host screen's component, once: both onAttach overloads
    * call it, and the Context one reaches the Activity one too.
    */
   public void ensureInjected() {
      if (!this.hiltInjectionDone) {
         this.hiltInjectionDone = true;
         ActivityComponentImpl.injectAddParticipantsSuggestionDialog((AddParticipantsSuggestionDialog) this);
      }
   }
}
