package com.zenrezo.asman.object;

import androidx.annotation.NonNull;

import com.zenrezo.asman.base.BaseModel;

import lombok.Getter;
import lombok.Setter;

/**
 * Envelope of a server answer whose data is one object: {"success", "message", "data"}. The
 * models also build it by hand for answers that come from the local database.
 */
@Getter
@Setter
public class APIResult<T> implements BaseModel {
    private boolean success;
    private String message;
    private T data;

    @NonNull
    @Override
    public String toString() {
        return "APIResult{" +
                "success=" + success +
                ", message='" + message + '\'' +
                ", data=" + data +
                '}';
    }
}
