/*
 * The sheet a gallery shows when the app may see only the media the user picked: it says so, and
 * offers to allow all (onGrant) or to pick more (onMessage).
 */
package com.syrinex.gallery.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.syrinex.R;

import kotlin.jvm.functions.Function0;

public class GalleryPartialPermissionBottomSheetFragment extends BottomSheetDialogFragment {
    public Function0 onGrant;
    public Function0 onMessage;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.gallery_partial_permission_sheet, container, false);
        view.findViewById(R.id.partial_permission_grant).setOnClickListener(v -> {
            onGrant.invoke();
            dismiss();
        });
        view.findViewById(R.id.partial_permission_select_more).setOnClickListener(v -> {
            onMessage.invoke();
            dismiss();
        });
        return view;
    }
}
