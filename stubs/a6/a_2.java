// Stand-in for RxJava's DisposableHelper.
package a6;

public final class a_2 {
    public static void a(d6.b_2 disposable) {
        if (disposable != null) disposable.dispose();
    }
}
