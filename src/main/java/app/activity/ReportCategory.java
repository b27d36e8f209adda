/*
 * The sections of the report screen.
 */
package app.activity;

public enum ReportCategory {
    ACCOUNT, NEWSLETTER
}
