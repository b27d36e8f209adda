/* Privacy option numbers as the server's values: 0 everyone ("all"), 1 my contacts, 2 nobody. */
package app.activity;

public class PollUtils {
    public static String getTabItem(String category, int option) {
        return option == 0 ? "all" : option == 1 ? "contacts" : "none";
    }
}
