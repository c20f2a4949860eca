/*
 * Hosts every screen's fragment; Hilt injects the activity, which the Hilt-injected fragments it
 * hosts require.
 */
package dev.selmetix.photoplay.ui

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import dagger.hilt.android.AndroidEntryPoint
import dev.selmetix.photoplay.R

/**
 * The single activity: its layout holds the nav host that shows every screen.
 */
@AndroidEntryPoint(FragmentActivity::class)
class MainActivity : Hilt_MainActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
    }
}
