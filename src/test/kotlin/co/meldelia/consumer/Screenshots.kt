package co.meldelia.consumer

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import java.io.File
import java.io.FileOutputStream
import java.time.Duration
import org.robolectric.Shadows.shadowOf

/** What is on screen: the texts of a view tree (and of Compose semantics), a software-drawn PNG, Compose nodes to await and tap. */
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

    /** The Compose node (merged, so a button with its text) whose text contains [text], or null. */
    fun node(v: View, text: String): SemanticsNode? = when (v) {
        is RootForTest -> nodes(v.semanticsOwner.rootSemanticsNode)
            .firstOrNull { it.config.getOrNull(SemanticsProperties.Text)?.joinToString(" ")?.contains(text) == true }
        is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { node(v.getChildAt(it), text) }
        else -> null
    }

    /** The Compose roots in a view tree. */
    fun composeRoots(v: View): List<RootForTest> = when (v) {
        is RootForTest -> listOf(v)
        is ViewGroup -> (0 until v.childCount).flatMap { composeRoots(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** [n] and every node below it. */
    fun nodes(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { nodes(it) }

    /**
     * Runs the main looper, its clock moving on (Compose draws on frames), until [text] is composed; with [laidOut],
     * until it is also laid out inside [root].
     */
    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
    fun await(root: View, text: String, laidOut: Boolean = false, timeoutMillis: Long = 30_000): SemanticsNode {
        val end = System.currentTimeMillis() + timeoutMillis
        while (true) {
            composeRoots(root).forEach { it.measureAndLayoutForTest() } // Compose lays out as it draws, which nothing here does
            node(root, text)?.takeIf { n ->
                !laidOut || n.boundsInRoot.let { it.height > 0 && it.top >= 0 && it.bottom <= root.height }
            }?.let { return it }
            check(System.currentTimeMillis() < end) { "\"$text\" is not on screen: ${node(root, text)?.boundsInRoot}" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
    }

    fun click(node: SemanticsNode) = node.config[SemanticsActions.OnClick].action!!.invoke()
}
