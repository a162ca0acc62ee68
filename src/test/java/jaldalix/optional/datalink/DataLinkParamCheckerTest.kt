/*
 * Unit tests fix DataLinkParamChecker's contract: a check returns quietly on good input and
 * otherwise throws ParameterErrorException with a message naming the field and method; the last
 * test requires two build-config objects to agree on version code and name.
 */
package jaldalix.optional.datalink

import com.bytedance.ttgame.tob.common.host.api.exception.ParameterErrorException
import org.json.JSONException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class DataLinkParamCheckerTest {
    /**
     * Asserts the block throws and returns the exception for message or cause checks.
     */
    private fun fails(check: () -> Unit) = assertThrows(ParameterErrorException::class.java, check)

    @Test
    fun checkNotBlank() {
        DataLinkParamChecker.checkNotBlank("m", "f", "a")
        fails { DataLinkParamChecker.checkNotBlank("m", "f", "") }
        // Whitespace alone counts as blank, not just the empty string.
        assertEquals("parameter f of method m must not be blank!", fails { DataLinkParamChecker.checkNotBlank("m", "f", " \t") }.message)
    }

    @Test
    fun checkNotLessThan() {
        // A value equal to the minimum passes; 4 against 5 fails.
        DataLinkParamChecker.checkNotLessThan("m", "f", 5, 5)
        assertEquals("parameter f of method m must be greater than or equal to 5, now is 4", fails { DataLinkParamChecker.checkNotLessThan("m", "f", 4, 5) }.message)
    }

    @Test
    fun parseJsonObject() {
        assertEquals(1, DataLinkParamChecker.parseJsonObject("m", "f", "{\"a\":1}").getInt("a"))
        val e = fails { DataLinkParamChecker.parseJsonObject("m", "f", "{") }
        assertEquals("parameter f of method m can not to JSONObject", e.message)
        // The parse error stays attached as the cause.
        assertTrue(e.cause is JSONException)
    }

    @Test
    fun buildConfigVersionsAgree() {
        assertEquals(DataLinkHostBuildConfig.VERSION_CODE, DataLinkImplBuildConfig.VERSION_CODE)
        assertEquals(DataLinkHostBuildConfig.VERSION_NAME, DataLinkImplBuildConfig.VERSION_NAME)
    }
}
