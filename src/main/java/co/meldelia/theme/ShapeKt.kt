/*
 * Defines corner-shape sets for Material and Material3 themes: the plain sets give small, medium
 * and large 4dp, 16dp and 4dp corners, and the two rounded sets round only the top corners by 4dp,
 * 16dp and 32dp, with square bottoms.
 */
package co.meldelia.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Shapes
import androidx.compose.ui.unit.dp
import androidx.compose.material3.Shapes as Shapes3

val MaterialShapes = Shapes(
    small = RoundedCornerShape(4.dp),
    medium = RoundedCornerShape(16.dp),
    large = RoundedCornerShape(4.dp)
)

/**
 * Same radii as MaterialShapes, built as a Material3 Shapes.
 */
val Material3Shapes = Shapes3(
    small  = RoundedCornerShape(4.dp),
    medium = RoundedCornerShape(16.dp),
    large  = RoundedCornerShape(4.dp)
)

/**
 * Holds exactly the same values as Material3RoundedTopShapes.
 */
val Material3RoundedShapes = Shapes3(
    small = RoundedCornerShape(topStart = 4.dp, topEnd = 4.dp, bottomStart = 0.dp, bottomEnd = 0.dp),
    medium = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp, bottomStart = 0.dp, bottomEnd = 0.dp),
    large = RoundedCornerShape(topStart = 32.dp, topEnd = 32.dp, bottomStart = 0.dp, bottomEnd = 0.dp)
)

val Material3RoundedTopShapes = Shapes3(
    small = RoundedCornerShape(topStart = 4.dp, topEnd = 4.dp, bottomStart = 0.dp, bottomEnd = 0.dp),
    medium = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp, bottomStart = 0.dp, bottomEnd = 0.dp),
    large = RoundedCornerShape(topStart = 32.dp, topEnd = 32.dp, bottomStart = 0.dp, bottomEnd = 0.dp)
)
