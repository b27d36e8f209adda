/*
 * Keeps one survey view model reference, set once in the constructor and never changed.
 */
package app.activity;

import com.syrinex.conversation.viewmodel.SurveyViewModel;

public final class SurveyViewModelHolder {
    public final SurveyViewModel model;
    public SurveyViewModelHolder(SurveyViewModel model) {
        this.model = model;
    }
}
