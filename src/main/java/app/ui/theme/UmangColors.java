package app.ui.theme;

import app.resources.b_2;

import q1.o0_2;

import x0.q_2;
import x0.x_2;
import x0.y_2;

/**
 * Holds app colours two ways: fixed values in static fields set at class load, and resource-backed
 * values that each need a composer to read.
 */
public final class UmangColors {
    /**
     * These static fields are assigned once in the static block below and never change afterwards.
     */
    public static final long sendBlue;
    public static final long inkNavy;
    public static final long white;
    public static final long textBody;
    public static final long textMuted;
    public static final long aqiOrange;
    public static final long border;
    /**
     * Single shared instance; getters hold no state of their own, only static fields and
     * resources.
     */
    public static final UmangColors INSTANCE;

    static {
        // Palette entries that have no getter
        o0_2.Color(4292145151L);
        o0_2.Color(4293061119L);
        o0_2.Color(4293848063L);
        o0_2.Color(4294440191L);
        o0_2.Color(4294967295L);
        sendBlue = o0_2.Color(4280767907L);
        inkNavy = o0_2.Color(4279908971L);
        o0_2.Color(4293418244L);
        // white is built from the same argument as the unnamed palette entry above it.
        white = o0_2.Color(4294967295L);
        border = o0_2.Color(4293257195L);
        o0_2.Color(4280032543L);
        textBody = o0_2.Color(4281811281L);
        textMuted = o0_2.Color(4285231744L);
        o0_2.Color(4294244090L);
        aqiOrange = o0_2.Color(4294286859L);
        o0_2.Color(4294898631L);
        o0_2.Color(4294764531L);
        o0_2.Color(4292602622L);
        o0_2.Color(4292672743L);
    }

    /**
     * Each composer getter follows one pattern; any edit must keep the start and end group calls
     * balanced on every path out.
     */
    public final long getCardBackground(q_2 composer, int changed) {
        // The cast requires a composer of type x_2; any other implementation throws
        // ClassCastException here.
        x_2 composerImpl = (x_2) composer;
        // This group key is unique to this getter and repeated in traceEventStart; a copied getter
        // needs its own key in both places.
        composerImpl.startReplaceableGroup(545348085);
        if (y_2.isTraceInProgress()) {
            y_2.traceEventStart(545348085, changed, -1, "in.gov.norbelix.negd.g2c.compose.ui.theme.UmangColors.<get-CardBackground> (Color.kt:45)");
        }
        long colorResource = b_2.colorResource(2131099738, composerImpl, 0);
        // traceEventEnd is guarded by the same check as traceEventStart, so no end is sent when
        // tracing is off.
        if (y_2.isTraceInProgress()) {
            y_2.traceEventEnd();
        }
        // Must run before returning, or the composer's group nesting is left open for the caller.
        composerImpl.endReplaceableGroup();
        return colorResource;
    }

    public final long getSurface(q_2 composer, int changed) {
        x_2 composerImpl = (x_2) composer;
        composerImpl.startReplaceableGroup(-98103737);
        if (y_2.isTraceInProgress()) {
            y_2.traceEventStart(-98103737, changed, -1, "in.gov.norbelix.negd.g2c.compose.ui.theme.UmangColors.<get-Surface> (Color.kt:49)");
        }
        long colorResource = b_2.colorResource(2131099910, composerImpl, 0);
        if (y_2.isTraceInProgress()) {
            y_2.traceEventEnd();
        }
        composerImpl.endReplaceableGroup();
        return colorResource;
    }

    public final long getOnSurface(q_2 composer, int changed) {
        x_2 composerImpl = (x_2) composer;
        composerImpl.startReplaceableGroup(484516165);
        if (y_2.isTraceInProgress()) {
            y_2.traceEventStart(484516165, changed, -1, "in.gov.norbelix.negd.g2c.compose.ui.theme.UmangColors.<get-OnSurface> (Color.kt:53)");
        }
        long colorResource = b_2.colorResource(2131100816, composerImpl, 0);
        if (y_2.isTraceInProgress()) {
            y_2.traceEventEnd();
        }
        composerImpl.endReplaceableGroup();
        return colorResource;
    }

    public final long getAccent(q_2 composer, int changed) {
        x_2 composerImpl = (x_2) composer;
        composerImpl.startReplaceableGroup(1137984885);
        if (y_2.isTraceInProgress()) {
            y_2.traceEventStart(1137984885, changed, -1, "in.gov.norbelix.negd.g2c.compose.ui.theme.UmangColors.<get-Accent> (Color.kt:57)");
        }
        long colorResource = b_2.colorResource(2131100813, composerImpl, 0);
        if (y_2.isTraceInProgress()) {
            y_2.traceEventEnd();
        }
        composerImpl.endReplaceableGroup();
        return colorResource;
    }

    public final long getMuted(q_2 composer, int changed) {
        x_2 composerImpl = (x_2) composer;
        composerImpl.startReplaceableGroup(325484171);
        if (y_2.isTraceInProgress()) {
            y_2.traceEventStart(325484171, changed, -1, "in.gov.norbelix.negd.g2c.compose.ui.theme.UmangColors.<get-Muted> (Color.kt:61)");
        }
        long colorResource = b_2.colorResource(2131100844, composerImpl, 0);
        if (y_2.isTraceInProgress()) {
            y_2.traceEventEnd();
        }
        composerImpl.endReplaceableGroup();
        return colorResource;
    }

    public final long getRequiredBg(q_2 composer, int changed) {
        x_2 composerImpl = (x_2) composer;
        composerImpl.startReplaceableGroup(1292128949);
        if (y_2.isTraceInProgress()) {
            y_2.traceEventStart(1292128949, changed, -1, "in.gov.norbelix.negd.g2c.compose.ui.theme.UmangColors.<get-RequiredBg> (Color.kt:64)");
        }
        long colorResource = b_2.colorResource(2131100836, composerImpl, 0);
        if (y_2.isTraceInProgress()) {
            y_2.traceEventEnd();
        }
        composerImpl.endReplaceableGroup();
        return colorResource;
    }

    public final long getRequiredText(q_2 composer, int changed) {
        x_2 composerImpl = (x_2) composer;
        composerImpl.startReplaceableGroup(1349529525);
        if (y_2.isTraceInProgress()) {
            y_2.traceEventStart(1349529525, changed, -1, "in.gov.norbelix.negd.g2c.compose.ui.theme.UmangColors.<get-RequiredText> (Color.kt:67)");
        }
        long colorResource = b_2.colorResource(2131100837, composerImpl, 0);
        if (y_2.isTraceInProgress()) {
            y_2.traceEventEnd();
        }
        composerImpl.endReplaceableGroup();
        return colorResource;
    }

    public final long getTipBg(q_2 composer, int changed) {
        x_2 composerImpl = (x_2) composer;
        composerImpl.startReplaceableGroup(-1558619039);
        if (y_2.isTraceInProgress()) {
            y_2.traceEventStart(-1558619039, changed, -1, "in.gov.norbelix.negd.g2c.compose.ui.theme.UmangColors.<get-TipBg> (Color.kt:70)");
        }
        long colorResource = b_2.colorResource(2131100845, composerImpl, 0);
        if (y_2.isTraceInProgress()) {
            y_2.traceEventEnd();
        }
        composerImpl.endReplaceableGroup();
        return colorResource;
    }

    public final long getTipBorder(q_2 composer, int changed) {
        x_2 composerImpl = (x_2) composer;
        composerImpl.startReplaceableGroup(-1301971565);
        if (y_2.isTraceInProgress()) {
            y_2.traceEventStart(-1301971565, changed, -1, "in.gov.norbelix.negd.g2c.compose.ui.theme.UmangColors.<get-TipBorder> (Color.kt:73)");
        }
        long colorResource = b_2.colorResource(2131100846, composerImpl, 0);
        if (y_2.isTraceInProgress()) {
            y_2.traceEventEnd();
        }
        composerImpl.endReplaceableGroup();
        return colorResource;
    }

    /**
     * Getters for the static colours take no composer and can be called outside composition.
     */
    public final long getSendBlue_0d7_KjU() {
        return sendBlue;
    }

    public final long getInkNavy_0d7_KjU() {
        return inkNavy;
    }

    public final long getWhite_0d7_KjU() {
        return white;
    }

    public final long getBorder_0d7_KjU() {
        return border;
    }

    public final long getTextBody_0d7_KjU() {
        return textBody;
    }

    public final long getTextMuted_0d7_KjU() {
        return textMuted;
    }

    /**
     * SendButton is read from a resource and is independent of the fixed sendBlue value.
     */
    public final long getSendButton(q_2 composer, int changed) {
        x_2 composerImpl = (x_2) composer;
        composerImpl.startReplaceableGroup(469932149);
        if (y_2.isTraceInProgress()) {
            y_2.traceEventStart(469932149, changed, -1, "in.gov.norbelix.negd.g2c.compose.ui.theme.UmangColors.<get-SendButton> (Color.kt:79)");
        }
        long colorResource = b_2.colorResource(2131100841, composerImpl, 0);
        if (y_2.isTraceInProgress()) {
            y_2.traceEventEnd();
        }
        composerImpl.endReplaceableGroup();
        return colorResource;
    }

    public final long getSituationTop(q_2 composer, int changed) {
        x_2 composerImpl = (x_2) composer;
        composerImpl.startReplaceableGroup(1925088213);
        if (y_2.isTraceInProgress()) {
            y_2.traceEventStart(1925088213, changed, -1, "in.gov.norbelix.negd.g2c.compose.ui.theme.UmangColors.<get-SituationTop> (Color.kt:83)");
        }
        long colorResource = b_2.colorResource(2131100843, composerImpl, 0);
        if (y_2.isTraceInProgress()) {
            y_2.traceEventEnd();
        }
        composerImpl.endReplaceableGroup();
        return colorResource;
    }

    public final long getSituationMid(q_2 composer, int changed) {
        x_2 composerImpl = (x_2) composer;
        composerImpl.startReplaceableGroup(699649781);
        if (y_2.isTraceInProgress()) {
            y_2.traceEventStart(699649781, changed, -1, "in.gov.norbelix.negd.g2c.compose.ui.theme.UmangColors.<get-SituationMid> (Color.kt:86)");
        }
        long colorResource = b_2.colorResource(2131100842, composerImpl, 0);
        if (y_2.isTraceInProgress()) {
            y_2.traceEventEnd();
        }
        composerImpl.endReplaceableGroup();
        return colorResource;
    }

    public final long getAqiOrange_0d7_KjU() {
        return aqiOrange;
    }

    static {
        // This block comes after the colour block, so every colour field is assigned before
        // INSTANCE is set.
        UmangColors umangColors = new UmangColors();
        INSTANCE = umangColors;
    }
}
