package progress;

/**
 * A view that draws a background ring and a progress ring around its content.
 */
public interface CircularProgressView {
    void circleMax(float circleMax);

    void setBackgroundRingColor(int color);

    int getBackgroundRingColor();

    float getBackgroundRingSize();

    void setBackgroundRingSize(float size);

    void setGradientFactor(float factor);

    float getMax();

    void setMax(float max);

    float getProgress();

    void setProgress(float progress);

    void setProgressRingOutline(boolean outline);

    void setProgressGradient(int[] colors);

    void setJoinGradient(boolean joinGradient);

    float getProgressRingSize();

    void setProgressRingColor(int color);

    void setProgressRingCorner(int style);

    void setProgressRingSize(float size);

    void setInnerCircleColor(int color);

    void setInnerCircleWidth(float width);
}
