/*
 * Sends one analytics event, osdk_install_info, whose JSON carries the given first install time,
 * last update time and diff, through the IAppLogInitService registered with ServiceManager.
 */
package jaldalix.optional.datalink

import com.bytedance.ttgame.tob.framework.service.common.ServiceManager
import com.bytedance.ttgame.tob.optional.applog.api.IAppLogInitService
import org.json.JSONObject

object DataLinkInstallReporter {
    fun reportInstallInfo(firstInstallTime: Long, lastUpdateTime: Long, diff: Long) {
        val params = JSONObject().put("first_install_time", firstInstallTime).put("last_update_time", lastUpdateTime).put("diff", diff)
        ServiceManager.getService(IAppLogInitService::class.java).onEvent("osdk_install_info", params)
    }
}
