/*
 * Builds a view-model factory from one initializer per view-model class (AndroidX's
 * InitializerViewModelFactoryBuilder, which this lifecycle version lacks): the factory makes a
 * class's view model by invoking its initializer.
 */
package app.activity;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

public class ViewModelFactoryBuilder {
    private final Map<Class, Function0> initializers = new HashMap<>();

    public void addInitializer(Function0 initializer, KClass type) {
        initializers.put(JvmClassMappingKt.getJavaClass(type), initializer);
    }

    public ViewModelProvider.Factory build() {
        return new ViewModelProvider.Factory() {
            @Override
            public <T extends ViewModel> T create(Class<T> type) {
                return type.cast(initializers.get(type).invoke());
            }
        };
    }
}
