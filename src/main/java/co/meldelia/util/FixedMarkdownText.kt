/*
 * Shows a Markdown string in Compose by hosting a platform TextView through AndroidView. One
 * Markwon instance with HTML, strikethrough, table and linkify plugins is remembered and reused.
 * The factory lambda sets color, size, line limit, id, alignment, font and click handling once,
 * when the view is created. The update lambda renders the markdown again on each recomposition and
 * can then turn off link clicks.
 */
package co.meldelia.util

import android.content.Context
import android.util.TypedValue
import android.view.View
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.material.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.isUnspecified
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.res.ResourcesCompat
import android.widget.TextView
import io.noties.markwon.Markwon
import io.noties.markwon.ext.strikethrough.StrikethroughPlugin
import io.noties.markwon.ext.tables.TablePlugin
import io.noties.markwon.ext.tables.TableTheme
import io.noties.markwon.html.HtmlPlugin
import io.noties.markwon.linkify.LinkifyPlugin
import io.noties.markwon.utils.Dip

@Composable
fun FixedMarkdownText(
  markdown: String,
  modifier: Modifier = Modifier,
  color: Color = Color.Unspecified,
  fontSize: TextUnit = TextUnit.Unspecified,
  textAlign: TextAlign? = null,
  maxLines: Int = Int.MAX_VALUE,
  fontResId: Int? = null,
  textStyle: TextStyle = LocalTextStyle.current,
  viewId: Int? = null,
  onClick: (() -> Unit)? = null,
  disableLinks: Boolean = false,
) {
  val context = LocalContext.current
  // Fallback color when neither color nor textStyle.color is given: the current content color with
  // the current content alpha applied.
  val defaultColor = LocalContentColor.current.copy(alpha = LocalContentAlpha.current)
  // remember has no keys, so the builder runs once and keeps the first context and display
  // density.
  val markWon = remember {
    // Markwon can be expensive to create so remember this.
    Markwon.builder(context)
      .usePlugin(HtmlPlugin.create())
      .usePlugin(StrikethroughPlugin.create())
      .usePlugin(
        TablePlugin.create { theme: TableTheme.Builder ->
          theme
            .tableCellPadding(Dip(context.resources.displayMetrics.density).toPx(4))
            .tableBorderWidth(Dip(context.resources.displayMetrics.density).toPx(1))
        })
      .usePlugin(LinkifyPlugin.create())
      .build()
  }

  AndroidView(
    factory = { ctx: Context, ->
      var compositeColor = if (color.isUnspecified) {
        // TextStyle.color is an optional so also check in style.
        val styleColor = textStyle.color
        if (styleColor.isUnspecified) {
          defaultColor
        }
        else {
          styleColor
        }
      }
      else {
        color
      }
      val composeTextStyle = textStyle.merge(
        TextStyle(
          color = compositeColor,
          fontSize = fontSize,
          textAlign = textAlign ?: TextAlign.Unspecified,
        ))
      TextView(ctx).apply {
        // A click listener is attached only when onClick is given.
        onClick?.let{ click: () -> Unit ->
          setOnClickListener(ActionClickListener(click, 0))
        }
        setTextColor(compositeColor.toArgb())
        setMaxLines(maxLines)
        // Merging keeps textStyle's size when fontSize is unspecified; the number is applied as
        // dip units.
        setTextSize(TypedValue.COMPLEX_UNIT_DIP, composeTextStyle.fontSize.value)
        viewId?.let { viewId: Int ->
          setId(viewId)
        }
        textAlign?.let { textAlign: TextAlign ->
          val textAlignment = when (textAlign) {
            TextAlign.Center -> View.TEXT_ALIGNMENT_CENTER
            TextAlign.Left, TextAlign.Start -> View.TEXT_ALIGNMENT_TEXT_START
            TextAlign.Right, TextAlign.End -> View.TEXT_ALIGNMENT_TEXT_END
            TextAlign.Justify -> View.TEXT_ALIGNMENT_TEXT_START
            else -> View.TEXT_ALIGNMENT_TEXT_START
          }
          setTextAlignment(textAlignment)
        }
        fontResId?.let { font: Int ->
          typeface = ResourcesCompat.getFont(ctx, font)
        }
      }},
    modifier = modifier,
    update = { textView: TextView ->
      markWon.setMarkdown(textView, markdown )
      if (disableLinks) {
        // This runs after setMarkdown so it overrides any movement method set while rendering,
        // which leaves links shown but not clickable.
        textView.setMovementMethod(null)
      }
    }
  )
}
