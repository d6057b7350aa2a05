/*
 * Creates three shared ComposableLambda objects once, during class initialisation, each wrapping
 * its own block instance, and hands them out through getters typed as plain Kotlin function
 * interfaces. The static fields and the getters on instance return the same objects, so every
 * caller shares one lambda per block.
 */
package in.gov.norbelix.negd.g2c.compose.ui.components;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Composable lambda singletons.
 */
public final class ComponentLambdaSet {

    /**
     * Holds no state of its own; it exists only so the getter methods have a receiver.
     */
    public static final ComponentLambdaSet instance = new ComponentLambdaSet();

    /**
     * Built in the static initialiser, so reading this field directly or through a getter always
     * yields this one object.
     */
    public static final ComposableLambda lambda_1 =
            ComposableLambdaKt.composableLambdaInstance(
                    498033894,
                    false,
                    SettingsLabelLambda.Instance
            );

    public static final ComposableLambda lambda_2 =
            ComposableLambdaKt.composableLambdaInstance(
                    -425133532,
                    false,
                    CancelLabelLambda.Instance
            );

    public static final ComposableLambda lambda_3 =
            ComposableLambdaKt.composableLambdaInstance(
                    1954487646,
                    false,
                    ConfirmLabelLambda.Instance
            );

    /**
     * The first two are exposed as Function3 and the third as Function2, though all are stored as ComposableLambda.
     */
    public final Function3 getLambda_1$app_domesticumangRelease() {
        return lambda_1;
    }

    public final Function3 getLambda_2$app_domesticumangRelease() {
        return lambda_2;
    }

    public final Function2 getLambda_3$app_domesticumangRelease() {
        return lambda_3;
    }
}
