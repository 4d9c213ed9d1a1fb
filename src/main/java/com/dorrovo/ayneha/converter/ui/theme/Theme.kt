/*
 * Applies a dark Material color scheme built from the app palette, together with AppTypography, to
 * everything passed as content. Before that, it sets the status bar to the background color with
 * light icons whenever the view belongs to an Activity window. These window calls run again on
 * each recomposition of the theme.
 */
package com.dorrovo.ayneha.converter.ui.theme

import android.app.Activity
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalView
import androidx.core.view.WindowCompat

private val AppColorScheme = darkColorScheme(
    primary = AppGold,
    onPrimary = AppBg,
    secondary = AppCyan,
    onSecondary = AppBg,
    background = AppBg,
    onBackground = AppCream,
    surface = AppPanel,
    onSurface = AppCream,
    outline = AppPanelLine
)

/**
 * Thème global de l’application.
 * Ce composant prépare la palette dark, la typographie personnalisée et adapte
 * la barre système à l’ambiance de l’écran.
 */
@Composable
fun AynehaConvertisseurTheme(content: @Composable () -> Unit) {
    val view = LocalView.current
    // isInEditMode is true in layout previews, which have no real window, so the status bar is not
    // touched there.
    if (!view.isInEditMode) {
        // The as? cast gives null when the view's context is not an Activity, and the window is
        // then left alone.
        val window = (view.context as? Activity)?.window
        if (window != null) {
            window.statusBarColor = AppBg.toArgb()
            // Setting false asks for light status bar icons, so they stay visible on the dark bar
            // color.
            WindowCompat.getInsetsController(window, view).isAppearanceLightStatusBars = false
        }
    }
    MaterialTheme(
        colorScheme = AppColorScheme,
        typography = AppTypography,
        content = content
    )
}
