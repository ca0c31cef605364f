// Stand-in for the immutable list the billing calls take: a read-only copy of its items.
package immutable;

import java.util.AbstractList;
import java.util.Arrays;

public class ImmutableList<E> extends AbstractList<E> {

    private final Object[] items;

    ImmutableList(Object[] items) {
        this.items = Arrays.copyOf(items, items.length);
    }

    @SuppressWarnings("unchecked")
    @Override
    public E get(int index) {
        return (E) items[index];
    }

    @Override
    public int size() {
        return items.length;
    }
}
