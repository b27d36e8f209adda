/*
 * The invite entry a picker shows at the top of its list: its two lines and whether it can be tapped.
 */
package app.activity;

public class HeaderInfo {
    public boolean enabled;
    public String primaryText;
    public String secondaryText;
}
