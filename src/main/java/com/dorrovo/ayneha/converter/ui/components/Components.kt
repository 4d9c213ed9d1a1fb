/*
 * Builds the converter's three reusable pieces, a digit keypad, a script picker and a result
 * plate, all in one rounded panel style. Each takes the current Script, reads its glyphs from
 * DIGIT_MAPS and its font from fontFamilyFor, so switching scripts only changes the argument
 * passed in. The keypad and picker hold no state and report taps through callbacks. The plate
 * renders whatever input string it is given.
 */
package com.dorrovo.ayneha.converter.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dorrovo.ayneha.converter.data.DIGIT_MAPS
import com.dorrovo.ayneha.converter.data.SCRIPT_ORDER
import com.dorrovo.ayneha.converter.data.Script
import com.dorrovo.ayneha.converter.data.formatDigits
import com.dorrovo.ayneha.converter.ui.theme.AppBg
import com.dorrovo.ayneha.converter.ui.theme.AppCream
import com.dorrovo.ayneha.converter.ui.theme.AppCreamDim
import com.dorrovo.ayneha.converter.ui.theme.AppGold
import com.dorrovo.ayneha.converter.ui.theme.AppPanel
import com.dorrovo.ayneha.converter.ui.theme.AppPanelLine
import com.dorrovo.ayneha.converter.ui.theme.BodyFontFamily
import com.dorrovo.ayneha.converter.ui.theme.fontFamilyFor

/**
 * The same shape feeds both clip and border, so the fill and the outline share their corners.
 */
private val KeyShape = RoundedCornerShape(12.dp)

/** Panel look shared by the keys, the script choices and the result plates. */
private fun Modifier.panel(fill: Color = AppPanel, line: Color = AppPanelLine) =
    clip(KeyShape).background(fill).border(1.dp, line, KeyShape)

/** The ten digit keys, written in the selected script; a key hands its digit's value on. */
@Composable
fun Keypad(lang: Script, onDigit: (Int) -> Unit) {
    val digits = DIGIT_MAPS.getValue(lang)
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // Twelve slots, chunked by three, give four rows. The two nulls pad the last row so that 0
        // sits in the middle column.
        listOf(1, 2, 3, 4, 5, 6, 7, 8, 9, null, 0, null).chunked(3).forEach { row ->
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                row.forEach { d ->
                    val key = Modifier.weight(1f).height(52.dp)
                    // A null becomes a Spacer with the same weight and height, which keeps all
                    // three columns equal in width. The callback gets the digit's value, not its
                    // glyph, so the caller does not depend on the script.
                    if (d == null) Spacer(key) else Box(key.panel().clickable { onDigit(d) }, contentAlignment = Alignment.Center) {
                        Text(
                            digits[d],
                            color = if (lang == Script.AYNEHA) AppGold else AppCream,
                            fontSize = 24.sp,
                            fontFamily = fontFamilyFor(lang),
                        )
                    }
                }
            }
        }
    }
}

/** One choice per script; the selected one is filled in gold. */
@Composable
fun LangPicker(lang: Script, onLangChange: (Script) -> Unit) {
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        SCRIPT_ORDER.forEach { s ->
            val selected = s == lang
            val look = if (selected) Modifier.panel(AppGold, AppGold) else Modifier.panel()
            Box(
                Modifier.weight(1f).then(look).selectable(selected) { onLangChange(s) }.padding(vertical = 9.dp),
                contentAlignment = Alignment.Center,
            ) {
                Text(
                    s.label,
                    color = if (selected) AppBg else AppCream,
                    fontSize = 13.sp,
                    fontWeight = if (selected) FontWeight.SemiBold else FontWeight.Normal,
                    fontFamily = BodyFontFamily,
                )
            }
        }
    }
}

/** The script's name and the input written in its digits, font and direction; its zero, dimmed, while nothing is typed. */
@Composable
fun ResultPlate(script: Script, input: String) {
    Column(Modifier.fillMaxWidth().panel().padding(horizontal = 16.dp, vertical = 10.dp)) {
        Text(script.label, color = AppCreamDim, fontSize = 11.sp, fontFamily = BodyFontFamily)
        Text(
            if (input.isEmpty()) DIGIT_MAPS.getValue(script)[0] else formatDigits(input, script),
            modifier = Modifier.fillMaxWidth(),
            color = if (input.isEmpty()) AppCreamDim else if (script == Script.AYNEHA) AppGold else AppCream,
            fontSize = 24.sp,
            fontFamily = fontFamilyFor(script),
            style = TextStyle(textDirection = if (script.isRtl) TextDirection.Rtl else TextDirection.Ltr),
        )
    }
}
