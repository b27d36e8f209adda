/*
 * A chat's survey state; SurveyViewModelHolder holds it.
 */
package com.syrinex.conversation.viewmodel;

public class SurveyViewModel extends androidx.lifecycle.ViewModel {
}
