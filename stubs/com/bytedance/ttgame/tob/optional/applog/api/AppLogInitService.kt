// Stands in for the host SDK's analytics service: keeps what it is given for the host to read.
package com.bytedance.ttgame.tob.optional.applog.api

import org.json.JSONObject

class AppLogInitService : IAppLogInitService {
    val headerInfo = mutableMapOf<String, Any>()
    val events = mutableListOf<Pair<String, JSONObject>>()

    override fun setHeaderInfoAllTimes(headerInfo: Map<String, Any>) = this.headerInfo.putAll(headerInfo)

    override fun onEvent(event: String, params: JSONObject) {
        events += event to params
    }
}
