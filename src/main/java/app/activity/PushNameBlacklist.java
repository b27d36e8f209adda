/* Characters a push name may not contain (check marks that imitate verified badges). */
package app.activity;

public class PushNameBlacklist {
    public static final String[] CHARACTERS = {"\u2713", "\u2714", "\u2705", "\u2611"};
}
