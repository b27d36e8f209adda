/*
 * Supplies the injection context for the shortcut dialog. The first inject call wraps the
 * framework context in a component context and records whether that context passed the Hilt check.
 * From then on, getContext returns that wrapper. Both onAttach overloads call inject and then
 * ensureInjected. The Activity overload first checks that any existing wrapper still wraps the
 * same activity, so reattaching to a different activity fails the state check.
 */
package com.syrinex.contact.picker.calling;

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

public abstract class Hilt_AddCallingShortcutDialogFragment extends WaDialogFragment {
   public boolean hiltInjectionDone = false;
   /**
    * Set once by inject. While true, getContext keeps returning the wrapper even after the base
    * context becomes null.
    */
   public boolean injected;
   public ContextWrapper componentContextWrapper;

   @Override
   public Context getContext() {
      // Returns null only when the fragment is detached and the stored context did not pass the
      // Hilt check; otherwise it makes sure the wrapper exists before returning it.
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
      // Runs once per instance: after the wrapper exists, later calls, even after reattachment,
      // change nothing.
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
         ActivityComponentImpl.injectAddCallingShortcutDialogFragment((AddCallingShortcutDialogFragment) this);
      }
   }
}
