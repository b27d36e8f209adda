/*
 * The screen shown instead of the app once its data has been exported to another device (the
 * registration state says so and nobody is registered here any more). It is opened by name from
 * BaseActivity.redirectToMigrationExport; for now it is an empty page.
 */
package com.syrinex.migration.export.ui;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

public class ExportMigrationDataExportedActivity extends AppCompatActivity {
    public ExportMigrationDataExportedActivity() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(new FrameLayout(this));
    }
}
