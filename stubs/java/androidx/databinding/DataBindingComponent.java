// Stand-in for the androidx.databinding runtime's DataBindingComponent (no registry here serves it).
package androidx.databinding;

/**
 * The component handed to bindings. The layouts of this app use no instance binding adapters, so
 * it has no members; bindings receive it and pass it on.
 */
public interface DataBindingComponent {
}
