// Stand-in for the support library's TabLayout.OnTabSelectedListener (minified name cb).
package android.support.design.widget;

public interface cb {
    /** A tab was selected. */
    void a(cg tab);

    /** A tab was unselected. */
    void b(cg tab);

    /** The selected tab was selected again. */
    void c(cg tab);
}
