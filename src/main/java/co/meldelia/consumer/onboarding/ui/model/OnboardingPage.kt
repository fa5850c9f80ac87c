/*
 * Pairs one image resource with two string resources, together forming one onboarding page.
 */
package co.meldelia.consumer.onboarding.ui.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class OnboardingPage(@DrawableRes val image: Int, @StringRes val body1: Int, @StringRes val body2: Int)
