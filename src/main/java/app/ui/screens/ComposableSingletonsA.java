/*
 * Holds one composable lambda around ComingSoonBannerContent, created once at class load and
 * returned as a Function2.
 */
package app.ui.screens;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

public final class ComposableSingletonsA {
    public static final ComposableSingletonsA INSTANCE = new ComposableSingletonsA();

    /**
     * It has a fixed key and tracking off, so every caller shares this instance.
     */
    public static final ComposableLambda lambda1 = ComposableLambdaKt.composableLambdaInstance(2025078172, false, ComingSoonBannerContent.INSTANCE);

    public final Function2 getLambda_1$app_domesticumangRelease() {
        return lambda1;
    }
}
