/*
 * A registered observer that stands for a target (a screen or fragment) and a kind. The kind tells
 * the registry's owner the target's type and the work to do for it, e.g. ActivityEventDispatcher
 * treats kind 3 as a ContactInfoActivity and kind 14 as a ConversationsFragment.
 */
package app.activity;

public class ObserverRef implements Observer {
    public final Object target;
    public final int kind;

    public ObserverRef(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }
}
