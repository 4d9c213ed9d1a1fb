/*
 * Tests formatDigits without Android. One input that uses each digit once covers every slot of
 * each map, and empty input must give empty output.
 */
package com.dorrovo.ayneha.converter.data

import org.junit.Assert.assertEquals
import org.junit.Test

class DigitsTest {
    @Test
    fun formatDigitsWritesEachDigitInTheScript() {
        assertEquals("9081726354", formatDigits("9081726354", Script.FR))
        assertEquals("9081726354", formatDigits("9081726354", Script.AYNEHA))
        val adlam = "9081726354".map { String(Character.toChars(0x1E950 + (it - '0'))) }.joinToString("")
        assertEquals(adlam, formatDigits("9081726354", Script.ADLAM))
        assertEquals("", formatDigits("", Script.ADLAM))
    }
}
