/*
 * Robolectric tests drive DataLinkActiveManager through a faked host: startHost sets this
 * package's install and update times, prepares the SharedPreferences-backed cache and registers a
 * recording analytics service, and launch then runs the first-launch check before the
 * install-status report. Each test reads back the events and header values the recording service
 * received. The @Before step clears two private static flags by reflection, so that each test
 * starts as if in a new process.
 */
package jaldalix.optional.datalink

import com.bytedance.ttgame.tob.common.host.framework.cache.CachedDataUtils
import com.bytedance.ttgame.tob.framework.service.common.ServiceManager
import com.bytedance.ttgame.tob.optional.applog.api.AppLogInitService
import com.bytedance.ttgame.tob.optional.applog.api.IAppLogInitService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

private val context get() = RuntimeEnvironment.getApplication()

// The host's part: the app's install and update times, the cache and the analytics service.
private fun startHost(firstInstallTime: Long, lastUpdateTime: Long) = AppLogInitService().also {
    // Editing the PackageInfo held by the shadow PackageManager makes later reads of this package
    // see the given times.
    shadowOf(context.packageManager).getInternalMutablePackageInfo(context.packageName).apply {
        this.firstInstallTime = firstInstallTime
        this.lastUpdateTime = lastUpdateTime
    }
    CachedDataUtils.init(context)
    ServiceManager.registerService(IAppLogInitService::class.java, it)
}

private fun launch() {
    DataLinkActiveManager.checkFirstGameLaunch()
    DataLinkActiveManager.reportInstallStatus(context)
}

// The example, playing the host: `mvn -q test -Dtest=DataLinkExample`.
@RunWith(RobolectricTestRunner::class)
class DataLinkExample {
    @Test
    fun run() {
        // Uses the same times as firstLaunchAfterUpdate and prints what was recorded; runCatching
        // turns a thrown ParameterErrorException into a printed Failure instead of ending the run.
        val appLog = startHost(1000, 5000)
        launch()
        println("event: ${appLog.events}\nheader: ${appLog.headerInfo}")
        println("checkNotLessThan(3, 0): " + runCatching { DataLinkParamChecker.checkNotLessThan("example", "count", 3, 0) })
        println("checkNotBlank(\" \"): " + runCatching { DataLinkParamChecker.checkNotBlank("example", "name", " ") })
    }
}

@RunWith(RobolectricTestRunner::class)
class DataLinkActiveManagerTest {
    @Before
    fun newProcess() {
        for (field in listOf("launchChecked", "firstInstall")) {
            DataLinkActiveManager::class.java.getDeclaredField(field).apply { isAccessible = true }.setBoolean(null, false)
        }
    }

    @Test
    fun firstLaunchWithEqualTimes() {
        val appLog = startHost(1000, 1000)
        launch()
        // Equal times give diff 0 and status 0, and the cached flag is set afterwards, so a second
        // launch no longer counts as the first.
        assertEquals("[(osdk_install_info, {\"first_install_time\":1000,\"last_update_time\":1000,\"diff\":0})]", "${appLog.events}")
        assertEquals(mapOf("osdk_install_status" to 0), appLog.headerInfo)
        assertTrue(CachedDataUtils.getBoolean("has_first_game_launch", false))
    }

    @Test
    fun firstLaunchAfterUpdate() {
        val appLog = startHost(1000, 5000)
        launch()
        // 5000 - 1000 gives diff 4000, and the differing times give status 1.
        assertEquals(4000L, appLog.events.single().second["diff"])
        assertEquals(mapOf("osdk_install_status" to 1), appLog.headerInfo)
    }

    @Test
    fun laterLaunchReportsNothing() {
        val appLog = startHost(1000, 5000)
        // A preset flag marks an earlier launch, so nothing is expected to be reported.
        CachedDataUtils.putBoolean("has_first_game_launch", true)
        launch()
        assertTrue(appLog.events.isEmpty())
        assertTrue(appLog.headerInfo.isEmpty())
    }

    @Test
    fun unknownPackageReportsMinusOne() {
        val appLog = startHost(1000, 5000)
        // With the package gone, the event is expected to carry zero times and diff -1, with no
        // header set.
        shadowOf(context.packageManager).removePackage(context.packageName)
        launch()
        assertEquals("[(osdk_install_info, {\"first_install_time\":0,\"last_update_time\":0,\"diff\":-1})]", "${appLog.events}")
        assertTrue(appLog.headerInfo.isEmpty())
    }
}
