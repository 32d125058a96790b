// Stand-in for Firebase's user implementation: b holds the user's info, b.a the uid.
package F4;

public final class A_2 extends E4.k_2 {
    public static final class Info {
        public final String a;

        Info(String uid) {
            a = uid;
        }
    }

    public final Info b;

    public A_2(String uid) {
        b = new Info(uid);
    }
}
