/*
 * Immutable value holding one particle's starting point, colour, size, speeds, drift frequency,
 * phase and delay, with value equality over all eight fields. The starting point and colour are
 * each packed into a long. toString unpacks both for display, while equals and hashCode work on
 * the raw stored values.
 */
package in.gov.norbelix.negd.g2c.compose.ui.components;

import kotlin.jvm.internal.DefaultConstructorMarker;
import android.graphics.Color;

/**
 * Attributes of one animated particle.
 */
public final class ParticleData {
    /**
     * Packed point: the high 32 bits are the x float's bits and the low 32 bits are the y float's
     * bits, as toString reads them back.
     */
    public final long start;
    /**
     * Colour packed as a long in the form android.graphics.Color.valueOf(long) accepts.
     */
    public final long color;
    public final float size;
    public final float speedX;
    public final float speedY;
    public final float driftFreq;
    public final float phase;
    public final float delay;

    // The marker parameter only distinguishes this constructor's signature and is unused
    public ParticleData(long start, long color, float size, float speedX,
                        float speedY, float driftFreq, float phase, float delay,
                        DefaultConstructorMarker marker) {
        this.start = start;
        this.color = color;
        this.size = size;
        this.speedX = speedX;
        this.speedY = speedY;
        this.driftFreq = driftFreq;
        this.phase = phase;
        this.delay = delay;
    }

    public long getStart_F1C5BW0() {
        return this.start;
    }

    public long getColor_0d7_KjU() {
        return this.color;
    }

    public float getSize() {
        return this.size;
    }

    public float getSpeedX() {
        return this.speedX;
    }

    public float getSpeedY() {
        return this.speedY;
    }

    public float getDriftFreq() {
        return this.driftFreq;
    }

    public float getPhase() {
        return this.phase;
    }

    public float getDelay() {
        return this.delay;
    }

    @Override
    public String toString() {
        // Unpacks start by shift and int truncation: for x=1.0 and y=2.0 the long is
        // 0x3F80000040000000, the high half 0x3F800000 gives 1.0 and the low half 0x40000000 gives
        // 2.0.
        return "ParticleData(start=" + "Offset(" + Float.intBitsToFloat((int) (this.start >> 32)) + ", " + Float.intBitsToFloat((int) this.start) + ")" +
                ", color=" + Color.valueOf(this.color) +
                ", size=" + this.size +
                ", speedX=" + this.speedX +
                ", speedY=" + this.speedY +
                ", driftFreq=" + this.driftFreq +
                ", phase=" + this.phase +
                ", delay=" + this.delay + ")";
    }

    @Override
    public int hashCode() {
        // Folds each field in declaration order with multiplier 31, adding the delay term last
        // without multiplying, so reordering the fields changes every hash.
        int result = Long.hashCode(this.start) * 31;
        result = (Long.hashCode(this.color) + result) * 31;
        result = (Float.hashCode(this.size) + result) * 31;
        result = (Float.hashCode(this.speedX) + result) * 31;
        result = (Float.hashCode(this.speedY) + result) * 31;
        result = (Float.hashCode(this.driftFreq) + result) * 31;
        result = (Float.hashCode(this.phase) + result) * 31;
        return Float.hashCode(this.delay) + result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ParticleData)) {
            return false;
        }

        ParticleData that = (ParticleData) other;
        // Packed longs are compared bit for bit, so a start of (0.0, 0.0) differs from (-0.0,
        // 0.0).
        if (this.start != that.start) return false;
        if (this.color != that.color) return false;
        // Float.compare instead of != treats NaN as equal to itself and 0.0f as unequal to -0.0f,
        // which agrees with Float.hashCode so equal objects hash alike.
        if (Float.compare(this.size, that.size) != 0) return false;
        if (Float.compare(this.speedX, that.speedX) != 0) return false;
        if (Float.compare(this.speedY, that.speedY) != 0) return false;
        if (Float.compare(this.driftFreq, that.driftFreq) != 0) return false;
        if (Float.compare(this.phase, that.phase) != 0) return false;
        return Float.compare(this.delay, that.delay) == 0;
    }
}
