// Stand-in for androidx WindowInsetsControllerCompat: m sets light (dark-icon) status bars.
package U0;

public abstract class A_2 {
    public abstract void m(boolean light);
}
