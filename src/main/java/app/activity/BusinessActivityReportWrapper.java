/*
 * Wraps one business activity report view model in a final field that is assigned in the
 * constructor.
 */
package app.activity;

import com.syrinex.report.BusinessActivityReportViewModel;

public class BusinessActivityReportWrapper {
    public final BusinessActivityReportViewModel model;

    public BusinessActivityReportWrapper(BusinessActivityReportViewModel model) {
        this.model = model;
    }
}
