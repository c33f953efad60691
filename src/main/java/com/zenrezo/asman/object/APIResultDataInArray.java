package com.zenrezo.asman.object;

import androidx.annotation.NonNull;

import com.zenrezo.asman.base.BaseModel;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * Envelope of a server answer whose data is a list: {"success", "message", "data": [...]}. Gson
 * fills data with an ArrayList.
 */
@Getter
@Setter
public class APIResultDataInArray<T> implements BaseModel {
    private boolean success;
    private String message;
    private List<T> data;

    @NonNull
    @Override
    public String toString() {
        return "APIResultDataInArray{" +
                "success=" + success +
                ", message='" + message + '\'' +
                ", data=" + data +
                '}';
    }
}
