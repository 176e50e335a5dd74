package app.ads.overlay;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;

public class ConcatCollection extends AbstractCollection<Item> {

    private final Collection<Item> first;
    private final Collection<Item> second;

    public ConcatCollection(Collection<Item> coll1, Collection<Item> coll2) {
        this.first = coll1;
        this.second = coll2;
    }

    @Override
    public Iterator<Item> iterator() {
        return new Iterator<Item>() {
            private Iterator<Item> iter = ConcatCollection.this.first.iterator();
            private boolean first = true;

            @Override
            public boolean hasNext() {
                boolean result = iter.hasNext();
                if (!result && first && ConcatCollection.this.second != null) {
                    iter = ConcatCollection.this.second.iterator();
                    first = false;
                    result = iter.hasNext();
                }
                return result;
            }

            @Override
            public Item next() {
                return iter.next();
            }

            @Override
            public void remove() {
                throw new UnsupportedOperationException();
            }
        };
    }

    public boolean remove(Object o) {
        throw new UnsupportedOperationException();
    }

    public int size() {
        return this.first.size() + ((second != null) ? second.size() : 0);
    }
}
