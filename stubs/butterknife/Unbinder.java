// Stand-in for ButterKnife's Unbinder: what a binding returns to clear its fields and listeners.
package butterknife;

public interface Unbinder {
    void unbind();

    Unbinder EMPTY = () -> { };
}
