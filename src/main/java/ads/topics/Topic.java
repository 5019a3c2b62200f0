package ads.topics;

/**
 * {@link Topic} which has {TaxonomyVersion, Topic ID, Model Version}.
 */
public final class Topic {

    /** Taxonomy version of the Topics API the given topic is based on. */
    public final long mTaxonomyVersion;

    /** Model version of the Topics API the given topic is based on. */
    public final long mModelVersion;

    /** Topic ID of the given topic. */
    public final int mTopicCode;

    /**
     * Construct a Topic object.
     *
     * @param topicCode       the topic ID.
     * @param taxonomyVersion the taxonomy version.
     * @param modelVersion    the model version.
     */
    public Topic(int topicCode, long taxonomyVersion, long modelVersion) {
        this.mTaxonomyVersion = taxonomyVersion;
        this.mModelVersion = modelVersion;
        this.mTopicCode = topicCode;
    }

    /**
     * Indicates whether some other object is equal to this Topic. They are equal if and only if
     * they are both Topic objects and have the same fields.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Topic)) return false;

        Topic topic = (Topic) o;

        return mTaxonomyVersion == topic.mTaxonomyVersion
                && mModelVersion == topic.mModelVersion
                && mTopicCode == topic.mTopicCode;
    }

    /** Returns the hash code of Topic. */
    @Override
    public int hashCode() {
        // Folds each long into an int by XOR of its high and low halves, then mixes the two with
        // 31.
        int result = (int) (mTaxonomyVersion ^ (mTaxonomyVersion >>> 32)) * 31
                + (int) (mModelVersion ^ (mModelVersion >>> 32));
        // For taxonomy 1, model 2, code 3: (1*31 + 2) = 33, then 31*33 + 3 = 1026.
        result = 31 * result + mTopicCode;
        return result;
    }

    /** Returns the Topic in {@link String} format. */
    @Override
    public String toString() {
        // Builds the body first; the closing brace comes from the last piece and the opening from
        // the return line.
        String result = "TaxonomyVersion=" + mTaxonomyVersion + ", "
                + "ModelVersion=" + mModelVersion + ", "
                + "TopicCode=" + mTopicCode + " }";
        return "Topic { " + result;
    }

}
