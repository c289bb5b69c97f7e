/*
 * Hosts the channel player screen. It builds a dependency component lazily, reaches a
 * PlayerViewModel through a lazy holder, and installs Compose content built by
 * PlayerActivityContent. Each intent, whether at creation or through onNewIntent, is read for a
 * shortcut channel id and a "recently" flag, and each one that is set starts a coroutine on the
 * activity's lifecycle scope. The player position is saved in onPause and passed to the view
 * model's seekTo only when the activity is destroyed for good. PipController re-applies its flags
 * on every configuration change.
 */
package com.m3u.smartphone.ui.business.channel;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import unnamed.PlayerActivityContent;
import unnamed.PipModeListener;
import unnamed.SavedStateHolder;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import unnamed.ComposeViewInstaller;
import unnamed.Builders;
import unnamed.LazyViewModel;
import unnamed.ViewModelProducer;
import unnamed.ChannelCoroutineBlock;
import unnamed.KotlinReflection;
import unnamed.BaseActivity;
import unnamed.PipController;
import unnamed.ContextAvailableInjector;
import unnamed.PlayerManager;
import unnamed.LifecycleScopes;
import unnamed.ViewModelFactory;
import unnamed.StreamRepository;
import unnamed.ActivityCoroutineBlock;
import unnamed.ComponentProvider;
import unnamed.FlowRunner;
import unnamed.PlayerViewModel;
import unnamed.SystemBarStyler;
import unnamed.ComponentManager;
import unnamed.UserCallable;

public final class PlayerActivity extends BaseActivity implements ComponentProvider {
    public static boolean enabled;
    public volatile ComponentManager component;
    public final Object lock = new Object();
    public boolean paused = false;
    public UserCallable lifecycleHelper;
    public PlayerManager windowHelper;
    public StreamRepository stateHolder;
    /**
     * Holds the value read from the player's position flow in onPause; it stays null until the
     * first pause.
     */
    public Long lastChannelId;
    public final LazyViewModel viewModelLazy;
    public final PipController pipController;

    /**
     * The view model is resolved lazily from PlayerViewModel's Kotlin class and three producers,
     * so nothing is created until getViewModel is first called.
     */
    public PlayerActivity() {
        addContextAvailableListener(new ContextAvailableInjector(this, 0));
        ViewModelProducer factory = new ViewModelProducer(this, 0);
        viewModelLazy = new LazyViewModel(KotlinReflection.factory.getOrCreateKotlinClass(PlayerViewModel.class), new ViewModelProducer(this, 1), factory, new ViewModelProducer(this, 2));
        pipController = new PipController(this);
    }

    @Override
    public final Object generatedComponent() {
        return getComponent().generatedComponent();
    }

    @Override
    public final ViewModelFactory defaultViewModelFactory() {
        return FlowRunner.activityFactory(this, super.defaultViewModelFactory());
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        // getClass() throws NullPointerException on a null configuration before any state changes.
        configuration.getClass();
        super.onConfigurationChanged(configuration);
        // Re-applied on every configuration change, after the superclass has handled it.
        pipController.applyRequestedFlags();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Edge-to-edge is enabled before initCore, which is where super.onCreate runs.
        SystemBarStyler.enableEdgeToEdge(this);
        initCore(bundle);
        Intent intent = getIntent();
        intent.getClass();
        // The launch intent goes through the same handling as later intents in onNewIntent.
        handleIntent(intent);
        PlayerActivityContent content = new PlayerActivityContent(this, 0);
        ComposeViewInstaller.installContent(this, ComposableLambdaKt.composableLambdaInstance(-804301424, true, content));
        PipModeListener listener = new PipModeListener(this);
        pipModeListeners.add(listener);
    }

    @Override
    public final void onDestroy() {
        releaseComponent();
        // A configuration change returns here, so only a real destroy calls seekTo.
        if (isChangingConfigurations()) {
            return;
        }
        PlayerViewModel viewModel = getViewModel();
        Long id = lastChannelId;
        // Uses the position saved in onPause, or the current position flow value if no pause was
        // recorded.
        viewModel.seekTo(id != null ? id.longValue() : getViewModel().player.getPositionFlow().getValue());
    }

    @Override
    public final void onNewIntent(Intent intent) {
        intent.getClass();
        super.onNewIntent(intent);
        handleIntent(intent);
    }

    @Override
    public final void onPause() {
        super.onPause();
        lastChannelId = getViewModel().player.getPositionFlow().getValue();
        // In picture-in-picture the activity pauses while still visible, so setMuted(false) is
        // skipped then; onResume always passes true.
        if (!isInPictureInPictureMode()) {
            getViewModel().setMuted(false);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        getViewModel().setMuted(true);
    }

    /**
     * Double-checked locking: the volatile field lets the fast path skip the lock, and the second
     * null check inside the lock means racing threads create only one ComponentManager.
     */
    public final ComponentManager getComponent() {
        if (component == null) {
            Object o;
            o = lock;
            synchronized (o) {
                if (component == null) {
                    component = new ComponentManager(this);
                }
            }
        }
        return component;
    }

    public final PlayerViewModel getViewModel() {
        return (PlayerViewModel) viewModelLazy.getValue();
    }

    public final void handleIntent(Intent intent) {
        // -1 stands for a missing extra and maps to null, so no channel coroutine starts; an extra
        // of 7 launches ChannelCoroutineBlock with 7.
        int channelId = intent.getIntExtra("shortcut:channel-id", -1);
        Number channelIdValue = channelId;
        if (channelId == -1) {
            channelIdValue = null;
        }
        boolean recently = intent.getBooleanExtra("shortcut:channel-recently", false);
        if (channelIdValue != null) {
            int intValue = channelIdValue.intValue();
            Builders.launch(LifecycleScopes.scopeOf(this), null, null, new ChannelCoroutineBlock(this, intValue, null, 1), 3);
        }
        // Checked independently of the channel id, so one intent can start both coroutines.
        if (recently) {
            Builders.launch(LifecycleScopes.scopeOf(this), null, null, new ActivityCoroutineBlock(this, null, 20), 3);
        }
    }

    /**
     * Replaces a direct super call in onCreate, so saved state is initialised right after the
     * superclass creates the activity.
     */
    public final void initCore(Bundle bundle) {
        super.onCreate(bundle);
        getComponent().initSavedState();
    }

    /**
     * Called first in onDestroy, so super.onDestroy and the extras reset also run on configuration
     * changes.
     */
    public final void releaseComponent() {
        super.onDestroy();
        // Drop the saved-state extras held for this activity
        SavedStateHolder holder = getComponent().savedStateHolder;
        if (holder != null) {
            holder.extras = null;
        }
    }
}
