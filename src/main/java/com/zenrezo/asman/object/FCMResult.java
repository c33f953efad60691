package com.zenrezo.asman.object;

import androidx.annotation.NonNull;

import com.zenrezo.asman.base.BaseModel;
import com.google.gson.Gson;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * Answer of an FCM send: counts of delivered and failed messages and one result per token.
 */
@Getter
@Setter
public class FCMResult implements BaseModel {
    private long multicast_id;
    private int success;
    private int failure;
    private int canonical_ids;
    private List<Result> results;

    @NonNull
    @Override
    public String toString() {
        return new Gson().toJson(this);
    }

    @Getter
    @Setter
    public static class Result {
        private String message_id;
        private String error;
    }
}
