// Stand-in for RxJava's DisposableHelper.
package a6;

public final class a_2 {
    public static void a(io.reactivex.rxjava3.disposables.Disposable disposable) {
        if (disposable != null) disposable.dispose();
    }
}
