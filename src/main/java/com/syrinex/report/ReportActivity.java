/*
 * The report screen (ChatEventListener type 7): the sections it shows.
 */
package com.syrinex.report;

import app.activity.BaseActivity2;
import app.activity.ReportCategory;

import java.util.ArrayList;
import java.util.List;

public class ReportActivity extends BaseActivity2 {
    public final List<ReportCategory> shownCategories = new ArrayList<>();

    public void showReportCategory(ReportCategory category) {
        shownCategories.add(category);
    }
}
