// Stand-in for Firebase Cloud Messaging (not served here): one per app; its instanceTask completes
// with the instance, and the topics it is subscribed to are recorded. No network.
package com.google.firebase.messaging;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import firebase.FirebaseApp;
import tasks.ListenableTask;

public final class FirebaseMessaging {
    private static FirebaseMessaging instance;

    public final ListenableTask instanceTask = new ListenableTask();
    public final Set<String> topics = ConcurrentHashMap.newKeySet();

    private FirebaseMessaging() {
        instanceTask.setResult(this);
    }

    /**
     * Ignores the app and keeps a single instance, where Firebase keeps one per app.
     */
    public static synchronized FirebaseMessaging getInstance(FirebaseApp app) {
        if (instance == null) {
            instance = new FirebaseMessaging();
        }
        return instance;
    }

    public void subscribeToTopic(String topic) {
        topics.add(topic);
    }
}
