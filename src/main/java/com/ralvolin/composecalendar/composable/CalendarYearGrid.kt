/*
 * Lays out every year of a range as a scrollable three-column grid of CalendarYear buttons. The
 * caller owns the scroll state, the selected year and the click handler, so the grid itself keeps
 * no state.
 */
package com.ralvolin.composecalendar.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun CalendarYearGrid(
        gridState: LazyGridState,
        dateRangeByYear: IntRange,
        selectedYear: Int?,
        onYearClick: (Int) -> Unit
) {
    // The grid is fixed at 274dp high, so rows beyond that scroll, and gridState lets the caller
    // read or set the scroll position.
    LazyVerticalGrid(
            columns = GridCells.Fixed(3),
            state = gridState,
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalArrangement = Arrangement.spacedBy(4.dp, Alignment.CenterHorizontally),
            modifier = Modifier
                    .fillMaxWidth()
                    .height(274.dp)
                    .padding(horizontal = 12.dp)
    ) {
        // Each year becomes its own item, so an empty range gives an empty grid. A null
        // selectedYear never equals a year, so no year is highlighted then.
        dateRangeByYear.forEach {
            item {
                CalendarYear(it, it == selectedYear, onYearClick)
            }
        }
    }
}
