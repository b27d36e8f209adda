/*
 * The view model of a business's activity report screen, as the business screens pass it on
 * (held by BusinessActivityReportBinder, …Holder, …Proxy and …Wrapper): what the report shows, the
 * business's welcome message and questions as the relay keeps them, one a line.
 */
package com.syrinex.report;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class BusinessActivityReportViewModel extends ViewModel {
    public final MutableLiveData<String> activity = new MutableLiveData<>();
}
