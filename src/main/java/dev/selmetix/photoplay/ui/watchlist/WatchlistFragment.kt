/*
 * Lists all watchlists inside a Scaffold, showing an animated empty placeholder while the list is
 * empty. The floating button sets a local flag that opens AddWatchlistDialog with blank fields,
 * and its result goes to viewModel.create. The list on screen changes only through the watchlists
 * flow. Tapping a row navigates to the details fragment with that watchlist's id. The fragment
 * hosts the screen in a ComposeView themed by PhotoPlayTheme.
 */
package dev.selmetix.photoplay.ui.watchlist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import dev.selmetix.photoplay.ui.composables.AddWatchlistDialog
import dev.selmetix.photoplay.ui.composables.LottieEmpty
import dev.selmetix.photoplay.ui.theme.PhotoPlayTheme
import dev.selmetix.photoplay.util.clickWithRipple

/**
 * The watchlists, or the empty placeholder; the button creates one.
 */
@AndroidEntryPoint(Fragment::class)
class WatchlistFragment : Hilt_WatchlistFragment() {

    /**
     * Scoped to this fragment by viewModels(), so it is a different instance from the details
     * fragment's.
     */
    private val viewModel: WatchlistViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // Disposes the composition with the fragment's view lifecycle, not on detach.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            PhotoPlayTheme {
                WatchlistScreen()
            }
        }
    }

    @Composable
    fun WatchlistScreen() {
        // Collects only while the lifecycle is at least STARTED. Until the StateFlow's first real
        // list arrives, its initial empty list shows the placeholder.
        val watchlists by viewModel.watchlists.collectAsStateWithLifecycle()
        // remember, not rememberSaveable, so an open dialog closes when the activity is recreated.
        var showCreateDialog by remember { mutableStateOf(false) }
        Scaffold(
            floatingActionButton = {
                FloatingActionButton(onClick = { showCreateDialog = true }) {
                    Icon(Icons.Default.Add, contentDescription = "New watchlist")
                }
            }
        ) { padding ->
            if (watchlists.isEmpty()) {
                // The Scaffold's inner padding keeps the centered placeholder clear of the
                // floating button area.
                Column(
                    modifier = Modifier.fillMaxSize().padding(padding),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    LottieEmpty()
                }
            } else {
                // padding(padding) applies the Scaffold's inner padding so rows are not covered by
                // its slots.
                LazyColumn(modifier = Modifier.padding(padding)) {
                    // Keying by id makes rows follow their watchlist when others are inserted or
                    // removed. LazyColumn throws if two items share a key, so ids must be unique
                    // in the list.
                    items(watchlists, key = { it.id }) { watchlist ->
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .clickWithRipple {
                                    // clickWithRipple comes before padding, so the click and
                                    // ripple cover the whole padded row, not just the text.
                                    findNavController().navigate(
                                        WatchlistFragmentDirections
                                            .actionWatchlistFragmentToWatchlistDetailsFragment(watchlist.id)
                                    )
                                }
                                .padding(16.dp)
                        ) {
                            Text(text = watchlist.name, style = MaterialTheme.typography.h6)
                            Text(text = watchlist.description, style = MaterialTheme.typography.body1)
                        }
                    }
                }
            }
        }
        // Opens with empty name and description. create's onCreated is left at its default no-op.
        if (showCreateDialog) {
            AddWatchlistDialog("", "", onClose = { showCreateDialog = false }) { name, description ->
                viewModel.create(name, description)
            }
        }
    }
}
