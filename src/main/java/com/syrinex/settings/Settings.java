/* Settings, from home's options menu: Profile and Privacy. */
package com.syrinex.settings;

import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syrinex.R;
import com.syrinex.profile.ProfileInfoActivity;

import app.activity.App;

public class Settings extends App {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        content.addView(row(R.id.settings_profile, R.string.settings_profile, ProfileInfoActivity.class));
        setContentView(content);
    }

    private TextView row(int id, int label, Class<?> screen) {
        TextView row = new TextView(this);
        row.setId(id);
        row.setText(label);
        row.setOnClickListener(v -> startActivity(new Intent(this, screen)));
        return row;
    }
}
