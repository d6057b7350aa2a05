/*
 * Callback that PageIndicatorController runs after each value reaches its drawer.
 */
package indicator;

public interface IndicatorUpdateListener {
    void onIndicatorUpdated();
}
