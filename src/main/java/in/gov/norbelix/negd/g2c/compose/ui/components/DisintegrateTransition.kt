package `in`.gov.norbelix.negd.g2c.compose.ui.components

import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import kotlin.math.roundToInt
import kotlin.math.sin
import kotlin.random.Random

private const val COLUMNS = 18

/** One tile of the snapshot: where it starts, how fast and when it leaves. */
private class Tile(
    val src: IntOffset,
    val size: IntSize,
    val speedX: Float,
    val speedY: Float,
    val driftFreq: Float,
    val phase: Float,
    val delay: Float
)

/**
 * Draws [snapshot] (the screen as it was before the mode switch) breaking into tiles that drift
 * up and fade out as [progress] goes from 0 to 1. Tiles lower on the screen leave later, so the
 * picture dissolves from the top down. At progress 1 nothing is drawn.
 */
@Composable
fun DisintegrateTransition(snapshot: ImageBitmap, progress: Float, modifier: Modifier = Modifier) {
    val tiles = remember(snapshot) {
        val tileSize = ((snapshot.width + COLUMNS - 1) / COLUMNS).coerceAtLeast(1)
        val random = Random(snapshot.width * 31 + snapshot.height)
        val rows = (snapshot.height + tileSize - 1) / tileSize
        buildList {
            for (row in 0 until rows) {
                for (column in 0 until COLUMNS) {
                    val x = column * tileSize
                    val y = row * tileSize
                    if (x >= snapshot.width || y >= snapshot.height) continue
                    add(
                        Tile(
                            src = IntOffset(x, y),
                            size = IntSize(minOf(tileSize, snapshot.width - x), minOf(tileSize, snapshot.height - y)),
                            speedX = random.nextFloat() * 2f - 1f,
                            speedY = -(0.5f + random.nextFloat()),
                            driftFreq = 2f + random.nextFloat() * 4f,
                            phase = random.nextFloat() * 6.28f,
                            delay = 0.5f * y / snapshot.height + 0.1f * random.nextFloat()
                        )
                    )
                }
            }
        }
    }
    Canvas(modifier) {
        if (progress >= 1f) return@Canvas
        val scaleX = size.width / snapshot.width
        val scaleY = size.height / snapshot.height
        for (tile in tiles) {
            // Local progress of this tile: 0 until its delay has passed, then up to 1.
            val t = ((progress - tile.delay) / (1f - tile.delay)).coerceIn(0f, 1f)
            val alpha = 1f - t
            if (alpha <= 0f) continue
            val travel = t * t * size.height * 0.3f
            val dx = tile.speedX * travel + sin(tile.phase + t * tile.driftFreq) * tile.size.width * t
            val dy = tile.speedY * travel
            drawImage(
                image = snapshot,
                srcOffset = tile.src,
                srcSize = tile.size,
                dstOffset = IntOffset(
                    (tile.src.x * scaleX + dx).roundToInt(),
                    (tile.src.y * scaleY + dy).roundToInt()
                ),
                dstSize = IntSize(
                    (tile.size.width * scaleX).roundToInt().coerceAtLeast(1),
                    (tile.size.height * scaleY).roundToInt().coerceAtLeast(1)
                ),
                alpha = alpha
            )
        }
    }
}
