package co.meldelia.consumer

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import java.io.File
import java.io.FileOutputStream

/** What is on screen: the texts of a view tree (and of Compose semantics), and a software-drawn PNG. */
object Screenshots {
    fun dir(): File = File(System.getProperty("screenshot.dir") ?: "build/app/target/screenshots").apply { mkdirs() }

    /** Lays the tree out at phone size, draws it into a bitmap (needs @GraphicsMode(NATIVE)) and saves it. */
    fun capture(root: View, name: String): File {
        root.measure(
            View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY)
        )
        root.layout(0, 0, 1080, 1920)
        val bmp = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bmp))
        val file = File(dir(), "$name.png")
        FileOutputStream(file).use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }

    /** Visible texts: TextViews, toolbar titles and Compose text nodes ([clickable] where they act). */
    fun texts(v: View): List<String> = when {
        v.visibility != View.VISIBLE -> emptyList()
        v is RootForTest -> semantics(v.semanticsOwner.rootSemanticsNode)
        v is android.widget.TextView -> listOf("${v.javaClass.simpleName}: ${v.text}")
        v is androidx.appcompat.widget.Toolbar -> listOf("Toolbar: ${v.title}") + children(v)
        v is ViewGroup -> children(v)
        else -> emptyList()
    }

    private fun children(g: ViewGroup) = (0 until g.childCount).flatMap { texts(g.getChildAt(it)) }

    private fun semantics(n: SemanticsNode): List<String> {
        val t = n.config.getOrNull(SemanticsProperties.Text)?.joinToString(" ")
        val click = n.config.contains(SemanticsActions.OnClick)
        return listOfNotNull(t?.let { "Compose text: $it" + if (click) " [clickable]" else "" }) +
            n.children.flatMap { semantics(it) }
    }
}
