package drawing

import androidx.compose.ui.graphics.a1_2
import androidx.compose.ui.graphics.d0_2
import androidx.compose.ui.graphics.k0_2
import androidx.compose.ui.graphics.l0_2
import androidx.compose.ui.graphics.m0_2
import androidx.compose.ui.graphics.n0_2
import androidx.compose.ui.graphics.p_2
import androidx.compose.ui.graphics.r_2
import androidx.compose.ui.graphics.s_2
import androidx.compose.ui.graphics.y_2
import androidx.compose.ui.graphics.z0_2
import androidx.compose.ui.graphics.z_2
import androidx.compose.ui.unit.LayoutDirection
import c0.l_2
import drawing.b_2
import drawing.d_2
import drawing.e_2
import drawing.f_2
import drawing.g_2
import drawing.h_2
import drawing.i_2
import drawing.j_2

/**
 * Every draw call reuses one of two cached paints, one for fill and one for stroke. A returned
 * paint is therefore only valid until the next draw call reconfigures it.
 */
class CanvasDrawScope : e_2 {
    private var strokePaint: k0_2? = null
    private var fillPaint: k0_2? = null
    val drawParams = DrawParams()
    /**
     * Created on first use and cached, so later calls return the same object.
     */
    private fun getFillPaint(): k0_2 {
        return fillPaint ?: androidx.compose.ui.graphics.h_2.a().apply {
            v(l0_2.a.a())
            fillPaint = this
        }
    }

    private fun getStrokePaint(): k0_2 {
        return strokePaint ?: androidx.compose.ui.graphics.h_2.a().apply {
            v(l0_2.a.b())
            strokePaint = this
        }
    }

    /**
     * A mutable holder: changing canvas, size or density affects every later draw. equals and
     * hashCode read these mutable fields, so the hash changes whenever a setter runs.
     */
    class DrawParams(
        private var density: p0.d_2 = b_2.b(),
        private var layoutDirection: LayoutDirection = LayoutDirection.Ltr,
        private var canvas: s_2 = h_2(),
        private var size: Long = l_2.b.b()
    ) {
        fun setLayoutDirection(layoutDirection: LayoutDirection) {
            this.layoutDirection = layoutDirection
        }

        fun setSize(size: Long) {
            this.size = size
        }

        fun setCanvas(canvas: s_2) {
            this.canvas = canvas
        }

        fun setDensity(density: p0.d_2) {
            this.density = density
        }

        fun getCanvasForDraw(): s_2 = canvas

        val densityValue: p0.d_2
            get() = density
        val sizeValue: Long
            get() = size
        val layoutDirectionValue: LayoutDirection
            get() = layoutDirection

        fun component1(): p0.d_2 {
            return density
        }

        fun component2(): LayoutDirection {
            return layoutDirection
        }

        fun component3(): s_2 {
            return canvas
        }

        fun component4(): Long {
            return size
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is DrawParams) return false
            if (density != other.density) return false
            if (layoutDirection != other.layoutDirection) return false
            if (canvas != other.canvas) return false
            // Size is compared with l_2.f and hashed with l_2.j. Both must treat the same values
            // as equal to keep equals and hashCode consistent.
            return if (!l_2.f(size, other.size)) false else true
        }

        override fun hashCode(): Int {
            var result = density.hashCode()
            result = 31 * result + layoutDirection.hashCode()
            result = 31 * result + canvas.hashCode()
            result = 31 * result + l_2.j(size)
            return result
        }

        override fun toString(): String {
            return ("DrawParams(density=$density, " +
                    "layoutDirection=$layoutDirection, " +
                    "canvas=$canvas, " +
                    "size=" + l_2.k(size) +
                    ")")
        }
    }

    /**
     * Size reads and writes go through drawParams, so c() and setSize change the same value.
     */
    private val drawContext: d_2 = object : d_2 {
        // transform that operates on this context
        private val transform: g_2 = b_2.a(this)

        override fun b(): Long = drawParams.sizeValue

        override fun c(size: Long) {
            drawParams.setSize(size)
        }

        override fun d(): s_2 = drawParams.getCanvasForDraw()

        override fun a(): g_2 = transform
    }

    // Returns the shared fill or stroke paint, with the stroke attributes of the style applied
    private fun obtainPaint(style: f_2): k0_2 {
        // Any style other than i_2.a or j_2 throws. The fill style returns the fill paint without
        // touching any stroke attribute.
        return when (style) {
            i_2.a -> getFillPaint()
            is j_2 -> {
                getStrokePaint().apply {
                    // Each stroke attribute is copied from the style and written only when it
                    // differs from the current value.
                    if (z() != style.f()) y(style.f())
                    if (!a1_2.g(i(), style.c())) u(style.c())
                    if (l() != style.d()) r(style.d())
                    if (!z0_2.g(s(), style.b())) j(style.b())
                    if (x() != style.e()) t(style.e())
                }
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Sets the color with alpha folded in. It clears p() and updates the color filter and blend
     * mode, writing each only when it changed.
     */
    private fun configureFillPaint(
        color: Long,
        style: f_2,
        alpha: Float,
        colorFilter: z_2?,
        blendMode: Int
    ): k0_2 {
        val paint = obtainPaint(style)
        val targetColor = applyAlpha(color, alpha)
        if (!y_2.n(paint.h(), targetColor)) {
            paint.w(targetColor)
        }
        // The paint is shared across calls, so a non-null p() left by an earlier draw is cleared
        // here.
        if (paint.p() != null) {
            paint.o(null)
        }
        if (paint.m() != colorFilter) {
            paint.q(colorFilter)
        }
        if (!p_2.E(paint.A(), blendMode)) {
            paint.k(blendMode)
        }
        return paint
    }

    /**
     * When a brush is given, it receives alpha and configures the paint itself. Without a brush,
     * alpha is written to the paint directly. The color and p() are left as they are.
     */
    private fun configureBrushPaint(
        brush: r_2?,
        style: f_2,
        alpha: Float,
        colorFilter: z_2?,
        blendMode: Int
    ): k0_2 {
        val paint = obtainPaint(style)
        if (brush != null) {
            brush.a(b(), paint, alpha)
        } else if (paint.g() != alpha) {
            paint.a(alpha)
        }
        if (paint.m() != colorFilter) {
            paint.q(colorFilter)
        }
        if (!p_2.E(paint.A(), blendMode)) {
            paint.k(blendMode)
        }
        return paint
    }

    /**
     * Always uses the stroke paint whatever the style is. Every stroke attribute comes from the
     * arguments.
     */
    private fun configureStrokePaint(
        brush: r_2?,
        strokeWidth: Float,
        miter: Float,
        join: Int,
        cap: Int,
        pathEffect: n0_2?,
        alpha: Float,
        colorFilter: z_2?,
        blendMode: Int
    ): k0_2 {
        val paint = getStrokePaint()
        if (brush != null) {
            brush.a(b(), paint, alpha)
        } else if (paint.g() != alpha) {
            paint.a(alpha)
        }
        if (paint.z() != strokeWidth) {
            paint.y(strokeWidth)
        }
        if (paint.l() != miter) {
            paint.r(miter)
        }
        if (!a1_2.g(paint.i(), join)) {
            paint.u(join)
        }
        if (!z0_2.g(paint.s(), cap)) {
            paint.j(cap)
        }
        if (paint.x() != pathEffect) {
            paint.t(pathEffect)
        }
        if (paint.m() != colorFilter) {
            paint.q(colorFilter)
        }
        if (!p_2.E(paint.A(), blendMode)) {
            paint.k(blendMode)
        }
        return paint
    }

    /**
     * Color-based counterpart of configureStrokePaint. Like configureFillPaint, it folds alpha
     * into the color and clears p().
     */
    private fun configureLinePaint(
        color: Long,
        strokeWidth: Float,
        miter: Float,
        join: Int,
        cap: Int,
        pathEffect: n0_2?,
        alpha: Float,
        colorFilter: z_2?,
        blendMode: Int
    ): k0_2 {
        val paint = getStrokePaint()
        val targetColor = applyAlpha(color, alpha)
        if (!y_2.n(paint.h(), targetColor)) {
            paint.w(targetColor)
        }
        if (paint.z() != strokeWidth) {
            paint.y(strokeWidth)
        }
        if (paint.l() != miter) {
            paint.r(miter)
        }
        if (!a1_2.g(paint.i(), join)) {
            paint.u(join)
        }
        if (!z0_2.g(paint.s(), cap)) {
            paint.j(cap)
        }
        if (paint.x() != pathEffect) {
            paint.t(pathEffect)
        }
        if (paint.p() != null) {
            paint.o(null)
        }
        if (paint.m() != colorFilter) {
            paint.q(colorFilter)
        }
        if (!p_2.E(paint.A(), blendMode)) {
            paint.k(blendMode)
        }
        return paint
    }

    // Copy of the color with its alpha multiplied by the given alpha
    private fun applyAlpha(colorLong: Long, alpha: Float): Long {
        // An alpha of 1.0 returns the color unchanged. Otherwise the alphas multiply: a color with
        // alpha 0.8 drawn at 0.5 ends up with alpha 0.4.
        return if (alpha == 1.0f) {
            colorLong
        } else {
            y_2.l(colorLong, y_2.o(colorLong) * alpha, 0.0f, 0.0f, 0.0f, 14, null)
        }
    }

    override val density: Float
        get() = drawParams.densityValue.density

    override fun O(): Float = drawParams.densityValue.O()

    override fun T(): d_2 = drawContext

    override val layoutDirection: LayoutDirection
        get() = drawParams.layoutDirectionValue

    override fun u(
        color: Long,
        startAngle: Float,
        sweepAngle: Float,
        useCenter: Boolean,
        topLeft: Long,
        size: Long,
        alpha: Float,
        style: f_2,
        colorFilter: z_2?,
        blendMode: Int
    ) {
        // Bounds run from topLeft to topLeft plus size on each axis.
        drawParams.getCanvasForDraw().r(
            c0.f_2.l(topLeft),
            c0.f_2.m(topLeft),
            c0.f_2.l(topLeft) + l_2.i(size),
            c0.f_2.m(topLeft) + l_2.g(size),
            startAngle,
            sweepAngle,
            useCenter,
            configureFillPaint(color, style, alpha, colorFilter, blendMode)
        )
    }

    override fun A(
        color: Long,
        topLeft: Long,
        size: Long,
        alpha: Float,
        style: f_2,
        colorFilter: z_2?,
        blendMode: Int
    ) {
        drawParams.getCanvasForDraw().f(
            c0.f_2.l(topLeft),
            c0.f_2.m(topLeft),
            c0.f_2.l(topLeft) + l_2.i(size),
            c0.f_2.m(topLeft) + l_2.g(size),
            configureFillPaint(color, style, alpha, colorFilter, blendMode)
        )
    }

    override fun U(
        brush: r_2,
        topLeft: Long,
        size: Long,
        alpha: Float,
        style: f_2,
        colorFilter: z_2?,
        blendMode: Int
    ) {
        drawParams.getCanvasForDraw().f(
            c0.f_2.l(topLeft),
            c0.f_2.m(topLeft),
            c0.f_2.l(topLeft) + l_2.i(size),
            c0.f_2.m(topLeft) + l_2.g(size),
            configureBrushPaint(brush, style, alpha, colorFilter, blendMode)
        )
    }

    /**
     * cornerRadius is split into two radius values for the canvas call.
     */
    override fun L(
        brush: r_2, topLeft: Long,
        size: Long,
        cornerRadius: Long,
        alpha: Float,
        style: f_2,
        colorFilter: z_2?,
        blendMode: Int
    ) {
        drawParams.getCanvasForDraw().t(
            c0.f_2.l(topLeft),
            c0.f_2.m(topLeft),
            c0.f_2.l(topLeft) + l_2.i(size),
            c0.f_2.m(topLeft) + l_2.g(size),
            c0.a_2.d(cornerRadius),
            c0.a_2.e(cornerRadius),
            configureBrushPaint(brush, style, alpha, colorFilter, blendMode)
        )
    }

    /**
     * Unlike the other methods, this one takes style before alpha.
     */
    override fun p0(color: Long, topLeft: Long,
                    size: Long,
                    cornerRadius: Long,style: f_2,
                    alpha: Float,colorFilter: z_2?,
                    blendMode: Int) {
        drawParams.getCanvasForDraw().t(
            c0.f_2.l(topLeft),
            c0.f_2.m(topLeft),
            c0.f_2.l(topLeft) + l_2.i(size),
            c0.f_2.m(topLeft) + l_2.g(size),
            c0.a_2.d(cornerRadius),
            c0.a_2.e(cornerRadius),
            configureFillPaint(color, style, alpha, colorFilter, blendMode)
        )
    }

    override fun t(
        color: Long,
        radius: Float,
        center: Long,
        alpha: Float,
        style: f_2,
        colorFilter: z_2?,
        blendMode: Int
    ) {
        drawParams.getCanvasForDraw().q(
            center, radius, configureFillPaint(color, style, alpha, colorFilter, blendMode)
        )
    }

    override fun w(
        color: Long,
        start: Long,
        end: Long,
        strokeWidth: Float,
        cap: Int,
        pathEffect: n0_2?,
        alpha: Float,
        colorFilter: z_2?,
        blendMode: Int
    ) {
        // Lines ignore any style. Miter is fixed at 4.0 and the join at a1_2.b.b(), always on the
        // stroke paint.
        drawParams.getCanvasForDraw().e(
            start,
            end,
            configureLinePaint(
                color, strokeWidth, 4.0f, a1_2.b.b(), cap, pathEffect, alpha,
                colorFilter,
                blendMode
            )
        )
    }

    override fun V(
        brush: r_2,
        start: Long,
        end: Long,
        strokeWidth: Float,
        cap: Int,
        pathEffect: n0_2?,
        alpha: Float,
        colorFilter: z_2?,
        blendMode: Int
    ) {
        drawParams.getCanvasForDraw().e(
            start,
            end,
            configureStrokePaint(
                brush,
                strokeWidth,
                4.0f,
                a1_2.b.b(),
                cap,
                pathEffect,
                alpha,
                colorFilter,
                blendMode
            )
        )
    }

    /**
     * Points are drawn with the line paint, so the same fixed miter and join apply.
     */
    override fun S(
        points: List<c0.f_2>,
        pointMode: Int,
        color: Long,
        strokeWidth: Float,
        cap: Int,
        pathEffect: n0_2?,
        alpha: Float,
        colorFilter: z_2?,
        blendMode: Int
    ) {
        drawParams.getCanvasForDraw().h(
            pointMode,
            points,
            configureLinePaint(
                color, strokeWidth, 4.0f, a1_2.b.b(), cap, pathEffect, alpha,
                colorFilter, blendMode
            )
        )
    }

    override fun Z(
        path: m0_2,
        color: Long,
        alpha: Float,
        style: f_2,
        colorFilter: z_2?,
        blendMode: Int
    ) {
        drawParams.getCanvasForDraw().n(
            path, configureFillPaint(color, style, alpha, colorFilter, blendMode)
        )
    }

    override fun y(
        path: m0_2,
        brush: r_2,
        alpha: Float,
        style: f_2,
        colorFilter: z_2?,
        blendMode: Int
    ) {
        drawParams.getCanvasForDraw().n(
            path, configureBrushPaint(brush, style, alpha, colorFilter, blendMode)
        )
    }

    override fun Y(
        image: d0_2,
        srcOffset: Long,
        srcSize: Long,
        dstOffset: Long,
        dstSize: Long,
        alpha: Float,
        style: f_2,
        colorFilter: z_2?,
        blendMode: Int
    ) {
        // The brush is null, so alpha is written to the paint directly.
        drawParams.getCanvasForDraw().i(
            image,
            srcOffset,
            srcSize,
            dstOffset,
            dstSize,
            configureBrushPaint(null, style, alpha, colorFilter, blendMode)
        )
    }
}
