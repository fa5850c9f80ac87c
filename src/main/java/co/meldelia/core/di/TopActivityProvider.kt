/*
 * Gives callers access to an AppCompatActivity through a single read-only property.
 */
package co.meldelia.core.di

import androidx.appcompat.app.AppCompatActivity

interface TopActivityProvider {
    val topActivity: AppCompatActivity
}
