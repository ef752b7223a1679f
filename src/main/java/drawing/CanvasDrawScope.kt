/*
 * Implements Compose's DrawScope by sending every draw call to the Canvas stored in drawParams,
 * which also supplies density, font scale, layout direction and size. Two Paint objects, one for
 * fill and one for stroke, are created on first use and reused by every call. The configure
 * helpers write only the attributes that differ, so anything a helper does not reset carries over
 * from the previous draw on that paint. drawContext reads and writes size and canvas through
 * drawParams, and its transform edits that same canvas and size. Until callers change them,
 * density is 1, layout is left-to-right and size is zero.
 */
package drawing

import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.PaintingStyle
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.Matrix
import androidx.compose.ui.graphics.PointMode
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Density
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.DrawTransform
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke

abstract class CanvasDrawScope : DrawScope {
    /**
     * Stroke attributes set on this paint persist between calls until a later draw overwrites
     * them.
     */
    private var strokePaint: Paint? = null
    private var fillPaint: Paint? = null
    /**
     * Single mutable holder read at call time by the density getters, drawContext and every draw
     * method.
     */
    val drawParams = DrawParams()
    /**
     * Creates the fill paint on the first call, sets its style to Fill and caches it; later calls
     * return the same object.
     */
    private fun getFillPaint(): Paint {
        return fillPaint ?: androidx.compose.ui.graphics.Paint().apply {
            style = PaintingStyle.Fill
            fillPaint = this
        }
    }

    /**
     * Same caching as getFillPaint with Stroke style; configureStrokePaint and configureLinePaint
     * take it directly, without obtainPaint.
     */
    private fun getStrokePaint(): Paint {
        return strokePaint ?: androidx.compose.ui.graphics.Paint().apply {
            style = PaintingStyle.Stroke
            strokePaint = this
        }
    }

    /**
     * Setters change fields in place, and componentN, equals, hashCode and toString are written by
     * hand over the fields in the order density, layoutDirection, canvas, size. The default canvas
     * comes from a new library CanvasDrawScope, and draws made before setCanvas go to it.
     */
    class DrawParams(
        private var density: Density = Density(1.0f, 1.0f),
        private var layoutDirection: LayoutDirection = LayoutDirection.Ltr,
        private var canvas: Canvas = androidx.compose.ui.graphics.drawscope.CanvasDrawScope().drawContext.canvas,
        private var size: Size = Size.Zero
    ) {
        /**
         * Because equals and hashCode read these fields, any setter changes the hash of an
         * instance already stored in a hash set or map.
         */
        fun setLayoutDirection(layoutDirection: LayoutDirection) {
            this.layoutDirection = layoutDirection
        }

        fun setSize(size: Size) {
            this.size = size
        }

        fun setCanvas(canvas: Canvas) {
            this.canvas = canvas
        }

        fun setDensity(density: Density) {
            this.density = density
        }

        /**
         * Each draw method calls this at draw time, so a setCanvas between two draws sends the
         * second one to the new canvas.
         */
        fun getCanvasForDraw(): Canvas = canvas

        val densityValue: Density
            get() = density
        val sizeValue: Size
            get() = size
        val layoutDirectionValue: LayoutDirection
            get() = layoutDirection

        /**
         * Enables destructuring, e.g. val (density, direction, canvas, size) = drawParams.
         */
        fun component1(): Density {
            return density
        }

        fun component2(): LayoutDirection {
            return layoutDirection
        }

        fun component3(): Canvas {
            return canvas
        }

        fun component4(): Size {
            return size
        }

        /**
         * Equal only when all four fields are equal; the same four feed hashCode.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is DrawParams) return false
            if (density != other.density) return false
            if (layoutDirection != other.layoutDirection) return false
            if (canvas != other.canvas) return false
            // Size is compared with == and hashed with hashCode. Both must treat the same values
            // as equal to keep equals and hashCode consistent.
            return size == other.size
        }

        /**
         * Combines the four hashes in field order, multiplying the running result by 31 before
         * each addition.
         */
        override fun hashCode(): Int {
            var result = density.hashCode()
            result = 31 * result + layoutDirection.hashCode()
            result = 31 * result + canvas.hashCode()
            result = 31 * result + size.hashCode()
            return result
        }

        override fun toString(): String {
            return ("DrawParams(density=$density, " +
                    "layoutDirection=$layoutDirection, " +
                    "canvas=$canvas, " +
                    "size=" + size.toString() +
                    ")")
        }
    }

    /**
     * Size reads and writes go through drawParams, so size's setter and setSize change the same
     * value.
     */
    override val drawContext: DrawContext = object : DrawContext {
        // transform that operates on this context
        override val transform: DrawTransform = asDrawTransform()

        override var size: Size
            get() = drawParams.sizeValue
            set(size) {
                drawParams.setSize(size)
            }

        // Replaces drawParams' canvas, which the draw methods and the transform read on each call.
        override var canvas: Canvas
            get() = drawParams.getCanvasForDraw()
            set(canvas) = drawParams.setCanvas(canvas)
    }

    // Returns the shared fill or stroke paint, with the stroke attributes of the style applied
    private fun obtainPaint(style: DrawStyle): Paint {
        // Any style other than Fill or Stroke throws. The fill style returns the fill paint without
        // touching any stroke attribute.
        return when (style) {
            Fill -> getFillPaint()
            is Stroke -> {
                getStrokePaint().apply {
                    // Each field is compared first, so two draws with width 2 write strokeWidth
                    // once. Because pathEffect is compared against the style's value, a null
                    // effect clears one left by an earlier draw.
                    if (strokeWidth != style.width) strokeWidth = style.width
                    if (strokeJoin != style.join) strokeJoin = style.join
                    if (strokeMiterLimit != style.miter) strokeMiterLimit = style.miter
                    if (strokeCap != style.cap) strokeCap = style.cap
                    if (pathEffect != style.pathEffect) pathEffect = style.pathEffect
                }
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Sets the color with alpha folded in. It clears shader and updates the color filter and blend
     * mode, writing each only when it changed.
     */
    private fun configureFillPaint(
        color: Color,
        style: DrawStyle,
        alpha: Float,
        colorFilter: ColorFilter?,
        blendMode: BlendMode
    ): Paint {
        // A Stroke style selects the stroke paint, so color and filters are applied on top of the
        // stroke attributes obtainPaint just set.
        val paint = obtainPaint(style)
        // For example, a color with alpha 0.8 drawn at alpha 0.5 becomes alpha 0.4.
        val targetColor = applyAlpha(color, alpha)
        if (paint.color != targetColor) {
            paint.color = targetColor
        }
        // The paint is shared across calls, so a non-null shader left by an earlier draw is cleared
        // here.
        if (paint.shader != null) {
            paint.shader = null
        }
        // Compared against the argument, so passing null removes a filter left by an earlier draw
        // on this shared paint.
        if (paint.colorFilter != colorFilter) {
            paint.colorFilter = colorFilter
        }
        if (paint.blendMode != blendMode) {
            paint.blendMode = blendMode
        }
        return paint
    }

    /**
     * When a brush is given, it receives alpha and configures the paint itself. Without a brush,
     * alpha is written to the paint directly. The color and shader are left as they are.
     */
    private fun configureBrushPaint(
        brush: Brush?,
        style: DrawStyle,
        alpha: Float,
        colorFilter: ColorFilter?,
        blendMode: BlendMode
    ): Paint {
        val paint = obtainPaint(style)
        if (brush != null) {
            // size is this scope's drawing size from drawParams, not the shape's size, so a
            // gradient brush spans the whole drawing area.
            brush.applyTo(size, paint, alpha)
        } else if (paint.alpha != alpha) {
            paint.alpha = alpha
        }
        if (paint.colorFilter != colorFilter) {
            paint.colorFilter = colorFilter
        }
        if (paint.blendMode != blendMode) {
            paint.blendMode = blendMode
        }
        return paint
    }

    /**
     * Brush-based stroke setup. It writes explicit attributes on the stroke paint and takes no
     * DrawStyle.
     */
    private fun configureStrokePaint(
        brush: Brush?,
        strokeWidth: Float,
        miter: Float,
        join: StrokeJoin,
        cap: StrokeCap,
        pathEffect: PathEffect?,
        alpha: Float,
        colorFilter: ColorFilter?,
        blendMode: BlendMode
    ): Paint {
        val paint = getStrokePaint()
        if (brush != null) {
            brush.applyTo(size, paint, alpha)
        } else if (paint.alpha != alpha) {
            paint.alpha = alpha
        }
        // The values come from parameters, so a line's fixed miter and join overwrite whatever the
        // last Stroke style set on this paint.
        if (paint.strokeWidth != strokeWidth) {
            paint.strokeWidth = strokeWidth
        }
        if (paint.strokeMiterLimit != miter) {
            paint.strokeMiterLimit = miter
        }
        if (paint.strokeJoin != join) {
            paint.strokeJoin = join
        }
        if (paint.strokeCap != cap) {
            paint.strokeCap = cap
        }
        if (paint.pathEffect != pathEffect) {
            paint.pathEffect = pathEffect
        }
        if (paint.colorFilter != colorFilter) {
            paint.colorFilter = colorFilter
        }
        if (paint.blendMode != blendMode) {
            paint.blendMode = blendMode
        }
        return paint
    }

    /**
     * Color-based counterpart of configureStrokePaint. Like configureFillPaint, it folds alpha
     * into the color and clears shader.
     */
    private fun configureLinePaint(
        color: Color,
        strokeWidth: Float,
        miter: Float,
        join: StrokeJoin,
        cap: StrokeCap,
        pathEffect: PathEffect?,
        alpha: Float,
        colorFilter: ColorFilter?,
        blendMode: BlendMode
    ): Paint {
        val paint = getStrokePaint()
        val targetColor = applyAlpha(color, alpha)
        if (paint.color != targetColor) {
            paint.color = targetColor
        }
        if (paint.strokeWidth != strokeWidth) {
            paint.strokeWidth = strokeWidth
        }
        if (paint.strokeMiterLimit != miter) {
            paint.strokeMiterLimit = miter
        }
        if (paint.strokeJoin != join) {
            paint.strokeJoin = join
        }
        if (paint.strokeCap != cap) {
            paint.strokeCap = cap
        }
        if (paint.pathEffect != pathEffect) {
            paint.pathEffect = pathEffect
        }
        // The stroke paint is also used by brush lines, and a shader they leave would take
        // precedence over the solid color.
        if (paint.shader != null) {
            paint.shader = null
        }
        if (paint.colorFilter != colorFilter) {
            paint.colorFilter = colorFilter
        }
        if (paint.blendMode != blendMode) {
            paint.blendMode = blendMode
        }
        return paint
    }

    // Copy of the color with its alpha multiplied by the given alpha
    private fun applyAlpha(colorLong: Color, alpha: Float): Color {
        // An alpha of exactly 1 returns the input without copying. Otherwise, e.g., color alpha
        // 0.6 with alpha 0.5 gives 0.3.
        return if (alpha == 1.0f) {
            colorLong
        } else {
            colorLong.copy(alpha = colorLong.alpha * alpha)
        }
    }

    /**
     * Read from drawParams on each access, so setDensity changes later dp and sp conversions.
     */
    override val density: Float
        get() = drawParams.densityValue.density

    override val fontScale: Float get() = drawParams.densityValue.fontScale

    override val layoutDirection: LayoutDirection
        get() = drawParams.layoutDirectionValue

    override fun drawArc(
        color: Color,
        startAngle: Float,
        sweepAngle: Float,
        useCenter: Boolean,
        topLeft: Offset,
        size: Size,
        alpha: Float,
        style: DrawStyle,
        colorFilter: ColorFilter?,
        blendMode: BlendMode
    ) {
        // Converts topLeft and size into edges, e.g. topLeft (10, 20) and size 30 x 40 give left
        // 10, top 20, right 40, bottom 60.
        drawParams.getCanvasForDraw().drawArc(
            topLeft.x,
            topLeft.y,
            topLeft.x + size.width,
            topLeft.y + size.height,
            startAngle,
            sweepAngle,
            useCenter,
            configureFillPaint(color, style, alpha, colorFilter, blendMode)
        )
    }

    override fun drawRect(
        color: Color,
        topLeft: Offset,
        size: Size,
        alpha: Float,
        style: DrawStyle,
        colorFilter: ColorFilter?,
        blendMode: BlendMode
    ) {
        // Same edge conversion as drawArc; a Stroke style outlines the rectangle with the stroke
        // paint.
        drawParams.getCanvasForDraw().drawRect(
            topLeft.x,
            topLeft.y,
            topLeft.x + size.width,
            topLeft.y + size.height,
            configureFillPaint(color, style, alpha, colorFilter, blendMode)
        )
    }

    override fun drawRect(
        brush: Brush,
        topLeft: Offset,
        size: Size,
        alpha: Float,
        style: DrawStyle,
        colorFilter: ColorFilter?,
        blendMode: BlendMode
    ) {
        // The brush is sized to the whole drawing area, not to this rectangle.
        drawParams.getCanvasForDraw().drawRect(
            topLeft.x,
            topLeft.y,
            topLeft.x + size.width,
            topLeft.y + size.height,
            configureBrushPaint(brush, style, alpha, colorFilter, blendMode)
        )
    }

    override fun drawRoundRect(
        brush: Brush, topLeft: Offset,
        size: Size,
        cornerRadius: CornerRadius,
        alpha: Float,
        style: DrawStyle,
        colorFilter: ColorFilter?,
        blendMode: BlendMode
    ) {
        // cornerRadius.x and cornerRadius.y give separate horizontal and vertical radii, used for
        // every corner.
        drawParams.getCanvasForDraw().drawRoundRect(
            topLeft.x,
            topLeft.y,
            topLeft.x + size.width,
            topLeft.y + size.height,
            cornerRadius.x,
            cornerRadius.y,
            configureBrushPaint(brush, style, alpha, colorFilter, blendMode)
        )
    }

    override fun drawRoundRect(color: Color, topLeft: Offset,
                    size: Size,
                    cornerRadius: CornerRadius,style: DrawStyle,
                    alpha: Float,colorFilter: ColorFilter?,
                    blendMode: BlendMode) {
        drawParams.getCanvasForDraw().drawRoundRect(
            topLeft.x,
            topLeft.y,
            topLeft.x + size.width,
            topLeft.y + size.height,
            cornerRadius.x,
            cornerRadius.y,
            configureFillPaint(color, style, alpha, colorFilter, blendMode)
        )
    }

    override fun drawCircle(
        color: Color,
        radius: Float,
        center: Offset,
        alpha: Float,
        style: DrawStyle,
        colorFilter: ColorFilter?,
        blendMode: BlendMode
    ) {
        // The canvas takes the center and radius directly, with no edge conversion.
        drawParams.getCanvasForDraw().drawCircle(
            center, radius, configureFillPaint(color, style, alpha, colorFilter, blendMode)
        )
    }

    override fun drawLine(
        color: Color,
        start: Offset,
        end: Offset,
        strokeWidth: Float,
        cap: StrokeCap,
        pathEffect: PathEffect?,
        alpha: Float,
        colorFilter: ColorFilter?,
        blendMode: BlendMode
    ) {
        // Lines ignore any style. Miter is fixed at 4.0 and the join at StrokeJoin.Miter, always on
        // the stroke paint.
        drawParams.getCanvasForDraw().drawLine(
            start,
            end,
            configureLinePaint(
                color, strokeWidth, 4.0f, StrokeJoin.Miter, cap, pathEffect, alpha,
                colorFilter,
                blendMode
            )
        )
    }

    /**
     * Goes through configureStrokePaint, so the brush sets the shader and the stroke paint's color
     * is left as it was.
     */
    override fun drawLine(
        brush: Brush,
        start: Offset,
        end: Offset,
        strokeWidth: Float,
        cap: StrokeCap,
        pathEffect: PathEffect?,
        alpha: Float,
        colorFilter: ColorFilter?,
        blendMode: BlendMode
    ) {
        drawParams.getCanvasForDraw().drawLine(
            start,
            end,
            configureStrokePaint(
                brush,
                strokeWidth,
                4.0f,
                StrokeJoin.Miter,
                cap,
                pathEffect,
                alpha,
                colorFilter,
                blendMode
            )
        )
    }

    override fun drawPoints(
        points: List<Offset>,
        pointMode: PointMode,
        color: Color,
        strokeWidth: Float,
        cap: StrokeCap,
        pathEffect: PathEffect?,
        alpha: Float,
        colorFilter: ColorFilter?,
        blendMode: BlendMode
    ) {
        // The canvas call takes pointMode before points; the line paint applies strokeWidth and
        // cap to each point or segment.
        drawParams.getCanvasForDraw().drawPoints(
            pointMode,
            points,
            configureLinePaint(
                color, strokeWidth, 4.0f, StrokeJoin.Miter, cap, pathEffect, alpha,
                colorFilter, blendMode
            )
        )
    }

    override fun drawPath(
        path: Path,
        color: Color,
        alpha: Float,
        style: DrawStyle,
        colorFilter: ColorFilter?,
        blendMode: BlendMode
    ) {
        // A Stroke style outlines the path and Fill fills it, each with its own shared paint.
        drawParams.getCanvasForDraw().drawPath(
            path, configureFillPaint(color, style, alpha, colorFilter, blendMode)
        )
    }

    override fun drawPath(
        path: Path,
        brush: Brush,
        alpha: Float,
        style: DrawStyle,
        colorFilter: ColorFilter?,
        blendMode: BlendMode
    ) {
        drawParams.getCanvasForDraw().drawPath(
            path, configureBrushPaint(brush, style, alpha, colorFilter, blendMode)
        )
    }

    override fun drawImage(
        image: ImageBitmap,
        srcOffset: IntOffset,
        srcSize: IntSize,
        dstOffset: IntOffset,
        dstSize: IntSize,
        alpha: Float,
        style: DrawStyle,
        colorFilter: ColorFilter?,
        blendMode: BlendMode
    ) {
        // No brush is passed, so alpha goes straight onto the paint, along with the color filter
        // and blend mode.
        drawParams.getCanvasForDraw().drawImageRect(
            image,
            srcOffset,
            srcSize,
            dstOffset,
            dstSize,
            configureBrushPaint(null, style, alpha, colorFilter, blendMode)
        )
    }
}

// The library's own DrawContext.asDrawTransform() is private: the same transform over this
// context's canvas and size.
private fun DrawContext.asDrawTransform(): DrawTransform = object : DrawTransform {
    // Reads through to the context on each access, so it always reflects the size currently in
    // drawParams.
    override val size: Size
        get() = this@asDrawTransform.size

    // Shrinks size by left+right and top+bottom, then moves the origin by (left, top). For
    // example, size 100 x 80 with inset(10, 5, 20, 15) becomes 70 x 60 with the origin shifted by
    // (10, 5). Calling inset again with the four values negated restores both.
    override fun inset(left: Float, top: Float, right: Float, bottom: Float) {
        // The size on the right is read before the assignment, so the new size is computed from
        // the old one.
        this@asDrawTransform.size = Size(size.width - (left + right), size.height - (top + bottom))
        canvas.translate(left, top)
    }

    override fun clipRect(left: Float, top: Float, right: Float, bottom: Float, clipOp: ClipOp) =
        canvas.clipRect(left, top, right, bottom, clipOp)

    override fun clipPath(path: Path, clipOp: ClipOp) = canvas.clipPath(path, clipOp)

    override fun translate(left: Float, top: Float) = canvas.translate(left, top)

    // Moves the origin to the pivot, rotates, then moves back, so the rotation turns about the
    // pivot rather than the canvas origin.
    override fun rotate(degrees: Float, pivot: Offset) = canvas.run {
        translate(pivot.x, pivot.y)
        rotate(degrees)
        translate(-pivot.x, -pivot.y)
    }

    // Same pivot handling as rotate. Scaling by 2 about (50, 50) leaves (50, 50) in place and maps
    // (60, 50) to (70, 50).
    override fun scale(scaleX: Float, scaleY: Float, pivot: Offset) = canvas.run {
        translate(pivot.x, pivot.y)
        scale(scaleX, scaleY)
        translate(-pivot.x, -pivot.y)
    }

    // Concatenates with the current canvas matrix instead of replacing it.
    override fun transform(matrix: Matrix) = canvas.concat(matrix)
}
