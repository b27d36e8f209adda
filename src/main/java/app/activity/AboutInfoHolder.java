/* Holds the about screen for a click on its about row (ActionClickListener 41). */
package app.activity;

public class AboutInfoHolder {
    public Object setAboutInfo;
}
