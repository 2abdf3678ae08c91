/*
 * parseHttpDate gets the string's length first and the string second and returns epoch
 * milliseconds, so both spellings of the same instant must give one value.
 */
package internals

import app.common.CommonUtil
import org.junit.Assert.assertEquals
import org.junit.Test

class HttpDateTest {
    private fun parse(s: String) = CommonUtil.parseHttpDate(s.length, s)

    @Test
    fun parsesHttpDatesAndRejectsBadOnes() {
        assertEquals(784111777000L, parse("Sun, 06 Nov 1994 08:49:37 GMT"))
        // Two-digit year, dashes between the tokens.
        assertEquals(784111777000L, parse("Sunday, 06-Nov-94 08:49:37 GMT"))
        // Each string must raise IllegalArgumentException; the AssertionError thrown for an
        // accepted one escapes the catch and fails the test.
        for (bad in listOf("Sun, 06 Nov 1994 GMT", "Sun, 31 Feb 2021 08:49:37 GMT", "Sun, 06 Nov 1994 25:00:00 GMT")) {
            try {
                parse(bad)
                throw AssertionError("accepted $bad")
            } catch (expected: IllegalArgumentException) {
            }
        }
    }
}
