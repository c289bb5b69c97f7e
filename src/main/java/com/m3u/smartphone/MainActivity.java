/*
 * Hosts the main screen. The component holder is created on the first request for it, and view
 * models come through a factory that wraps the base activity's default. onCreate then shows the
 * main screen with a GuideViewModel2 obtained from that provider.
 */
package com.m3u.smartphone;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import unnamed.BaseActivity;
import unnamed.ComponentManager;
import unnamed.ComponentProvider;
import unnamed.FlowRunner;
import unnamed.GuideViewModel2;
import unnamed.MainScreenKt;
import unnamed.ViewModelFactory;

public class MainActivity extends BaseActivity implements ComponentProvider {
    private ComponentManager component;

    @Override
    public Object generatedComponent() {
        // Created on first request and then kept for the life of this activity instance.
        if (component == null) {
            component = new ComponentManager(this);
        }
        return component.generatedComponent();
    }

    @Override
    public ViewModelFactory defaultViewModelFactory() {
        // Wraps the base factory rather than replacing it, so view models it does not handle still
        // come from the default.
        return FlowRunner.activityFactory(this, super.defaultViewModelFactory());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MainScreenKt.showMainScreen(this, new ViewModelProvider(this).get(GuideViewModel2.class));
    }
}
