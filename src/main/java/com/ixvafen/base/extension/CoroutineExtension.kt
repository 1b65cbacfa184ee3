/*
 * Launches suspend blocks in GlobalScope and runs blocks on the UI thread.
 */
package com.ixvafen.base.extension

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

fun async(block: suspend () -> Unit) = GlobalScope.launch { block() }

fun FragmentActivity.ui(block: () -> Unit) = runOnUiThread { block() }

fun Fragment.ui(block: () -> Unit) {
    // Skipped silently when the fragment has no activity.
    activity?.ui(block)
}
