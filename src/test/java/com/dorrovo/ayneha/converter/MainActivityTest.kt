/*
 * Checks the converter end to end through AppScreen: typing, clearing, switching scripts, the
 * plates and the trip to the privacy policy and back. Most checks count the on-screen labels equal
 * to a string, so each expected count names exactly which nodes show that text. JUnit makes a new
 * instance per test, so every test starts from a fresh activity with nothing typed.
 */
package com.dorrovo.ayneha.converter

import androidx.compose.ui.graphics.toArgb
import com.dorrovo.ayneha.converter.ui.theme.AppBg
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The app's jobs, through MainActivity as a user works it. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val screen = AppScreen()

    /** How often [label] shows: typed digits stand in the entry and on each plate of the same digits. */
    private fun shown(label: String) = screen.labels().count { it == label }

    /**
     * Taps keys by their Latin labels, which works only while the keypad draws Latin characters,
     * that is, in Latin or Ayneha.
     */
    private fun type(digits: String) = digits.forEach { screen.tap(it.toString()) }

    @Test
    fun startsOnHomeScreenInAppTheme() {
        assertEquals(AppBg.toArgb(), screen.activity.window.statusBarColor)
        assertTrue(
            screen.labels().toString(),
            screen.labels().containsAll(
                listOf("AYNEHA barmey-ko", "AYNEHA NumConvert", "Nombre saisi", "Latin", "Ayneha", "Adlam", "By ACME STUDIO")
            )
        )
        assertEquals(4, shown("0")) // the key, the entry's placeholder and the Latin and Ayneha plates
    }

    @Test
    fun keypadAppendsDigitsReplacesALoneZeroAndTakesTenDigits() {
        type("12")
        assertEquals(3, shown("12"))
        screen.tap("C")
        // After clearing, each zero replaces the lone zero, so typing "005" leaves just "5".
        type("005")
        assertEquals(4, shown("5")) // the key, the entry and two plates
        type("123456789")
        assertEquals(3, shown("5123456789"))
        // The ten-digit limit ignores this tap, so the count stays three: the entry and the Latin
        // and Ayneha plates.
        type("7")
        assertEquals(3, shown("5123456789"))
    }

    @Test
    fun backspaceDropsTheLastDigitAndClearEmptiesTheEntry() {
        type("120")
        screen.tap("Effacer le dernier chiffre")
        assertEquals(3, shown("12"))
        screen.tap("C")
        assertEquals(4, shown("0"))
        // Backspace on an empty entry leaves the placeholder zero in place.
        screen.tap("Effacer le dernier chiffre")
        assertEquals(4, shown("0"))
    }

    @Test
    fun adlamRepaintsKeypadAndEntryRightToLeft() {
        type("12")
        screen.tap("Adlam")
        screen.tap("\uD83A\uDD53") // Adlam 3
        assertEquals(2, shown("\uD83A\uDD51\uD83A\uDD52\uD83A\uDD53")) // the entry and the Adlam plate
        // The Latin and Ayneha plates keep the Latin digits; the entry no longer shows them.
        assertEquals(2, shown("123"))
        val entry = screen.find("\uD83A\uDD51\uD83A\uDD52\uD83A\uDD53").boundsInRoot
        val backspace = screen.find("Effacer le dernier chiffre").boundsInRoot
        // Checks position rather than text: the gap between the entry's right edge and the
        // backspace button's left edge is under one pixel.
        assertTrue("right to left, the number ends beside the buttons: $entry $backspace", backspace.left - entry.right < 1f)
        screen.tap("Latin")
        assertEquals(3, shown("123"))
    }

    @Test
    fun platesShowTheNumberInEveryScript() {
        assertEquals(1, shown("\uD83A\uDD50")) // the Adlam plate's zero, while nothing is typed
        type("42")
        assertEquals(3, shown("42"))
        // Only the Adlam plate writes the number in Adlam digits, because the keypad and the entry
        // stay Latin.
        assertEquals(1, shown("\uD83A\uDD54\uD83A\uDD52"))
    }

    @Test
    fun privacyPolicyOpensAndBothBackWaysReturnHome() {
        screen.tap("Politique de confidentialité")
        assertTrue(screen.labels().any { "hors ligne" in it })
        // The policy replaces the home screen entirely, because MainActivity shows one or the
        // other.
        assertFalse("Nombre saisi" in screen.labels())
        screen.tap("Retour")
        assertTrue("Nombre saisi" in screen.labels())
        screen.tap("Politique de confidentialité")
        screen.back()
        assertTrue("Nombre saisi" in screen.labels())
    }
}
