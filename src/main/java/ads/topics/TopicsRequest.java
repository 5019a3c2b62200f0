/*
 * Immutable value pairing an ads SDK name with a flag for recording the call as an observation;
 * TopicsRequestAdapter turns it into the platform request.
 */
package ads.topics;

import java.util.Objects;

public final class TopicsRequest {

    /**
     * The Ads SDK name which requested the topics list.
     */
    public final String adsSdkName;

    /**
     * Whether the topic should be recorded as an observation.
     */
    public final boolean shouldRecordObservation;

    /**
     * Accepts a null name; equals and hashCode handle it through Objects.
     */
    public TopicsRequest(

            String adsSdkName,

            boolean shouldRecordObservation

    ) {
        this.adsSdkName = adsSdkName;
        this.shouldRecordObservation = shouldRecordObservation;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TopicsRequest)) {
            return false;
        }

        TopicsRequest that = (TopicsRequest) o;
        return Objects.equals(adsSdkName, that.adsSdkName)
                && shouldRecordObservation == that.shouldRecordObservation;
    }

    @Override
    public int hashCode() {
        // A null name hashes to 0, so (null, true) gives 31 * 0 + 1231 = 1231 and (null, false)
        // gives 1237.
        int hash = Objects.hashCode(adsSdkName);
        hash = 31 * hash + Boolean.hashCode(shouldRecordObservation);
        return hash;
    }

    @Override
    public String toString() {
        return "GetTopicsRequest: "
                + "adsSdkName="
                + adsSdkName
                + ", shouldRecordObservation="
                + shouldRecordObservation;
    }

}
