/*
 * The screen behind the channel directory's rows: a row's tap opens its channel (code 38), its
 * follow icon follows it (code 39); the row is found by the holder's position.
 */
package app.activity;

public interface ProfileSource {
    void openRow(int position);

    void followRow(int position);
}
