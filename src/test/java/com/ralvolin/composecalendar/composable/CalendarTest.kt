/*
 * Compose UI tests for the date input, a single year cell and the year grid, driving nodes by text
 * and checking both the error flag and the values gathered in reported.
 */
package com.ralvolin.composecalendar.composable

import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assert
import androidx.compose.ui.test.assertTextEquals
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.junit4.createComposeRule
import kotlinx.datetime.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test

@OptIn(ExperimentalMaterial3Api::class)
class CalendarTest {
    @get:Rule
    val rule = createComposeRule()

    /**
     * Every callback appends here, so order and repeats are asserted; JUnit makes a new instance,
     * and list, per test.
     */
    private val reported = mutableListOf<Any?>()
    /**
     * Matches nodes carrying the Error semantics key, so !error asserts the field is not flagged.
     */
    private val error = SemanticsMatcher.keyIsDefined(SemanticsProperties.Error)

    private fun input(date: LocalDate?) = rule.setContent {
        CalendarInput(date, { reported += it }, { it.toString() }, { runCatching { LocalDate.parse(it) }.getOrNull() }, "yyyy-MM-dd")
    }

    @Test
    fun inputReportsTypedDate() {
        input(LocalDate(2025, 1, 2))
        rule.onNodeWithText("2025-01-02").assert(!error).performTextReplacement("2025-12-31")
        rule.onNodeWithText("2025-12-31").assert(!error)
        assertEquals(listOf(LocalDate(2025, 12, 31)), reported)
    }

    @Test
    fun inputFlagsBadAndEmptyText() {
        input(LocalDate(2025, 1, 2))
        rule.onNodeWithText("2025-01-02").performTextReplacement("no date")
        // Both bad text and cleared text report null, giving the two nulls checked below.
        rule.onNodeWithText("no date").assert(error).performTextClearance()
        // The cleared field has no text to match, so it is found by its text-setting action
        // instead.
        rule.onNode(hasSetTextAction()).assert(error)
        assertEquals(listOf(null, null), reported)
    }

    @Test
    fun inputStartsEmptyWithoutText() {
        input(null)
        // Expects the label and an empty value.
        rule.onNode(hasSetTextAction()).assertTextEquals("Date", "").assert(!error)
    }

    @Test
    fun yearReportsItself() {
        rule.setContent { CalendarYear(2027, true) { reported += it } }
        rule.onNodeWithText("2027").performClick()
        assertEquals(listOf(2027), reported)
    }

    @Test
    fun gridScrollsToYearByOffset() {
        // First visible index 130 puts 2030 at the top, so 1900 is scrolled out and not composed.
        rule.setContent { CalendarYearGrid(LazyGridState(2030 - 1900), 1900..2100, null) { reported += it } }
        rule.onNodeWithText("2030").performClick()
        rule.onNodeWithText("1900").assertDoesNotExist()
        assertEquals(listOf(2030), reported)
    }
}
