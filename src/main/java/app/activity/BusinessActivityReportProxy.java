/*
 * Keeps one business activity report view model reference in a final field that is set at
 * construction.
 */
package app.activity;

import com.syrinex.report.BusinessActivityReportViewModel;

public class BusinessActivityReportProxy {
    public final BusinessActivityReportViewModel model;

    public BusinessActivityReportProxy(BusinessActivityReportViewModel model) {
        this.model = model;
    }
}
