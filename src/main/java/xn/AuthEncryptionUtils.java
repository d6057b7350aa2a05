package xn;

/**
 * The cipher of the auth (skey) channel AppApiHelper is given by the Java screens' component
 * (AppApiHelper_Factory). No call of AppApiHelper uses it yet, so it has no members.
 */
public class AuthEncryptionUtils {
}
