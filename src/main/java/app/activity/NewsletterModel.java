/*
 * A channel as its screens show it: its name and its description.
 */
package app.activity;

public class NewsletterModel {
    public String name;
    public String description;

    public NewsletterModel() {
    }
}
