/*
 * A topic's text together with its start and end index, compared by value.
 */
package com.dorredor.liveroom.push.model;

/**
 * 话题
 */
public class TopicModel {
    public String topicText;
    public int startIndex;
    public int endIndex;

    /**
     * The same text at another position is not equal, because the text and both indexes must all
     * match.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj instanceof TopicModel) {
            TopicModel item = (TopicModel) obj;
            return item.topicText.equals(topicText) && startIndex == item.startIndex && endIndex == item.endIndex;
        }
        return false;
    }
}
