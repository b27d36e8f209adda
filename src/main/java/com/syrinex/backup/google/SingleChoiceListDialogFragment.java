/*
 * Backup settings dialog with a single-choice list; filled like any WaDialogFragment plus GlobalUi
 * (injectSingleChoiceList).
 */
package com.syrinex.backup.google;

import app.activity.GlobalUi;

import com.syrinex.base.WaDialogFragment;

public class SingleChoiceListDialogFragment extends WaDialogFragment {
    public GlobalUi globalUi;
}
