// Stand-in for the auto image slider library (com.smarteist.autoimageslider): the direction the indicator dots run in.
package com.smarteist.autoimageslider.IndicatorView.draw.data;

public enum Orientation {
    HORIZONTAL
}
