// Stands in for the host SDK's exception for a bad parameter.
package com.bytedance.ttgame.tob.common.host.api.exception

class ParameterErrorException(message: String, cause: Throwable? = null) : RuntimeException(message, cause)
