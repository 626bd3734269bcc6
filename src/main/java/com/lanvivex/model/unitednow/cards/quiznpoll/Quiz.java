/*
 * Maps a quiz's JSON to objects: a Quiz holds Questions, and each question holds Options, as
 * nested inner classes. Every String getter turns null, empty or the literal text "null" (in any
 * case) into "", so callers never get null text. List getters return a new empty list when the
 * field is unset. Setters store the given value as is, so a null set through them is masked only
 * on the way out.
 */
package com.lanvivex.model.unitednow.cards.quiznpoll;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Quiz {
    /**
     * Kept as raw text with no parsing here, so the format is whatever the JSON carries.
     */
    @SerializedName("ExpiryTimeStamp")
    private String expiryTimeStamp;

    @SerializedName("Id")
    private String id;

    @SerializedName("Name")
    private String name;

    @SerializedName("Questions")
    private ArrayList<Questions> questions;

    public ArrayList<Questions> getQuestions() {
        // The fallback list is not stored in the field, so items added to it are lost; it only
        // lets callers iterate without a null check.
        return questions == null ? new ArrayList<>() : questions;
    }

    public void setQuestions(ArrayList<Questions> questions) {
        this.questions = questions;
    }

    public String getName() {
        // For example, "NULL", "" and a missing value all give "", while " " (a space) is not
        // empty to TextUtils and is returned unchanged.
        return (TextUtils.isEmpty(name) || name.equalsIgnoreCase("null")) ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getId() {
        return (TextUtils.isEmpty(id) || id.equalsIgnoreCase("null")) ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getExpiryTimeStamp() {
        return (TextUtils.isEmpty(expiryTimeStamp) || expiryTimeStamp.equalsIgnoreCase("null")) ? "" : expiryTimeStamp;
    }

    public void setExpiryTimeStamp(String expiryTimeStamp) {
        this.expiryTimeStamp = expiryTimeStamp;
    }

    /**
     * One question with its answer choices and the two messages to show after answering; being a
     * non-static inner class, each instance belongs to an enclosing Quiz.
     */
    public class Questions {
        @SerializedName("Name")
        private String name;

        @SerializedName("Id")
        private String id;

        @SerializedName("Options")
        private ArrayList<Options> options;

        @SerializedName("SuccessMessage")
        private String successMessage;

        @SerializedName("FailureMessage")
        private String failureMessage;

        public String getName() {
            return (TextUtils.isEmpty(name) || name.equalsIgnoreCase("null")) ? "" : name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getId() {
            return (TextUtils.isEmpty(id) || id.equalsIgnoreCase("null")) ? "" : id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public ArrayList<Options> getOptions() {
            // Same pattern as Quiz.getQuestions: a missing "Options" array yields a fresh, unsaved
            // empty list.
            return options == null ? new ArrayList<>() : options;
        }

        public void setOptions(ArrayList<Options> options) {
            this.options = options;
        }

        public String getSuccessMessage() {
            return (TextUtils.isEmpty(successMessage) || successMessage.equalsIgnoreCase("null")) ? "" : successMessage;
        }

        public void setSuccessMessage(String successMessage) {
            this.successMessage = successMessage;
        }

        public String getFailureMessage() {
            return (TextUtils.isEmpty(failureMessage) || failureMessage.equalsIgnoreCase("null")) ? "" : failureMessage;
        }

        public void setFailureMessage(String failureMessage) {
            this.failureMessage = failureMessage;
        }

        /**
         * One answer choice; Signature and Query are carried as opaque strings and pass through
         * the same "null"-to-"" masking.
         */
        public class Options {
            @SerializedName("Name")
            private String name;

            @SerializedName("Id")
            private String id;

            @SerializedName("Signature")
            private String signature;

            @SerializedName("Query")
            private String query;

            public String getName() {
                return (TextUtils.isEmpty(name) || name.equalsIgnoreCase("null")) ? "" : name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getId() {
                return (TextUtils.isEmpty(id) || id.equalsIgnoreCase("null")) ? "" : id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getSignature() {
                return (TextUtils.isEmpty(signature) || signature.equalsIgnoreCase("null")) ? "" : signature;
            }

            public void setSignature(String signature) {
                this.signature = signature;
            }

            public String getQuery() {
                return (TextUtils.isEmpty(query) || query.equalsIgnoreCase("null")) ? "" : query;
            }

            public void setQuery(String query) {
                this.query = query;
            }
        }
    }
}
