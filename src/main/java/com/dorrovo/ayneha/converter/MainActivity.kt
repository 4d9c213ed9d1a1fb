/*
 * Hosts the whole app in one Compose tree: a saved boolean picks the home screen or the privacy
 * screen, and each screen gets a callback that flips it. No navigation library or back stack is
 * involved.
 */
package com.dorrovo.ayneha.converter

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import com.dorrovo.ayneha.converter.ui.screens.HomeScreen
import com.dorrovo.ayneha.converter.ui.screens.PrivacyScreen
import com.dorrovo.ayneha.converter.ui.theme.AynehaConvertisseurTheme

/** The app's one activity: the home screen, or the privacy policy that its info button opens. */
class MainActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            AynehaConvertisseurTheme {
                // rememberSaveable keeps the flag through activity recreation, such as a rotation,
                // so a policy that is open stays open.
                var showPrivacy by rememberSaveable { mutableStateOf(false) }
                if (showPrivacy) PrivacyScreen(onBack = { showPrivacy = false })
                else HomeScreen(onOpenPrivacy = { showPrivacy = true })
            }
        }
    }
}
