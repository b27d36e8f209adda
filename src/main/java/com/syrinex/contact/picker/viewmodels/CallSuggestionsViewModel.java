/*
 * The group-call picker's suggestions view model (made when prop 4833 is at least 1): its cached
 * CallSuggestions (cache) and the id the picker's search log carries.
 */
package com.syrinex.contact.picker.viewmodels;

import androidx.lifecycle.ViewModel;

import app.activity.BotCache;

public class CallSuggestionsViewModel extends ViewModel {
    public final BotCache cache = new BotCache();
    public final long viewModelId = System.identityHashCode(this);
}
