/*
 * Shows a confirmation dialog for adding a calling shortcut for one contact. It reads the user_jid
 * argument, looks up that contact through userActions, and puts the contact's formatted name into
 * the message. The positive button is wired to a ShortcutClickListener holding that contact.
 */
package com.syrinex.contact.picker.calling;

import app.activity.BooleanUtils;
import app.activity.BotStore;
import app.activity.ChatItem;
import app.activity.ContactInfoHelper;
import app.activity.FragmentResourcesHelper;
import app.activity.ListState;
import app.activity.NotificationData;
import app.activity.AlertDialogBuilder;
import app.activity.DialogBuilders;
import app.activity.ShortcutClickListener;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Parcelable;

import com.syrinex.R;
import kotlin.jvm.internal.Intrinsics;

public class AddCallingShortcutDialogFragment extends Hilt_AddCallingShortcutDialogFragment {
   public ListState shortcutHelper;
   public BotStore userActions;
   public ContactInfoHelper contactInfoHelper;

   @Override
   public Dialog onCreateDialog(Bundle bundle) {
      // user_jid is required: the null check stops the dialog from being built without it, and the
      // value must be a ChatItem.
      Parcelable parcelable = this.requireArguments().getParcelable("user_jid");
      Intrinsics.checkNotNull(parcelable);
      ChatItem userJid = (ChatItem) parcelable;
      NotificationData contact = this.userActions.getContact(userJid);
      String name = ListState.formatName(this.shortcutHelper, contact);
      AlertDialogBuilder builder = DialogBuilders.create(this);
      android.content.res.Resources resources = FragmentResourcesHelper.getResources(this);
      int titleRes = R.string.str263a;
      builder.setTitle(resources.getString(titleRes));
      Object[] args = BooleanUtils.toArgs(name);
      resources = FragmentResourcesHelper.getResources(this);
      builder.setMessage(resources.getString(R.string.str2639, args));
      // The positive listener gets the contact, value 10 and this fragment. The negative button is
      // set through a static helper with value 74.
      builder.setPositiveButton(R.string.str25f2, new ShortcutClickListener(contact, 10, this));
      AlertDialogBuilder.setNegativeButton(builder, this, 74, R.string.str263e);
      return builder.create();
   }
}
