/*
 * Counts and logs, under the given tag, how many times a caller has been composed.
 */
package com.ralvolin.composecalendar.utils

import androidx.compose.runtime.Composable
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import java.util.logging.Logger

private class Count(var value: Int)

// Logs at FINE, the JVM's debug level, so an ordinary run stays quiet. Not restartable, so never
// skipped: it runs each time its caller is composed.
@NonRestartableComposable
@Composable
fun LogCompositions(tag: String) {
    /**
     * A plain holder kept by remember, not state, so incrementing it never triggers another
     * recomposition.
     */
    val count = remember { Count(0) }
    SideEffect {
        count.value++
        Logger.getLogger(tag).fine("Compositions: ${count.value}")
    }
}
