/*
 * Keeps the typed number as a digit string and the selected script in remembered state, and builds
 * the whole home screen from them. The keypad appends digits, and the two buttons beside the input
 * panel remove one digit or clear the string. The input panel renders the string with formatDigits
 * in the selected script and in that script's reading direction. Below it, one ResultPlate for
 * each entry of SCRIPT_ORDER receives the same string, so every edit recomposes the panel and all
 * the plates together. The info button only forwards to onOpenPrivacy, and the title is measured
 * at runtime so the logo image above it can be drawn at the same width.
 */
package com.dorrovo.ayneha.converter.ui.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Backspace
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.dorrovo.ayneha.converter.R
import com.dorrovo.ayneha.converter.data.DIGIT_MAPS
import com.dorrovo.ayneha.converter.data.SCRIPT_ORDER
import com.dorrovo.ayneha.converter.data.Script
import com.dorrovo.ayneha.converter.data.formatDigits
import com.dorrovo.ayneha.converter.ui.components.Keypad
import com.dorrovo.ayneha.converter.ui.components.LangPicker
import com.dorrovo.ayneha.converter.ui.components.ResultPlate
import com.dorrovo.ayneha.converter.ui.theme.AppBg
import com.dorrovo.ayneha.converter.ui.theme.AppCream
import com.dorrovo.ayneha.converter.ui.theme.AppCreamDim
import com.dorrovo.ayneha.converter.ui.theme.AppCyan
import com.dorrovo.ayneha.converter.ui.theme.AppGold
import com.dorrovo.ayneha.converter.ui.theme.AppGoldSoft
import com.dorrovo.ayneha.converter.ui.theme.AppPanel
import com.dorrovo.ayneha.converter.ui.theme.AppPanelLine
import com.dorrovo.ayneha.converter.ui.theme.BodyFontFamily
import com.dorrovo.ayneha.converter.ui.theme.displayFontFamily
import com.dorrovo.ayneha.converter.ui.theme.fontFamilyFor

/**
 * Both states use remember, so they survive recomposition but start from empty input and Script.FR
 * again if the activity is recreated, for example on rotation.
 */
@Composable
fun HomeScreen(onOpenPrivacy: () -> Unit) {
    var input by remember { mutableStateOf("") }                    // last entry, capped at 10
    var lang by remember { mutableStateOf(Script.FR) }              // selected language

    Box(Modifier.fillMaxSize().background(AppBg)) {
        // The insets padding comes before verticalScroll, so the scrolling area starts below the
        // status bar. The credit text is drawn over this Column in the same Box, and the 40dp
        // bottom padding adds room at the end of the scroll below the last result.
        Column(
            Modifier
                .fillMaxSize()
                .windowInsetsPadding(WindowInsets.statusBars)
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 10.dp)
                .padding(top = 14.dp, bottom = 40.dp)
        ) {
            // Privacy policy entry — top right
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                // The button is 32dp square and the icon inside is 17dp high, so the touch target
                // stays larger than the visible glyph.
                IconButton(onClick = onOpenPrivacy, modifier = Modifier.size(32.dp)) {
                    Icon(
                        Icons.Outlined.Info,
                        contentDescription = "Politique de confidentialité",
                        tint = AppGold,
                        modifier = Modifier.height(17.dp),
                    )
                }
            }

            // The width starts at 0dp, so the first frame shows only the title. Once the title has
            // been laid out, its callback stores the measured width and the logo then appears at
            // that width.
            var titleWidthDp by remember { mutableStateOf(0.dp) }
            // The density is read here, during composition, because the onGloballyPositioned
            // callback runs at layout time and cannot read CompositionLocals.
            val titleDensity = LocalDensity.current
            Column(Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
                // The logo image is shown only once the title below has been measured, at the title's width.
                if (titleWidthDp > 0.dp) {
                    // aspectRatio sets the height to the width divided by 8.216081, so a
                    // 200dp-wide title gives a logo about 24.3dp tall.
                    Image(
                        painterResource(R.drawable.ayneha_full_name),
                        contentDescription = "AYNEHA barmey-ko",
                        modifier = Modifier.width(titleWidthDp).aspectRatio(8.216081f),
                    )
                    Spacer(Modifier.height(6.dp))
                }
                // The position callback fires on every layout pass. Writing an equal Dp back to
                // the state does not trigger recomposition, so measuring the title does not cause
                // a loop.
                Text(
                    "AYNEHA NumConvert",
                    modifier = Modifier.onGloballyPositioned { coordinates ->
                        titleWidthDp = with(titleDensity) { coordinates.size.width.toDp() }
                    },
                    color = AppCream, fontSize = 19.2.sp, fontWeight = FontWeight.Medium, fontFamily = displayFontFamily,
                )
            }

            Spacer(Modifier.height(20.dp))

            // --- Input-script toggle -------------------------------------------
            LangPicker(lang = lang, onLangChange = { lang = it })

            Spacer(Modifier.height(12.dp))

            // --- Read-only input display, painted in the selected language -------------------------------------------
            Column(
                Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(14.dp))
                    .background(AppPanel)
                    .border(1.dp, AppPanelLine, RoundedCornerShape(14.dp))
                    .padding(horizontal = 16.dp, vertical = 12.dp),
            ) {
                Text("Nombre saisi", color = AppCreamDim, fontSize = 11.sp, fontFamily = BodyFontFamily)
                Spacer(Modifier.height(4.dp))
                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
                    // This one flag drives both the layout direction of the box and the text
                    // direction of the number.
                    val isRtl = lang.isRtl
                    Box(Modifier.weight(1f)) {
                        // The display follows the direction of the selected script.
                        CompositionLocalProvider(LocalLayoutDirection provides if (isRtl) LayoutDirection.Rtl else LayoutDirection.Ltr) {
                            Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.CenterStart) {
                                if (input.isEmpty()) {
                                    // Placeholder: the script's zero digit
                                    Text(
                                        DIGIT_MAPS.getValue(lang)[0],
                                        color = AppCreamDim,
                                        fontSize = 30.sp,
                                        fontFamily = fontFamilyFor(lang),
                                    )
                                } else {
                                    // formatDigits gets the raw input plus the script. The AYNEHA
                                    // script alone is drawn in gold; every other script is drawn
                                    // in cream.
                                    Text(
                                        formatDigits(input, lang),
                                        color = if (lang == Script.AYNEHA) AppGold else AppCream,
                                        fontSize = 30.sp,
                                        fontWeight = FontWeight.SemiBold,
                                        fontFamily = fontFamilyFor(lang),
                                        style = TextStyle(textDirection = if (isRtl) TextDirection.Rtl else TextDirection.Ltr),
                                    )
                                }
                            }
                        }
                    }
                    Row(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                        // dropLast(1) on an empty string returns an empty string, so backspace on
                        // an empty input does nothing. Deleting "05" down to "0" brings back the
                        // lone-zero case for the next key press.
                        RoundIconButton(onClick = { input = input.dropLast(1) }) { BackspaceIcon(AppGold) }
                        // Clearing to "" makes the panel show the zero placeholder again.
                        RoundIconButton(onClick = { input = "" }) { ClearIcon(AppGold) }
                    }
                }
            }

            Spacer(Modifier.height(14.dp))

            // --- Keypad in the selected script --------------------------------
            Keypad(lang = lang, onDigit = { d ->
                // A lone 0 is replaced by the typed digit; the input is capped at 10 digits.
                input = when {
                    // Worked traces: "0" followed by 7 becomes "7", "" followed by 0 becomes "0",
                    // and "1234567890" followed by 3 stays unchanged.
                    input == "0" -> d.toString()
                    input.length >= 10 -> input
                    else -> input + d
                }
            })

            Spacer(Modifier.height(28.dp))

            // --- Results in every script -----------
            Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
                // Every plate gets the same raw string, not the formatted text shown in the panel.
                SCRIPT_ORDER.forEach { s -> ResultPlate(s, input) }
            }
        }

        // App credit — discreet, pinned to the bottom of the screen above the system navigation area.
        Text(
            "By ACME STUDIO",
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .windowInsetsPadding(WindowInsets.navigationBars)
                .padding(bottom = 18.dp)
                .fillMaxWidth(),
            color = AppGoldSoft,
            fontSize = 10.5.sp,
            fontFamily = BodyFontFamily,
            textAlign = TextAlign.Center,
        )
    }
}
/**
 * The Box draws a 34dp rounded tile with a border. The clip comes first, so the IconButton's press
 * ripple is cut to the 9dp corners.
 */
@Composable
private fun RoundIconButton(onClick: () -> Unit, content: @Composable () -> Unit) {
    Box(
        Modifier
            .size(34.dp)
            .clip(RoundedCornerShape(9.dp))
            .border(1.dp, AppPanelLine, RoundedCornerShape(9.dp))
            .background(AppPanel),
        contentAlignment = Alignment.Center,
    ) {
        // The IconButton matches the tile's 34dp size, so the whole tile responds to touch.
        IconButton(onClick = onClick, modifier = Modifier.size(34.dp)) { content() }
    }
}

/** Icône Info de la confidentialité. */
val PrivacyInfoIconContent: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Outlined.Info,
        contentDescription = "Confidentialité",
        tint = AppCyan
    )
}

/**
 * The caller passes the tint; HomeScreen passes AppGold to match ClearIcon beside it.
 */
val BackspaceIcon: @Composable (tint: Color) -> Unit = { tint ->
    Icon(
        imageVector = Icons.Outlined.Backspace,
        contentDescription = "Effacer le dernier chiffre",
        modifier = Modifier.size(16.dp),
        tint = tint
    )
}

/**
 * A text label rather than an icon; the tint and small size match the backspace icon beside
 * it.
 */
val ClearIcon: @Composable (tint: Color) -> Unit = { tint ->
    Text(
        text = "C",
        color = tint,
        fontSize = 13.sp,
        fontFamily = BodyFontFamily
    )
}
