/*
 * The view model of a group's history setting, updated on participant changes (ActionDispatcher 21).
 */
package com.syrinex.group;

import androidx.lifecycle.ViewModel;

public class HistorySettingViewModel extends ViewModel {
}
