/*
 * Base for the app's UI tests. Each test instance starts a MovieApiStub, puts its URL into a
 * system property before the compose rule launches MainActivity, and closes the stub after the
 * test. With reachable false, the stub is closed at once, so the app's requests cannot reach it.
 * The helpers wait up to ten seconds for text and compare where two texts are laid out.
 */
package dev.selmetix.photoplay

import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import dev.selmetix.photoplay.di.AppModule
import dev.selmetix.photoplay.stubs.MovieApiStub
import dev.selmetix.photoplay.ui.MainActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Rule

/**
 * Starts the app as a user does, MainActivity, against the movie API stand-in on localhost.
 */
abstract class AppTest(reachable: Boolean = true) {
    private val stub = MovieApiStub()

    init {
        // Set in init, before the rule launches the activity, so the app picks up this URL when it
        // starts.
        System.setProperty(AppModule.BASE_URL_PROPERTY, stub.baseUrl)
        if (!reachable) stub.close()
    }

    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    @After
    fun stopStub() = stub.close()

    fun waitForText(text: String, substring: Boolean = false): SemanticsNodeInteraction {
        // waitUntil throws a timeout after 10 000 ms if no node with the text has appeared.
        compose.waitUntil(10_000) {
            compose.onAllNodesWithText(text, substring).fetchSemanticsNodes().isNotEmpty()
        }
        // onNodeWithText fails when used if more than one node matches, so the text must be unique
        // at that moment.
        return compose.onNodeWithText(text, substring)
    }

    fun assertNoText(text: String) {
        // waitForIdle lets pending recomposition settle first. It does not wait for network
        // responses.
        compose.waitForIdle()
        assertTrue(compose.onAllNodesWithText(text).fetchSemanticsNodes().isEmpty())
    }

    /** a is laid out before b: above it, or in the same row to its left. */
    fun assertBefore(a: String, b: String) {
        val first = waitForText(a).fetchSemanticsNode().boundsInRoot
        val second = waitForText(b).fetchSemanticsNode().boundsInRoot
        // Tops are compared exactly. With a at top 100 and left 0 and b at top 100 and left 200,
        // the check passes; a 1px difference in tops decides on tops alone.
        assertTrue("$a before $b", first.top < second.top || (first.top == second.top && first.left < second.left))
    }
}
