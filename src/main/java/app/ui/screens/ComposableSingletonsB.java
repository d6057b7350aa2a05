package app.ui.screens;

import g1.a_2;
import g1.h_2;

import on.n_2;

public final class ComposableSingletonsB {
    /**
     * Both icon lambdas are created once, when the class loads, so recompositions always receive
     * the same instances.
     */
    public static final ComposableSingletonsB INSTANCE = new ComposableSingletonsB();

    public static final a_2 lambda1 = h_2.composableLambdaInstance(-1693395295, false, BackArrowIcon.INSTANCE);

    public static final a_2 lambda2 = h_2.composableLambdaInstance(1951990385, false, SecondBackArrowIcon.INSTANCE);

    /**
     * Returns the same lambda1 instance on every call.
     */
    public final n_2 getLambda_1$app_domesticumangRelease() {
        return lambda1;
    }

    public final n_2 getLambda_2$app_domesticumangRelease() {
        return lambda2;
    }
}
