/*
 * Yes/no test on an item position.
 */
package app.ui.widget.callback;

public interface ItemPredicate {
    boolean test(int position);
}
