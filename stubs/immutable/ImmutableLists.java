// Stand-in for the immutable-list factory the billing calls use.
package immutable;

public final class ImmutableLists {

    private ImmutableLists() {
    }

    @SafeVarargs
    public static <E> ImmutableList<E> of(E... items) {
        return new ImmutableList<>(items);
    }
}
