package com.m3u.smartphone;

import android.app.Application;

import androidx.work.Configuration;

import unnamed.ActivityLifecycleTracker;
import unnamed.MapWorkerFactory;

/**
 * WorkManager starts on demand from getWorkManagerConfiguration, so its workers come from the
 * program's own factory.
 */
public class M3UApplication extends Application implements Configuration.Provider {
    /** Read by LambdaDispatcher's crash-report setup. */
    public static int zero;
    /** Set by AppComponent.injectM3UApplication, over the component's map of worker factories. */
    public MapWorkerFactory workerFactory;

    @Override
    public void onCreate() {
        super.onCreate();
        new ActivityLifecycleTracker(this);
    }

    @Override
    public Configuration getWorkManagerConfiguration() {
        return new Configuration.Builder().setWorkerFactory(workerFactory).build();
    }
}
