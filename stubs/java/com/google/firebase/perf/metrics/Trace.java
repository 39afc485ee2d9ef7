// Stand-in for Firebase Performance Monitoring's Trace: keeps the name, attributes and the time
// between start() and stop(), and sends nothing.
package com.google.firebase.perf.metrics;

import java.util.HashMap;
import java.util.Map;

public class Trace {
    private final String mName;
    private final Map<String, String> mAttributes = new HashMap<>();
    private long mStartMillis;
    private long mDurationMillis = -1;

    public Trace(String name) {
        mName = name;
    }

    public void start() {
        mStartMillis = System.currentTimeMillis();
    }

    public void stop() {
        mDurationMillis = System.currentTimeMillis() - mStartMillis;
    }

    public void putAttribute(String attribute, String value) {
        mAttributes.put(attribute, value);
    }
}
