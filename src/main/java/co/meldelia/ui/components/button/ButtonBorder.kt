/*
 * Declares the contract for a button border: a Long color and a Float elevation.
 */
package co.meldelia.ui.components.button

interface ButtonBorder {
    val color: Long
    val elevation: Float
}
