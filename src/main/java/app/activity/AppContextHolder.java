/*
 * The app's Application. It holds the app graph, built on first request through
 * LazyComponentProvider, and on create hands the graph and its locale to the mod core and runs the
 * mod's start-up (yo.yo).
 */
package app.activity;

import android.app.Application;

import com.syrinex.yo.yo;

public class AppContextHolder extends Application implements GeneratedComponentManager {
    private final LazyComponentProvider componentManager = new LazyComponentProvider(new ComponentSupplier(this));

    @Override
    public Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        SingletonHolder graph = (SingletonHolder) generatedComponent();
        yo.setSingleton(graph);
        yo.setWALocaleManager((LocaleHelper) graph.localeHelperProvider.get());
        yo.yo(this);
    }
}
