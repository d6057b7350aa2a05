/*
 * Creates one ComposableLambda around BackIconLambda.Instance when the class initialises and
 * exposes it as a static field and through a getter on the shared instance.
 */
package in.gov.norbelix.negd.g2c.compose.ui.components;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.jvm.functions.Function2;

/**
 * Holds a composable lambda singleton.
 */
public final class ComposableLambdaHolder {

    public static final ComposableLambdaHolder instance = new ComposableLambdaHolder();

    /**
     * Created once in the static initialiser, so repeated reads never allocate a new lambda.
     */
    public static final ComposableLambda lambda_1 =
            ComposableLambdaKt.composableLambdaInstance(
                    -349542967,
                    false,
                    BackIconLambda.Instance
            );

    /**
     * Returns the shared instance above, typed as Function2.
     */
    public final Function2 getLambda_1$app_domesticumangRelease() {
        return lambda_1;
    }
}
