/*
 * A stored media record: its payload, null while none was stored.
 */
package app.activity;

public class MediaRecord {
    public byte[] payload;
}
