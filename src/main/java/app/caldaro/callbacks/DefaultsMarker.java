/*
 * Empty final class whose only constructor takes an ignored DefaultConstructorMarker.
 */
package app.caldaro.callbacks;

import kotlin.jvm.internal.DefaultConstructorMarker;

    public final class DefaultsMarker {


        public DefaultsMarker(
            DefaultConstructorMarker defaultConstructorMarker
        ) {

        }



    }
