/*
 * Stand-in for the androidx data-binding runtime (not served here): the component that would carry
 * custom binding adapters. The app declares none, so it has no members.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
