// Stand-in for RxJava's CompositeDisposable, under the name the app calls; RxJava's does the work.
package X5;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

public final class a_2 {
    private final CompositeDisposable disposables = new CompositeDisposable();

    public void a(d6.b_2 disposable) {
        disposables.add(disposable);
    }

    /** Takes the disposable out without disposing it. */
    public void i(d6.b_2 disposable) {
        disposables.delete(disposable);
    }

    /** Disposes every disposable held; the container stays usable. */
    public void d() {
        disposables.clear();
    }
}
