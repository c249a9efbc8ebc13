/*
 * Shows one outlined text field for typing a date. The field starts from the formatted selected
 * date, and each edit is run through the parser. The parsed date, or null, goes to the caller, and
 * a failed parse marks the field as in error.
 */
package com.ralvolin.composecalendar.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.datetime.LocalDate

@ExperimentalMaterial3Api
@Composable
fun CalendarInput(
    selectedDate: LocalDate?,
    onChanged: (LocalDate?) -> Unit,
    dateFormatter: (LocalDate) -> String?,
    dateParser: (String) -> LocalDate?,
    pattern: String
) {

    // Remembered once, so later changes to selectedDate do not reset the typed text; a null date
    // or a null formatter result starts the field empty.
    var text by remember { mutableStateOf(selectedDate?.let { dateFormatter(it) } ?: "") }

    Column(
        modifier = Modifier
            .padding(start = 24.dp, top = 10.dp, end = 24.dp, bottom = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Starts false, so the first text is not flagged until the user edits it.
        var hasError by remember { mutableStateOf(false) }
        // Each edit, even a partial one, calls onChanged; text the parser rejects reports null and
        // turns the error state on.
        OutlinedTextField(
            value = text,
            onValueChange = {
                text = it
                val result = dateParser(it)
                hasError = result == null
                onChanged.invoke(result)
            },
            label = { Text("Date") },
            placeholder = { Text(pattern) },
            isError = hasError
        )
    }
}
