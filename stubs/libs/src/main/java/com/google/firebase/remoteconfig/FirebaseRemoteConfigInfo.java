// Stand-in for Firebase Remote Config (com.google.firebase.remoteconfig): the state of the last fetch.
package com.google.firebase.remoteconfig;

public interface FirebaseRemoteConfigInfo {
    int getLastFetchStatus();
}
