/*
 * Registers StubExtensionService with Robolectric's package manager and shadow application, so
 * that a bind on the extension action reaches the stub's real binder, then drives
 * ExtensionConnector.connect against it. setUp and tearDown both reset the stub's static state.
 * Each test passes a BinderLogger with the identity it expects: the matching one yields a binding
 * whose manifest and API version are checked, and one naming another id makes connect fail with
 * the identity error. connect runs on a worker thread while the test thread idles the main looper,
 * and connectError turns a failure into its message.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ServiceInfo;
import android.os.Bundle;
import android.os.Looper;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * ExtensionConnector binds StubExtensionService (offered for the extension action, its id in the
 * service's meta-data), and ExtensionServiceConnection / ExtensionServiceBinder check its identity,
 * run the handshake and read the manifest with the program's serializers.
 */
@RunWith(RobolectricTestRunner.class)
public class ExtensionConnectorTest {
    /**
     * Both are set in setUp before every test.
     */
    private Application app;
    private ComponentName component;

    @Before
    public void setUp() {
        // Resetting first keeps stub state left by an earlier test from leaking in.
        StubExtensionService.reset();
        app = RuntimeEnvironment.getApplication();
        component = new ComponentName(app, StubExtensionService.class);
        // The meta-data id set here is what connect compares with the expected BinderLogger's id;
        // the refusal test depends on the two differing.
        ServiceInfo info = new ServiceInfo();
        info.packageName = component.getPackageName();
        info.name = component.getClassName();
        info.metaData = new Bundle();
        info.metaData.putString(BindingResolver.META_EXTENSION_ID, "org.example.stub");
        shadowOf(app.getPackageManager()).addOrUpdateService(info);
        // Without this filter a query for the extension action would not find the component.
        shadowOf(app.getPackageManager()).addIntentFilterForService(component, new IntentFilter(ExtensionRuntime.ACTION_BIND_EXTENSION));
        // A bind with this action and component is answered with this component name and the
        // binder of a set-up stub service, delivered on the main looper.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
                new Intent(ExtensionRuntime.ACTION_BIND_EXTENSION).setComponent(component), component,
                Robolectric.setupService(StubExtensionService.class).onBind(null));
    }

    @After
    public void tearDown() {
        StubExtensionService.reset();
    }

    @Test
    public void connectChecksIdentityHandshakeAndManifest() throws Exception {
        // The expected identity, extension id, package and service class, all matching the
        // registration in setUp.
        BinderLogger expected = new BinderLogger("org.example.stub", app.getPackageName(), StubExtensionService.class.getName());
        ExtensionBinding binding = connect(expected);
        assertEquals("org.example.stub", binding.getConnection().getManifest().id);
        assertEquals(ExtensionRuntime.API_VERSION, binding.getConnection().getApiVersion());
        assertEquals(new ExtensionVersion(null, 7, 1, 0, 0), binding.getConnection().getManifest().extensionVersion);
        // Closing releases the binding so it does not outlive the test.
        binding.getConnection().close();
    }

    @Test
    public void connectRefusesAComponentWhoseMetaDataNamesAnotherExtension() throws Exception {
        // The handshake and manifest failures run through ExtensionRuntime.connect in ExtensionWorkersTest.
        assertEquals("Extension service identity or host binding permission changed while binding",
                connectError(new BinderLogger("org.example.other", app.getPackageName(), StubExtensionService.class.getName())));
    }

    /**
     * Null means connect succeeded and its connection was closed; otherwise Future.get has wrapped
     * the failure in ExecutionException and the cause's message is returned.
     */
    private String connectError(BinderLogger expected) throws Exception {
        try {
            connect(expected).getConnection().close();
            return null;
        } catch (ExecutionException e) {
            return e.getCause().getMessage();
        }
    }

    /** Runs ExtensionConnector.connect off the main thread while the main looper delivers the bind. */
    private ExtensionBinding connect(BinderLogger expected) throws Exception {
        ExtensionConnector connector = new ExtensionConnector(app, kotlinx.coroutines.Dispatchers.getIO(), new Repository());
        ExecutorService executor = Executors.newSingleThreadExecutor();
        // Calls runBlocking through Java interop: the lambda gets the scope and a continuation and
        // passes that continuation straight to the suspending connect.
        Future<Object> result = executor.submit(() -> kotlinx.coroutines.BuildersKt.runBlocking(
                kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> connector.connect(expected, continuation)));
        // Up to 1000 rounds of idling and a 10 ms sleep, about 10 seconds, before result.get
        // blocks for the outcome.
        for (int i = 0; i < 1000 && !result.isDone(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        executor.shutdown();
        return (ExtensionBinding) result.get();
    }
}
