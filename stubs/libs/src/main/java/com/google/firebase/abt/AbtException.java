// Stand-in for Firebase A/B Testing (com.google.firebase.abt): an experiment could not be recorded.
package com.google.firebase.abt;

public class AbtException extends Exception {
    public AbtException(String message) {
        super(message);
    }
}
