// Stand-in for the support library's ActionBar: the framework action bar under the short setters.
package android.support.v7.app;

public class ActionBar {
    private final android.app.ActionBar bar;

    ActionBar(android.app.ActionBar bar) {
        this.bar = bar;
    }

    /** Sets the title. */
    public void a(CharSequence title) {
        bar.setTitle(title);
    }

    /** Shows the up button. */
    public void a(boolean showHomeAsUp) {
        bar.setDisplayHomeAsUpEnabled(showHomeAsUp);
    }
}
