/*
 * Wraps a non-null list of topics whose equality ignores order.
 */
package ads.topics;

import java.util.HashSet;
import java.util.List;
import java.util.Objects;

/**
 * Holds the list of topics returned for a request.
 */
public final class TopicsList {

    /**
     * The returned topics.
     */
    public final List mTopics;

    /**
     * A null list throws NullPointerException here.
     */
    public TopicsList(List topics) {
        this.mTopics = Objects.requireNonNull(topics);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TopicsList)) {
            return false;
        }
        TopicsList that = (TopicsList) o;
        // Sizes must match and the element sets must match, so [a, b] equals [b, a], and [a, a, b]
        // equals [a, b, b] because both have size 3 and the set {a, b}.
        return this.mTopics.size() == that.mTopics.size()
                && new HashSet<>(this.mTopics).equals(new HashSet<>(that.mTopics));
    }

    @Override
    public int hashCode() {
        return new HashSet<>(mTopics).hashCode();
    }

    @Override
    public String toString() {
        return "Topics=" + mTopics;
    }
}
