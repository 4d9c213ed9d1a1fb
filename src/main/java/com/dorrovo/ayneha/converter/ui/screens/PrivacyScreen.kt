/*
 * Renders a fixed, scrollable privacy notice in French over the app background, with a back arrow
 * and title in the top row. The screen holds no state, and onBack is the only way out of it; it is
 * the caller that swaps screens in and out.
 */
package com.dorrovo.ayneha.converter.ui.screens

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dorrovo.ayneha.converter.ui.theme.AppBg
import com.dorrovo.ayneha.converter.ui.theme.AppCream
import com.dorrovo.ayneha.converter.ui.theme.AppCreamDim
import com.dorrovo.ayneha.converter.ui.theme.AppCyan

/**
 * The auto-mirrored arrow flips horizontally under an Rtl layout direction, so it always points
 * toward the start edge.
 */
val PrivacyBackIcon: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.AutoMirrored.Outlined.ArrowBack,
        contentDescription = "Retour",
        tint = AppCyan
    )
}

/** The privacy policy, opened from the home screen's info button; the arrow and the system back call onBack. */
@Composable
fun PrivacyScreen(onBack: () -> Unit) {
    // While this screen is in composition, the system back gesture is handled here and routed to
    // onBack instead of closing the activity.
    BackHandler(onBack = onBack)
    // The background is drawn before the insets padding, so the system bar areas are painted
    // AppBg. The insets are applied before the scroll, so the content scrolls only inside the area
    // between the bars.
    Column(
        Modifier
            .fillMaxSize()
            .background(AppBg)
            .windowInsetsPadding(WindowInsets.systemBars)
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 10.dp, vertical = 14.dp)
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The icon lambda is passed directly as the button content.
            IconButton(onClick = onBack, content = PrivacyBackIcon)
            Text("Politique de confidentialité", color = AppCream, style = MaterialTheme.typography.titleLarge)
        }
        Spacer(Modifier.height(12.dp))
        // Each string becomes a separate Text with its own padding, so a new paragraph only needs
        // a new list entry.
        listOf(
            "AYNEHA NumConvert fonctionne hors ligne, entièrement sur votre appareil.",
            "L’application ne demande aucune autorisation.",
            "Elle ne collecte, ne stocke et n’envoie aucune donnée : le nombre saisi ne sert qu’à l’affichage.",
        ).forEach { paragraph ->
            Text(paragraph, color = AppCreamDim, modifier = Modifier.padding(horizontal = 12.dp, vertical = 6.dp))
        }
    }
}
