/*
 * Topmost base of the app's screens: an AppCompatActivity (a FragmentActivity, as sheets hand
 * out their host) that runs the listeners registered for
 * the moment its context becomes available (injection among them) at the start of onCreate,
 * before the activity's own creation goes on.
 */
package app.activity;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import java.util.ArrayList;
import java.util.List;

public class HostActivity extends AppCompatActivity {
    private final List<ContextAvailableListener> contextAvailableListeners = new ArrayList<>();

    public HostActivity() {
    }

    public HostActivity(int layoutResId) {
        super(layoutResId);
    }

    public void addOnContextAvailableListener(ContextAvailableListener listener) {
        contextAvailableListeners.add(listener);
    }

    /**
     * The factory that makes this screen's view models by default: the application's
     * AndroidViewModelFactory, which later ComponentActivity releases provide under this name
     * (androidx.activity 1.0.0 has none).
     */
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        for (ContextAvailableListener listener : new ArrayList<>(contextAvailableListeners)) {
            listener.onContextAvailable(this);
        }
        super.onCreate(savedInstanceState);
    }
}
