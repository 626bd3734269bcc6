/*
 * Describes a poll or quiz read from JSON: a name, an id and an expiry stamp, plus a list of
 * questions, each of which has its own list of options. String getters turn null, empty or "null"
 * text into "". List getters turn a null list into an empty one, so callers can loop over
 * questions and options without null checks. Questions, its nested Options and the separate
 * Options class at the end are all inner (non-static) classes, and that last Options holds only a
 * percentage.
 */
package com.lanvivex.model.unitednow.cards.quiznpoll;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Model class added for Poll/Quiz this is the topic the data as question(s) and a question as option(s)
 */
public class Poll {

    @SerializedName("Name")
    private String name;

    @SerializedName("Id")
    private String id;

    @SerializedName("ExpiryTimeStamp")
    private String expiryTimeStamp;

    @SerializedName("Questions")
    private ArrayList<Questions> questions;

    /**
     * A missing list yields a new empty ArrayList that is not stored, so items added to the
     * returned list are lost. Assign a list through setQuestions first if the additions must be
     * kept.
     */
    public ArrayList<Questions> getQuestions() {
        return questions == null ? new ArrayList<>() : questions;
    }

    public void setQuestions(ArrayList<Questions> questions) {
        this.questions = questions;
    }

    public String getName() {
        return TextUtils.isEmpty(name) || name.equalsIgnoreCase("null") ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getId() {
        return TextUtils.isEmpty(id) || id.equalsIgnoreCase("null") ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * The expiry stamp stays a String; nothing here parses it or compares it with the current
     * time.
     */
    public String getExpiryTimeStamp() {
        return TextUtils.isEmpty(expiryTimeStamp) || expiryTimeStamp.equalsIgnoreCase("null") ? "" : expiryTimeStamp;
    }

    public void setExpiryTimeStamp(String expiryTimeStamp) {
        this.expiryTimeStamp = expiryTimeStamp;
    }

    /**
     * As a non-static inner class, each Questions instance is tied to an enclosing Poll, so code
     * that builds one by hand needs a Poll instance (poll.new Questions()).
     */
    public class Questions {

        @SerializedName("Options")
        private ArrayList<Options> options;

        @SerializedName("Name")
        private String name;

        @SerializedName("Id")
        private String id;

        @SerializedName("SuccessMessage")
        private String successMessage;

        @SerializedName("FailureMessage")
        private String failureMessage;

        /**
         * Follows the same rule as getQuestions: a null list gives a fresh, unstored empty list.
         */
        public ArrayList<Options> getOptions() {
            return options == null ? new ArrayList<>() : options;
        }

        public void setOptions(ArrayList<Options> options) {
            this.options = options;
        }

        public String getName() {
            return TextUtils.isEmpty(name) || name.equalsIgnoreCase("null") ? "" : name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getId() {
            return TextUtils.isEmpty(id) || id.equalsIgnoreCase("null") ? "" : id;
        }

        public void setId(String id) {
            this.id = id;
        }

        /**
         * The success and failure messages come back as "" when absent, so a caller can test
         * isEmpty() instead of checking for null.
         */
        public String getSuccessMessage() {
            return TextUtils.isEmpty(successMessage) || successMessage.equalsIgnoreCase("null") ? "" : successMessage;
        }

        public void setSuccessMessage(String successMessage) {
            this.successMessage = successMessage;
        }

        public String getFailureMessage() {
            return TextUtils.isEmpty(failureMessage) || failureMessage.equalsIgnoreCase("null") ? "" : failureMessage;
        }

        public void setFailureMessage(String failureMessage) {
            this.failureMessage = failureMessage;
        }

        /**
         * Inside Questions, the simple name Options resolves to this class, not to Poll.Options,
         * which holds a percentage instead.
         */
        public class Options {

            @SerializedName("Id")
            private String id;

            @SerializedName("Name")
            private String name;

            @SerializedName("Signature")
            private String signature;

            @SerializedName("Query")
            private String query;

            public String getName() {
                return TextUtils.isEmpty(name) || name.equalsIgnoreCase("null") ? "" : name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getId() {
                return TextUtils.isEmpty(id) || id.equalsIgnoreCase("null") ? "" : id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getSignature() {
                return TextUtils.isEmpty(signature) || signature.equalsIgnoreCase("null") ? "" : signature;
            }

            public void setSignature(String signature) {
                this.signature = signature;
            }

            public String getQuery() {
                return TextUtils.isEmpty(query) || query.equalsIgnoreCase("null") ? "" : query;
            }

            public void setQuery(String query) {
                this.query = query;
            }
        }

    }

    /**
     * Holds a single int under the JSON key "percentage". An absent key leaves it at 0, so zero
     * cannot be told apart from missing.
     */
    public class Options {

        @SerializedName("percentage")
        private int percentage;

        public int getPercentage() {
            return percentage;
        }

        public void setPercentage(int percentage) {
            this.percentage = percentage;
        }
    }
}
