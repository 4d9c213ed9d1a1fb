package com.dorrovo.ayneha.converter.ui.screens

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import com.dorrovo.ayneha.converter.ui.theme.AppCyan

/**
 * The auto-mirrored arrow flips in right-to-left layouts, so it keeps pointing toward the start
 * edge.
 */
val PrivacyBackIcon: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.AutoMirrored.Outlined.ArrowBack,
        contentDescription = "Retour",
        tint = AppCyan
    )
}
