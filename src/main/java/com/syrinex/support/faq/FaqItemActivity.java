/*
 * A help article screen: the article shown and the time spent reading it (startTime of the current
 * span, timeSpent so far, in milliseconds).
 */
package com.syrinex.support.faq;

import app.activity.BaseActivity;

public class FaqItemActivity extends BaseActivity {
    public long articleId;
    public long startTime = System.currentTimeMillis();
    public long timeSpent;

    public FaqItemActivity() {
    }
}
