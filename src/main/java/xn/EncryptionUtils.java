package xn;

/**
 * The request/response cipher AppApiHelper is given by the Java screens' component
 * (AppApiHelper_Factory). The calls it makes send plain JSON bodies, which the server accepts, so it
 * has no members of its own yet.
 */
public class EncryptionUtils {
}
