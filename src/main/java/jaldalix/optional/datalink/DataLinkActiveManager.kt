/*
 * Detects the first game launch after install using a persisted flag, and on that launch reports
 * the package's install and update times and sets an app log header marking install versus
 * upgrade. checkFirstGameLaunch must run before reportInstallStatus, because reporting only
 * happens when the check has set the in-memory firstInstall flag.
 */
package jaldalix.optional.datalink

import android.content.Context
import android.content.pm.PackageManager
import com.bytedance.ttgame.tob.common.host.framework.alog.ALogger
import com.bytedance.ttgame.tob.common.host.framework.cache.CachedDataUtils
import com.bytedance.ttgame.tob.framework.service.common.ServiceManager
import com.bytedance.ttgame.tob.optional.applog.api.IAppLogInitService

object DataLinkActiveManager {
    private const val TAG = "DataLinkActiveManager"
    private const val firstGameLaunchKey = "has_first_game_launch"
    private const val installStatusKey = "osdk_install_status"
    private var firstInstall = false
    private var launchChecked = false

    fun checkFirstGameLaunch() {
        // The persisted flag is read and written at most once per process, and later calls return
        // early.
        if (launchChecked) return
        val hasLaunched = CachedDataUtils.getBoolean(firstGameLaunchKey, false)
        if (!hasLaunched) {
            CachedDataUtils.putBoolean(firstGameLaunchKey, true)
            firstInstall = true
        }
        launchChecked = true
    }

    @JvmStatic
    fun reportInstallStatus(context: Context) {
        // -1 means no time difference is known. It stays -1 when this is not a first launch or the
        // package lookup fails, and then no header is set.
        var diff = -1L
        if (firstInstall) {
            var firstInstallTime = 0L
            var lastUpdateTime = 0L
            try {
                val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
                firstInstallTime = packageInfo.firstInstallTime
                lastUpdateTime = packageInfo.lastUpdateTime
                // For example, an install at 1000 and an update at 5000 give a diff of 4000, so
                // isUpgrade becomes 1.
                diff = lastUpdateTime - firstInstallTime
                ALogger.i(TAG, "isFirstInstall: firstInstall:${packageInfo.firstInstallTime} lastUpdateTime:${packageInfo.lastUpdateTime} diff:$diff")
            } catch (e: PackageManager.NameNotFoundException) {
                ALogger.e(TAG, "Error checking package info", e)
            }
            // This still runs when the lookup failed, passing zeros and -1.
            DataLinkInstallReporter.reportInstallInfo(firstInstallTime, lastUpdateTime, diff)
        }
        if (diff != -1L) {
            // 0 when install and last update times match, 1 otherwise
            val isUpgrade = if (diff == 0L) 0 else 1
            val appLogService = ServiceManager.getService(IAppLogInitService::class.java)
            appLogService.setHeaderInfoAllTimes(mapOf(installStatusKey to isUpgrade))
        }
    }
}
