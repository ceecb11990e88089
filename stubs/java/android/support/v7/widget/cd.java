// Stand-in for the support library's DefaultItemAnimator (minified name cd): rows change without animation.
package android.support.v7.widget;

public class cd {
}
