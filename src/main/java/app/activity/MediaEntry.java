/*
 * One entry of an ItemFilter's list: its kind (type) and when it was made (timestamp, ms).
 */
package app.activity;

public class MediaEntry {
    public int type;
    public long timestamp;
}
