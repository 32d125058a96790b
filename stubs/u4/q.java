// Stand-in for Firestore's Timestamp: whole seconds since the epoch.
package u4;

public final class q implements Comparable<q> {
    public final long a;

    public q(long seconds) {
        a = seconds;
    }

    @Override
    public int compareTo(q other) {
        return Long.compare(a, other.a);
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }
}
