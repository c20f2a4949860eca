/*
 * Tests the movie detail screen reached from the popular grid. It covers genres, a cast row cut to
 * twenty, recommendations that open their own details and back navigation. It also covers the
 * add-to-watchlist dialog creating two lists and saving the movie into one. It relies on the
 * titles and texts MovieApiStub serves.
 */
package dev.selmetix.photoplay

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextInput
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode

/** Native graphics: text is measured as on the start command's screen, so the dialog's fit shows. */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DetailTest : AppTest() {

    /** Opens The Copper Lantern (24 cast members) from popular, eighth row. */
    private fun openCopperLantern() {
        waitForText("Silver Thread Road")
        // Takes the second node, in tree order, that can scroll to a child. Adding or reordering
        // such nodes in the layout shifts this index.
        compose.onAllNodes(hasScrollToNodeAction())[1].performScrollToNode(hasText("The Copper Lantern"))
        compose.onNodeWithText("The Copper Lantern").performClick()
        // Waiting for the overview text makes later steps run on the loaded details, not the
        // previous screen.
        waitForText("An invented story about the copper lantern.")
    }

    /**
     * A getter, so the node is looked up again at each use. It fails if more than one node has a
     * vertical scroll range.
     */
    private val screen get() = compose.onNode(SemanticsMatcher.keyIsDefined(SemanticsProperties.VerticalScrollAxisRange))

    @Test
    fun detailsShowGenresTwentyCastAndRecommendationsThatOpenTheirOwnDetails() {
        openCopperLantern()
        waitForText("Thriller")
        waitForText("Drama")
        waitForText("Role 1")
        // Index 1 again, now on the detail screen, where the second scrollable-to-node container
        // is taken as the cast row.
        val castRow = compose.onAllNodes(hasScrollToNodeAction())[1]
        castRow.performScrollToNode(hasText("Role 20"))
        // Even though the movie has 24 cast members, nothing named Role 21 may exist after
        // scrolling to Role 20.
        assertNoText("Role 21")

        screen.performScrollToNode(hasText("Velvet Meridian"))
        compose.onNodeWithText("Velvet Meridian").performClick()
        waitForText("An invented story about velvet meridian.")
        // The detail screen scrolls, so the back button is brought into view before it is clicked.
        compose.onNodeWithContentDescription("Back").performScrollTo().performClick()
        waitForText("An invented story about the copper lantern.")
    }

    @Test
    fun aNewWatchlistTickedAndSavedHoldsTheMovie() {
        openCopperLantern()
        waitForText("Add to watchlist").performScrollTo().performClick()
        for (name in listOf("Later", "Favourites")) {
            // assertIsDisplayed fails if the dialog's New button is off-screen, which is the fit
            // that native graphics measures.
            waitForText("New").assertIsDisplayed().performClick()
            compose.onNode(hasSetTextAction() and hasText("Name")).performTextInput(name)
            compose.onNodeWithText("Add").performClick()
            waitForText(name)
        }
        // Ticks the second toggleable node. The last steps expect this to be Favourites, so the
        // test depends on the dialog's order.
        compose.onAllNodes(isToggleable())[1].performClick()
        compose.onNodeWithText("Save").assertIsDisplayed().performClick()

        compose.onNodeWithContentDescription("Back").performScrollTo().performClick()
        waitForText("Top Rated")
        // The movie must then appear inside Favourites, which shows the save reached the database.
        compose.onNodeWithContentDescription("Watchlist").performClick()
        waitForText("Favourites").performClick()
        waitForText("The Copper Lantern")
    }
}
