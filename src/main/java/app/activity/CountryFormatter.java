/*
 * The country formatter that RegisterPhone holds as a lazy value (countryFormatter).
 */
package app.activity;

public class CountryFormatter {
    public CountryFormatter() {
    }
}
