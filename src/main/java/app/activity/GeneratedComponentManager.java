/*
 * Something that builds and holds a dependency graph component, handed out by
 * generatedComponent(): the Application for the app graph, and each screen for its own component.
 */
package app.activity;

public interface GeneratedComponentManager {
    Object generatedComponent();
}
