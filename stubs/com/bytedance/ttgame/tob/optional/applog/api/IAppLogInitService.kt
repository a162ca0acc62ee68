// Stands in for the host SDK's analytics service interface.
package com.bytedance.ttgame.tob.optional.applog.api

import org.json.JSONObject

interface IAppLogInitService {
    fun setHeaderInfoAllTimes(headerInfo: Map<String, Any>)

    fun onEvent(event: String, params: JSONObject)
}
