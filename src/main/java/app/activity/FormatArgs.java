/* Puts two format arguments into an argument array. */
package app.activity;

public final class FormatArgs {
    public static void fill(String first, String second, Object[] args) {
        args[0] = first;
        args[1] = second;
    }
}
