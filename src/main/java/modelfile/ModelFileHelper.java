package modelfile;

import com.google.android.gms.common.internal.GmsLogger;

import mlkit.tasks.j_2;

public final class ModelFileHelper {

  static {
    // Creates a logger tagged "ModelFileHelper" once, when the class loads.
    new GmsLogger("ModelFileHelper", "");
  }

  /**
   * The options argument is not stored.
   */
  public ModelFileHelper(j_2 modelOptions){
  }

}
