/*
 * State of one home tab, kept across configuration changes.
 */
package app.activity;

import androidx.lifecycle.ViewModel;

public class HomeViewModel extends ViewModel {
}
