/* Kotlin's Ref.ObjectRef for a String under the name the files use: a value set after it is captured. */
package app.activity;

public final class StringRef {
    public Object element;
}
