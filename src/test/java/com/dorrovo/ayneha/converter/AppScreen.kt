/*
 * Drives the real activity in JVM tests. It builds and resumes MainActivity, reaches the Compose
 * root under the content view, and reads the merged semantics tree for both labels and taps. Every
 * action ends in idle(), so a read after tap or back sees the recomposed, laid-out screen.
 */
package com.dorrovo.ayneha.converter

import android.os.Looper
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Starts MainActivity under Robolectric and works its screen through the Compose semantics, as a finger would. */
class AppScreen {
    /**
     * setup() runs the activity through create, start, resume and visible, so setContent has
     * already run.
     */
    val activity: MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    init {
        idle()
    }

    /**
     * Two levels under the content view sits the view that implements ViewRootForTest, and the
     * casts throw if that nesting changes. As a getter, it is looked up again on every read.
     */
    private val root: ViewRootForTest
        get() = (activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup).getChildAt(0) as ViewRootForTest

    /**
     * Merging folds a tappable node's child texts into that node, so a key appears once, carrying
     * its digit.
     */
    private fun nodes(): List<SemanticsNode> = root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)

    private fun labelsOf(node: SemanticsNode): List<String> =
        node.config.getOrElse(SemanticsProperties.Text) { emptyList() }.map { it.text } +
            node.config.getOrElse(SemanticsProperties.ContentDescription) { emptyList() }

    /** Every text and content description on the screen, in screen order. */
    fun labels(): List<String> = nodes().flatMap(::labelsOf)

    /** The first node that shows [label]; with [control], the first that can also be tapped. */
    fun find(label: String, control: Boolean = false): SemanticsNode =
        nodes().firstOrNull { label in labelsOf(it) && (!control || SemanticsActions.OnClick in it.config) }
            ?: throw AssertionError("nothing shows \"$label\" on ${labels()}")

    /** Taps the control whose text or content description is [label]. */
    fun tap(label: String) {
        find(label, control = true).config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    /** The system back. */
    fun back() {
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
    }

    /** Lets two frames pass: each recomposes, then lays out what changed, as a device does before it draws. */
    private fun idle() = repeat(2) {
        // Advances the paused main looper's clock by 20 ms and runs whatever is due by then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        root.measureAndLayoutForTest()
    }
}
