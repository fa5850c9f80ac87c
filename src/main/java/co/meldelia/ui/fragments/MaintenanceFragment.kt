/*
 * Shows a full-screen maintenance notice built with Compose inside a fragment, with a tappable
 * mail link and three buttons that open the phone dialer. onCreateView wraps everything in a
 * ComposeView whose content applies the app theme, lets the window draw behind the system bars,
 * provides window insets and then renders MaintenanceScreen. The screen keeps no state of its own.
 * Each click builds an Intent and starts it through the fragment passed in, and the three call
 * buttons share the dialPhone helper.
 */
package co.meldelia.ui.fragments

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.core.view.WindowCompat
import androidx.fragment.app.Fragment
import co.meldelia.consumer.zeeride.R
import co.meldelia.theme.MeldeliaTheme
import co.meldelia.theme.InterFamily
import co.meldelia.theme.bodyTextColor
import co.meldelia.theme.AvenirFamily
import co.meldelia.ui.components.DefaultSpacer
import co.meldelia.ui.components.DisplayMedium
import co.meldelia.ui.components.MeldeliaButton
import com.google.accompanist.insets.ProvideWindowInsets

class MaintenanceFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // requireContext throws if the fragment is not attached, so this view can only be built
        // while the fragment is attached, which holds during onCreateView.
        return ComposeView(requireContext()).also {
            it.setContent {
                MeldeliaTheme {
                    // Turning off system window fitting lets the content extend under the status
                    // and navigation bars. ProvideWindowInsets below then exposes the inset values
                    // to descendant composables.
                    WindowCompat.setDecorFitsSystemWindows(requireActivity().window, false)

                    ProvideWindowInsets(windowInsetsAnimationsEnabled = true) {
                        // None of the enclosing lambdas has a receiver, so this is the fragment
                        // itself. The screen lives in the companion object and needs the fragment
                        // passed in to start activities.
                        MaintenanceScreen(this)
                    }
                }
            }
        }
    }

    companion object {

        @Composable
        private fun MaintenanceScreen(fragment: MaintenanceFragment) {
            val bodyText = stringResource(R.string.maintenence_body)
            val mailLinkText = stringResource(R.string.maintencence_mail_button)

            // Each part is annotated with its own text so a click on the mail link can be found by tag.
            val annotatedText = buildAnnotatedString {

                // The theme colours are read inside the builder because it runs during
                // composition, where MaterialTheme.colors is available.
                val textColor = MaterialTheme.colors.bodyTextColor

                val linkStyle = SpanStyle(
                    color = MaterialTheme.colors.primary,
                )

                append(bodyText)
                // The ranges are end-exclusive and line up with the two appends. With a
                // 40-character body and a 10-character link, the body covers 0 until 40 and the
                // link covers 40 until 50.
                addStyle(
                    style = SpanStyle(color = textColor),
                    start = 0,
                    end = bodyText.length
                )
                addStringAnnotation(
                    tag = bodyText,
                    annotation = bodyText,
                    start = 0,
                    end = bodyText.length
                )

                append(mailLinkText)
                addStyle(
                    style = linkStyle,
                    start = bodyText.length,
                    end = bodyText.length + mailLinkText.length
                )
                // The link's tag is the link text itself, and the click handler below looks
                // annotations up with that same string, so the two must stay identical.
                addStringAnnotation(
                    tag = mailLinkText,
                    annotation = mailLinkText,
                    start = bodyText.length,
                    end = bodyText.length + mailLinkText.length,
                )
            }

            val bodyTextStyle = TextStyle(
                fontFamily = InterFamily,
                textAlign = TextAlign.Center,
            )

            val buttonTextStyle = TextStyle(
                fontFamily = AvenirFamily,
                fontWeight = FontWeight.Bold,
            )

            Row(
                modifier = Modifier.fillMaxSize(),
                verticalAlignment = Alignment.Top,
            ) {
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(24.dp),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.Start,
                ) {
                    DisplayMedium(stringResource(id = R.string.manteinance_title))
                    DefaultSpacer(12f)
                    // onClick receives the character offset of the tap. Querying from offset to
                    // offset returns only annotations that cover that character, so a tap on the
                    // body text finds nothing and does nothing.
                    ClickableText(
                        text = annotatedText,
                        style = bodyTextStyle,
                        onClick = { offset ->
                            annotatedText
                                .getStringAnnotations(
                                    tag = mailLinkText,
                                    start = offset,
                                    end = offset
                                )
                                .firstOrNull()
                                ?.let {
                                    // ACTION_SENDTO with a mailto URI opens a new message
                                    // addressed to that mailbox. The chooser lets the user pick
                                    // which app handles it.
                                    val intent = Intent(Intent.ACTION_SENDTO)
                                    intent.data = Uri.parse("mailto:contact@support.example") // only email apps should handle this
                                    fragment.startActivity(Intent.createChooser(intent, "Send"))
                                }
                        }
                    )
                    DefaultSpacer(32f)
                    // The three buttons differ only in their label resource and the number passed
                    // to dialPhone, and each one uses the same bold text style.
                    MeldeliaButton(
                        textRes = R.string.manteinance_button_uk,
                        onClick = {
                            dialPhone(fragment, "+44 20 7946 0000")
                        },
                        textStyle = buttonTextStyle,
                    )
                    DefaultSpacer(16f)
                    MeldeliaButton(
                        textRes = R.string.manteinance_button_usa,
                        onClick = {
                            dialPhone(fragment, "+1 555-555-0100")
                        },
                        textStyle = buttonTextStyle,
                    )
                    DefaultSpacer(16f)
                    MeldeliaButton(
                        textRes = R.string.manteinance_button_sa,
                        onClick = {
                            dialPhone(fragment, "+27 00 000 0000")
                        },
                        textStyle = buttonTextStyle,
                    )
                }
            }
        }

        /**
         * ACTION_DIAL only opens the dialer with the number filled in, without placing the call,
         * so it needs no call permission. The number is put after tel: exactly as given, spaces
         * and plus sign included.
         */
        private fun dialPhone(fragment: MaintenanceFragment, number: String) {
            val uri = Uri.parse("tel:$number")
            val intent = Intent(Intent.ACTION_DIAL, uri)
            fragment.startActivity(intent)
        }
    }
}
