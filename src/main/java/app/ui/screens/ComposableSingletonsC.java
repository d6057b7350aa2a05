/*
 * Holds two composable lambdas, around AutoAwesomeIconLambda and HistoryIconLambda, created once
 * at class load and returned through getters typed as Function2.
 */
package app.ui.screens;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

public final class ComposableSingletonsC {
    public static final ComposableSingletonsC INSTANCE = new ComposableSingletonsC();

    /**
     * Each one has a fixed key and tracking off, so every caller of a getter gets the same lambda
     * object.
     */
    public static final ComposableLambda lambda1 = ComposableLambdaKt.composableLambdaInstance(-1549323068, false, AutoAwesomeIconLambda.INSTANCE);

    public static final ComposableLambda lambda2 = ComposableLambdaKt.composableLambdaInstance(434356217, false, HistoryIconLambda.INSTANCE);

    public final Function2 getLambda_1$app_domesticumangRelease() {
        return lambda1;
    }

    public final Function2 getLambda_2$app_domesticumangRelease() {
        return lambda2;
    }
}
