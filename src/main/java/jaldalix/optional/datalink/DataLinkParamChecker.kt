/*
 * Validates method parameters statelessly, turning a blank string, a number below a minimum, or
 * text that is not a JSON object into a ParameterErrorException naming the method and field.
 */
package jaldalix.optional.datalink

import com.bytedance.ttgame.tob.common.host.api.exception.ParameterErrorException

import org.json.JSONException
import org.json.JSONObject

object DataLinkParamChecker {

    fun checkNotBlank(method: String, field: String, value: String) {
        // An empty or whitespace-only string counts as blank, so " " fails too.
        if (value.isBlank()) {
            throw ParameterErrorException("parameter $field of method $method must not be blank!")
        }
    }

    fun checkNotLessThan(method: String, field: String, value: Long, minimum: Long) {
        // The minimum is inclusive: 5 passes against minimum 5, 4 throws.
        if (value < minimum) {
            throw ParameterErrorException("parameter $field of method $method must be greater than or equal to $minimum, now is $value")
        }
    }

    fun parseJsonObject(method: String, field: String, value: String): JSONObject {
        try {
            return JSONObject(value)
        } catch (e: JSONException) {
            // The JSONException stays attached as the cause.
            throw ParameterErrorException("parameter $field of method $method can not to JSONObject", e)
        }
    }
}
