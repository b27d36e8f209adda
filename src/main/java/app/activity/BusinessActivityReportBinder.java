/*
 * Binds one business activity report view model at construction and keeps it in a final field.
 */
package app.activity;

import com.syrinex.report.BusinessActivityReportViewModel;

public class BusinessActivityReportBinder {
    public final BusinessActivityReportViewModel model;

    public BusinessActivityReportBinder(BusinessActivityReportViewModel model) {
        this.model = model;
    }
}
