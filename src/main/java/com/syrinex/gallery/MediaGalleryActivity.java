/*
 * The media screen of a contact (contact info → Media; extra "jid"): its MediaGalleryFragment.
 * With only partial media access (API 34) it first shows the partial-permission sheet
 * (PartialPermissionSheetShower).
 */
package com.syrinex.gallery;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import app.activity.ChatItem;
import app.activity.PartialPermissionSheetShower;
import app.activity.PermissionHandler;

public class MediaGalleryActivity extends AppCompatActivity {
    public final PermissionHandler permissionHandler = new PermissionHandler();

    /**
     * The contact goes as its raw string under "jid", which onCreate passes on unchanged as the
     * fragment's own "jid" argument.
     */
    public static Intent intentFor(Context context, ChatItem jid) {
        return new Intent(context, MediaGalleryActivity.class).putExtra("jid", jid.getRawString());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(com.syrinex.R.string.contact_info_media);
        // Only on first creation: after a recreation the fragment manager restores the gallery
        // fragment itself, so adding it again would stack a second one; the partial-access sheet
        // is not shown again either.
        if (savedInstanceState == null) {
            MediaGalleryFragment fragment = new MediaGalleryFragment();
            Bundle arguments = new Bundle();
            arguments.putString("jid", getIntent().getStringExtra("jid"));
            fragment.setArguments(arguments);
            // commitNow attaches the fragment synchronously, so it is in place before the
            // partial-access check below runs.
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
            if (PermissionHandler.isPartialAccess(this)) {
                new PartialPermissionSheetShower(this, permissionHandler).invoke();
            }
        }
    }
}
