/*
 * Walks a watchlist through its whole life from the empty Watchlist tab. The test creates a
 * watchlist, opens it, edits its description and deletes it, and finally checks the empty
 * placeholder is back.
 */
package dev.selmetix.photoplay

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class WatchlistTest : AppTest() {
    @Test
    fun createOpenEditAndDeleteAWatchlist() {
        waitForText("Top Rated")
        compose.onNodeWithContentDescription("Watchlist").performClick()
        waitForText("Add some content to get started!")

        compose.onNodeWithContentDescription("New watchlist").performClick()
        // Add is pressed before any name is typed. The fields are filled next, so this press must
        // leave the dialog open.
        compose.onNodeWithText("Add").performClick()
        compose.onNode(hasSetTextAction() and hasText("Name")).performTextInput("Weekend")
        compose.onNode(hasSetTextAction() and hasText("Description")).performTextInput("Films for Sunday")
        compose.onNodeWithText("Add").performClick()
        // Once Add has gone from the screen, the dialog has closed.
        assertNoText("Add")
        waitForText("Weekend").performClick()

        waitForText("Films for Sunday")
        compose.onNodeWithContentDescription("Edit").performClick()
        // The description field is found by its current text, which the edit dialog prefilled.
        compose.onNode(hasSetTextAction() and hasText("Films for Sunday")).performTextReplacement("Films for Saturday")
        compose.onNodeWithText("Save").performClick()
        waitForText("Films for Saturday")

        compose.onNodeWithContentDescription("Delete").performClick()
        waitForText("Yes").performClick()
        // Top Rated showing means the delete navigated home.
        waitForText("Top Rated")
        compose.onNodeWithContentDescription("Watchlist").performClick()
        waitForText("Add some content to get started!")
        assertNoText("Weekend")
    }
}
