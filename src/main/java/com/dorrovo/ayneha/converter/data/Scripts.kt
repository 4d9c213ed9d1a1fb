/*
 * Defines the three digit scripts and turns a string of Latin digits into any of them by indexing
 * a per-script table of ten glyphs.
 */
package com.dorrovo.ayneha.converter.data

/** The digit scripts that a number can be typed in and is shown in. */
enum class Script(val label: String, val isRtl: Boolean = false) {
    FR("Latin"),
    /** Drawn with the font ayneha_pro, which gives the Latin digit characters their Ayneha shapes. */
    AYNEHA("Ayneha"),
    ADLAM("Adlam", isRtl = true),
}

/** The ten digits of each script, zero at index 0. */
val DIGIT_MAPS: Map<Script, List<String>> = mapOf(
    Script.FR to (0..9).map { it.toString() },
    Script.AYNEHA to (0..9).map { it.toString() },
    Script.ADLAM to (0..9).map { String(Character.toChars(0x1E950 + it)) },
)

/** The order of the script choices and of the result plates. */
val SCRIPT_ORDER: List<Script> = Script.entries

/** Writes each digit of the raw input (Latin digits) with the script's own digit. */
fun formatDigits(input: String, script: Script): String {
    val digits = DIGIT_MAPS.getValue(script)
    // Each char must be a decimal digit, or digitToInt throws. For example, "42" in ADLAM becomes
    // digits[4] + digits[2], and empty input gives "". getValue throws for a script that has no
    // map entry.
    return input.map { digits[it.digitToInt()] }.joinToString("")
}
