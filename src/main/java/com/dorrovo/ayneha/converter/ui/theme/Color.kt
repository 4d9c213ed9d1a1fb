/*
 * Fixed ARGB palette used by the dark color scheme in Theme.kt and read directly by the screens.
 */
package com.dorrovo.ayneha.converter.ui.theme

import androidx.compose.ui.graphics.Color

val AppBg = Color(0xFF090B10)
val AppPanel = Color(0xFF12151C)
val AppPanelLine = Color(0x29FFFFFF)
val AppGold = Color(0xFFFFC933)
val AppGoldSoft = Color(0xFFCC9F1F)
val AppCyan = Color(0xFF2EE6C8)
val AppCyanSoft = Color(0xFF1FAE96)
val AppCream = Color(0xFFFFFFFF)
val AppCreamDim = Color(0xFFAAB0BB)
