/*
 * A Java class as its Kotlin class (Reflection.getOrCreateKotlinClass).
 */
package app.activity;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class ClassRefs {
    private ClassRefs() {
    }

    public static KClass of(Class type) {
        return Reflection.getOrCreateKotlinClass(type);
    }
}
