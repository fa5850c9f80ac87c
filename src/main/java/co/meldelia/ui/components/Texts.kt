/*
 * Compose text helpers that pair a string, given directly or looked up from a string resource,
 * with one of the theme's text styles and colours. All but one render through Material Text. The
 * resource overloads resolve the string and hand off to the String versions. DefaultLinkifyText
 * instead hosts a platform TextView, so HTML markup and detected links become clickable.
 */
package co.meldelia.ui.components

import android.os.Build
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.widget.TextView

import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.viewinterop.AndroidView

import androidx.core.text.HtmlCompat
import androidx.core.text.util.LinkifyCompat

import co.meldelia.consumer.zeeride.R
import co.meldelia.theme.BodyAvenir
import co.meldelia.theme.DisplaySmall
import co.meldelia.theme.HeadingLarge
import co.meldelia.theme.LabelAvenir
import co.meldelia.theme.TitleMedium
import co.meldelia.theme.textPlaceholder
import co.meldelia.theme.textPrimary

@Composable
fun Body(modifier: Modifier = Modifier, @StringRes textRes: Int, color: Color = MaterialTheme.colors.textPrimary) {
    // Resolves the resource for the current configuration and passes modifier and color unchanged
    // to the String overload below.
    Body(modifier, text = stringResource(id = textRes), color)
}

@Composable
fun Body(modifier: Modifier = Modifier, text: String, color: Color = MaterialTheme.colors.textPrimary) {
    Text(
        text = text,
        modifier = modifier,
        color = color,
        style = BodyAvenir
    )
}

/**
 * Uses the same body style as Body but always draws in the theme's placeholder colour, and offers
 * no colour parameter.
 */
@Composable
fun PlainPlaceHolder(modifier: Modifier = Modifier, @StringRes textRes: Int) {
    Text(
        text = stringResource(id = textRes),
        modifier = modifier,
        color = MaterialTheme.colors.textPlaceholder,
        style = BodyAvenir,
    )
}

@Composable
fun BodySmall(modifier: Modifier = Modifier, @StringRes textRes: Int) {
    Body(modifier, text = stringResource(id = textRes))
}

@Composable
fun BodySmall(modifier: Modifier = Modifier, text: String, align: TextAlign = TextAlign.Start) {
    Text(
        text = text,
        modifier = modifier,
        color = MaterialTheme.colors.textPrimary,
        textAlign = align,
        style = LabelAvenir,
    )
}

@Composable
fun DefaultLinkifyText(
    modifier: Modifier = Modifier,
    text: String,
    @StyleRes textStyle: Int = R.style.Body_Inter
) {
    val context = LocalContext.current
    // remember keeps one TextView across recompositions, so the factory returns the same view each
    // time and only update refreshes its content.
    val textView = remember { TextView(context) }

    // update runs after the first composition and again when text or textStyle changes. It parses
    // the HTML in legacy mode, applies every link kind Linkify.ALL covers, and restores the
    // original anchors. It then sets LinkMovementMethod, so taps on those spans open them.
    AndroidView(
        factory = { textView },
        modifier = modifier,
        update = {
            val html = HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY)
            it.setText(html, TextView.BufferType.SPANNABLE)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // The setTextAppearance(int) overload exists only from API 23 onward, so on older
                // devices textStyle is not applied.
                it.setTextAppearance(textStyle)
            }
            LinkifyCompat.addLinks(it, android.text.util.Linkify.ALL)
            // Linkify drops the URL spans already in the text, so the HTML's own anchors are put
            // back after it.
            html.getSpans(0, html.length, URLSpan::class.java).forEach { span ->
                (it.text as Spannable).setSpan(span, html.getSpanStart(span), html.getSpanEnd(span), 0)
            }
            it.movementMethod = LinkMovementMethod.getInstance()
        }
    )
}

/**
 * Text is centred and cut with an ellipsis when it overflows, while TitleMedium sets its look.
 */
@Composable
fun Heading(text: String, modifier: Modifier = Modifier) {
    Text(
        text = text,
        modifier = modifier,
        textAlign = TextAlign.Center,
        overflow = TextOverflow.Ellipsis,
        style = TitleMedium
    )
}

/**
 * Takes no modifier, so callers cannot size or pad it from outside.
 */
@Composable
fun PageHeading(text: String, align: TextAlign = TextAlign.Center) {
    Text(
        text = text,
        textAlign = align,
        style = DisplaySmall
    )
}

@Composable
fun DisplayMedium(text: String) {
    Text(
        text = text,
        textAlign = TextAlign.Center,
        style = HeadingLarge
    )
}
