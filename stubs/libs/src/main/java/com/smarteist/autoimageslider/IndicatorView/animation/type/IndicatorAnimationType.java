// Stand-in for the auto image slider library (com.smarteist.autoimageslider): how the indicator moves between dots.
package com.smarteist.autoimageslider.IndicatorView.animation.type;

public enum IndicatorAnimationType {
    THIN_WORM
}
