// Stand-in for Firebase Performance Monitoring (com.google.firebase:firebase-perf), whose
// dependencies are not served here. It only hands out traces that keep their own timings.
package com.google.firebase.perf;

import com.google.firebase.perf.metrics.Trace;

public class FirebasePerformance {
    private static final FirebasePerformance INSTANCE = new FirebasePerformance();

    public static FirebasePerformance getInstance() {
        return INSTANCE;
    }

    public Trace newTrace(String name) {
        return new Trace(name);
    }
}
