/*
 * Shows one year as a tappable label whose tap always passes that year to setSelectedYear.
 */
package com.ralvolin.composecalendar.composable

import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import com.ralvolin.composecalendar.utils.LogCompositions

@Composable
fun CalendarYear(year: Int, isSelectedYear: Boolean, setSelectedYear: (Int) -> Unit) {
    LogCompositions(tag = "CalendarYear")

    // Only the look depends on the selection: the selected year gets a filled Button, and every
    // other year gets a plain TextButton.
    if (isSelectedYear) {
        Button(onClick = { setSelectedYear(year) }) {
            Text(year.toString(), maxLines = 1)
        }
    } else {
        TextButton(onClick = { setSelectedYear(year) }) {
            Text(year.toString(), maxLines = 1)
        }
    }
}
