/*
 * Decides whether a message may be forwarded (the message details screen's checker holds one).
 */
package app.activity;

public interface EligibilityChecker {
    boolean isEligible(MessageData message);
}
