// Stand-in for RxJava's Disposable, under the name the app calls.
package d6;

public interface b_2 extends io.reactivex.rxjava3.disposables.Disposable {
}
