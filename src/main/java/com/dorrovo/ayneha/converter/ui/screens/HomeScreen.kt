package com.dorrovo.ayneha.converter.ui.screens

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Backspace
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dorrovo.ayneha.converter.ui.theme.AppCreamDim
import com.dorrovo.ayneha.converter.ui.theme.AppCyan
import com.dorrovo.ayneha.converter.ui.theme.BodyFontFamily

/** Icône Info de la confidentialité. */
val PrivacyInfoIconContent: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Outlined.Info,
        contentDescription = "Confidentialité",
        tint = AppCyan
    )
}

/**
 * Trailing icon that deletes the last digit; 16 dp keeps it smaller than the default 24 dp icon
 * size.
 */
val BackspaceIconTrailing: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Outlined.Backspace,
        contentDescription = "Effacer le dernier chiffre",
        modifier = Modifier.size(16.dp),
        tint = AppCreamDim
    )
}

/**
 * A text label rather than an icon; the dim color and small size match the backspace icon beside
 * it.
 */
val ClearTextLabelTrailing: @Composable () -> Unit = {
    Text(
        text = "C",
        color = AppCreamDim,
        fontSize = 13.sp,
        fontFamily = BodyFontFamily
    )
}
