/*
 * Tests search end to end. A submitted query lists matching titles and replaces the home grid, and
 * a query with no matches shows the empty message. Opening a result and going back keeps the query
 * and its results.
 */
package dev.selmetix.photoplay

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class SearchTest : AppTest() {
    @Test
    fun aSubmittedQueryListsMatchesThenNoResultAndATapOpensDetails() {
        waitForText("Silver Thread Road")
        compose.onNodeWithContentDescription("Search").performClick()
        compose.onNode(hasSetTextAction()).performTextInput("lantern")
        // The IME action submits the typed text.
        compose.onNode(hasSetTextAction()).performImeAction()
        waitForText("The Copper Lantern")
        waitForText("Lantern Street Blues")
        waitForText("The Lantern Keeper's Son")
        assertNoText("Silver Thread Road")

        // No IME action follows the replacement, so the search must run on the text change alone.
        compose.onNode(hasSetTextAction()).performTextReplacement("zzzz")
        waitForText("No results found, are you sure you typed the right thing?")

        compose.onNode(hasSetTextAction()).performTextReplacement("copper")
        waitForText("The Copper Lantern").performClick()
        waitForText("An invented story about the copper lantern.")

        // Back on the results, the edited query and its results stay.
        compose.onNodeWithContentDescription("Back").performScrollTo().performClick()
        // The field must still show the last query after returning from details, and the results
        // must be that query's, not the earlier one's.
        waitForText("copper")
        waitForText("The Copper Lantern")
        assertNoText("Lantern Street Blues")
    }
}
