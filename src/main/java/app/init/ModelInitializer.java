/*
 * Constructing it only calls zzss.zzb with the argument "common"; the ModelOptions argument is
 * never read.
 */
package app.init;

import com.google.android.gms.internal.mlkit_common.zzss;

import mlkit.tasks.ModelOptions;

public final class ModelInitializer {
    public ModelInitializer(ModelOptions modelOptions) {
        zzss.zzb("common");
    }
}
