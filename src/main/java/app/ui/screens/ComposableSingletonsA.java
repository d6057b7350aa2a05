package app.ui.screens;

import g1.a_2;
import g1.h_2;

import on.n_2;

public final class ComposableSingletonsA {
    /**
     * Lambdas are built once, when the class loads, and every getter returns the same instance.
     */
    public static final ComposableSingletonsA INSTANCE = new ComposableSingletonsA();

    public static final a_2 lambda1 = h_2.composableLambdaInstance(2025078172, false, ComingSoonBannerContent.INSTANCE);

    public final n_2 getLambda_1$app_domesticumangRelease() {
        return lambda1;
    }
}
