/*
 * Checks the home grid. Popular must show its first page in order and append the second page after
 * scrolling, and Top Rated must show its order; system back must return to Popular.
 * HomeUnreachableTest checks that a connection failure message reaches the snackbar.
 */
package dev.selmetix.photoplay

import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToIndex
import androidx.compose.ui.test.performScrollToNode
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class HomeTest : AppTest() {

    @Test
    fun popularShowsFirstPageInPopularityOrderAndAppendsTheNextAtTheEnd() {
        assertBefore("Silver Thread Road", "Orbit of Ashes")
        assertBefore("Orbit of Ashes", "Seven Paper Kites")
        // This title belongs to a later page and must not be present before any scrolling.
        assertNoText("The Twelfth Lighthouse")

        val grid = compose.onNode(SemanticsMatcher.keyIsDefined(SemanticsProperties.VerticalScrollAxisRange))
        // Scrolling to index 20 is expected to bring the grid's end close enough for the next page
        // to load.
        grid.performScrollToIndex(20)
        waitForText("The Twelfth Lighthouse")
        grid.performScrollToNode(hasText("The Twelfth Lighthouse"))
        // The new page must be laid out after the first page's last item, not in place of it.
        assertBefore("Midnight Orchard", "The Twelfth Lighthouse")
    }

    @Test
    fun topRatedTabShowsVoteOrderAndBackReturnsToPopular() {
        waitForText("Top Rated").performClick()
        assertBefore("Seven Paper Kites", "Lantern Street Blues")
        assertBefore("Lantern Street Blues", "Echoes Under Ice")

        // Goes through the activity's back dispatcher, as a device back press would.
        compose.activityRule.scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        compose.onNodeWithText("Popular").assertIsSelected()
        assertBefore("Silver Thread Road", "Orbit of Ashes")
    }
}

@RunWith(AndroidJUnit4::class)
class HomeUnreachableTest : AppTest(reachable = false) {
    @Test
    fun anUnreachableApiShowsTheErrorInTheSnackbar() {
        // substring, because the shown message holds more text around this phrase.
        waitForText("Failed to connect", substring = true)
    }
}
