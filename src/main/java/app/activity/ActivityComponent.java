/*
 * A screen's generated component, as handed out by MediaUriList.getActivityComponent.
 */
package app.activity;

public interface ActivityComponent {
}
