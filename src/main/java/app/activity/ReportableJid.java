/*
 * A jid that can be reported (an account or a channel).
 */
package app.activity;

public interface ReportableJid {
}
