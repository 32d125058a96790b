// Stand-in for Firestore's Timestamp: whole seconds since the epoch.
package com.google.firebase;

public final class Timestamp implements Comparable<Timestamp> {
    /**
     * Holds no nanoseconds, unlike Firebase's Timestamp.
     */
    private final long seconds;

    public Timestamp(long seconds) {
        this.seconds = seconds;
    }

    public long getSeconds() {
        return seconds;
    }

    @Override
    public int compareTo(Timestamp other) {
        return Long.compare(seconds, other.seconds);
    }

    @Override
    public int hashCode() {
        return Long.hashCode(seconds);
    }
}
