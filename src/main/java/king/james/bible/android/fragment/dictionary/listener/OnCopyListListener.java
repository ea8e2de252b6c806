/*
 * Declares a listener type with no methods, so implementing it adds no behavior.
 */
package king.james.bible.android.fragment.dictionary.listener;

public interface OnCopyListListener {
}
