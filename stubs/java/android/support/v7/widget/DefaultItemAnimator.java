// Stand-in for the support library's DefaultItemAnimator (the same class as cd, under its full name).
package android.support.v7.widget;

public class DefaultItemAnimator extends cd {
}
