package com.m3u.smartphone;

import android.app.Application;

import androidx.work.Configuration;
import androidx.work.WorkManager;

import java.util.Collections;

import unnamed.ActivityLifecycleTracker;
import unnamed.AppComponent;
import unnamed.CheeseUtils;
import unnamed.CompatUtils;
import unnamed.ContextHolder;
import unnamed.MapWorkerFactory;

/**
 * WorkManager starts on demand from getWorkManagerConfiguration, so its workers come from the
 * program's own factory.
 */
public class M3UApplication extends Application implements Configuration.Provider {
    /** Read by LambdaDispatcher's crash-report setup. */
    public static int zero;
    /** AppComponent.injectM3UApplication sets it over the component's map of worker factories. */
    public MapWorkerFactory workerFactory = new MapWorkerFactory(Collections.emptyMap());
    /** The app component; its singletons (the database among them) are the activity's too (ComponentManager). */
    public AppComponent component;

    @Override
    public void onCreate() {
        super.onCreate();
        // The crash handler first, then the report of the last exit.
        CheeseUtils.installCrashHandler(this);
        CheeseUtils.checkLastExitReason(this);
        new ActivityLifecycleTracker(this);
        (component = new AppComponent(new ContextHolder(this))).injectM3UApplication(this);
        // The start's schedules, over the program's WorkManager.
        CompatUtils.enqueueScheduleSync(this);
        CompatUtils.enqueuePeriodicEpgRefresh(WorkManager.getInstance(this));
    }

    @Override
    public Configuration getWorkManagerConfiguration() {
        return new Configuration.Builder().setWorkerFactory(workerFactory).build();
    }
}
