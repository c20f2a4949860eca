/*
 * Checks that MainActivity's navigation host starts at homeFragment.
 */
package dev.selmetix.photoplay

import androidx.navigation.fragment.NavHostFragment
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class StartTest : AppTest() {
    @Test
    fun mainActivityStartsOnHome() {
        compose.activityRule.scenario.onActivity { activity ->
            val host = activity.supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment
            // A null currentDestination also fails this equality.
            assertEquals(R.id.homeFragment, host.navController.currentDestination?.id)
        }
    }
}
