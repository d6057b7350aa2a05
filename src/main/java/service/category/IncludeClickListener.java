/*
 * Click handler bound to a ServiceListInclude, with kind selecting one of three branches.
 */
package service.category;

import android.view.View;

import in.gov.norbelix.negd.g2c.kotlin.ui.service.utils.ServiceListInclude;

import kotlin.jvm.internal.Intrinsics;

public final class IncludeClickListener implements View.OnClickListener {

    public final int kind;
    public final ServiceListInclude include;

    public IncludeClickListener(ServiceListInclude include, int kind) {
        this.kind = kind;
        this.include = include;
    }

    @Override
    public final void onClick( View view) {

        ServiceListInclude include = this.include;
        // Every branch runs the same steps: it reads DEFAULT_STYLE into a local and checks include
        // for null, which throws NullPointerException if it is null, so kind does not change the
        // result.
        switch (kind) {
            case 0 :

                int i = ServiceListInclude.DEFAULT_STYLE;

                Intrinsics.checkNotNullParameter(include, "this$0");
                include.getClass();
                break;
            case 1 :

                i = ServiceListInclude.DEFAULT_STYLE;

                Intrinsics.checkNotNullParameter(include, "this$0");
                include.getClass();
                break;
            default :

                i = ServiceListInclude.DEFAULT_STYLE;

                Intrinsics.checkNotNullParameter(include, "this$0");
                include.getClass();
                break;
        }
    }
}
