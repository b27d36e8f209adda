/*
 * How an admin row names the admin (AdminRowFactory.create).
 */
package app.activity;

public class AdminRow {
    public final String name;

    public AdminRow(String name) {
        this.name = name;
    }
}
