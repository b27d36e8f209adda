/*
 * Keeps the messaging connection for a while when the app goes to the background, then logs it
 * out. When no screen of the app is started any more, the connection keeps processing (message
 * 1) and a logout is queued after the logout delay (message 2, config 3320). Coming back first
 * cancels it (XmppProcessingRestartAction); coming back after it connects again, and what was sent
 * meanwhile is fetched then. The logout itself runs as XmppLifecycleWorker, within the logout
 * timeout (config 3532).
 */
package com.syrinex.messaging.xmpp;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Looper;

import app.activity.AbProps;
import javax.inject.Provider;
import kotlin.Lazy;
import kotlin.LazyKt;
import app.activity.ProcessingHandlerHolder;
import app.activity.XmppConnection;
import app.activity.XmppLogoutDelaySupplier;
import app.activity.XmppLogoutTimeoutSupplier;
import app.activity.XmppProcessingHandlerFactory;
import app.activity.XmppProcessingRestartAction;

public class XmppProcessingAndLogoutWorker implements Application.ActivityLifecycleCallbacks {
    public final AbProps configReader;
    public final Provider<Looper> looperProvider = Looper::getMainLooper;
    public final ProcessingHandlerHolder processingHandlerHolder = new ProcessingHandlerHolder(new XmppProcessingHandlerFactory(this));
    public final Lazy logoutDelay = LazyKt.lazy(new XmppLogoutDelaySupplier(this));
    public final Lazy logoutTimeout = LazyKt.lazy(new XmppLogoutTimeoutSupplier(this));
    public final XmppConnection connection;
    public final XmppConnectionMetricsWorkManager metrics;
    private int started;

    public XmppProcessingAndLogoutWorker(AbProps configReader, XmppConnection connection, XmppConnectionMetricsWorkManager metrics) {
        this.configReader = configReader;
        this.connection = connection;
        this.metrics = metrics;
    }

    /** Processing goes on: a logged-out connection connects again. */
    public void restartProcessing() {
        if (connection.loggedOut) {
            connection.connectedSince = System.currentTimeMillis();
        }
        connection.loggedOut = false;
    }

    /** Logs the connection out within the timeout, off the main thread. */
    public void logout() {
        new XmppLifecycleWorker(connection, ((Number) logoutTimeout.getValue()).longValue(), metrics).start();
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (started++ == 0) {
            new XmppProcessingRestartAction(this).invoke();
            restartProcessing();
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (--started == 0) {
            processingHandlerHolder.get().sendEmptyMessage(1);
            processingHandlerHolder.get().sendEmptyMessageDelayed(2, ((Number) logoutDelay.getValue()).longValue());
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
