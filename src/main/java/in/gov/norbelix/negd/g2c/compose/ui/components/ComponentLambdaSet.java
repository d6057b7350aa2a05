package in.gov.norbelix.negd.g2c.compose.ui.components;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.ComposableLambda;
import on.n_2;
import on.o_2;

/**
 * Composable lambda singletons.
 */
public final class ComponentLambdaSet {

    public static final ComponentLambdaSet instance = new ComponentLambdaSet();

    /**
     * All three are built once when the class loads and shared. Each has its own fixed key and a
     * separate label lambda.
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
     * The first two are exposed as o_2 and the third as n_2, though all are stored as a_2.
     */
    public final o_2 getLambda_1$app_domesticumangRelease() {
        return lambda_1;
    }

    public final o_2 getLambda_2$app_domesticumangRelease() {
        return lambda_2;
    }

    public final n_2 getLambda_3$app_domesticumangRelease() {
        return lambda_3;
    }
}
