/*
 * The class initializer builds a GmsLogger tagged ModelFileHelper; constructing an instance does
 * no further work.
 */
package modelfile;

import com.google.android.gms.common.internal.GmsLogger;

import com.google.mlkit.common.sdkinternal.MlKitContext;

public final class ModelFileHelper {

  static {
    new GmsLogger("ModelFileHelper", "");
  }

  public ModelFileHelper(MlKitContext modelOptions){
  }

}
