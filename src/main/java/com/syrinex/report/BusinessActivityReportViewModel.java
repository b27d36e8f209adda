/*
 * The view model of a business's activity report screen, as the business screens pass it on
 * (held by BusinessActivityReportBinder, …Holder, …Proxy and …Wrapper).
 */
package com.syrinex.report;

import androidx.lifecycle.ViewModel;

public class BusinessActivityReportViewModel extends ViewModel {
}
