/*
 * Pairs a label string with its value string, with data-class equality and copy.
 */
package app.snake

data class LabeledValue(
    val label: String,
    val value: String
)
