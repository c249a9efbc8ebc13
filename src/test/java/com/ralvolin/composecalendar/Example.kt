/*
 * Opens a desktop window with a date input above a year grid, each storing its pick in remembered
 * state and printing it.
 */
package com.ralvolin.composecalendar

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.window.singleWindowApplication
import com.ralvolin.composecalendar.composable.CalendarInput
import com.ralvolin.composecalendar.composable.CalendarYearGrid
import kotlinx.datetime.LocalDate

@OptIn(ExperimentalMaterial3Api::class)
fun main() = singleWindowApplication(title = "composecalendar") {
    val years = 1950..2100
    var date by remember { mutableStateOf<LocalDate?>(LocalDate(2025, 1, 1)) }
    var year by remember { mutableStateOf(2026) }
    Column {
        // Text is formatted with toString and parsed as ISO dates; runCatching turns unparsable
        // text into null.
        CalendarInput(date, { date = it; println("date: $it") }, { it.toString() },
            { runCatching { LocalDate.parse(it) }.getOrNull() }, "yyyy-MM-dd")
        // Scroll position is an index, not a year: 2026 minus 1950 starts the grid at item 76.
        CalendarYearGrid(rememberLazyGridState(year - years.first), years, year) { year = it; println("year: $it") }
    }
}
