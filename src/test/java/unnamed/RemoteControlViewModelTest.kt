package unnamed

import android.net.nsd.NsdManager
import android.os.Build
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.paging.PagingData
import kotlinx.coroutines.flow.emptyFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The remote control's view model looks for the TV with its pin through NSD
 * (ServerDiscovery, AppComponent's slots 62/63), asks the TV found for its info over the hello
 * socket and sends it a key press (RemoteClientImpl, slot 70's class). Nothing in the first commit builds
 * the view model: it is built here as a factory case would, from the component's objects. The TV is
 * TvStandIn; Robolectric's NsdManager delivers no registered service to a discovery, so the test
 * hands the stand-in's service to the program's listener through the shadow, and the phone reaches
 * the TV only through that service's host and port attributes.
 */
@RunWith(RobolectricTestRunner::class)
class RemoteControlViewModelTest {
    private val app = RuntimeEnvironment.getApplication()
    private val component = AppComponent(ContextHolder(app))
    private val nsd = component.nsdManager.get() as NsdManager

    private fun viewModel(pin: Int, timeoutMillis: Long) = RemoteControlViewModel(
        ContextHolder(app),
        TvRemoteClient(component.networkDiscovery.get() as NetworkDiscovery, connection(), pin, timeoutMillis),
        SavedStateHandle(), object : LocalSource {},
        object : SearchRepository {
            override val updates = emptyFlow<Any?>()
            override fun search(query: String) = emptyFlow<PagingData<Any>>()
        },
        object : RecentRepository { override suspend fun recent(query: String) = emptyList<String>() },
        app.getSharedPreferences("settings", 0),
    )

    /**
     * Slot 70 builds the connection over slot 71's ApiBuilder, whose Json settings (JsonSetup(2)) are
     * not in the first commit, and slot 10's client, whose HttpInterceptor(1) has no body there
     * either (both throw): the connection gets a plain ApiBuilder and an okhttp client without it.
     */
    private fun connection() = RemoteClientImpl(ApiBuilder(), HttpClientHolder(), component.deviceInfo.get() as DeviceInfo)

    private fun idleUntil(done: () -> Boolean) {
        for (i in 0 until 500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
    }

    @Test
    fun findsTheTvGetsItsInfoAndSendsAKey() = TvStandIn().use { tv ->
        val vm = viewModel(4321, 5_000)
        idleUntil { shadowOf(nsd).getDiscoveryListeners(ServerDiscovery.SERVICE_TYPE)!!.isNotEmpty() }
        val service = tv.serviceInfo(4321)
        shadowOf(nsd).getDiscoveryListeners(ServerDiscovery.SERVICE_TYPE)!!.single().onServiceFound(service)
        shadowOf(nsd).getResolveListeners(service)!!.single().onServiceResolved(service)
        idleUntil { (vm.connection.value as ConnectionInfo).tv != null && vm.loading.value == false }
        assertEquals("${vm.error.value}", HostPort("127.0.0.1", tv.port()), (vm.connection.value as ConnectionInfo).tv)
        assertEquals(listOf(Build.MODEL), tv.hellos.toList())

        vm.onRemoteDirection(RemoteDirection.UP)
        idleUntil { tv.directions.isNotEmpty() }
        assertEquals(listOf(2), tv.directions.toList())
    }

    @Test
    fun noTvAnsweringInTimeLeavesNoConnection() {
        val vm = viewModel(1111, 3_000)
        idleUntil { vm.loading.value == true }
        assertEquals(true, vm.loading.value)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3_001))
        // TvResult.Empty: loading ends with no TV and no error.
        assertEquals(false, vm.loading.value)
        assertNull((vm.connection.value as ConnectionInfo).tv)
        assertNull(vm.error.value)
    }

    @Test
    fun aKeyForATvThatIsGoneIsNotSent() {
        val port = java.net.ServerSocket(0).use { it.localPort }
        assertEquals(false, kotlinx.coroutines.runBlocking { connection().sendDirection("127.0.0.1", port, RemoteDirection.UP) })
    }
}
