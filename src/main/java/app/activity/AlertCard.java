/*
 * One card of the alerts list: the alert's id and text.
 */
package app.activity;

public class AlertCard {
    public final String id;
    public final String text;

    public AlertCard(String[] alert) {
        this.id = alert[0];
        this.text = alert[1];
    }
}
