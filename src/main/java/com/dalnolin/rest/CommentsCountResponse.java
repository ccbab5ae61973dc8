/*
 * Jackson target of Rest.getCommentsCounts: one comment count per thread, with unknown fields
 * skipped and an empty threads list when the body has none.
 */
package com.dalnolin.rest;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class CommentsCountResponse {
    public List<Thread> threads = new ArrayList<>();

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Thread {
        public String type;
        public String sourceId;
        public int comments_count;
    }
}
