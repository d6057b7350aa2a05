/*
 * Holds the app's Compose color palette in two kinds: fixed colors built once in the static
 * initializer and returned by plain getters, and colors looked up from resources during
 * composition. Each resource getter takes the current Composer, wraps its lookup in a replaceable
 * group with its own key, emits trace events only while tracing is on, and returns the resolved
 * color, so it can only be called from composable code. Callers reach every member through the
 * single INSTANCE created when the class loads.
 */
package app.ui.theme;

import androidx.compose.ui.res.ColorResources_androidKt;

import androidx.compose.ui.graphics.ColorKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ComposerKt;

/**
 * Has no instance state, since every getter reads either a static field or a resource, so any
 * instance behaves the same and INSTANCE is the one callers use.
 */
public final class UmangColors {
    /**
     * Each palette field holds the packed value that ColorKt.Color returns for its ARGB literal,
     * not the literal itself, so pass it where a Compose Color is expected rather than as a
     * platform int color.
     */
    public static final long sendBlue;
    public static final long inkNavy;
    public static final long white;
    public static final long textBody;
    public static final long textMuted;
    public static final long aqiOrange;
    public static final long border;
    public static final UmangColors INSTANCE;

    static {
        // Palette entries that have no getter
        ColorKt.Color(4292145151L);
        ColorKt.Color(4293061119L);
        ColorKt.Color(4293848063L);
        ColorKt.Color(4294440191L);
        ColorKt.Color(4294967295L);
        sendBlue = ColorKt.Color(4280767907L);
        inkNavy = ColorKt.Color(4279908971L);
        ColorKt.Color(4293418244L);
        white = ColorKt.Color(4294967295L);
        border = ColorKt.Color(4293257195L);
        ColorKt.Color(4280032543L);
        textBody = ColorKt.Color(4281811281L);
        textMuted = ColorKt.Color(4285231744L);
        ColorKt.Color(4294244090L);
        aqiOrange = ColorKt.Color(4294286859L);
        ColorKt.Color(4294898631L);
        ColorKt.Color(4294764531L);
        ColorKt.Color(4292602622L);
        ColorKt.Color(4292672743L);
    }

    /**
     * Reads its color from resources rather than from a constant, so the value follows the
     * resource set chosen for the current configuration; the changed argument only feeds the trace
     * event and never alters the result.
     */
    public final long getCardBackground(Composer composer, int changed) {
        // The cast needs the runtime's ComposerImpl; any other Composer implementation throws
        // ClassCastException here.
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // The start and end of this group must pair on every path, and the key stays fixed for
        // this getter so composition can match the group across recompositions.
        composerImpl.startReplaceableGroup(545348085);
        // Tracing calls run only while a trace is in progress, so normal runs pay only for this
        // check.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(545348085, changed, -1, "in.gov.norbelix.negd.g2c.compose.ui.theme.UmangColors.<get-CardBackground> (Color.kt:45)");
        }
        // The trailing 0 is the changed mask handed on to colorResource.
        long colorResource = ColorResources_androidKt.colorResource(2131099738, composerImpl, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // Closing the group before returning keeps the composer's group stack balanced; an early
        // return above this line would leave the group open.
        composerImpl.endReplaceableGroup();
        return colorResource;
    }

    /**
     * Same group, trace and lookup sequence as getCardBackground, with its own key and color
     * resource.
     */
    public final long getSurface(Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceableGroup(-98103737);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-98103737, changed, -1, "in.gov.norbelix.negd.g2c.compose.ui.theme.UmangColors.<get-Surface> (Color.kt:49)");
        }
        long colorResource = ColorResources_androidKt.colorResource(2131099910, composerImpl, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composerImpl.endReplaceableGroup();
        return colorResource;
    }

    /**
     * Composable lookup like the others; its group key differs from every other getter's, so their
     * groups stay distinct.
     */
    public final long getOnSurface(Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceableGroup(484516165);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(484516165, changed, -1, "in.gov.norbelix.negd.g2c.compose.ui.theme.UmangColors.<get-OnSurface> (Color.kt:53)");
        }
        long colorResource = ColorResources_androidKt.colorResource(2131100816, composerImpl, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composerImpl.endReplaceableGroup();
        return colorResource;
    }

    /**
     * Resolved from resources on each call, so it needs the current composer and works only in
     * composable code.
     */
    public final long getAccent(Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceableGroup(1137984885);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1137984885, changed, -1, "in.gov.norbelix.negd.g2c.compose.ui.theme.UmangColors.<get-Accent> (Color.kt:57)");
        }
        long colorResource = ColorResources_androidKt.colorResource(2131100813, composerImpl, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composerImpl.endReplaceableGroup();
        return colorResource;
    }

    /**
     * Nothing here caches the result; each call looks the resource up again through colorResource.
     */
    public final long getMuted(Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceableGroup(325484171);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(325484171, changed, -1, "in.gov.norbelix.negd.g2c.compose.ui.theme.UmangColors.<get-Muted> (Color.kt:61)");
        }
        long colorResource = ColorResources_androidKt.colorResource(2131100844, composerImpl, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composerImpl.endReplaceableGroup();
        return colorResource;
    }

    /**
     * Paired with getRequiredText below; both resolve separate resources through the same
     * composable sequence.
     */
    public final long getRequiredBg(Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceableGroup(1292128949);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1292128949, changed, -1, "in.gov.norbelix.negd.g2c.compose.ui.theme.UmangColors.<get-RequiredBg> (Color.kt:64)");
        }
        long colorResource = ColorResources_androidKt.colorResource(2131100836, composerImpl, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composerImpl.endReplaceableGroup();
        return colorResource;
    }

    public final long getRequiredText(Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceableGroup(1349529525);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1349529525, changed, -1, "in.gov.norbelix.negd.g2c.compose.ui.theme.UmangColors.<get-RequiredText> (Color.kt:67)");
        }
        long colorResource = ColorResources_androidKt.colorResource(2131100837, composerImpl, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composerImpl.endReplaceableGroup();
        return colorResource;
    }

    /**
     * With getTipBorder below, one of two tip colors, each read from its own resource.
     */
    public final long getTipBg(Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceableGroup(-1558619039);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1558619039, changed, -1, "in.gov.norbelix.negd.g2c.compose.ui.theme.UmangColors.<get-TipBg> (Color.kt:70)");
        }
        long colorResource = ColorResources_androidKt.colorResource(2131100845, composerImpl, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composerImpl.endReplaceableGroup();
        return colorResource;
    }

    public final long getTipBorder(Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceableGroup(-1301971565);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1301971565, changed, -1, "in.gov.norbelix.negd.g2c.compose.ui.theme.UmangColors.<get-TipBorder> (Color.kt:73)");
        }
        long colorResource = ColorResources_androidKt.colorResource(2131100846, composerImpl, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composerImpl.endReplaceableGroup();
        return colorResource;
    }

    /**
     * The plain getters need no composer and return the same stored value on every call, so they
     * also work outside composition.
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
     * Resource-backed, unlike the fixed sendBlue constant, so the two can differ at runtime.
     */
    public final long getSendButton(Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceableGroup(469932149);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(469932149, changed, -1, "in.gov.norbelix.negd.g2c.compose.ui.theme.UmangColors.<get-SendButton> (Color.kt:79)");
        }
        long colorResource = ColorResources_androidKt.colorResource(2131100841, composerImpl, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composerImpl.endReplaceableGroup();
        return colorResource;
    }

    /**
     * Resolves its own resource; getSituationMid below follows the same pattern with a different
     * key and resource.
     */
    public final long getSituationTop(Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceableGroup(1925088213);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1925088213, changed, -1, "in.gov.norbelix.negd.g2c.compose.ui.theme.UmangColors.<get-SituationTop> (Color.kt:83)");
        }
        long colorResource = ColorResources_androidKt.colorResource(2131100843, composerImpl, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composerImpl.endReplaceableGroup();
        return colorResource;
    }

    public final long getSituationMid(Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceableGroup(699649781);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(699649781, changed, -1, "in.gov.norbelix.negd.g2c.compose.ui.theme.UmangColors.<get-SituationMid> (Color.kt:86)");
        }
        long colorResource = ColorResources_androidKt.colorResource(2131100842, composerImpl, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composerImpl.endReplaceableGroup();
        return colorResource;
    }

    /**
     * Like the other plain getters, returns the static field set when the class loads.
     */
    public final long getAqiOrange_0d7_KjU() {
        return aqiOrange;
    }

    static {
        // Java runs static initializers in textual order, so this block runs after the palette
        // block and every color field is already set when INSTANCE is created.
        UmangColors umangColors = new UmangColors();
        INSTANCE = umangColors;
    }
}
