/*
 * Loads the bundled fonts and maps each digit script to the font that draws it. It also defines a
 * small Material typography built on the body font.
 */
package com.dorrovo.ayneha.converter.ui.theme

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.dorrovo.ayneha.converter.R
import com.dorrovo.ayneha.converter.data.Script

val BodyFontFamily = FontFamily(Font(R.font.nene_regular))
val displayFontFamily = BodyFontFamily
private val AynehaFontFamily = FontFamily(Font(R.font.ayneha_pro))
private val AdlamFontFamily = FontFamily(Font(R.font.noto_sans_adlam))

/** The font that draws the digits of a script. */
fun fontFamilyFor(script: Script): FontFamily = when (script) {
    Script.FR -> BodyFontFamily
    Script.AYNEHA -> AynehaFontFamily
    Script.ADLAM -> AdlamFontFamily
}

/**
 * Only titleLarge and bodyLarge are set; the other styles keep the Material defaults.
 */
val AppTypography = Typography(
    titleLarge = TextStyle(fontFamily = displayFontFamily, fontWeight = FontWeight.Medium, fontSize = 19.sp),
    bodyLarge = TextStyle(fontFamily = BodyFontFamily, fontSize = 14.sp, lineHeight = 21.sp),
)
