/*
 * A picker row: the title above a section of contacts.
 */
package app.activity;

public class SectionHeader {
    public final String title;

    public SectionHeader(String title) {
        this.title = title;
    }
}
