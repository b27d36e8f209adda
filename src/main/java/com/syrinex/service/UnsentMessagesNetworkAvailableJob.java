/*
 * Waits for the network to send the messages left unsent (ChatEventListener type 8): the system
 * starts it once a network is there, and it sends them again. While it runs it retries after
 * RETRY_MS; a message deleted while offline finishes the run and schedules
 * the job again for when a network comes.
 */
package com.syrinex.service;

import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.ComponentName;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.activity.ChannelScreen;
import app.activity.LocaleHelper2;
import app.activity.MessageSender;

public class UnsentMessagesNetworkAvailableJob extends JobService {
    public static final int JOB_ID = 8;
    static final long RETRY_MS = 30000L;

    public LocaleHelper2 networkMonitor;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Runnable retryRunnable = this::reschedule;
    public JobParameters params;

    public UnsentMessagesNetworkAvailableJob() {
    }

    /** The app's own instance, made by the app graph. */
    public UnsentMessagesNetworkAvailableJob(Context context, LocaleHelper2 networkMonitor) {
        attachBaseContext(context);
        this.networkMonitor = networkMonitor;
    }

    @Override
    public boolean onStartJob(JobParameters params) {
        this.params = params;
        ((MessageSender) ChannelScreen.graph(this).messageSenderProvider.get()).resendPending();
        handler.postDelayed(retryRunnable, RETRY_MS);
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        handler.removeCallbacks(retryRunnable);
        this.params = null;
        return true;
    }

    /** Schedules the job to run once any network is there. */
    public void reschedule() {
        JobInfo job = new JobInfo.Builder(JOB_ID, new ComponentName(this, UnsentMessagesNetworkAvailableJob.class))
                .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY).build();
        getSystemService(JobScheduler.class).schedule(job);
    }
}
