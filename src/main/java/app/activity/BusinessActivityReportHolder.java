/*
 * Holds one business activity report view model, set once in the constructor and never reassigned.
 */
package app.activity;

import com.syrinex.report.BusinessActivityReportViewModel;

public class BusinessActivityReportHolder {
    public final BusinessActivityReportViewModel model;

    public BusinessActivityReportHolder(BusinessActivityReportViewModel model) {
        this.model = model;
    }
}
