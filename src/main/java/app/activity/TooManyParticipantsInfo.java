/*
 * Why approving all join requests does not fit: the room left in the group and how many wait.
 */
package app.activity;

public class TooManyParticipantsInfo {
    public final int remainingCapacity;
    public final int pendingRequestCount;

    public TooManyParticipantsInfo(int remainingCapacity, int pendingRequestCount) {
        this.remainingCapacity = remainingCapacity;
        this.pendingRequestCount = pendingRequestCount;
    }
}
