// Stand-in for Firebase's FirebaseUser.
package E4;

public abstract class k_2 {
}
