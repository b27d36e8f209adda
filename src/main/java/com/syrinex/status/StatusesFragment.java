/*
 * The status list (ChatEventListener type 9): the members the listener uses; the status screen
 * fills them in.
 */
package com.syrinex.status;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.ArrayAdapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.activity.MessageData;
import app.activity.MessageInfo;
import app.activity.StatusLoadTask;
import app.activity.StatusRowManager;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Executor;

public abstract class StatusesFragment extends Fragment {
    public View emptyView;
    public ArrayAdapter<Object> adapter;
    public StatusRowManager rowManager;
    /** Keys of statuses sent and not yet seen updated. */
    public final Set<MessageInfo> pendingIds = new HashSet<>();
    public State statusState;
    public StatusLoadTask loadTask;
    public Executor executorHolder;
    public Handler handler;
    public StatusSettings settings;
    public Host host;

    public abstract void refreshList();

    public FragmentActivity getActivityOrNull() {
        return getActivity();
    }

    public Context getActivityContext() {
        return getActivity();
    }

    /** The loaded statuses, null until loaded. */
    public static class State {
        public Object value;
    }

    /** The screen holding the list, and its notifier. */
    public static class Host {
        public Notifier notifier;
    }

    public interface Notifier {
        void show(MessageData message, Object first, Object second, int code);
    }
}
