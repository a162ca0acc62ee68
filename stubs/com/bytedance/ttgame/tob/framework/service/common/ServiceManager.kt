// Stands in for the host SDK's service registry.
package com.bytedance.ttgame.tob.framework.service.common

object ServiceManager {
    private val services = mutableMapOf<Class<*>, Any>()

    fun <T : Any> registerService(type: Class<T>, service: T) = services.put(type, service)

    fun <T> getService(type: Class<T>): T = type.cast(services[type])
}
