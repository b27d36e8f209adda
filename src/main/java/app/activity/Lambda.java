/*
 * Base of the lambda classes in this package: Kotlin's Lambda under the name the files use. The
 * constructor takes the arity, as Kotlin's does.
 */
package app.activity;

public abstract class Lambda<R> extends kotlin.jvm.internal.Lambda<R> {
    public Lambda(int arity) {
        super(arity);
    }
}
