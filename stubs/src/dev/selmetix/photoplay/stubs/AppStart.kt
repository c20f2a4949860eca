/*
 * The app's start here, where Robolectric stands in for the Android device: starts the movie API
 * stand-in on localhost, points the app at it (the photoplay.baseUrl setting), launches MainActivity,
 * waits for the home screen, prints the texts it shows and writes target/home.png.
 * Run it with the README's start command; its name keeps it out of the test run.
 */
package dev.selmetix.photoplay.stubs

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.test.ext.junit.runners.AndroidJUnit4
import dev.selmetix.photoplay.di.AppModule
import dev.selmetix.photoplay.ui.MainActivity
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode
import java.io.File

@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {
    private val stub = MovieApiStub().also { System.setProperty(AppModule.BASE_URL_PROPERTY, it.baseUrl) }

    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    @Test
    fun start() {
        compose.waitUntil(20_000) {
            compose.onAllNodesWithText("Popular").fetchSemanticsNodes().isNotEmpty() &&
                compose.onAllNodes(isRoot()).fetchSemanticsNodes().any { texts(it).size > 3 }
        }
        println("Home screen of the app (movie API stand-in at ${stub.baseUrl}):")
        compose.onAllNodes(isRoot()).fetchSemanticsNodes().flatMap(::texts).forEach { println("  $it") }

        compose.activityRule.scenario.onActivity { activity ->
            val view = activity.window.decorView
            val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            view.draw(Canvas(bitmap))
            val file = File("target/home.png")
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("Screenshot: ${file.absolutePath}")
        }
        stub.close()
    }

    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            node.children.flatMap(::texts)
}
