/*
 * A damped spring (Rebound style): setEndValue() moves state.position toward the end value frame
 * by frame on the main thread, with the pull of config.tension and the drag of config.friction,
 * telling listeners of each step and of coming to rest.
 */
package app.activity;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class SpringAnimator implements Runnable {
    /** Told of each step of the spring (onSpringUpdate) and of its coming to rest. */
    public interface Listener {
        void onSpringUpdate(SpringAnimator spring);

        void onSpringAtRest(SpringAnimator spring);
    }

    /** Where the spring is and how fast it moves. */
    public static class State {
        public double position;
        public double velocity;
    }

    private static final long FRAME_MS = 16;
    private static final double REST = 0.005;
    public final List<Listener> listeners = new ArrayList<>();
    public final State state = new State();
    public SpringConfig config = new SpringConfig(40.0d, 7.0d);
    private double endValue;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean running;

    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    public void setEndValue(double value) {
        endValue = value;
        if (!running) {
            running = true;
            handler.postDelayed(this, FRAME_MS);
        }
    }

    /** One frame: integrates in 1 ms steps, then tells the listeners. */
    @Override
    public void run() {
        for (int i = 0; i < FRAME_MS; i++) {
            double force = config.tension * (endValue - state.position) - config.friction * state.velocity;
            state.velocity += force * 0.001;
            state.position += state.velocity * 0.001;
        }
        boolean atRest = Math.abs(state.velocity) < REST && Math.abs(endValue - state.position) < REST;
        if (atRest) {
            state.position = endValue;
            state.velocity = 0.0d;
        }
        for (Listener listener : new ArrayList<>(listeners)) {
            listener.onSpringUpdate(this);
            if (atRest) {
                listener.onSpringAtRest(this);
            }
        }
        running = !atRest;
        if (running) {
            handler.postDelayed(this, FRAME_MS);
        }
    }
}
